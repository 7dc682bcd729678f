/*
 * Declares the per-fragment dependency graph for the transport plan screen, which draws shared
 * objects from AppComponent and screen-specific ones from BolTransportPlanModule; Initializer
 * wires both together for one view.
 */
package com.brarimex.trackandtrace.ui.bolDetails.bolTransportPlan;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(
        dependencies = AppComponent.class,
        modules = BolTransportPlanModule.class)
public interface BolTransportPlanComponent {

  void inject(BolTransportPlanFragment bolTransportPlanFragment);

  final class Initializer {

    private Initializer() {
      // No-op
    }

    /**
     * Each call builds a fresh graph, so the presenter and adapter it yields belong only to the
     * view passed in.
     */
    public static BolTransportPlanComponent init(AppComponent appComponent, BolTransportPlanMvp.View view) {

      return DaggerBolTransportPlanComponent.builder()
              .appComponent(appComponent)
              .bolTransportPlanModule(new BolTransportPlanModule(view))
              .build();
    }
  }
}
