/*
 * Presenter that works out which customer value and which label the booking summary shows. create
 * starts two independent one-shot chains on the io scheduler; both deliver to the view on the main
 * thread and log errors. The code does not order the two chains relative to each other.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingSummary;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;

import android.util.Log;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BookingSummaryPresenter extends BasePresenter<BookingSummaryMVP.View> implements BookingSummaryMVP.Presenter {

    /**
     * Starts empty and is overwritten in create; if no branch assigns it, the view receives "" or
     * the value left by an earlier create call.
     */
    private String customerNameValue = "";
    private PreferenceManager preferenceManager;
    private SpotManager spotManager;
    private LoginManager loginManager;

    protected BookingSummaryPresenter(BookingSummaryMVP.View view, PreferenceManager preferenceManager, SpotManager sportsManager, LoginManager loginManager) {
        super(view);
        this.preferenceManager = preferenceManager;
        this.spotManager = sportsManager;
        this.loginManager = loginManager;
    }

    @Override
    public void create() {
        // The nested flatMaps read the first value of each preference stream in turn; if any
        // stream completes without emitting, the inner steps never run and setCustomerName is not
        // called.
        subscription.add(preferenceManager.getInternalLogin().take(1)
                .flatMap(internalUser -> preferenceManager.getCustomerName().take(1)
                        .flatMap(customerName -> preferenceManager.getCustomerData().take(1)
                                .flatMap(customerData -> preferenceManager.getInternalUserSelectedCustomer().take(1)
                                        .flatMap(selectedCustomer -> {
                                            // Internal users always get the customer code; other
                                            // users get their customer name, or the code when the
                                            // name is null or empty. For an external user whose
                                            // name is "", the code is shown if customer data
                                            // exists, and otherwise the value stays unchanged.
                                            if (internalUser) {
                                                if (customerData != null)
                                                    customerNameValue = customerData.customerCode();
                                            } else if (customerName == null || customerName.isEmpty()) {
                                                if (customerData != null)
                                                    customerNameValue = customerData.customerCode();
                                            } else {
                                                customerNameValue = customerName;
                                            }
                                            // Emits a single item so the subscriber runs once; the
                                            // item itself is ignored, and the field carries the
                                            // result.
                                            return Observable.just(null);
                                        }))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> view.setCustomerName(customerNameValue),
                        throwable -> Log.e("BookingSummaryPresenter", "Customer name lookup failed", throwable)));

        // Passes the internal-login flag to the view, which uses it to choose the customer label.
        subscription.add(preferenceManager.getInternalLogin().take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isInternalUser -> view.setCustomerLabelName(isInternalUser),
                        throwable -> Log.e("BookingSummaryPresenter", "Customer label lookup failed", throwable)));
    }
}
