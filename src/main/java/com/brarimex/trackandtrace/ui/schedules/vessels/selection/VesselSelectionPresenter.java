/*
 * Drives vessel search. Typed queries pass through a relay into a stream that either searches
 * vessels or loads recently selected ones, and the results go to the view's list, empty or error
 * states. create must run before search or clickRetry, because the relay only delivers to a
 * subscriber that already exists. The connection state is tracked from construction and only
 * decides which error the view shows.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.selection;

import androidx.core.util.Pair;

import com.jakewharton.rxrelay.PublishRelay;
import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.model.Vessel;
import com.brarimex.trackandtrace.data.model.VesselSelection;
import com.brarimex.trackandtrace.ui.BasePresenter;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VesselSelectionPresenter extends BasePresenter<VesselSelectionMvp.View> implements VesselSelectionMvp.Presenter {
    private final SchedulesManager schedulesManager;
    /**
     * Carries raw query text into the stream built in create; values sent before create subscribes
     * are lost.
     */
    private PublishRelay<String> queryRelay = PublishRelay.create();
    private String query;
    private boolean connectionStatus;

    protected VesselSelectionPresenter(VesselSelectionMvp.View view, SchedulesManager schedulesManager, Observable<Boolean> connectionStatus) {
        super(view);
        this.schedulesManager = schedulesManager;
        subscription.add(connectionStatus.subscribe(status -> this.connectionStatus = status));
    }

    @Override
    public void create() {
        // startWith("") makes the first emission load the recent list. Queries are trimmed and
        // runs of spaces collapsed, so "  ever   given " becomes "ever given" (10 characters) and
        // is searched, while "ab " becomes "ab" (2 characters) and shows recents. switchMap drops
        // the previous lookup when a newer query arrives, so stale results never reach the view.
        subscription.add(queryRelay
                .startWith("")
                .map((query) -> query.trim().replaceAll(" +", " "))
                .switchMap((query) -> {
                    if (query.length() > 2) {
                        return schedulesManager.getVesselsByQuery(query)
                                .map((result) -> new Pair<>(result, query));
                    } else {
                        // Recent selections are unwrapped to their vessels and paired with a null
                        // query, which the subscriber uses to tell recents apart from search
                        // results.
                        return schedulesManager.getRecentVesselSelections()
                                .flatMap(vesselSelections -> Observable.from(vesselSelections)
                                        .map(VesselSelection::vessel)
                                        .toList())
                                .map((vessels) -> new Pair<List<Vessel>, String>(vessels, null));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    if(pair.first != null) {
                        if(pair.second == null) {
                            if (pair.first.size() > 0) {
                                view.showRecentVessels(pair.first);
                            } else {
                                view.showRecentEmpty();
                            }
                        } else {
                            if (pair.first.size() > 0) {
                                view.showVesselResults(pair.first, pair.second);
                            } else {
                                view.showResultsEmpty();
                            }
                        }
                    } else {
                        // Reached when the list is null. The last connection status chooses
                        // between a generic error and a no-connection message.
                        if(connectionStatus) {
                            view.showError();
                        } else {
                            view.showNoConnectionError();
                        }
                    }
                }, Throwable::printStackTrace));
    }

    @Override
    public void search(String query) {
        // Loading shows only when the raw query goes from under 3 characters to 3 or more, for
        // example from "ab" to "abc". The first call, made with no previous query, shows no
        // loading.
        if (this.query != null && this.query.length() < 3 && query.length() >= 3) {
            view.showLoading();
        }
        this.query = query;
        queryRelay.call(query);
    }

    @Override
    public void select(Vessel vessel) {
        // The selection is saved in the background and not awaited; the view goes back at once.
        subscription.add(schedulesManager
                .putVesselSelection(vessel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe());
        view.backPressed();
    }

    @Override
    public void clearSearch() {
        if (this.query == null || this.query.isEmpty()) {
            view.clearSearchFocus();
        } else {
            view.clearSearch();
        }
    }

    @Override
    public void searchFocussed(boolean hasFocus) {
        view.showClearButton(hasFocus);
    }

    @Override
    public void clickRetry() {
        view.showLoading();
        queryRelay.call(query);
    }
}
