/*
 * Dagger module for the list screen. It keeps the view passed at construction and returns it to
 * the graph, which feeds it back into providePresenter. Each remaining method builds a new
 * presenter or adapter under the @PerFragment scope.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList;

import android.content.Context;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.NotificationManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.date.DisplayDate;
import com.brarimex.trackandtrace.data.date.DisplayTime;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerFragment;
import com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.filters.ItemFilterListAdapter;
import com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.filters.ItemFollowedListAdapter;

import dagger.Module;
import dagger.Provides;

import org.joda.time.format.DateTimeFormatter;

/**
 * Dependencies of {@link BolsListFragment}: its view, presenter, the two list adapters and the
 * filter spinner adapter.
 */
@Module
public class BolsListModule {

    /**
     * Set once per module, so each component built with this module is tied to that one view.
     */
    private final BolsListMvp.View view;

    public BolsListModule(BolsListMvp.View view) {
        this.view = view;
    }

    @Provides
    @PerFragment
    BolsListMvp.View provideView() {
        return view;
    }

    /**
     * The view parameter is the one provideView returns, so the presenter gets the view the module
     * was built with.
     */
    @Provides
    @PerFragment
    BolsListMvp.Presenter providePresenter(Context context, BolsListMvp.View view,
                                           TrackingManager trackingManager,
                                           NotificationManager notificationManager,
                                           PreferenceManager preferenceManager,
                                           AnalyticsManager analyticsManager,
                                           LoginManager loginManager) {
        return new BolsListPresenter(context, view, trackingManager, notificationManager,
                preferenceManager, analyticsManager, loginManager);
    }

    @Provides
    @PerFragment
    ItemFilterListAdapter provideItemFilterListAdapter(@DisplayTime DateTimeFormatter timeFormatter,
                                                       @DisplayDate DateTimeFormatter dateFormatter) {
        return new ItemFilterListAdapter(timeFormatter, dateFormatter);
    }

    @Provides
    @PerFragment
    ItemFollowedListAdapter provideItemFollowedListAdapter(@DisplayTime DateTimeFormatter timeFormatter,
                                                           @DisplayDate DateTimeFormatter dateFormatter) {
        return new ItemFollowedListAdapter(timeFormatter, dateFormatter);
    }

    @Provides
    @PerFragment
    BolsListSpinnerAdapter provideBolsListSpinnerAdapter(Context context) {
        return new BolsListSpinnerAdapter(context);
    }
}
