/*
 * Declares the per-activity component that injects MainActivity, using objects from the
 * AppComponent plus those from MainModule.
 */
package com.brarimex.trackandtrace.ui.main;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class,
        modules = {
                MainModule.class
        })
public interface MainComponent {

    void inject(MainActivity mainActivity);

    final class Initializer {
        private Initializer() {}

        /**
         * Builds the component around the given view. The caller then passes its MainActivity to
         * inject.
         */
        public static MainComponent init(AppComponent appComponent, MainMvp.View view) {
            return DaggerMainComponent.builder()
                    .appComponent(appComponent)
                    .mainModule(new MainModule(view))
                    .build();
        }
    }

}
