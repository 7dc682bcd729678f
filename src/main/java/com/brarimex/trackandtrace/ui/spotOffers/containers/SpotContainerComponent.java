/*
 * Declares the per-fragment injector for the spot container screen, layered on the app component.
 */
package com.brarimex.trackandtrace.ui.spotOffers.containers;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(modules = SpotContainerModule.class, dependencies = AppComponent.class)
public interface SpotContainerComponent {
    void inject(SpotContainerFragment spotContainerFragment);

    final class Initializer {
        private Initializer() {
        }

        /**
         * Builds a fresh component on every call, wrapping the given view in a new module; the
         * builder rejects a null for either argument.
         */
        public static SpotContainerComponent init(AppComponent appComponent, SpotContainerMvp.View view) {
            return DaggerSpotContainerComponent.builder()
                .appComponent(appComponent)
                .spotContainerModule(new SpotContainerModule(view))
                .build();
        }
    }
}
