/*
 * Dagger component for the port result screen, scoped per fragment, taking app-wide bindings from
 * AppComponent and screen bindings from PortResultModule, and injecting them into
 * PortResultFragment.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.results;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = PortResultModule.class)
public interface PortResultComponent {
  final class Initializer {
    private Initializer() {
    }

    public static PortResultComponent init(AppComponent appComponent, PortResultMvp.View view) {
      return DaggerPortResultComponent.builder().appComponent(appComponent)
          .portResultModule(new PortResultModule(view)).build();
    }
  }

  void inject(PortResultFragment fragment);
}
