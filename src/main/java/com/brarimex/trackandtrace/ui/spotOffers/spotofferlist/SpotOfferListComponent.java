/*
 * Declares the PerFragment component that takes shared services from AppComponent and fragment
 * bindings from SpotOfferListModule.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotofferlist;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = SpotOfferListModule.class)
public interface SpotOfferListComponent {

    void inject(SpotOfferListFragment fragment);

    final class Initializer {
        private Initializer() {
            // Utility class.
        }

        /**
         * Wraps the view in a new module each call, so each call returns a separate component with
         * its own cached view and adapter.
         */
        public static SpotOfferListComponent init(AppComponent appComponent, SpotOfferListMVP.View view) {
            return DaggerSpotOfferListComponent.builder()
                    .appComponent(appComponent)
                    .spotOfferListModule(new SpotOfferListModule(view))
                    .build();
        }
    }
}
