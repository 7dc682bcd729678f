/*
 * Drives a port picker screen: it loads previously chosen ports, searches ports page by page,
 * stores the port the user picks and reports the pick to analytics. create(isFrom) must run first,
 * because the isFrom field it sets picks which recent list is loaded and is written into every
 * saved selection. Each request runs on the io scheduler, delivers to the main thread and is kept
 * in the inherited subscription. A connectivity stream given to the constructor keeps
 * connectionStatus current, and search and loadMore read it only when a page comes back null.
 */
package com.brarimex.trackandtrace.ui.spotOffers.porttoport;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.spot.SpotLocation;
import com.brarimex.trackandtrace.data.model.spot.SpotLocationSelection;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;
import com.brarimex.trackandtrace.util.AppLogger;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PortsListPresenter extends BasePresenter<PortsListMVP.View> implements PortsListMVP.Presenter {

    private ConfigManager configManager;
    private PreferenceManager preferenceManager;
    private SpotManager sportsManager;
    private AnalyticsManager analyticsManager;
    /**
     * Last value from the connectivity stream; it stays false until the stream first emits, so a
     * null page before then is reported as no connection.
     */
    private boolean connectionStatus;
    /**
     * Set by create and read by getRecentSearches and saveSelectedLocation; it is false until
     * create runs.
     */
    private boolean isFrom;


    public PortsListPresenter(PortsListMVP.View view, ConfigManager configManager, PreferenceManager preferenceManager,
                       AnalyticsManager analyticsManager, SpotManager sportsManager, Observable<Boolean> connectivityStatus) {
        super(view);
        this.configManager = configManager;
        this.preferenceManager = preferenceManager;
        this.analyticsManager = analyticsManager;
        this.sportsManager = sportsManager;
        // Every emitted value overwrites connectionStatus; nothing else in this class writes it.
        subscription.add(connectivityStatus.subscribe(connectionStatus -> this.connectionStatus = connectionStatus));
    }

    @Override
    public void create(boolean isFrom) {
        this.isFrom = isFrom;
        getRecentSearches();
    }

    @Override
    public void getRecentSearches() {
        // Each list emitted here becomes a list of its locations in the same order, e.g. two
        // selections become their two SpotLocation values; an empty list yields an empty list,
        // which still reaches the view.
        Observable<List<SpotLocationSelection>> prevSearches = sportsManager.getRecentSearchedLocation(isFrom);
        subscription.add(prevSearches.flatMap(new Func1<List<SpotLocationSelection>, Observable<? extends
                List<SpotLocation>>>() {
            @Override
            public Observable<? extends List<SpotLocation>> call(List<SpotLocationSelection> spotLocationSelections) {
                return Observable.from(spotLocationSelections).map(spotLocationSelection -> spotLocationSelection.location()).toList();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(spotLocationSelections -> {
                    AppLogger.info(this.getClass().getName(), "prev searched locations ---" + spotLocationSelections.size());
                    view.loadRecentSearches(spotLocationSelections);
                }));
    }

    @Override
    public void search(String query) {
        // An empty next-page string asks for the first page. A non-null response is shown; a null
        // one shows the no-connection error when offline and otherwise is still passed to
        // showPortCities.
        subscription.add(sportsManager.getPortCities(query, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(spotLocationResponse -> {
                    if (spotLocationResponse != null) {
                        view.showPortCities(spotLocationResponse);
                    } else {
                        if (!connectionStatus) {
                            view.showNoConnectionError();
                        } else {
                            view.showPortCities(spotLocationResponse);
                        }
                    }
                }));
    }

    @Override
    public void loadMore(String query, String nextPageUrl) {
        // Same branching as search, but the page named by nextPageUrl is appended through
        // view.loadMore.
        subscription.add(sportsManager.getPortCities(query, nextPageUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(spotLocationResponse -> {
                    if (spotLocationResponse != null) {
                        view.loadMore(spotLocationResponse);
                    } else {
                        if (!connectionStatus) {
                            view.showNoConnectionError();
                        } else {
                            view.loadMore(spotLocationResponse);
                        }
                    }
                }));
    }

    @Override
    public void saveSelectedLocation(SpotLocation loc) {
        SpotLocationSelection locationSelection = SpotLocationSelection.builder()
                .location(loc)
                .isFrom(isFrom)
                .build();
        // The save runs in the background with no result handler, and the view is told to go back
        // straight after subscribing, without waiting for the save to finish.
        Observable<Void> locationSaved = sportsManager.putSelectedLocation(locationSelection);
        subscription.add(locationSaved.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe());
        view.onBackButtonPressed();
    }

    @Override
    public void clickRetry(String query) {
        // Retry reruns the first-page search for the same query.
        search(query);
    }

    @Override
    public void trackPortSelection(boolean isFrom, boolean isSearched) {
        // Uses the isFrom argument, not the field. E.g. isFrom true and isSearched false send
        // category Spot, action Form - departures, label Search - manual.
        String eventPrefix = isSearched ? "Search - recent" : "Search - manual";
        if (isFrom) {
            analyticsManager.trackEvent("Spot", "Form - departures", eventPrefix);
        } else
            analyticsManager.trackEvent("Spot", "Form - arrivals", eventPrefix);
    }
}
