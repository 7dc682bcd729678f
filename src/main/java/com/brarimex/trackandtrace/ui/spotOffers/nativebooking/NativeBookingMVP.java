/*
 * Defines the contract between the native booking screen and its presenter. The View interface
 * lets the presenter push customer lists, office data, loading and error state, and booking
 * outcomes to the screen. It also exposes the route schedules, extra info and address that the
 * screen holds. The Presenter interface receives the booking inputs, builds the booking request
 * and records user interactions. NativeBookingModule binds this View to a NativeBookingPresenter
 * and reads several of the View's getters to build the details pager adapter.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking;

import androidx.fragment.app.FragmentManager;

import com.google.firebase.perf.metrics.Trace;
import com.brarimex.trackandtrace.data.model.booking.BookingAddress;
import com.brarimex.trackandtrace.data.model.spot.RouteSchedulesWithPrices;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.BookingData;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.BookingOffices;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.BookingRequest;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.BookingSuccessResponse;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.EXTCustomerData;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.INTCustomerData;
import com.brarimex.trackandtrace.ui.BaseMvp;
import com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingReference.ReferenceInfo;
import com.brarimex.trackandtrace.ui.spotOffers.spotofferdetail.ExtraInfo;

import java.util.List;

public class NativeBookingMVP {

    /**
     * Screen side of the contract. NativeBookingModule calls getChildFragmentManager,
     * getRouteSchedules, getExtraInfo and getBookingAddress when it builds BookingDetailsAdapter,
     * so these must return usable values by the time that adapter is provided.
     */
    public interface View extends BaseMvp.View {
        void showEXTCustomerData(List<EXTCustomerData> extCustomerData);

        void showINTCustomerData(List<INTCustomerData> intCustomerData);

        void showOfficeResponse(BookingOffices bookingOffices);

        void showError();

        void showLoading(boolean show);

        FragmentManager getChildFragmentManager();

        RouteSchedulesWithPrices getRouteSchedules();

        ExtraInfo getExtraInfo();

        BookingAddress getBookingAddress();

        void onBookingSuccess(BookingSuccessResponse bookingSuccessResponse);

        void onBookingFailure();

        void onAppReviewReceived(boolean showReview);

        void onBookingRequestSet(BookingRequest request);
    }

    /**
     * Presenter side of the contract, created by NativeBookingModule with the View and the
     * preference, spot, login, analytics and config managers. The Trace arguments of create and
     * createBookingRequest are Firebase Performance traces.
     */
    public interface Presenter extends BaseMvp.Presenter {
        void create(Trace trace);

        void setBookingData(BookingData bookingData);

        void setSpotOfferInfo(ExtraInfo spotOfferInfo);

        void setRouteScheduleWithPrices(RouteSchedulesWithPrices data);

        void setReferenceInfo(ReferenceInfo data);

        void setBookingAddress(BookingAddress data);

        void createBookingRequest(Trace trace);

        void trackInputConsignReference();

        void trackSlidePage(String screenName, String elementName);

        void trackBackNavigation(String screenName);

        void trackInputAdditionalNotes();

        void trackCheckboxClick(String elementName);

        void trackSwipeButton(String elementName);

        void trackSubmitBooking(String screenName);

        void trackTermsLink(String screenName);
    }
}
