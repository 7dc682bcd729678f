/*
 * Fragment that shows a quote-request web page in a WebView and switches between its loading,
 * error and content views. On view creation it checks the network. If the network is available, it
 * asks the presenter to fetch the page settings, which come back through loadContent; otherwise it
 * shows the no-connection layout. loadContent configures the WebView, attaches a CustomWebView
 * client whose callbacks toggle the views, seeds cookies and then loads the URL. The refresh
 * button reruns the presenter's fetch, and startRefreshAnimation switches between the spinner, the
 * refresh icon, the error layout and the WebView.
 */
package com.brarimex.trackandtrace.ui.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;
import com.brarimex.trackandtrace.util.AppLogger;

import javax.inject.Inject;

public class CustomWebViewFragment extends BaseFragment<CustomWebViewMvp.Presenter> implements CustomWebViewMvp.View {

    @Inject CustomWebViewMvp.Presenter presenter;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.refresh_holder) View refreshHolder;
    @BindView(R.id.refresh) ImageView refreshImage;
    @BindView(R.id.progress) ProgressBar progress;
    @BindView(R.id.no_internet_connection) LinearLayout errorConnectionLayout;
    @BindView(R.id.loading) LinearLayout loadingLayout;
    @BindView(R.id.error_textview) TranslatableTV errorTranslatableTV;

    private WebView webview;
    private Activity mActivity;

    public static CustomWebViewFragment newInstance() {
        return new CustomWebViewFragment();
    }

    @Override
    protected int layout() {
        return R.layout.fragment_quote_request;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs in onAttach so the presenter field is already set when onCreateView calls
        // presenter.create().
        CustomWebViewComponent.Initializer.init(getComponent(), this).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View currentView = super.onCreateView(inflater, container, savedInstanceState);
        mActivity = requireActivity();
        ((BaseActivity) mActivity).setSupportActionBar(toolbar);
        ActionBar actionBar = ((BaseActivity) mActivity).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(translate(R.string.online_quote_quote_request));
        }
        setHasOptionsMenu(true);
        webview = currentView.findViewById(R.id.webview);
        // Only the no-network branch hides the loading layout; with a network it stays visible
        // until the content listener hides it after the page finishes.
        if (((MainActivity) mActivity).isNetworkAvailable()) {
            presenter.create();
            errorConnectionLayout.setVisibility(View.GONE);
            webview.setVisibility(View.VISIBLE);
        } else {
            loadingLayout.setVisibility(View.GONE);
            errorConnectionLayout.setVisibility(View.VISIBLE);
            webview.setVisibility(View.GONE);
        }
        // Retry reruns the whole config and preference fetch without checking the network first;
        // on success that fetch ends in a fresh loadContent call.
        refreshHolder.setOnClickListener(v -> presenter.create());
        return currentView;
    }

    @Override
    public void loadContent(String onlineQuoteLink, String languageCode, String sslsessionId, String regionCookie, String domainLink) {
        // Settings are applied on every loadContent call, so a retry reconfigures the same WebView
        // before loading again.
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(mActivity.getApplicationContext().getCacheDir().getAbsolutePath());
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        // A new client is created for each load and replaces the previous one once
        // setWebViewClient runs.
        CustomWebView customWebView = new CustomWebView();

        // The try/catch keeps a late WebView callback from crashing when the views are no longer
        // usable. An error shows the general service message when the network is up and the
        // no-connection message when it is not.
        customWebView.setOnErrorListener(message -> {
            try {
                startRefreshAnimation(false, false);
                boolean isNetworkAvailable = ((MainActivity) mActivity).isNetworkAvailable();
                errorTranslatableTV.translate(isNetworkAvailable ? R.string.service_general_error : R.string.online_quote_no_internet_connection);
            } catch (Exception exception) {
                AppLogger.debug("Exception", "Due to tab change");
            }
        });

        // Each page finish hides the loading layout. With a network, startRefreshAnimation(false,
        // true) shows the WebView; without one, the no-connection layout replaces it.
        customWebView.setOnContentLoadedListener(() -> {
            try {
                loadingLayout.setVisibility(View.GONE);
                if (((MainActivity) mActivity).isNetworkAvailable()) {
                    startRefreshAnimation(false, true);
                } else {
                    errorConnectionLayout.setVisibility(View.VISIBLE);
                    errorTranslatableTV.translate(R.string.online_quote_no_internet_connection);
                    webview.setVisibility(View.GONE);
                }
            } catch (Exception exception) {
                AppLogger.debug("Exception", "Due to tab change");
            }
        });
        customWebView.setOnFormSubmitedListener(() -> presenter.sendSubmitQuoteAnalytics());
        webview.setWebViewClient(customWebView);

        // Cookies have to be in place before loadUrl so that the first request for the page
        // carries them.
        setCookies(onlineQuoteLink, languageCode, sslsessionId, regionCookie, domainLink);
        webview.loadUrl(onlineQuoteLink);
    }

    private void setCookies(String onlineQuoteLink, String languageCode, String sslsessionId, String regionCookie, String domainLink) {
        CookieSyncManager.createInstance(webview.getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        // Existing cookies are cleared first, so the store holds just the values set below when
        // loading starts.
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        // The language cookie is scoped to the page URL, while the region and session cookies are
        // scoped to domainLink.
        cookieManager.setCookie(onlineQuoteLink, "selectedLang=" + languageCode);
        // An empty region or session value is skipped rather than stored as an empty cookie.
        // regionCookie must not be null here, whereas sslsessionId may be, since TextUtils.isEmpty
        // accepts null.
        if (!regionCookie.equalsIgnoreCase("")) {
            cookieManager.setCookie(domainLink, "regionSelected=" + regionCookie);
        }
        if (!TextUtils.isEmpty(sslsessionId)) {
            cookieManager.setCookie(domainLink, "sslsessionid=" + sslsessionId);
        }
        // sync asks the legacy sync manager to write the cookie changes out before the page is
        // requested.
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected CustomWebViewMvp.Presenter presenter() {
        return presenter;
    }

    @Override
    public void startRefreshAnimation(boolean start, boolean isContentLoaded) {
        try {
            refreshHolder.setClickable(!start);
            refreshImage.setVisibility(start ? View.INVISIBLE : View.VISIBLE);
            progress.setVisibility(start ? View.VISIBLE : View.INVISIBLE);
            errorConnectionLayout.setVisibility(isContentLoaded ? View.GONE : View.VISIBLE);
            webview.setVisibility(isContentLoaded ? View.VISIBLE : View.GONE);
        } catch (Exception exception) {
            AppLogger.debug("Exception", "Tab closed to fast");
        }
    }

}
