/*
 * Presenter for the add-address screen that shows the stored customer name in the view and saves
 * booking addresses through the spot manager. Both operations do their work on the io scheduler
 * and deliver results on the Android main thread. Each subscription is added to the subscription
 * holder inherited from BasePresenter.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.AddAddress;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.model.booking.BookingAddress;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddAddressPresenter extends BasePresenter<AddAddressMVP.View> implements AddAddressMVP.Presenter {

    private PreferenceManager preferenceManager;
    private SpotManager spotManager;
    private LoginManager loginManager;
    private String customerNameValue = "";

    protected AddAddressPresenter(AddAddressMVP.View view, PreferenceManager preferenceManager, SpotManager spotManager, LoginManager loginManager) {
        super(view);
        this.preferenceManager = preferenceManager;
        this.spotManager = spotManager;
        this.loginManager = loginManager;
    }

    @Override
    public void create() {
        // Only a non-null name reaches the view, so a missing stored name leaves the view's
        // current text in place.
        subscription.add(preferenceManager.getCustomerName()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (s != null) {
                        view.setCustomerName(s);
                    }
                }));
    }

    @Override
    public void saveAddress(BookingAddress bookingAddress) {
        // Results and errors are both consumed without touching the view; passing an error
        // callback also keeps RxJava from raising OnErrorNotImplementedException when the save
        // fails.
        subscription.add(spotManager.saveBookingAddress(bookingAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> { }, throwable -> { }));
    }
}
