/*
 * Loads the recent point-to-point searches from SchedulesManager and passes them to the view.
 * create() subscribes on the IO scheduler and delivers on the Android main thread, so fetching
 * stays off the UI thread while the view is updated on it. The resulting subscription is added to
 * the inherited subscription holder instead of being kept in a field here.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.previoussearches;

import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.ui.BasePresenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PointToPointPreviousSearchesPresenter extends BasePresenter<PointToPointPreviousSearchesMvp.View> implements PointToPointPreviousSearchesMvp.Presenter {
    private final SchedulesManager schedulesManager;
    private AnalyticsManager analyticsManager;

    protected PointToPointPreviousSearchesPresenter(PointToPointPreviousSearchesMvp.View view, SchedulesManager schedulesManager, AnalyticsManager analyticsManager) {
        super(view);
        this.schedulesManager = schedulesManager;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void create() {
        // Each call adds a new subscription, so calling create twice fetches the list twice and
        // delivers it twice.
        subscription.add(schedulesManager.getRecentPointToPointSearches()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(recentSearches -> {
                    // Results arrive later on the main thread, so the view is checked when they
                    // arrive; if it is null by then, the list is dropped.
                    if (view != null) {
                        view.setRecentSearches(recentSearches);
                    }
                }));
    }
}
