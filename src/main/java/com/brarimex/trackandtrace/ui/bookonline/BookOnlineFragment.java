/*
 * Shows the online booking page in a WebView. Once attached, the fragment injects its presenter
 * and starts a load when its view is created. The presenter then calls back into this view, either
 * to show login or to load the page with session and region cookies. The loading indicator, error
 * text and refresh button are switched on and off by those callbacks. When the page finishes
 * loading, the first successful completion is reported back to the presenter.
 */
package com.brarimex.trackandtrace.ui.bookonline;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.login.LoginFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;
import com.brarimex.trackandtrace.ui.webview.CustomWebView;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class BookOnlineFragment extends BaseFragment<BookOnlineMvp.Presenter> implements BookOnlineMvp.View{

    @Inject
    BookOnlineMvp.Presenter presenter;
    @Inject
    PreferenceManager preferenceManager;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refresh)
    View refresh;
    @BindView(R.id.loading)
    View loading;
    @BindView(R.id.error_textview)
    TranslatableTV errorTranslatableTV;
    /**
     * Set by showError and cleared at the start of each loadContent, so a completion callback that
     * follows a failure is not reported as a successful load.
     */
    boolean hasFailed;
    /**
     * Makes sure the presenter hears about at most one completed page for each loadContent call,
     * even if the web client reports completion more than once.
     */
    boolean wasShown;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection happens here, before onCreateView, because onCreateView calls the presenter
        // right away.
        BookOnlineComponent bookOnlineComponent = BookOnlineComponent.Initializer.init(
                getComponent(), this);

        bookOnlineComponent.inject(this);
    }

    public static BookOnlineFragment newInstance() {
        return new BookOnlineFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The toolbar, refresh and other bound views used below must already be set when the super
        // call returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        ((BaseActivity) requireActivity()).setSupportActionBar(toolbar);
        ActionBar actionBar = ((BaseActivity) requireActivity()).getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle(translate(R.string.booking_title));
        }

        setHasOptionsMenu(true);

        // Starts a new load every time the view is created, so returning to this fragment fetches
        // the booking data again.
        presenter.create();

        // The refresh button runs the whole presenter sequence again, including the login check,
        // not just a page reload.
        refresh.setOnClickListener(v -> {
            presenter.create();
        });

        return view;
    }

    @Override
    protected BookOnlineMvp.Presenter presenter() {
        return presenter;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_book_online;
    }

    @Override
    public void showLoading() {
        // If touching the views throws, the exception is ignored, so the call does nothing instead
        // of crashing.
        try {
            hideError();
            loading.setVisibility(View.VISIBLE);
        } catch (Exception e) {

        }
    }

    @Override
    public void hideLoading() {
        try {
            loading.setVisibility(View.GONE);
        } catch (Exception e) {

        }
    }

    @Override
    public void showError() {
        // The failure flag is recorded before the views are touched, so it is kept even if the
        // view update below throws.
        hasFailed = true;

        try {
            hideLoading();
            refresh.setVisibility(View.VISIBLE);
            // Picks the message from connectivity: with a network present the failure is shown as
            // a general service error, otherwise as having no connection.
            errorTranslatableTV.translate(((MainActivity) requireActivity()).isNetworkAvailable() ? R.string.service_general_error : R.string.error_no_connection);
        } catch (Exception e) {

        }
    }

    @Override
    public void hideError() {
        try {
            refresh.setVisibility(View.GONE);
        } catch (Exception e) {

        }
    }

    @Override
    public void showLogin() {
        MainActivity activity = (MainActivity) requireActivity();
        if (activity != null) {
            // Clears the price-book flag before swapping to the login fragment.
            preferenceManager.isPriceBookShown(false);
            activity.showMenuFragment(null, "login", LoginFragment.newInstance(true, false, false), true, false);
        }
    }

    @Override
    public void loadContent(String url, String idToken, String sslSessionId, String regionSelected, String domainName) {
        hasFailed = false;
        wasShown = false;
        // When offline, the WebView is left untouched and only the error state is shown.
        if (!((MainActivity) requireActivity()).isNetworkAvailable()) {
            showError();
        } else {
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);

            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setSupportMultipleWindows(true);

            webSettings.setAppCacheEnabled(true);
            webSettings.setAppCachePath(requireActivity().getApplicationContext().getCacheDir().getAbsolutePath());

            // enable HTML storage
            webSettings.setDomStorageEnabled(true);
            webSettings.setDatabaseEnabled(true);

            CustomWebView customWebView = new CustomWebView();
            // Must run before setRegionSelectedCookie, because setCookie removes all existing
            // cookies and would wipe the region cookie.
            setCookie(sslSessionId, domainName);

            // A region cookie is only set for a non-empty value; a null regionSelected would throw
            // here.
            if (!regionSelected.equalsIgnoreCase("")) {
                setRegionSelectedCookie(regionSelected, domainName);
            }

            // Completion hides the loading indicator in every case but reports to the presenter
            // only when no failure was recorded and this load has not been reported yet.
            customWebView.setOnContentLoadedListener(() -> {
                try {
                    hideLoading();

                    if (!hasFailed) {
                        if (!wasShown) {
                            wasShown = true;
                            presenter.contentLoaded();
                        }
                    }
                } catch (Exception e) {
                    Log.d("Exception", "Due to tab change");
                }
            });

            webView.setWebViewClient(customWebView);
            webView.getSettings().setJavaScriptEnabled(true);


            // The token is added with "&", so the booking URL is expected to already carry a query
            // string.
            url = url + "&id_token=" + idToken;

            webView.loadUrl(url);
            webView.requestFocus();

            // Remote debugging of web contents is turned on only for debuggable builds on API 19
            // and above.
            if (Build.VERSION.SDK_INT >= 19
                    && (requireActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
    }

    /**
     * Replaces the WebView cookie jar with a single sslsessionid cookie for the domain. Session
     * and persistent cookies from earlier loads are removed first.
     */
    private void setCookie(String sslSessionId, String domainName) {
        CookieSyncManager.createInstance(webView.getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        cookieManager.setCookie(domainName, "sslsessionid="+sslSessionId);
        CookieSyncManager.getInstance().sync();
    }

    /**
     * Adds a regionSelected cookie next to the session cookie without clearing anything, then
     * syncs.
     */
    private void setRegionSelectedCookie(String regionSelected, String domainName) {
        CookieSyncManager.createInstance(webView.getContext());
        CookieManager.getInstance().setCookie(domainName, "regionSelected="+regionSelected);
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public String getBookingURL() {
        return getString(R.string.booking_url);
    }
}
