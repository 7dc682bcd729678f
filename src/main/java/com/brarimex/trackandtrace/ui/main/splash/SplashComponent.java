/*
 * Declares the per-activity component that injects SplashActivity, taking shared bindings from
 * AppComponent and splash bindings from SplashModule. Initializer.init builds it with the given
 * view wrapped in a new module.
 */
package com.brarimex.trackandtrace.ui.main.splash;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerActivity;

import dagger.Component;

@PerActivity
@Component(
    dependencies = {AppComponent.class},
    modules = {SplashModule.class}
)
public interface SplashComponent {

    void inject(SplashActivity splashActivity);

    final class Initializer {
        private Initializer() {
        }

        public static SplashComponent init(AppComponent appComponent, SplashMvp.View view) {
            return DaggerSplashComponent.builder()
                    .appComponent(appComponent)
                    .splashModule(new SplashModule(view))
                    .build();
        }
    }

}
