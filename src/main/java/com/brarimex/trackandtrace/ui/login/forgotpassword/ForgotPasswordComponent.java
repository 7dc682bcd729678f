/*
 * Dagger component for the forgot-password screen, scoped per fragment and depending on
 * AppComponent for shared managers. Initializer.init builds it from the app component and a module
 * wrapping the fragment as its view; callers then call inject on the result.
 */
package com.brarimex.trackandtrace.ui.login.forgotpassword;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(
    dependencies = AppComponent.class,
    modules = ForgotPasswordModule.class
)
public interface ForgotPasswordComponent {

    final class Initializer {

        private Initializer() {
        }

        /**
         * Each call builds a separate component with its own cached view and presenter providers.
         */
        public static ForgotPasswordComponent init(AppComponent appComponent, ForgotPasswordMvp.View view) {
            return DaggerForgotPasswordComponent
                .builder()
                .appComponent(appComponent)
                .forgotPasswordModule(new ForgotPasswordModule(view))
                .build();
        }
    }

    void inject(ForgotPasswordFragment forgotPasswordFragment);
}
