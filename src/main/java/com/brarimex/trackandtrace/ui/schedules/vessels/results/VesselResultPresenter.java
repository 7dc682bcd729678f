/*
 * Loads the vessel schedule for one search and drives the view's states. create shows loading and
 * subscribes to retryRelay with an initial true, so the schedule is requested immediately and
 * again each time clickRetry pushes a value. A null result counts as a failure and picks its error
 * message from the last connectivity value, while an empty schedule shows the empty state.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.results;

import com.jakewharton.rxrelay.PublishRelay;
import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.Vessel;
import com.brarimex.trackandtrace.data.model.VesselSearch;
import com.brarimex.trackandtrace.ui.BasePresenter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VesselResultPresenter extends BasePresenter<VesselResultMvp.View> implements VesselResultMvp.Presenter {

  private final SchedulesManager schedulesManager;
  private PublishRelay<Boolean> retryRelay = PublishRelay.create();
  /**
   * Holds the latest value from the connectivity stream. It starts as false, so a null result that
   * arrives before any connectivity value shows the no-connection error.
   */
  private boolean connectionStatus;

  protected VesselResultPresenter(VesselResultMvp.View view, SchedulesManager schedulesManager, AnalyticsManager analyticsManager, Observable<Boolean> connectivityStatus) {
    super(view);
    this.schedulesManager = schedulesManager;

    analyticsManager.tagScreen(AnalyticsManager.Screen.VESSEL_SEARCH_RESULTS);
    subscription.add(
        connectivityStatus.subscribe(connected -> connectionStatus = connected)
    );
  }

  @Override
  public void create(VesselSearch search) {
    view.setSearch(search);
    view.showLoading();

    subscription.add(
        retryRelay
            .startWith(true)
            .flatMap(click -> schedulesManager.getVesselSchedule(search).subscribeOn(Schedulers.io()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                result -> {
                  if (result != null) {
                    if (result.schedule() != null && result.schedule().size() > 0) {
                      // Copies the country of registration and TEU from the result into the
                      // searched vessel, so setSearch receives the enriched search before
                      // setResult gets the schedule.
                      Vessel vessel = search.vessel().toBuilder()
                          .countryOfRegistration(result.countryOfRegistration())
                          .teu(result.teu())
                          .build();
                      VesselSearch updatedSearch = search.toBuilder()
                          .vessel(vessel)
                          .build();
                      view.setSearch(updatedSearch);
                      view.setResult(result);
                    } else {
                      view.showEmpty();
                    }
                  } else {
                    if (connectionStatus) {
                      view.showError();
                    } else {
                      view.showNoConnectionError();
                    }
                  }
                },
                e -> e.printStackTrace()
            )
    );
  }

  @Override
  public void clickRetry() {
    view.showLoading();
    retryRelay.call(true);
  }
}
