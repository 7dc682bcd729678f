package com.brarimex.trackandtrace.ui.spotOffers.spotbookingerror;

import android.content.Context;

import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.spot.RouteSchedulesWithPrices;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;
import com.brarimex.trackandtrace.ui.spotOffers.spotofferdetail.ExtraInfo;
import com.brarimex.trackandtrace.util.AppLogger;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for the booking error screen: records analytics events and tracks the latest
 * connectivity value.
 */
public class SpotOfferBookingErrorPresenter extends BasePresenter<SpotOfferBookingErrorMVP.View> implements SpotOfferBookingErrorMVP.Presenter {
    private PreferenceManager preferenceManager;
    private AnalyticsManager analyticsManager;
    private SpotManager spotManager;
    private RouteSchedulesWithPrices routeSchedulesWithPrices;
    private ExtraInfo extraInfo;
    private boolean connectionStatus;

    protected SpotOfferBookingErrorPresenter(SpotOfferBookingErrorMVP.View view,
                                             PreferenceManager preferenceManager,
                                             AnalyticsManager analyticsManager,
                                             SpotManager spotManager,
                                             Observable<Boolean> connectivityStatus) {
        super(view);
        this.preferenceManager = preferenceManager;
        this.analyticsManager = analyticsManager;
        this.spotManager = spotManager;
        // Added to the shared subscription set so this stream follows that set's lifecycle;
        // connectionStatus stays false until the first value arrives.
        subscription.add(connectivityStatus.subscribe(connectionStatus -> {
            this.connectionStatus = connectionStatus;
        }));
    }

    @Override
    public void create(Context context) {
    }

    @Override
    public void callDataSetAPI(Context context) {
    }

    @Override
    public void trackScreen() {
        // Tag errorscreen as a page
        analyticsManager.tagScreen(AnalyticsManager.Screen.Spot_offer_error);
        // Sent on every call, together with the screen tag, so calling this twice records two
        // events.
        analyticsManager.trackEvent("Spot", "Error screen shown", "n/a");
    }

    @Override
    public void setRouteScheduleWithPrices(RouteSchedulesWithPrices routeSchedulesWithPrices) {
        this.routeSchedulesWithPrices = routeSchedulesWithPrices;
    }

    @Override
    public void setExtraInfo(ExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * Track booking try again
     */
    @Override
    public void trackBookingTryAgain() {
        // Tag booking failure try again click
        analyticsManager.trackEvent("Spot", "Error screen - try again", "n/a");
    }

    /**
     * Track booking new search
     */
    @Override
    public void trackBookingNewSearch() {
        // Tag booking failure new search
        analyticsManager.trackEvent("Spot", "Error screen - new search", "n/a");
    }

    @Override
    public void getFullFixedSpotBookingAPIPath(String baseURL, String pathFormat, String endPath) {
        // pathFormat is a format string: the id token fills its first placeholder and endPath its
        // second. For example "a/%s/b%s" with "7" and "/c" gives "a/7/b/c", which is then appended
        // to baseURL.
        subscription.add(preferenceManager.getFrIdToken()
                .flatMap(frId -> Observable.just(baseURL + String.format(pathFormat, frId, endPath)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fullSpotBookingAPIURL -> {
                    // The URL carries the id token, so it is not written to the log
                    AppLogger.info(getClass().getName(), "full spot booking API built");
                }));
    }
}
