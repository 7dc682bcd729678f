/*
 * Builds a per-fragment dependency graph for the spot offers screen by joining the app-wide
 * component with a module that holds the given view, and exposes inject for the fragment.
 */
package com.brarimex.trackandtrace.ui.spotOffers;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = SpotOffersModule.class)
@PerFragment
public interface SpotOffersComponent {

    void inject(SpotOffersFragment fragment);

    final class Initializer {

        private Initializer() {
        }

        /**
         * Each call builds a new component, so objects scoped to it are not shared between calls.
         */
        public static SpotOffersComponent init(AppComponent appComponent, SpotOffersMvp.View view) {

            return DaggerSpotOffersComponent.builder().appComponent(appComponent)
                    .spotOffersModule(new SpotOffersModule(view)).build();
        }
    }
}
