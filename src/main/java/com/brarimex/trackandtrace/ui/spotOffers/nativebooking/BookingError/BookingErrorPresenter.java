/*
 * Resends a booking from the error screen and reports the outcome to the view. callBookingRequest
 * chains the first ID token from the preference manager, the booking API consumer key from config,
 * and the booking call on spotManager. Results are delivered on the main thread. A non-null
 * response notifies the view, sends an analytics event tagged with the stored extra info, and adds
 * one to the success metric on the caller's trace. A null response or any error notifies failure
 * and adds one to the failure metric.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingError;

import com.google.firebase.perf.metrics.Trace;
import com.google.gson.Gson;
import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.ConfigManagerImpl;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.ConfigGetResponse;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.BookingRequest;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.BookingSuccessResponse;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.analytics.Booking;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class BookingErrorPresenter extends BasePresenter<BookingErrorMVP.View>
        implements BookingErrorMVP.Presenter {

    private PreferenceManager preferenceManager;
    private SpotManager spotManager;
    private LoginManager loginManager;
    private AnalyticsManager analyticsManager;
    private ConfigManager configManager;
    /**
     * Set by the fragment from its arguments. It may stay null, in which case the analytics event
     * carries no tag or offer id.
     */
    private ExtraInfo extraInfo;

    protected BookingErrorPresenter(BookingErrorMVP.View view,
                                    PreferenceManager preferenceManager,
                                    SpotManager spotManager,
                                    LoginManager loginManager,
                                    AnalyticsManager analyticsManager,
                                    ConfigManager configManager) {
        super(view);
        this.preferenceManager = preferenceManager;
        this.spotManager = spotManager;
        this.loginManager = loginManager;
        this.analyticsManager = analyticsManager;
        this.configManager = configManager;
    }

    /**
     * Required by the contract; it does nothing here.
     */
    @Override
    public void create() {
    }

    @Override
    public void callBookingRequest(BookingRequest bookingRequest, Trace myTrace) {

        subscription.add(
                preferenceManager.getFrIdToken()
                        .take(1)
                        .flatMap(new Func1<String, Observable<BookingSuccessResponse>>() {
                            @Override
                            public Observable<BookingSuccessResponse> call(String s) {

                                // The config lookup runs after the token arrives. Its value() goes
                                // to bookingAPI as the last argument, after the token, the
                                // unchanged request and the trace.
                                return configManager.getConfig(ConfigManagerImpl.BOOKING_API_CONSUMER_KEY)
                                        .flatMap(new Func1<ConfigGetResponse, Observable<BookingSuccessResponse>>() {
                                            @Override
                                            public Observable<BookingSuccessResponse> call(ConfigGetResponse configGetResponse) {
                                                return spotManager.bookingAPI(s, bookingRequest, myTrace, configGetResponse.value());
                                            }
                                        });
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<BookingSuccessResponse>() {
                            @Override
                            public void call(BookingSuccessResponse bookingResponse) {
                                // A null response is handled the same way as a failure:
                                // onBookingFailure is called and the failure metric gets one more
                                // count.
                                if (bookingResponse != null) {
                                    view.onBookingSuccess(bookingResponse);
                                    trackBookingForAnalytics(bookingResponse);
                                    myTrace.incrementMetric("re_booking_success", 1);
                                } else {
                                    view.onBookingFailure();
                                    myTrace.incrementMetric("re_booking_failure", 1);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                view.onBookingFailure();
                                myTrace.incrementMetric("re_booking_failure", 1);
                            }
                        }));

    }

    @Override
    public void setExtraInfo(ExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * Builds a Booking with the preliminary id and, when extraInfo is set, its tag and offer ids.
     * It then serializes the Booking with Gson and sends the JSON as the event label under the
     * category and action below.
     */
    private void trackBookingForAnalytics(BookingSuccessResponse orderCreate) {
        Booking booking = new Booking();
        booking.bookingNumber = orderCreate.preliminaryBookingId;

        if (extraInfo != null) {
            booking.tagID = extraInfo.tagID();
            booking.offerID = extraInfo.offerID();
        }

        Gson gson = new Gson();
        String analyticsString = gson.toJson(booking);
        analyticsManager.trackEvent("Spot Booking", "Submit - Book Shipment",
                analyticsString);
    }

}
