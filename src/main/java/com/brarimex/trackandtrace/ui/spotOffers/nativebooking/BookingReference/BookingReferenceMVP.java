/*
 * Contract between the booking reference fragment and its presenter. The view can show an error
 * toast and a loading state; the presenter is started with create and receives the labels of
 * licence clicks.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingReference;

import com.brarimex.trackandtrace.ui.BaseMvp;

public class BookingReferenceMVP {

    public interface View extends BaseMvp.View {

        void showError();

        void showLoading(boolean isLoading);
    }

    public interface Presenter extends BaseMvp.Presenter {

        void create();

        void trackExportLicense(String property);

    }
}
