/*
 * Declares a fragment-scoped graph that depends on AppComponent and VesselsPreviousSearchesModule
 * and injects the previous-searches fragment. Initializer.init builds it from the app graph and a
 * module that wraps the given view.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.previoussearches;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = VesselsPreviousSearchesModule.class)
public interface VesselsPreviousSearchesComponent {

    void inject(VesselsPreviousSearchesFragment frag);

    final class Initializer {

        private Initializer() {
        }

        public static VesselsPreviousSearchesComponent init(AppComponent component, VesselsPreviousSearchesMvp.View view) {
            return DaggerVesselsPreviousSearchesComponent.builder()
                    .appComponent(component)
                    .vesselsPreviousSearchesModule(new VesselsPreviousSearchesModule(view))
                    .build();
        }
    }
}
