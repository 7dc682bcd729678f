/*
 * Supplies the spot offers view and presenter to the fragment's component. The view arrives
 * through the constructor. The presenter is built from that view plus managers and a connectivity
 * stream taken from the dependency graph. Both are scoped per fragment.
 */
package com.brarimex.trackandtrace.ui.spotOffers;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

@Module
public class SpotOffersModule {

    private final SpotOffersMvp.View spotOffersMvp;

    public SpotOffersModule(SpotOffersMvp.View spotOffersMvp) {
        this.spotOffersMvp = spotOffersMvp;
    }

    @PerFragment
    @Provides
    SpotOffersMvp.View provideSpotOfferView() {
        return spotOffersMvp;
    }

    /**
     * The mvp argument is the view returned above, so the presenter gets the same view object the
     * module was built with. Under PerFragment scope, one presenter is made per component.
     */
    @PerFragment
    @Provides
    SpotOffersMvp.Presenter provideSpotOfferPresenter(SpotOffersMvp.View mvp, PreferenceManager preferenceManager,
                                                      SpotManager spotsManager, LoginManager loginManager,
                                                      AnalyticsManager analyticsManager, Observable<Boolean> connectivityStatus) {
        return new SpotOfferPresenter(mvp, preferenceManager, spotsManager, loginManager, analyticsManager, connectivityStatus);
    }

}
