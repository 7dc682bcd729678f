/*
 * Drives the landing screen's search box. The view pushes each text change in through updateQuery,
 * and search uses the stored query's length and the latest connection status to decide what to
 * look up and which screen to open. The constructor subscribes to a connection-status stream and
 * keeps only its latest value. create reads the logged-in flag and switches the view into its
 * logged-in state. Every subscription goes into the inherited subscription holder, so they all
 * share its lifetime.
 */
package com.brarimex.trackandtrace.ui.landing;

import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TrackingLandingPresenter extends BasePresenter<TrackingLandingMvp.View>
        implements TrackingLandingMvp.Presenter {

    private final PreferenceManager preferenceManager;
    private final TrackingManager trackingManager;
    /**
     * Starts empty rather than null so search can call length() before any updateQuery; passing
     * null to updateQuery would make search throw.
     */
    private String query = "";
    /**
     * Stays null until the stream first emits, and search treats null the same as false.
     */
    private Boolean connectionStatus;

    protected TrackingLandingPresenter(TrackingManager trackingManager, TrackingLandingMvp.View view, PreferenceManager preferenceManager, Observable<Boolean> connectionStatusObservable) {
        super(view);

        this.preferenceManager = preferenceManager;
        this.trackingManager = trackingManager;

        // No scheduler is set here, so this field is written on whatever thread the stream emits
        // on.
        subscription.add(connectionStatusObservable.subscribe(aBoolean -> {
            connectionStatus = aBoolean;
        }));
    }

    public void updateQuery(String query) {
        this.query = query;
    }

    @Override
    public void create() {
        subscription.add(preferenceManager.isLoggedIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {

                    if (aBoolean) view.setLoginState();
                }));

    }

    @Override
    public void search() {
        // Only lengths 9 and 11 start a lookup; a 10-character query skips the loading state and
        // goes straight to openSearchFragment.
        if (query.length() == 11 || query.length() == 9) {
            view.showLoading();
            // Boolean.TRUE.equals also covers null, so before the first emission this takes the
            // transport-plan branch.
            if(!Boolean.TRUE.equals(connectionStatus)){
                subscription.add(trackingManager.getTransportPlan(query)
                        .take(1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(plan -> {
                            // A null plan leaves the loading state showing, since no other view
                            // call happens on this path.
                            if (plan != null) view.openItemSearched(plan);
                        }, Throwable::printStackTrace));
            }else {
                subscription.add(trackingManager.searchAO(query)
                        .take(1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(Throwable::printStackTrace)
                        .subscribe(itemFollowed -> {
                            // A null result hands the query to the add screen instead of opening
                            // an item.
                            if (itemFollowed == null) {
                                view.openAddWithSearch(query);
                            } else {
                                view.openItemSearched(itemFollowed);
                            }
                        }, throwable -> {
                            // Already logged by doOnError.
                        }));
            }
        } else {
            openSearchFragment();
        }
    }

    @Override
    public void openSearchFragment() {
        view.openAddWithSearch(query);
        view.clearSearch();
        view.clearSearchFocus();
    }

    @Override
    public void clearSearch() {
        // An empty or null query only drops focus; otherwise the text is cleared and focus is
        // kept.
        if (query == null || query.isEmpty()) view.clearSearchFocus();
        else view.clearSearch();
    }

    @Override
    public void searchFocussed(boolean b) {
        view.showClearButton(b);
    }
}
