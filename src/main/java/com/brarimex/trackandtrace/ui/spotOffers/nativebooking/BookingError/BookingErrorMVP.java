/*
 * Contract between the booking error screen and its presenter. The view shows loading, success,
 * failure and errors. The presenter resends a booking and keeps the extra info used for analytics.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingError;

import com.google.firebase.perf.metrics.Trace;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.BookingRequest;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.BookingSuccessResponse;
import com.brarimex.trackandtrace.ui.BaseMvp;

public class BookingErrorMVP {

    public interface View extends BaseMvp.View {

        void showLoading(boolean loading);

        void onBookingSuccess(BookingSuccessResponse orderCreate);

        void onBookingFailure();

        void showError();
    }

    public interface Presenter extends BaseMvp.Presenter {

        void create();

        /**
         * The trace is passed in so the presenter can add success or failure metrics to the
         * caller's trace.
         */
        void callBookingRequest(BookingRequest bookingRequest, Trace myTrace);

        void setExtraInfo(ExtraInfo extraInfo);
    }
}
