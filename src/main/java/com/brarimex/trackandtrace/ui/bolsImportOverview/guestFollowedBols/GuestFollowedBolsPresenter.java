/*
 * Decides what the screen shows at start-up and handles its search and switch-customer actions.
 * create starts two independent subscriptions. The first checks once whether the user is logged in
 * and, if so, fetches the selected customer once, then shows either that customer's bols or the
 * guest list. The second loads the locally stored customers to decide on the switch button. Work
 * runs on the IO scheduler, results arrive on the main thread, and every subscription goes into
 * the inherited subscription container.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.guestFollowedBols;

import android.util.Pair;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.model.Customer;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;
import com.brarimex.trackandtrace.util.AppLogger;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GuestFollowedBolsPresenter extends BasePresenter<GuestFollowedBolsMvp.View> implements GuestFollowedBolsMvp.Presenter {

    private final TrackingManager trackingManager;
    private final PreferenceManager preferenceManager;
    private final LoginManager loginManager;

    protected GuestFollowedBolsPresenter(GuestFollowedBolsMvp.View view, TrackingManager trackingManager, LoginManager loginManager, PreferenceManager preferenceManager) {
        super(view);
        this.trackingManager = trackingManager;
        this.preferenceManager = preferenceManager;
        this.loginManager = loginManager;
    }


    @Override
    public void create() {
        // Pairs the selected customer (null for guests) with the logged-in state
        subscription.add(
                trackingManager.isUserLoggedIn()
                        .take(1)
                        .flatMap(b -> {
                            // A logged-in user's selected customer is read once and paired with
                            // true. If that source completes without emitting, no pair arrives and
                            // the view is left unchanged.
                            if(b)
                                return loginManager.getSelectedCustomer()
                                        .take(1)
                                        .map(customer -> new Pair<>(customer, b));
                            // Guests skip the customer lookup and get a pair with a null customer,
                            // so pair.first is meaningful only when pair.second is true.
                            return Observable.just(new Pair<Customer, Boolean>(null, b));
                        })
                        .doOnError(e -> AppLogger.debug("DevTest", "error : " + e.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                            // Example: logged in with customer C gives (C, true) and shows C's
                            // bols, while a guest gives (null, false) and shows the guest list. An
                            // error from either lookup is logged by doOnError and then also falls
                            // back to the guest list.
                            if (pair.second) {
                                view.showLoggedInUserBols(pair.first);
                            } else {
                                view.showNoLoggedInUserBols();
                            }
                        }, e -> view.showNoLoggedInUserBols()
                )
        );

        // Example: three local customers give size 3 > 1, so true is passed and the button is
        // shown. One or zero customers, or a failed load, pass false.
        subscription.add(
                loginManager.getCustomersFromLocal()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(customers -> view.showSwitchCustomerButton(customers.size() > 1), e-> view.showSwitchCustomerButton(false))
        );
    }

    @Override
    public void clickSearch() {
        view.openSearch();
    }

    @Override
    public void switchCustomer() {
        // Each click reads the internal-user flag on the IO scheduler and forwards every emitted
        // value to the view on the main thread. The view then chooses the switch-customer screen
        // from that flag.
        subscription.add(
                preferenceManager.isInternalUser()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(isInternalUser -> {
                            view.goToSwitchCustomerFragment(isInternalUser);
                        })
        );

    }
}
