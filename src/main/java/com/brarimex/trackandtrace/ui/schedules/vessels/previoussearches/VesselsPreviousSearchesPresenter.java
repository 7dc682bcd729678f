/*
 * Loads recent vessel searches from the schedules manager and hands them to the view. Nothing is
 * loaded until create is called, and the list arrives later on the main thread.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.previoussearches;

import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.ui.BasePresenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VesselsPreviousSearchesPresenter extends BasePresenter<VesselsPreviousSearchesMvp.View> implements VesselsPreviousSearchesMvp.Presenter {

    private final SchedulesManager schedulesManager;
    private AnalyticsManager analyticsManager;

    protected VesselsPreviousSearchesPresenter(VesselsPreviousSearchesMvp.View view,SchedulesManager schedulesManager,AnalyticsManager analyticsManager) {
        super(view);
        this.schedulesManager = schedulesManager;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void create() {
        // The query runs on the io scheduler and its results come back on the Android main thread.
        // The subscription is kept in the inherited subscription field.
        subscription.add(schedulesManager.getRecentVesselSearches()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vesselSearches -> {
                    // The view field can be null by the time a result arrives, so the list is
                    // delivered only while a view is still set.
                    if(view != null) view.setRecentSearches(vesselSearches);
                }));
    }
}
