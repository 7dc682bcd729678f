/*
 * Dagger component for the interstitial screen, scoped per activity, that takes app-wide managers
 * from AppComponent; Initializer hides the builder calls.
 */
package com.brarimex.trackandtrace.ui.interstitial;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerActivity;

import dagger.Component;

@PerActivity
@Component(modules = InterstitialModule.class, dependencies = AppComponent.class)
public interface InterstitialComponent {

    void inject(InterstitialActivity activity);

    final class Initializer {
        private Initializer() {
        }

        public static InterstitialComponent init(AppComponent appComponent, InterstitialMVP.View view) {
            // Wraps the view in a fresh InterstitialModule, so each call builds a new component
            // with its own cached view and presenter.
            return DaggerInterstitialComponent.builder()
                    .appComponent(appComponent)
                    .interstitialModule(new InterstitialModule((view)))
                    .build();
        }
    }
}
