/*
 * Declares the fragment-scoped injector for the detail screen, which takes app-wide objects from
 * AppComponent and the view, presenter and adapter from PointToPointDetailModule; Initializer.init
 * builds it from a view, and inject then fills the fragment.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.results.detail;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = PointToPointDetailModule.class)
public interface PointToPointDetailComponent {

    final class Initializer {

        private Initializer() {
        } // No instances.

        public static PointToPointDetailComponent init(
                AppComponent appComponent, PointToPointDetailMvp.View view) {

            return DaggerPointToPointDetailComponent.builder()
                .appComponent(appComponent)
                .pointToPointDetailModule(new PointToPointDetailModule(view))
                .build();
        }
    }

    void inject(PointToPointDetailFragment fragment);
}
