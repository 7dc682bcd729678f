/*
 * Dagger component that injects PointToPointResultFragment, using bindings from AppComponent plus
 * PointToPointResultModule, scoped per fragment.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.results;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = PointToPointResultModule.class)
public interface PointToPointResultComponent {
    void inject(PointToPointResultFragment fragment);

    final class Initializer {

        private Initializer() {
        }

        /**
         * Builds the component for one fragment. The module receives the MVP view, so the view
         * must exist before init is called.
         */
        public static PointToPointResultComponent init(AppComponent appComponent, PointToPointResultMvp.View view) {
            return DaggerPointToPointResultComponent.builder()
                    .appComponent(appComponent)
                    .pointToPointResultModule(new PointToPointResultModule(view))
                    .build();
        }
    }
}
