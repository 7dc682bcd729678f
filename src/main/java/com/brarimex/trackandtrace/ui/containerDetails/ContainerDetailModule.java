/*
 * Supplies the container detail screen's objects for one fragment scope: the view passed to the
 * constructor, a ContainerDetailPresenter built from that view and app-level managers, and a
 * TransportPlanAdapter using the display date formatter.
 */
package com.brarimex.trackandtrace.ui.containerDetails;

import android.content.Context;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.NotificationManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.date.DisplayDateTime;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerFragment;
import com.brarimex.trackandtrace.ui.bolDetails.TransportPlanAdapter;

import dagger.Module;
import dagger.Provides;

import org.joda.time.format.DateTimeFormatter;

import rx.Observable;

@Module
public class ContainerDetailModule {

    private final ContainerDetailMvp.View view;

    /**
     * The view is fixed when the module is built, so each component created by Initializer.init
     * serves exactly one fragment.
     */
    public ContainerDetailModule(ContainerDetailMvp.View view) {
        this.view = view;
    }

    /**
     * The view is bound in the graph, so the presenter provider below can receive it as a
     * parameter.
     */
    @PerFragment
    @Provides
    ContainerDetailMvp.View provideContainerDetailView() {
        return this.view;
    }

    @PerFragment
    @Provides
    ContainerDetailMvp.Presenter provideBolDetailPresenter(Context context, ContainerDetailMvp.View view, TrackingManager trackingManager, AnalyticsManager analyticsManager, LoginManager loginManager, PreferenceManager preferenceManager, Observable<Boolean> loggedOut, NotificationManager notificationManager) {
        return new ContainerDetailPresenter(context, view, trackingManager, analyticsManager, loginManager, preferenceManager, loggedOut, notificationManager);
    }

    @PerFragment
    @Provides
    TransportPlanAdapter provideTransportPlanAdapter(Context context, @DisplayDateTime DateTimeFormatter dateFormatter) {
        return new TransportPlanAdapter(context, dateFormatter);
    }

}
