/*
 * Declares the fragment-scoped graph for the extra-charges screen, built on AppComponent and
 * ExtraChargesModule. Initializer.init builds it with the given view wrapped in a new module,
 * ready for inject.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges.extracharges;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class,
    modules = {ExtraChargesModule.class}
)
public interface ExtraChargesComponent {

    void inject(ExtraChargesFragment instance);

    final class Initializer {
        private Initializer() {
        }

        /**
         * Each call makes a new module and component, and so a new presenter and adapter.
         */
        public static ExtraChargesComponent init(AppComponent appComponent, ExtraChargesMvp.View extraChargesView) {
            return DaggerExtraChargesComponent.builder()
                    .appComponent(appComponent)
                    .extraChargesModule(new ExtraChargesModule(extraChargesView))
                    .build();
        }
    }
}
