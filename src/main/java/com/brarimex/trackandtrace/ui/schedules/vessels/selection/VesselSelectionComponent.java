/*
 * Declares the fragment-scoped injector for the vessel selection screen, fed by AppComponent and
 * VesselSelectionModule.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.selection;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = VesselSelectionModule.class)
public interface VesselSelectionComponent {

  void inject(VesselSelectionFragment fragment);

  final class Initializer {

    private Initializer() {
    } // No instantiation.

    /**
     * Each call builds a new component, and with it a new presenter and adapter, around the given
     * view.
     */
    public static VesselSelectionComponent init(AppComponent appComponent, VesselSelectionMvp.View view) {
      return DaggerVesselSelectionComponent.builder()
          .appComponent(appComponent)
          .vesselSelectionModule(new VesselSelectionModule(view))
          .build();
    }
  }
}
