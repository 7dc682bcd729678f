/*
 * Supplies the Dagger bindings for the spot offer list screen, seeded with the view instance
 * passed in by the caller. The view and adapter are per-fragment scoped. The presenter is
 * unscoped, so each injection request builds a new presenter from the view and the shared
 * managers.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotofferlist;

import android.content.Context;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Provides;

import rx.Observable;

@dagger.Module
public class SpotOfferListModule {

    private final SpotOfferListMVP.View view;

    public SpotOfferListModule(SpotOfferListMVP.View view) {
        this.view = view;
    }

    @Provides
    @PerFragment
    SpotOfferListMVP.View provideSpotOfferListView() {
        return view;
    }

    /**
     * The view parameter is satisfied by provideSpotOfferListView, which returns the instance
     * given to this module's constructor.
     */
    @Provides
    SpotOfferListPresenter provideSpotOfferListPresenter(SpotOfferListMVP.View view, PreferenceManager preferenceManager,
                                                         SpotManager spotManager, AnalyticsManager analyticsManager, Observable<Boolean> connectivityStatus, ConfigManager configManager) {
        return new SpotOfferListPresenter(view, preferenceManager, spotManager, analyticsManager, connectivityStatus, configManager);
    }

    @Provides
    @PerFragment
    SpotOfferListAdapter provideSpotOfferListAdapter(Context ctx) {
        return new SpotOfferListAdapter(ctx);
    }
}
