/*
 * Declares the vessel search fragment's injector, scoped per fragment and depending on
 * AppComponent, with Initializer as the one-call way to assemble it from the app component and the
 * view.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = {VesselsSearchModule.class})
public interface VesselsSearchComponent {
    void inject(VesselsSearchFragment fragment);

    final class Initializer {
        private Initializer() {
        }

        /**
         * Each call makes a new VesselsSearchModule around the view, so each call yields a
         * separate graph with its own presenter.
         */
        public static VesselsSearchComponent init(final AppComponent appComponent, final VesselsSearchMvp.View view) {
            return DaggerVesselsSearchComponent.builder()
                    .appComponent(appComponent)
                    .vesselsSearchModule(new VesselsSearchModule(view))
                    .build();
        }
    }
}
