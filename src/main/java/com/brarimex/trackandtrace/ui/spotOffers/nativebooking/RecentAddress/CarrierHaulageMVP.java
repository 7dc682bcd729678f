/*
 * Contract between the recent-address screen and its presenter: the presenter fetches addresses
 * for a city id and pushes the list to the view, which can also toggle a loading indicator.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.RecentAddress;

import com.brarimex.trackandtrace.data.model.booking.BookingAddress;
import com.brarimex.trackandtrace.ui.BaseMvp;

import java.util.List;

public class CarrierHaulageMVP {

    public interface  View extends BaseMvp.View {
        void showLoading(boolean visible);

        void showRecentAddress(List<BookingAddress> addresses);
    }

    public interface Presenter extends BaseMvp.Presenter {
        void create();

        void getRecentAddressByCityName(String cityGeoId);
    }

}
