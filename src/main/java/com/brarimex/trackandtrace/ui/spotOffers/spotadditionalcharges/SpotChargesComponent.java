/*
 * Declares the fragment-scoped injector for the additional-charges screen, taking shared services
 * from AppComponent and the view, presenter and adapter from SpotChargesModule.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = SpotChargesModule.class)
public interface SpotChargesComponent {

    void inject(SpotChargesFragment spotChargesFragment);

    final class Initializer {
        private Initializer() {}

        /**
         * Each call builds a new component around a fresh module, so scoped instances are never
         * shared between two calls.
         */
        public static SpotChargesComponent init(AppComponent appComponent, SpotChargesMvp.View spotChargesView) {
            return DaggerSpotChargesComponent.builder()
                    .appComponent(appComponent)
                    .spotChargesModule(new SpotChargesModule(spotChargesView))
                    .build();
        }
    }

}
