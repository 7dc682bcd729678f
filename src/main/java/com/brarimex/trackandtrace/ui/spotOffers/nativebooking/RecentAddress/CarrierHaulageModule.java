/*
 * Dagger module that holds the fragment's view and builds its presenter from that view plus three
 * app-wide managers. Both provisions are @PerFragment, so a component built with one module hands
 * out a single view and a single presenter.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.RecentAddress;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Provides;

@dagger.Module
public class CarrierHaulageModule {
    private final CarrierHaulageMVP.View view;

    /**
     * The view is fixed at construction, so each fragment instance needs its own module.
     */
    public CarrierHaulageModule(CarrierHaulageMVP.View view) {
        this.view = view;
    }

    @Provides
    @PerFragment
    CarrierHaulageMVP.View provideCarrierHaulageView() {
        return view;
    }

    @Provides
    @PerFragment
    CarrierHaulageMVP.Presenter provideCarrierHaulagePresenter(CarrierHaulageMVP.View spotOffers, PreferenceManager preferenceManager, SpotManager sportsManager, LoginManager loginManager) {
        return new CarrierHaulagePresenter(spotOffers, preferenceManager, sportsManager, loginManager);
    }
}
