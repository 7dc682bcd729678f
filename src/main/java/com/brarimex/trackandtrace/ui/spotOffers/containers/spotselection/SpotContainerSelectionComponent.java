/*
 * Dagger component for the container-selection screen, scoped @PerFragment, built on top of
 * AppComponent and the module that wraps the view. Initializer assembles one for a given view.
 */
package com.brarimex.trackandtrace.ui.spotOffers.containers.spotselection;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = SpotContainerSelectionModule.class)
public interface SpotContainerSelectionComponent {

    void inject(SpotContainerSelectionFragment target);

    final class Initializer {

        private Initializer() {
        }

        /**
         * Each call builds a new component, and with it a new presenter and adapter for the view
         * that is passed in.
         */
        public static SpotContainerSelectionComponent init(AppComponent appComponent, SpotContainerSelectionMvp.View view) {
            return DaggerSpotContainerSelectionComponent.builder()
                    .appComponent(appComponent)
                    .spotContainerSelectionModule(new SpotContainerSelectionModule(view))
                    .build();
        }
    }
}
