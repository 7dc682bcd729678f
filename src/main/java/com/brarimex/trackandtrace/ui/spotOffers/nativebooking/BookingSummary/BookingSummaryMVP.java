/*
 * Contract between the booking summary presenter and its view: the presenter offers create, and
 * the view accepts the loading state, the customer value and the choice of label.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingSummary;

import com.brarimex.trackandtrace.ui.BaseMvp;

public class BookingSummaryMVP {

    public interface Presenter extends BaseMvp.Presenter {
        void create();
    }

    public interface View extends BaseMvp.View {
        void showLoading(boolean loading);
        void setCustomerName(String customerNameOrID);
        void setCustomerLabelName (boolean isInternalUser);
    }
}
