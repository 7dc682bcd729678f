/*
 * Dagger module, scoped per fragment, that puts the dashboard view into the graph and builds its
 * presenter and ETA adapter. The view is passed in by hand because the fragment is created outside
 * Dagger, and the presenter then receives it through provideView.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.dashboard;

import android.content.Context;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Provides;

@dagger.Module
public class DashboardModule {
    private final DashboardMvp.View view;

    /**
     * The view is supplied when the module is built; it comes from the fragment passed to
     * DashboardComponent.Initializer.init in onAttach.
     */
    public DashboardModule(DashboardMvp.View view) {
        this.view = view;
    }

    @Provides
    @PerFragment
    DashboardMvp.View provideView() {
        return view;
    }

    @Provides
    @PerFragment
    DashboardMvp.Presenter providePresenter(Context context, DashboardMvp.View view, TrackingManager trackingManager, PreferenceManager preferenceManager, AnalyticsManager analyticsManager, LoginManager loginManager) {
        return new DashboardPresenter(context, view, trackingManager, preferenceManager, analyticsManager, loginManager);
    }

    @Provides
    @PerFragment
    DashboardETAChangesAdapter provideDashboardETAChangesAdapter(Context context) {
        return new DashboardETAChangesAdapter(context);
    }


}
