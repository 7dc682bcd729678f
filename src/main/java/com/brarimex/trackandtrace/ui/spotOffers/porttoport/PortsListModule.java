/*
 * Supplies the per-fragment View, presenter and adapter for the port list. The View is the
 * instance passed to the constructor, and the presenter is built from that View plus the
 * configuration, preference, analytics and spot managers and a connectivity Observable taken from
 * the surrounding graph.
 */
package com.brarimex.trackandtrace.ui.spotOffers.porttoport;

import android.content.Context;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Provides;

import rx.Observable;

@dagger.Module
public class PortsListModule {
    /**
     * The fragment instance, kept so it can be injected wherever a PortsListMVP.View is needed.
     */
    private final PortsListMVP.View view;
    public PortsListModule(PortsListMVP.View view) {
        this.view = view;
    }
    @PerFragment
    @Provides
    PortsListMVP.View providePortsListView() {
        // Returns the same stored instance on every call.
        return view;
    }
    @PerFragment
    @Provides
    PortsListMVP.Presenter providePortsListPresenter(PortsListMVP.View view, ConfigManager configManager,
                                                     PreferenceManager preferenceManager, AnalyticsManager analyticsManager,
                                                     SpotManager sportsManager,
                                                     Observable<Boolean> connectivityStatus) {
        // Receives the View from providePortsListView, so the presenter talks back to the stored
        // fragment.
        return new PortsListPresenter(view, configManager, preferenceManager, analyticsManager, sportsManager, connectivityStatus);
    }

    @PerFragment
    @Provides
    PortsListAdapter providePortsListAdapter(Context context) {
        // The Context comes from the enclosing graph.
        return new PortsListAdapter(context);
    }
}
