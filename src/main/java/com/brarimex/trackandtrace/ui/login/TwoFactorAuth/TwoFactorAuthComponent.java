/*
 * Declares the Dagger component for the two-factor screen, which depends on AppComponent and uses
 * TwoFactorAuthModule, plus a helper that assembles it from a view.
 */
package com.brarimex.trackandtrace.ui.login.TwoFactorAuth;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = TwoFactorAuthModule.class)
public interface TwoFactorAuthComponent {

    void inject(TwoFactorAuthFragment fragment);

    final class Initializer {

        private Initializer() {
            // no instance
        }

        /**
         * Every call builds a new component around a new module that wraps the given view, so each
         * call yields a fresh presenter scope.
         */
        public static TwoFactorAuthComponent init(AppComponent appComponent, TwoFactorAuthMVP.View view) {
            return DaggerTwoFactorAuthComponent
                .builder()
                .appComponent(appComponent)
                .twoFactorAuthModule(new TwoFactorAuthModule(view))
                .build();
        }
    }
}
