/*
 * Loads port search results and moves the view between its loading, result, empty and error
 * states. The constructor tags the analytics screen and copies each connectivity value into a
 * field. create subscribes to a retry relay that begins with one value, so the first search runs
 * at once. Each later clickRetry emission runs the same search again on the io scheduler, with
 * results handled on the main thread.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.results;

import com.jakewharton.rxrelay.PublishRelay;
import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.PortSearch;
import com.brarimex.trackandtrace.ui.BasePresenter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PortResultPresenter extends BasePresenter<PortResultMvp.View> implements
        PortResultMvp.Presenter {

    private final SchedulesManager schedulesManager;
    private PublishRelay<Boolean> retryRelay = PublishRelay.create();
    /**
     * Latest value from the connectivity stream, read only to choose between the two error views.
     */
    private boolean connectionStatus;

    protected PortResultPresenter(PortResultMvp.View view, SchedulesManager schedulesManager, AnalyticsManager analyticsManager,
            Observable<Boolean> connectivityStatus) {
        super(view);
        this.schedulesManager = schedulesManager;
        analyticsManager.tagScreen(AnalyticsManager.Screen.PORT_SEARCH_RESULTS);
        subscription.add(connectivityStatus.subscribe(status -> connectionStatus = status));
    }

    public void create(PortSearch portSearch) {
        view.setSearch(portSearch);
        view.showLoading();

        // startWith(true) fires the first fetch without waiting for a retry; because flatMap is
        // used, a retry issued while a fetch is still running lets both responses reach the view.
        subscription.add(retryRelay.startWith(true)
                .flatMap(aBoolean -> schedulesManager.getPortSearchResults(portSearch).subscribeOn(Schedulers.io()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response != null) {
                        if (response.portSearchVesselList.size() > 0) {
                            view.setResult(response.portSearchVesselList);
                        } else {
                            view.showEmpty();
                        }
                    } else {
                        // A null response counts as a failure: with connectivity last reported as
                        // true the general error is shown, otherwise the no-connection error.
                        if(connectionStatus) {
                            view.showError();
                        } else {
                            view.showNoConnectionError();
                        }
                    }
                }, Throwable::printStackTrace));
    }

    public void clickRetry() {
        view.showLoading();
        // The relay reaches a fetch only after create has subscribed to it; a value pushed before
        // that is dropped by PublishRelay, leaving just the loading state.
        retryRelay.call(true);
    }
}
