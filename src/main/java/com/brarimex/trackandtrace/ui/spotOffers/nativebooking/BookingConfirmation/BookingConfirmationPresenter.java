/*
 * Presenter for the booking confirmation screen: it hands the view to BasePresenter and keeps the
 * preference, spot and login managers it is built with. create, its one interface method, performs
 * no work.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingConfirmation;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;

public class BookingConfirmationPresenter extends BasePresenter<BookingConfirmationMVP.View> implements BookingConfirmationMVP.Presenter
{
    private String customerNameValue = "";
    private PreferenceManager preferenceManager;
    private SpotManager spotManager;
    private LoginManager loginManager;

    /**
     * Protected, so instances come from code in the same package, such as the module's provider
     * method.
     */
    protected BookingConfirmationPresenter(BookingConfirmationMVP.View view,
                                           PreferenceManager preferenceManager, SpotManager spotManager,
                                           LoginManager loginManager) {
        super(view);
        this.preferenceManager = preferenceManager;
        this.spotManager = spotManager;
        this.loginManager = loginManager;
    }

    @Override
    public void create() {
    }

}
