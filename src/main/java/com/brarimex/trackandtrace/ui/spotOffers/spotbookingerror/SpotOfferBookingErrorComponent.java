/*
 * Declares the per-fragment injector for the booking-error screen, which depends on AppComponent
 * and uses SpotOfferBookingErrorModule.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotbookingerror;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = SpotOfferBookingErrorModule.class)
public interface SpotOfferBookingErrorComponent {
    void inject(SpotOfferBookingErrorFragment fragment);

    /**
     * Static helper only; the private constructor prevents instances.
     */
    final class Initializer {
        private Initializer() {
        }

        /**
         * Builds a new module around the given view on every call. Each call therefore yields a
         * separate component with its own cached presenter.
         */
        public static SpotOfferBookingErrorComponent init(
                AppComponent appComponent, SpotOfferBookingErrorMVP.View inbox) {
            return DaggerSpotOfferBookingErrorComponent.builder()
                    .appComponent(appComponent)
                    .spotOfferBookingErrorModule(new SpotOfferBookingErrorModule(inbox))
                    .build();
        }
    }
}
