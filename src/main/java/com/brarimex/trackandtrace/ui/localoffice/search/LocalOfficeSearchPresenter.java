/*
 * Drives the search screen with two flags: country mode, which shows the country list or a picked
 * country's offices, and search mode, entered when the search box gains focus. Typed text is
 * published through queryRelay, and both selectCountry and searchFocussed filter offices from
 * HelpManager against it, working on the io scheduler and delivering on the main thread. Every
 * result handler rechecks the flags, so emissions from a mode the user has left are dropped.
 * create sets country mode with no country picked and loads the countries.
 */
package com.brarimex.trackandtrace.ui.localoffice.search;

import android.util.Pair;

import com.jakewharton.rxrelay.PublishRelay;
import com.brarimex.trackandtrace.data.HelpManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.CountryOffices;
import com.brarimex.trackandtrace.data.model.Office;
import com.brarimex.trackandtrace.data.model.OfficeSelection;
import com.brarimex.trackandtrace.ui.BasePresenter;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LocalOfficeSearchPresenter extends BasePresenter<LocalOfficeSearchMvp.View> implements LocalOfficeSearchMvp.Presenter {
    private final HelpManager helpManager;
    private final AnalyticsManager analyticsManager;
    /**
     * True while the countries or one country's offices are shown; false in the global search
     * opened by focusing the box.
     */
    private boolean isCountryMode;
    /**
     * It keeps no last value, so each subscriber uses startWith to begin with an empty string.
     */
    private PublishRelay<String> queryRelay = PublishRelay.create();
    private boolean isCountryPicked;
    /**
     * Kept so that a second country pick cancels the previous country's filter before it starts a
     * new one.
     */
    private Subscription countrySubscription;
    private String query;
    /**
     * The first office selection shows the office in place; later selections finish the screen
     * with an OK result.
     */
    private boolean isFirstSearch = true;

    protected LocalOfficeSearchPresenter(LocalOfficeSearchMvp.View view, HelpManager helpManager, AnalyticsManager analyticsManager) {
        super(view);
        this.helpManager = helpManager;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void create() {
        setCountryMode(true);
        setCountryPicked(false);
        backPressed();
    }

    @Override
    public void backPressed() {
        // Steps back one level: from global search to country mode, or from a picked country to
        // the country list. At the country list neither branch runs and the list is just reloaded.
        if (!isCountryMode) {
            view.resetSearch();
            setCountryMode(true);
        } else if (isCountryPicked) {
            view.resetSearch();
            setCountryPicked(false);
        }
        view.showClearButton(false);
        // Countries are loaded again on every call. The handlers recheck the flags because the
        // user may have moved on before the load finishes.
        subscription.add(helpManager.getLocalOffices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs -> {
                    if (isCountryMode && !isCountryPicked)
                        view.showCountries(cs);
                }, e -> {
                    if (isCountryMode && !isCountryPicked)
                        view.showError();
                }));
    }

    @Override
    public void search(String query) {
        this.query = query;
        queryRelay.call(query);
    }

    @Override
    public void selectCountry(CountryOffices country) {
        setCountryPicked(true);
        if (countrySubscription != null) {
            countrySubscription.unsubscribe();
        }
        // combineLatest pairs each query with the fixed offices list, and startWith("") makes the
        // full list appear before any typing.
        subscription.add(countrySubscription = Observable.combineLatest(
                queryRelay.asObservable().startWith(""), Observable.just(country.offices()),
                Pair::create)
                .flatMap(v -> {
                    // A null offices list becomes a null pair, which the subscriber shows as an
                    // error. For example, with the query "ab" (length 2) the full list is shown
                    // with an empty query, while "abc" keeps only the offices whose lower-cased
                    // names contain "abc".
                    if (v.second != null) {
                        // Only filter once the query is longer than two characters
                        if (v.first.length() > 2) {
                            return Observable.from(v.second)
                                    .filter(office -> office.name().toLowerCase().contains(v.first.toLowerCase()))
                                    .toList()
                                    .map(l -> Pair.create(l, v.first));
                        } else {
                            return Observable.just(Pair.create(v.second, ""));
                        }
                    } else {
                        return Observable.just(null);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(p -> {
                    if (isCountryMode && isCountryPicked) {
                        if (p != null) {
                            if (p.first.size() > 0) {
                                view.showOfficesForCountry(p.first, p.second);
                            } else {
                                view.showResultsEmpty();
                            }
                        } else {
                            view.showError();
                        }
                    }
                }, Throwable::printStackTrace));
    }

    @Override
    public void selectOffice(Office office) {
        queryRelay.unsubscribeOn(Schedulers.io());
        analyticsManager.trackSelectLocalOffice();
        // The view is told only after the office has been stored as recent.
        subscription.add(helpManager.putRecentOffice(office)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    if (isFirstSearch) {
                        isFirstSearch = false;
                        view.showLocalOffice();
                    } else {
                        view.finishWithResultOk();
                    }
                }));
    }

    @Override
    public void clearSearch() {
        // If the box holds text, the text is cleared; if the query is null or empty, the box only
        // loses focus.
        if (query != null && !query.isEmpty()) {
            view.clearSearch();
        } else {
            view.clearSearchFocus();
        }
    }

    @Override
    public void searchFocussed(boolean hasFocus) {
        if (hasFocus) {
            view.showClearButton(true);
            // Search mode is entered only from the country list. If a country is picked or search
            // mode is already on, gaining focus only shows the clear button.
            if (isCountryMode && !isCountryPicked) {
                setCountryMode(false);
                subscription.add(queryRelay.asObservable()
                        .startWith("")
                        .switchMap(s -> {
                            // Short queries show the recent offices instead of search results
                            if (s.length() > 2) {
                                return helpManager.getLocalOffices()
                                        .flatMap(cs -> Observable.from(cs)
                                                .flatMap(countryOffices -> Observable.from(countryOffices.offices())
                                                        .filter(o -> o.name().toLowerCase().contains(s.toLowerCase())))
                                                .toList())
                                        .map(l -> Pair.create(l, s));
                            } else {
                                return helpManager.getRecentOffices()
                                        .flatMap(ol -> Observable.from(ol)
                                                .map(OfficeSelection::office)
                                                .toList())
                                        .map(l -> Pair.<List<Office>, String>create(l, null));
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(p -> {
                            if (!isCountryMode && !isCountryPicked) {
                                if (p.second != null) {
                                    if (p.first.size() > 0) {
                                        view.showLocalOfficeResults(p.first, p.second);
                                    } else {
                                        view.showResultsEmpty();
                                    }
                                } else {
                                    if (p.first.size() > 0) {
                                        view.showRecentOffices(p.first);
                                    } else {
                                        view.showRecentEmpty();
                                    }
                                }
                            }
                        }, e -> {
                            if (!isCountryMode)
                                view.showError();
                        }));
            }
        } else {
            // Losing focus acts like a back press and returns to country mode.
            backPressed();
        }
    }

    /**
     * Both setters write the view's back override, so the last one called wins. For example,
     * create ends with the override false, set by setCountryPicked(false).
     */
    private void setCountryMode(boolean isCountryMode) {
        this.isCountryMode = isCountryMode;
        view.setOverrideBack(!isCountryMode);
    }

    private void setCountryPicked(boolean isCountryPicked) {
        this.isCountryPicked = isCountryPicked;
        view.setOverrideBack(isCountryPicked);
    }
}
