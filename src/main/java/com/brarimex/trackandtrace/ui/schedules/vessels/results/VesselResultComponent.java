/*
 * Declares the fragment-scoped graph for the vessel result screen, built from AppComponent and
 * VesselResultModule. Initializer builds it in one call from the app graph and the screen's view.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.results;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(modules = VesselResultModule.class, dependencies = AppComponent.class)
public interface VesselResultComponent {
    void inject(VesselResultFragment fragment);

    final class Initializer {
        private Initializer() {
        }

        /**
         * Wraps the view in a new module on each call, so every call gives a separate component
         * with its own presenter and adapter.
         */
        public static VesselResultComponent init(AppComponent appComponent, VesselResultMvp.View view) {

            return DaggerVesselResultComponent.builder()
                    .appComponent(appComponent)
                    .vesselResultModule(new VesselResultModule(view))
                    .build();
        }
    }
}
