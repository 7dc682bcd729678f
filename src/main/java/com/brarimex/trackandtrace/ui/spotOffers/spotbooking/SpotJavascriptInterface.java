/*
 * Declares four callbacks that page JavaScript can invoke once an implementation is registered on
 * a WebView.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotbooking;

import android.webkit.JavascriptInterface;

public interface SpotJavascriptInterface {

    @JavascriptInterface
    void receiveMessageFromJS(String message);

    @JavascriptInterface
    void makeNewSearch();

    @JavascriptInterface
    void startLiveChat();

    @JavascriptInterface
    void reAuthenticate();

}
