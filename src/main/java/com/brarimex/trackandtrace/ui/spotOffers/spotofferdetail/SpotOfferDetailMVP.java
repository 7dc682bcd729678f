/*
 * Declares the contract between the spot offer detail screen and its presenter. View lists the
 * display callbacks a presenter can make: a correlation id, an error, a connection error or recent
 * booking addresses. Presenter lists the actions and tracking calls the screen forwards. Both
 * extend the shared BaseMvp types, so their base methods apply too.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotofferdetail;

import android.content.Context;

import com.brarimex.trackandtrace.data.model.booking.BookingAddress;
import com.brarimex.trackandtrace.data.model.spot.RouteSchedulesWithPrices;
import com.brarimex.trackandtrace.ui.BaseMvp;

import java.util.List;

public interface SpotOfferDetailMVP {
    interface View extends BaseMvp.View {

        void showCoRelationId(String coRelationId);

        void showErrorMessage();

        void showRecentAddress(List<BookingAddress> bookingAddressList);

        void showNoConnectionError();
    }


    interface Presenter extends BaseMvp.Presenter {

        void trackOfferSubmit();

        void trackScreen();

       boolean isExpanded();
        
        void setExpanded(boolean expanded);

        void setExtraInfo(ExtraInfo extraInfo);

        /**
         * The presenter built in SpotOfferDetailModule gets no Context in its constructor, so
         * methods that need one take it per call.
         */
        void create(Context context);

        void trackBookingTryAgain();

        void trackBookingNewSearch();

        void trackClickOnShowPrice();

        void trackClickOnFeesLink();

        void trackClickOnDnDLink();

        void trackBookOnWebsite(String origin);

        void getRecentAddress();

        void setRouteScheduleWithPrices(RouteSchedulesWithPrices routeSchedulesWithPrice);

        void clickRetry(Context context);

        void callDataSetAPI(Context context);

        void getFullFixedSpotBookingAPIPath(String URL, String pathParams, String offerId);
    }
}
