/*
 * Drives a port picker screen with three states held in isCountryMode and isCountryPicked: a
 * country list, the ports of one picked country, and a free-text search over active ports or
 * recent ports. Active ports are fetched from SchedulesManager only while the last connection
 * value was true, and cached in activePorts for both country lookup and text filtering. Typed text
 * goes through search into queryRelay, which the stream built in searchFocussed turns into
 * filtered active ports or the recent-port list. Losing focus or pressing back returns to the
 * country list and refetches; picking a port saves it and closes the screen.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.selection;

import androidx.core.util.Pair;

import com.jakewharton.rxrelay.PublishRelay;
import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.model.SchedulePortSelection;
import com.brarimex.trackandtrace.data.model.schedule.port.ActivePorts;
import com.brarimex.trackandtrace.data.model.schedule.port.PortEntity;
import com.brarimex.trackandtrace.ui.BasePresenter;
import com.brarimex.trackandtrace.util.AppLogger;

import java.util.List;
import java.util.stream.Collectors;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PortSelectionPresenter extends BasePresenter<PortSelectionMvp.View> implements PortSelectionMvp.Presenter {

    private final SchedulesManager schedulesManager;
    private ActivePorts activePorts;
    private String query;
    /**
     * Carries each raw query; a PublishRelay drops values while nothing subscribes, so queries
     * sent before searchFocussed builds the stream are lost, though this.query still records them.
     */
    private PublishRelay<String> queryRelay = PublishRelay.create();
    private Subscription searchSubscription;
    private boolean isCountryMode;
    private boolean isCountryPicked;
    /**
     * Latest value from the connection observable; it stays false until that observable emits, so
     * a fetch before the first emission shows the no-connection error.
     */
    private boolean connectionStatus;

    protected PortSelectionPresenter(PortSelectionMvp.View view, SchedulesManager schedulesManager, Observable<Boolean> connectionObservable) {
        super(view);
        this.schedulesManager = schedulesManager;
        // Kept in the inherited subscription next to the other streams this presenter starts.
        subscription.add(connectionObservable.subscribe(connection -> connectionStatus = connection));
    }

    @Override
    public void create() {
        setCountryMode(true);
        setCountryPicked(false);
        // With country mode on and no country picked, neither branch of backPressed runs, so this
        // only hides the clear button and fetches the ports.
        backPressed();
    }

    @Override
    public void backPressed() {
        // Steps back one level: from search to the country list, or from a picked country's ports
        // to the country list; in every case the ports are fetched again.
        if (!isCountryMode) {
            view.resetSearch();
            setCountryMode(true);
        } else if (isCountryPicked) {
            view.resetSearch();
            setCountryPicked(false);
        }
        view.showClearButton(false);
        callActivePortsAPI();
    }

    private void callActivePortsAPI() {
        if (connectionStatus) {
            subscription.add(
                    schedulesManager.getActivePorts()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(activePorts -> {
                                if (activePorts != null) {
                                    this.activePorts = activePorts;
                                    AppLogger.info(getClass().getName(), "ports size-----" + this.activePorts.activePorts.size());
                                    // The country list is shown only if the user has not moved
                                    // into search or a picked country while the request was
                                    // running.
                                    if (view != null && isCountryMode && !isCountryPicked) {
                                        view.showCountries(activePorts.getCountryList());
                                    }
                                } else {
                                    view.showError();
                                }
                            }, e -> {
                                e.printStackTrace();
                                view.showError();
                            })
            );
        } else {
            view.showNoConnectionError();
        }
    }

    @Override
    public void search(String query) {
        if (this.query != null) {
            // Loading shows only when the query crosses from under three characters to three or
            // more, e.g. "ro" to "rot", which is where results switch from recent ports to
            // filtered ports; the first call, with this.query null, never shows it.
            if (this.query.length() < 3 && query.length() >= 3) {
                view.showLoading();
            }
        }
        this.query = query;
        queryRelay.call(query);
    }

    @Override
    public void clearSearch() {
        // With text present the view clears it; with null or empty text it only drops focus.
        if (query != null && !query.isEmpty()) {
            view.clearSearch();
        } else {
            view.clearSearchFocus();
        }
    }


    @Override
    public void searchFocussed(boolean focussed) {
        if (focussed) {
            view.showClearButton(true);
            // The search stream is built only on leaving the country list; backPressed restores
            // country mode, so the next focus builds it again.
            if (isCountryMode && !isCountryPicked) {
                setCountryMode(false);
                view.showLoading();
                // Only one stream may listen to queryRelay, so any earlier one is stopped first.
                if (searchSubscription != null) {
                    searchSubscription.unsubscribe();
                }
                subscription.add(searchSubscription =
                        queryRelay.asObservable()
                                .startWith("")
                                .map(q -> q.trim().replaceAll(" +", " "))
                                .switchMap(q -> {
                                    // Over two characters the cached ports are filtered and the
                                    // query is paired with them; shorter queries pair recent ports
                                    // with a null query, and a failed lookup yields (null, null).
                                    if (q.length() > 2)
                                        return Observable.just(filterActivePorts(q)).map(ports -> new Pair<>(ports, q));
                                    else
                                        return schedulesManager.getRecentPorts()
                                                .flatMap(portSelections -> Observable.from(portSelections).map(SchedulePortSelection::portEntity).toList())
                                                .map(ports -> new Pair<>(ports, (String) null))
                                                .onErrorReturn(e -> new Pair<List<PortEntity>, String>(null, null));
                                })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(pair -> {
                                    // A null list means an error or no cached ports, a null query
                                    // means recent ports, anything else is search results.
                                    if (!isCountryMode && !isCountryPicked) {
                                        if (pair.first != null) {
                                            if (pair.second == null) {
                                                if (pair.first.size() > 0) {
                                                    view.showRecentPorts(pair.first);
                                                } else {
                                                    view.showRecentEmpty();
                                                }
                                            } else {
                                                if (pair.first.size() > 0) {
                                                    view.showPortResults(pair.first, pair.second);
                                                } else {
                                                    view.showResultsEmpty();
                                                }
                                            }
                                        } else {
                                            if (connectionStatus) {
                                                view.showError();
                                            } else {
                                                view.showNoConnectionError();
                                            }
                                        }
                                    }
                                }, e -> e.printStackTrace())
                );
            }
        } else {
            backPressed();
        }
    }

    @Override
    public void selectCountry(String country) {
        // The flag is set first, so the check below passes whenever country mode is still on.
        setCountryPicked(true);
        view.showLoading();
        if (isCountryMode && isCountryPicked) {
            if (activePorts != null)
                view.showPortsForCountry(activePorts.getActivePorts(country), country);
            else
                view.showResultsEmpty();
        }
    }

    @Override
    public void selectPort(PortEntity portEntity) {
        // The save runs in the background; the screen closes at once without waiting for it.
        subscription.add(
                schedulesManager.savePort(portEntity)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ignored -> { }, e -> e.printStackTrace())
        );
        view.onBackButtonPressed();
    }

    @Override
    public void clickRetry() {
        view.showLoading();
        callActivePortsAPI();
    }

    /**
     * Both setters drive setOverrideBack, so the view's flag follows whichever ran last; after
     * create it is false.
     */
    private void setCountryMode(boolean countryMode) {
        isCountryMode = countryMode;
        view.setOverrideBack(!countryMode);
    }

    private void setCountryPicked(boolean countryPicked) {
        isCountryPicked = countryPicked;
        view.setOverrideBack(countryPicked);
    }

    private List<PortEntity> filterActivePorts(String query) {
        // No ports loaded yet; the subscriber shows an error for a null list
        if (activePorts == null) {
            return null;
        }
        // Prefix match is case-sensitive: "Rot" matches "Rotterdam", "rot" does not.
        return activePorts.activePorts.stream().filter(activePort -> activePort.locationName().startsWith(query)).collect(Collectors.toList());
    }
}
