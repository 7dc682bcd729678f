/*
 * Declares the activity-scoped component that injects PinAuthActivity, taking shared objects from
 * AppComponent and the view and presenter from PinAuthModule.
 */
package com.brarimex.trackandtrace.ui.login.pinauth;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = PinAuthModule.class)
public interface PinAuthComponent {

    void inject(PinAuthActivity pinAuthActivity);

    final class Initializer {
        private Initializer() {
        }

        /**
         * Each call builds a new component and module around the given view, so scoped objects are
         * not shared across calls.
         */
        public static PinAuthComponent init(AppComponent appComponent, PinAuthMvp.View view) {
            return DaggerPinAuthComponent.builder().appComponent(appComponent).pinAuthModule(new PinAuthModule(view)).build();
        }
    }
}
