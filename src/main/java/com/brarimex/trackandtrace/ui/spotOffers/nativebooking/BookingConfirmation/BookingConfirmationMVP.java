/*
 * Declares the contract between the booking confirmation presenter and its view: the presenter's
 * create call and the view's loading toggle.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingConfirmation;

import com.brarimex.trackandtrace.ui.BaseMvp;

public class BookingConfirmationMVP {
    public interface Presenter extends BaseMvp.Presenter {
        void create();
    }

    public interface View extends BaseMvp.View {

        void showLoading(boolean isShowLoader);
    }
}
