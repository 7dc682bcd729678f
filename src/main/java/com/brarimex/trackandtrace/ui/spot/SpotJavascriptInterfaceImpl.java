/*
 * Passes calls from JavaScript in a web page to the app: each @JavascriptInterface method is
 * exposed to the page, and the held Context decides what happens. Messages become long toasts. A
 * new search or a re-login swaps in a fragment, but only when the Context is a MainActivity.
 */
package com.brarimex.trackandtrace.ui.spot;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.brarimex.trackandtrace.ui.login.LoginFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.spotOffers.SpotOffersFragment;
import com.brarimex.trackandtrace.ui.spotOffers.spotbooking.SpotJavascriptInterface;

public class SpotJavascriptInterfaceImpl implements SpotJavascriptInterface {

    private Context mContext;

    public SpotJavascriptInterfaceImpl(Context c) {
        mContext = c;
    }

    @Override
    @JavascriptInterface
    public void receiveMessageFromJS(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
    }

    @JavascriptInterface
    @Override
    public void startLiveChat() {
    }

    @JavascriptInterface
    @Override
    public void makeNewSearch() {
        // With any other Context this call does nothing, and the same holds for reAuthenticate.
        if (mContext instanceof MainActivity) {
            ((MainActivity) mContext).showChildMenuFragment(null, "TAG_SPOT_OFFERS",
                    SpotOffersFragment.newInstance(), false);
        }
    }

    @JavascriptInterface
    @Override
    public void reAuthenticate() {
        if (mContext instanceof MainActivity) {
            ((MainActivity) mContext).showChildMenuFragment(null, "login",
                    LoginFragment.newInstance(true), false);
        }
    }
}
