/*
 * Defines how the booking fragment and its presenter talk to each other. The view offers loading,
 * error, login and web-content operations. The presenter starts the work with create and is told
 * through contentLoaded when a page has loaded.
 */
package com.brarimex.trackandtrace.ui.bookonline;

import com.brarimex.trackandtrace.ui.BaseMvp;

public interface BookOnlineMvp {
    interface View extends BaseMvp.View {
        void showLoading();
        void hideLoading();
        void showError();
        void hideError();

        /**
         * Receives everything needed to open the page: URL, token, session id, region and the
         * domain the cookies are set on.
         */
        void loadContent(String url, String idToken, String sslSessionId, String regionSelected, String domainName);
        void showLogin();

        String getBookingURL();
    }

    interface Presenter extends BaseMvp.Presenter {
       void create();
       void contentLoaded();
    }
}
