/*
 * Contract between the booking-error fragment and its presenter.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotbookingerror;

import android.content.Context;

import com.brarimex.trackandtrace.data.model.spot.RouteSchedulesWithPrices;
import com.brarimex.trackandtrace.ui.BaseMvp;
import com.brarimex.trackandtrace.ui.spotOffers.spotofferdetail.ExtraInfo;

public interface SpotOfferBookingErrorMVP {
    interface View extends BaseMvp.View {

        /**
         * The fragment re-enables Try again here and opens the booking web view with this id.
         */
        void showCoRelationId(String coRelID);

        /**
         * The fragment only re-enables Try again in response.
         */
        void showErrorMessage();
    }

    interface Presenter extends BaseMvp.Presenter {
        void create(Context context);

        void trackBookingTryAgain();

        void trackBookingNewSearch();

        void trackScreen();

        /**
         * Triggered by Try again. The fragment keeps the button disabled until one of the two View
         * callbacks arrives.
         */
        void callDataSetAPI(Context context);

        void getFullFixedSpotBookingAPIPath(String baseURL, String pathFormat, String endPath);

        /**
         * Both setters receive values deserialized from the fragment's arguments.
         */
        void setRouteScheduleWithPrices(RouteSchedulesWithPrices routeSchedulesWithPrices);

        void setExtraInfo(ExtraInfo extraInfo);
    }
}
