/*
 * Contract between the web view fragment and its presenter. The presenter's create leads to
 * loadContent with the page URL, language code, session id, region value and domain link, and
 * failures come back as startRefreshAnimation calls.
 */
package com.brarimex.trackandtrace.ui.webview;

import com.brarimex.trackandtrace.ui.BaseMvp;

public interface CustomWebViewMvp {

    interface View extends BaseMvp.View {
        void loadContent(String onlineQuoteLink, String languageCode, String sslsessionId, String regionCookie, String domainLink);

        void startRefreshAnimation(boolean start, boolean isContentLoaded);
    }

    interface Presenter extends BaseMvp.Presenter {
        void create();

        void sendSubmitQuoteAnalytics();
    }

}
