/*
 * Dagger module for one commodity list screen. It supplies the view passed to its constructor, a
 * CommodityListPresenter built from that view plus app-level managers and a connectivity
 * Observable, and a CommodityListAdapter. All three are @PerFragment, so one component hands out a
 * single instance of each.
 */
package com.brarimex.trackandtrace.ui.spotOffers.commodity;

import android.content.Context;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Provides;

import rx.Observable;

/**
 * Supplies the view, presenter and adapter for one fragment. The view is fixed by the constructor.
 */
@dagger.Module
public class CommodityListModule {
    private final CommodityListMVP.View view;
    public CommodityListModule(CommodityListMVP.View view) {
        this.view = view;
    }
    @PerFragment
    @Provides
    CommodityListMVP.View provideCommodityListView() {
        return view;
    }
    @PerFragment
    @Provides
    CommodityListMVP.Presenter provideCommodityListPresenter(CommodityListMVP.View view, ConfigManager configManager,
                                                             PreferenceManager preferenceManager, AnalyticsManager analyticsManager,
                                                             SpotManager sportsManager,
                                                             Observable<Boolean> connectivityStatus) {
        // The argument order here must match the CommodityListPresenter constructor; the
        // SpotManager goes in fifth position.
        return new CommodityListPresenter(view, configManager, preferenceManager, analyticsManager, sportsManager, connectivityStatus);
    }

    @PerFragment
    @Provides
    CommodityListAdapter provideCommodityListAdapter(Context context) {
        // Context is not provided by this module, so it comes from AppComponent, the component's
        // only dependency.
        return new CommodityListAdapter(context);
    }
}
