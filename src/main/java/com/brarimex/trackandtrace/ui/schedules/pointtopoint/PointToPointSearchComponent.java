/*
 * Declares the per-fragment graph for the point-to-point search screen, drawing shared services
 * from AppComponent and screen objects from PointToPointSearchModule.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(
        dependencies = AppComponent.class,
        modules = PointToPointSearchModule.class
)
public interface PointToPointSearchComponent {
    final class Initializer {
        private Initializer() {
        }

        /**
         * Builds a fresh component on every call, and with it a fresh presenter, adapter and
         * layout manager.
         */
        public static PointToPointSearchComponent init(AppComponent appComponent, PointToPointSearchMvp.View view) {
            return DaggerPointToPointSearchComponent.builder()
                    .appComponent(appComponent)
                    .pointToPointSearchModule(new PointToPointSearchModule(view))
                    .build();
        }
    }

    void inject(PointToPointSearchFragment fragment);
}
