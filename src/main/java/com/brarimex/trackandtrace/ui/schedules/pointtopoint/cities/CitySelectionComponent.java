/*
 * Dagger component for the city selection screen. It takes shared objects from AppComponent, adds
 * the fragment's view, presenter and adapter through CitySelectionModule, and injects them into a
 * CitySelectionFragment.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.cities;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

/**
 * PerFragment scope means each component built by init holds a single presenter and a single
 * adapter.
 */
@PerFragment
@Component(dependencies = AppComponent.class,
             modules = { CitySelectionModule.class })
public interface CitySelectionComponent {

    void inject(CitySelectionFragment fragment);

    // Holds only a static factory method and cannot be instantiated.
    final class Initializer {

        private Initializer() {
        }

        /**
         * The view handed in here is the one that both the presenter and any injected
         * CitySelectionMvp.View will receive.
         */
        public static CitySelectionComponent init(AppComponent appComponent, CitySelectionMvp.View view) {
            return DaggerCitySelectionComponent
                    .builder()
                    .appComponent(appComponent)
                    .citySelectionModule(new CitySelectionModule(view))
                    .build();
        }
    }
}
