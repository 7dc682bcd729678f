/*
 * A WebViewClient that turns page events into callbacks to up to three listeners. Every error
 * callback variant forwards a text description to the error listener, which is checked for null
 * each time. A finished page logs whether cookies exist for its URL and then notifies the content
 * listener. Any requested URL containing the rest/email path notifies the form listener. The
 * content and form listeners are invoked directly, so they have to be set before a page loads.
 * Every override also hands the event on to the base WebViewClient.
 */
package com.brarimex.trackandtrace.ui.webview;

import android.net.http.SslError;
import android.os.Message;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brarimex.trackandtrace.util.AppLogger;

public class CustomWebView extends WebViewClient {

    /**
     * Matched anywhere in the request URL by a plain substring test, so a path such as
     * /api/rest/email/send counts as a form submission.
     */
    private final String REST_EMAIL_SUFIX = "rest/email";
    private OnContentLoadedListener onContentLoadedListener;
    private OnErrorListener onErrorListener;
    private OnFormSubmitedListener onFormSubmitedListener;

    public interface OnErrorListener {
        void logError(String message);
    }

    public interface OnContentLoadedListener {
        void contentIsLoded();
    }

    public interface OnFormSubmitedListener {
        void formSubmited();
    }

    public void setOnContentLoadedListener(OnContentLoadedListener onContentLoadedListener) {
        this.onContentLoadedListener = onContentLoadedListener;
    }

    public void setOnErrorListener(OnErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    public void setOnFormSubmitedListener(OnFormSubmitedListener onFormSubmitedListener) {
        this.onFormSubmitedListener = onFormSubmitedListener;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // getCookie returns null when the store holds no cookies for the URL, which is why the log
        // below tests for null as well as for empty.
        String cookies = CookieManager.getInstance().getCookie(url);
        // Cookie values carry the session id, so only their presence is logged
        AppLogger.debug("COOKIE", "Cookies present:" + (cookies != null && !cookies.isEmpty()));
        onContentLoadedListener.contentIsLoded();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The legacy overload passes a ready description string, while the newer overload below
        // reports through a WebResourceError object whose toString text is forwarded instead.
        if (onErrorListener != null) onErrorListener.logError(description);
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
        if (onErrorListener != null) onErrorListener.logError(rerr.toString());
        super.onReceivedError(view, req, rerr);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // HTTP error statuses (400 and above) on the page or any of its subresources reach the
        // listener as the response's toString text, not as a status code.
        if (onErrorListener != null) onErrorListener.logError(errorResponse.toString());
        super.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Passing on to super leaves the handling to the base class, which by default cancels the
        // load.
        if (onErrorListener != null) onErrorListener.logError(error.toString());
        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        super.onFormResubmission(view, dontResend, resend);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // This overload sees every resource URL the page requests, not only top-level navigation,
        // so the listener fires once per matching request. Returning the super result (null by
        // default) lets the WebView load the request normally.
        if (url.contains(REST_EMAIL_SUFIX)) {
            onFormSubmitedListener.formSubmited();
        }
        return super.shouldInterceptRequest(view, url);
    }

}
