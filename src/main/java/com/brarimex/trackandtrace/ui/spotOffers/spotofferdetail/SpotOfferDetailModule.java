/*
 * Dagger module for the spot offer detail screen, scoped per fragment. It carries the view handed
 * in by its creator and supplies that view, a presenter wired to it with several app-level
 * services, and the two list adapters. The presenter's view parameter is resolved through the
 * graph, which leads back to the instance returned by provideSpotOfferDetailView.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotofferdetail;

import android.content.Context;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Provides;

import rx.Observable;

@dagger.Module
public class SpotOfferDetailModule {

    /**
     * Stored without a null check; a null here surfaces only when the view is first requested from
     * the graph.
     */
    private final SpotOfferDetailMVP.View view;

    public SpotOfferDetailModule(SpotOfferDetailMVP.View view) {
        this.view = view;
    }

    @Provides
    @PerFragment
    SpotOfferDetailMVP.View provideSpotOfferDetailView(){
        return view;
    }

    @Provides
    @PerFragment
    SpotOfferDetailMVP.Presenter provideSpotOfferDetailPresenter(SpotOfferDetailMVP.View view, PreferenceManager preferenceManager,
                                                                 AnalyticsManager analyticsManager, SpotManager spotManager, Observable<Boolean> isConnectedWithNetwork,
                                                                 LoginManager loginManager){
        return new SpotOfferDetailPresenter(view, preferenceManager, analyticsManager, spotManager,isConnectedWithNetwork, loginManager);
    }

    @Provides
    @PerFragment
    TransportDetailAdapter provideTransportDetailAdapter(Context context) {
        return new TransportDetailAdapter(context);
    }

    @Provides
    @PerFragment
    SurchargesGroupAdapter provideSurchargesGroupAdapter(Context context) {
        return new SurchargesGroupAdapter(context);
    }
}
