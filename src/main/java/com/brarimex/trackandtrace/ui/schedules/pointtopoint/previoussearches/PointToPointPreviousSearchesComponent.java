/*
 * Declares the fragment-scoped dependency graph for the previous searches screen, drawing shared
 * services from the application component and screen objects from its module. init is the single
 * place that assembles it for a given view.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.previoussearches;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(
    dependencies = AppComponent.class,
    modules = PointToPointPreviousSearchesModule.class
)
public interface PointToPointPreviousSearchesComponent {

  void inject(PointToPointPreviousSearchesFragment pointToPointPreviousSearchesFragment);

  final class Initializer {

    private Initializer() {
    }

    /**
     * Each call wraps the view in a new module and builds a new component, so each screen instance
     * gets its own presenter and adapter.
     */
    public static PointToPointPreviousSearchesComponent init(AppComponent appComponent,
        PointToPointPreviousSearchesMvp.View view) {
      return DaggerPointToPointPreviousSearchesComponent.builder()
          .appComponent(appComponent)
          .pointToPointPreviousSearchesModule(
              new PointToPointPreviousSearchesModule(view))
          .build();
    }
  }
}
