/*
 * Supplies the booking-error view and builds its presenter. It holds the view given at
 * construction and combines it with the four dependencies taken from AppComponent.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotbookingerror;

import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

@Module
public class SpotOfferBookingErrorModule {
    /**
     * The fragment that built the module. It is returned unchanged for every request in this
     * component.
     */
    private final SpotOfferBookingErrorMVP.View view;

    public SpotOfferBookingErrorModule(SpotOfferBookingErrorMVP.View view) {
        this.view = view;
    }

    @Provides
    @PerFragment
    SpotOfferBookingErrorMVP.View provideSpotOfferBookingErrorView() {
        return view;
    }

    /**
     * The view argument is the cached instance from the method above. The presenter is created
     * once per component and receives the SpotManager under the name sportsManager.
     */
    @Provides
    @PerFragment
    SpotOfferBookingErrorMVP.Presenter provideSpotOfferBookingErrorPresenter(SpotOfferBookingErrorMVP.View view,
                                                                             PreferenceManager preferenceManager,
                                                                             AnalyticsManager analyticsManager,
                                                                             SpotManager sportsManager, Observable<Boolean> connectivityStatus) {
        return new SpotOfferBookingErrorPresenter(view, preferenceManager, analyticsManager, sportsManager, connectivityStatus);
    }
}
