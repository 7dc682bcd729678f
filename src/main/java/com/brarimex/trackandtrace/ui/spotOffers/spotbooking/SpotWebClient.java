/*
 * Decides which page navigations stay inside the WebView and which are handed to another app.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotbooking;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.brarimex.trackandtrace.ui.webview.CustomWebView;

 public class SpotWebClient extends CustomWebView {

    private Context context;

    public SpotWebClient(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A non-null URL without "login" is opened through an ACTION_VIEW intent, and returning
        // true stops the WebView from loading it. A null URL, or one containing "login" anywhere,
        // returns false so the WebView loads it itself.
        if (url != null && !url.contains("login")) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(browserIntent);
            return true;
        }
        return false;
    }
}
