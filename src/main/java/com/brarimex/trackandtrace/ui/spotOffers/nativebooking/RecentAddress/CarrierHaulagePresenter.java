/*
 * Presenter for the recent-address screen. getRecentAddressByCityName asks the SpotManager for
 * booking addresses by city id. It runs the request on the IO scheduler and delivers the resulting
 * list to the view on the Android main thread.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.RecentAddress;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;

import android.util.Log;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CarrierHaulagePresenter extends BasePresenter<CarrierHaulageMVP.View> implements CarrierHaulageMVP.Presenter {
    private String customerNameValue = "";
    private PreferenceManager preferenceManager;
    private SpotManager spotManager;
    private LoginManager loginManager;

    protected CarrierHaulagePresenter(CarrierHaulageMVP.View view, PreferenceManager preferenceManager, SpotManager spotManager, LoginManager loginManager) {
        super(view);
        this.preferenceManager = preferenceManager;
        this.spotManager = spotManager;
        this.loginManager = loginManager;
    }

    @Override
    public void create() {

    }

    @Override
    public void getRecentAddressByCityName(String cityGeoId) {
        // The subscription goes into the inherited subscription holder, so it follows whatever
        // lifecycle BasePresenter gives it. On error the failure is only logged and the view is
        // not called.
        subscription.add(this.spotManager.getBookingAddressByCityName(cityGeoId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            view.showRecentAddress(list);
        }, throwable -> Log.e("CarrierHaulagePresenter", "Recent address lookup failed", throwable)));
    }
}
