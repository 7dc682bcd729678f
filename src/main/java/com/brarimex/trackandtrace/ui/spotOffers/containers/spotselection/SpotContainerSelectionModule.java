/*
 * Dagger module for the container selection screen. It keeps the View handed to its constructor
 * and supplies that View, a presenter and an adapter. Each is marked @PerFragment, so one instance
 * is shared within a fragment's component.
 */
package com.brarimex.trackandtrace.ui.spotOffers.containers.spotselection;

import android.content.Context;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

/**
 * Container Selection module class
 */

@Module
public class SpotContainerSelectionModule {
    private final SpotContainerSelectionMvp.View view;

    public SpotContainerSelectionModule(SpotContainerSelectionMvp.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    SpotContainerSelectionMvp.View provideContainerSelectionView() {
        return view;
    }


    /**
     * Builds the presenter from the View supplied above, the managers and a connectivity stream,
     * which the presenter subscribes to in its own constructor.
     */
    @PerFragment
    @Provides
    SpotContainerSelectionMvp.Presenter provideContainerSelectionPresenter(SpotContainerSelectionMvp.View view, ConfigManager configManager,
                                                                           PreferenceManager preferenceManager, AnalyticsManager analyticsManager,
                                                                           SpotManager spotOffersManager, LoginManager loginManager,Observable<Boolean> connectivityStatus) {
        return new SpotContainerSelectionPresenter(view, configManager, preferenceManager, analyticsManager, spotOffersManager, loginManager,connectivityStatus);
    }

    /**
     * The adapter needs only a Context, which must be bound elsewhere in the graph.
     */
    @PerFragment
    @Provides
    SpotContainerSelectionAdapter provideContainerSelectionAdapter(Context context){return new SpotContainerSelectionAdapter(context);}

}
