/*
 * Turns typed text into either a city search or the list of recent "from" or "to" selections, and
 * shows the outcome on the main thread. The constructor records the latest connectivity value.
 * create must run before search or clickRetry, because it sets the direction and subscribes to the
 * query relay, which emits only to current subscribers. switchMap drops a stale lookup when new
 * text arrives. select saves the city for the current direction in the background and closes the
 * screen without waiting.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.cities;

import androidx.core.util.Pair;

import com.jakewharton.rxrelay.PublishRelay;
import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.model.City;
import com.brarimex.trackandtrace.data.model.CitySelection;
import com.brarimex.trackandtrace.ui.BasePresenter;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CitySelectionPresenter extends BasePresenter<CitySelectionMvp.View> implements CitySelectionMvp.Presenter {

    private final SchedulesManager schedulesManager;
    private boolean isFrom;
    private boolean connectionStatus;
    private String query;

    /**
     * A PublishRelay does not replay, so any query passed to it before create subscribes is never
     * processed.
     */
    private PublishRelay<String> queryRelay = PublishRelay.create();

    protected CitySelectionPresenter(CitySelectionMvp.View view, SchedulesManager schedulesManager, Observable<Boolean> connectivityStatus) {
        super(view);
        this.schedulesManager = schedulesManager;

        // The field holds only the last emitted value and stays false until the first emission, so
        // an earlier failure shows the no-connection message.
        subscription.add(connectivityStatus.subscribe(status -> {
            connectionStatus = status;
        }));
    }

    @Override
    public void create(boolean isFrom) {
        this.isFrom = isFrom;
        view.setToolbar(isFrom);
        // startWith("") makes the recent list load as soon as the screen is created. The text is
        // then trimmed and runs of spaces collapsed, so " new   york " is looked up as "new york".
        subscription.add(queryRelay.startWith("")
                .map(query -> query.trim().replaceAll(" +", " "))
                .switchMap(query -> {
                    // Queries shorter than three characters show the recent selections instead
                    if (query.length() > 2)
                        return schedulesManager.getCitiesByQuery(query).map(cities -> new Pair<>(cities, query));
                    else
                        return (isFrom ? schedulesManager.getRecentCitySelectionsFrom() : schedulesManager.getRecentCitySelectionsTo())
                                .flatMap(selections -> Observable.from(selections).map(CitySelection::city).toList())
                                .map(recents -> new Pair<>(recents, (String) null));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(citiesList -> {
                    // A null list counts as a failure. Otherwise a null second element marks
                    // recent selections and a non-null one marks search results for that
                    // normalized query.
                    if (citiesList.first != null) {
                        if (citiesList.second == null) {
                            if (citiesList.first.size() > 0) {
                                view.showRecentCities(citiesList.first);
                            } else {
                                view.showRecentEmpty();
                            }
                        } else {
                            if (citiesList.first.size() > 0) {
                                view.showCityResults(citiesList.first, citiesList.second);
                            } else {
                                view.showResultsEmpty();
                            }
                        }
                    } else {
                        if (connectionStatus)
                            view.showError();
                        else
                            view.showNoConnectionError();
                    }
                }, Throwable::printStackTrace));
    }

    @Override
    public void search(String query) {
        // Loading is shown only when the raw text grows from under three characters to three or
        // more, for example "ne" to "new". The first call never shows it, because the stored query
        // is still null. Length is checked before trimming, so "ab " shows loading but is still
        // treated as a recents request.
        if (this.query != null && this.query.length() < 3 && query.length() >= 3)
            view.showLoading();
        this.query = query;
        queryRelay.call(query);
    }

    @Override
    public void select(City city) {
        // The save runs in the background while backPressed fires immediately. The saved city may
        // therefore not be stored yet when the previous screen resumes.
        Observable<Void> saveCity = isFrom ? schedulesManager.putCitySelectionFrom(city) : schedulesManager.putCitySelectionTo(city);
        subscription.add(saveCity
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe());
        view.backPressed();
    }

    @Override
    public void clickRetry() {
        view.showLoading();
        // Re-emits the last stored raw query, so switchMap reruns the same lookup.
        queryRelay.call(query);
    }

    @Override
    public void clearSearch() {
        // The first press clears non-empty text and a second press, on empty text, drops focus
        // instead.
        if (query != null && !query.isEmpty())
            view.clearSearch();
        else
            view.clearSearchFocus();
    }

    @Override
    public void searchFocussed(boolean focus) {
        view.showClearButton(focus);
    }
}
