/*
 * Groups the add-address contract: the View shows loading and receives a customer name, and the
 * Presenter starts up and saves a BookingAddress.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.AddAddress;

import com.brarimex.trackandtrace.data.model.booking.BookingAddress;
import com.brarimex.trackandtrace.ui.BaseMvp;

public class AddAddressMVP {
    public interface View extends BaseMvp.View {
        void showLoading(boolean isVisible);
        public void setCustomerName(String name);
    }

    public interface Presenter extends BaseMvp.Presenter {
        void create();
        void saveAddress(BookingAddress bookingAddress);
    }
}
