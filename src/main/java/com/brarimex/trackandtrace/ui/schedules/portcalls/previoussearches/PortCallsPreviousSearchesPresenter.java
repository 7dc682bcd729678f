/*
 * Loads the stored recent port searches and passes them to the view. create() subscribes to
 * SchedulesManager.getRecentPortSearches on the io scheduler and delivers the results on the
 * Android main thread. The subscription is added to the base class's subscription collection.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.previoussearches;

import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.ui.BasePresenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PortCallsPreviousSearchesPresenter extends BasePresenter<PortCallsPreviousSearchesMvp.View> implements PortCallsPreviousSearchesMvp.Presenter {

    private final SchedulesManager schedulesManager;
    @SuppressWarnings("unused")
    private AnalyticsManager analyticsManager;

    protected PortCallsPreviousSearchesPresenter(PortCallsPreviousSearchesMvp.View view, SchedulesManager schedulesManager, AnalyticsManager analyticsManager) {
        super(view);
        this.schedulesManager = schedulesManager;
        this.analyticsManager = analyticsManager;
    }


    @Override
    public void create() {
        subscription.add(schedulesManager.getRecentPortSearches().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(portSearches -> {
                    // If either the view or the list is null, the result is dropped without
                    // calling the view, so setRecentSearches never receives null.
                    if (view != null && portSearches != null) {
                        view.setRecentSearches(portSearches);
                    }
                }));
    }
}
