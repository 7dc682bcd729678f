/*
 * Presenter for the booking-reference screen that receives the view and four managers from the
 * module at construction. Of the managers, only the analytics manager is used, to record the
 * export-licence value the view reports. create() currently does nothing.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingReference;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;

public class BookingReferencePresenter extends BasePresenter<BookingReferenceMVP.View> implements BookingReferenceMVP.Presenter {

    private PreferenceManager preferenceManager;
    private SpotManager spotManager;
    private LoginManager loginManager;
    private AnalyticsManager analyticsManager;

    /**
     * Protected, so outside subclasses only classes in this package, such as the module, can
     * construct it; the view goes to BasePresenter.
     */
    protected BookingReferencePresenter(BookingReferenceMVP.View view, PreferenceManager preferenceManager,
                                        SpotManager spotManager, LoginManager loginManager,
                                        AnalyticsManager analyticsManager) {
        super(view);
        this.preferenceManager = preferenceManager;
        this.spotManager = spotManager;
        this.loginManager = loginManager;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void create() {

    }

    @Override
    public void trackExportLicense(String ifExportLicense) {
        // The caller's string is sent as the middle argument, between a fixed category string and
        // a fixed screen string.
        analyticsManager.trackEvent("UX Spot Booking", ifExportLicense, "Add Reference - Spot Booking");
    }
}
