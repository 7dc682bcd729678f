/*
 * Hosts the spot-booking page in a WebView inside a fragment. onAttach builds the component and
 * injects the presenter. onCreateView configures the toolbar and WebView and asks the presenter to
 * resolve the URL from the correlation ID argument. The presenter then calls back into loadURL,
 * which writes cookies and loads the page. Links that would open a new window go to an external
 * app, and back presses pass through a confirmation dialog until the view is destroyed.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotbooking;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.spot.SpotJavascriptInterfaceImpl;
import com.brarimex.trackandtrace.util.AppLogger;

import javax.inject.Inject;

public class SpotBookingWebView extends BaseFragment<SpotBookingMVP.Presenter> implements
  SpotBookingMVP.View, MainActivity.OnBackPressedListener {

  private static final String CORELATIONID = "coRelationID";
  @BindView(R.id.webview)
  WebView webView;

  @BindView(R.id.progress)
  View progressbar;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @Inject
  SpotBookingMVP.Presenter presenter;

  private AlertDialog backAlertDialog;

  private boolean isURLLoaded = false;

  SpotWebClient customWebClient;

  /**
   * The correlation ID travels as a fragment argument so it survives recreation; onCreateView
   * reads it back under the same key.
   */
  public static SpotBookingWebView newInstance(String coRelationId) {
    Bundle args = new Bundle();
    args.putString(CORELATIONID, coRelationId);
    SpotBookingWebView fragment = new SpotBookingWebView();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected SpotBookingMVP.Presenter presenter() {
    return this.presenter;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Injection happens here so the presenter is set before onCreateView calls create on it.
    SpotBookingComponent.Initializer.init(getComponent(), this).inject(this);
  }

  @SuppressLint("SetJavaScriptEnabled")
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);


    ((BaseActivity) requireActivity()).setSupportActionBar(toolbar);
    ActionBar supportActionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setTitle(translate(R.string.proceed_to_book));
      supportActionBar.setDisplayHomeAsUpEnabled(true);
    }
    setHasOptionsMenu(true);

    webView.clearCache(true);
    WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setLoadsImagesAutomatically(true);
    webSettings.setSupportMultipleWindows(true);
    webSettings.setAppCacheEnabled(false);
    webSettings.setDomStorageEnabled(true);
    webSettings.setAllowContentAccess(true);
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

    customWebClient = new SpotWebClient(requireContext());
    customWebClient.setOnErrorListener(msg -> AppLogger.error(this.getClass().getName(), msg));

    // Swaps the progress indicator for the WebView once the client reports the page loaded; the
    // null checks cover a callback arriving after the views are gone.
    customWebClient.setOnContentLoadedListener(() -> {
      try {
        if (this.progressbar != null) {
          this.progressbar.setVisibility(View.GONE);
        }

        if (this.webView != null) {
          this.webView.setVisibility(View.VISIBLE);
        }
        isURLLoaded = true;
      } catch (Exception ignored) {
      }
    });

    webView.setWebViewClient(customWebClient);
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public boolean onCreateWindow(WebView view, boolean isDialog,
                                    boolean isUserGesture, Message resultMsg) {
        // The new-window request carries no URL itself, so the link under the last touch is read
        // from the hit test. Returning false in every path tells the WebView no window was
        // created.
        final WebView.HitTestResult result = view.getHitTestResult();
        final String url = result.getExtra();
        if (url == null) {
          return false;
        }
        final Context context = view.getContext();
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
          context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
          AppLogger.error(this.getClass().getName(), e.getMessage());
        }
        return false;
      }
    });

    // The debugging switch exists from API 19 and is enabled only for debuggable builds.
    if (Build.VERSION.SDK_INT >= 19) {
      WebView.setWebContentsDebuggingEnabled(
        (requireContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    Bundle args = getArguments();
    if (args != null) {
      final String coRelationId = args.getString(CORELATIONID);
      final String BaseUrl = getString(R.string.link_visit_site);
      final String urlFormat = getString(R.string.fixed_spot_booking_api);
      this.presenter.create(BaseUrl, urlFormat, coRelationId);
    }
    backAlertDialog = alert();
    ((MainActivity) requireActivity()).setOnBackPressedListener(this);
    return view;
  }


  @Override
  @SuppressLint("SetJavaScriptEnabled")
  public void loadURL(String url, String cultureId, String sslSessionId, String campaignName, String pkeLink) {
    try {
      webView.getSettings().setJavaScriptEnabled(true);
      setCookies(url, cultureId, sslSessionId, campaignName, pkeLink);
      webView.addJavascriptInterface(new SpotJavascriptInterfaceImpl(requireActivity()), "SPOTJSHandler");
      webView.loadUrl(url);
    } catch (IllegalStateException ignored) {
    }

  }


  @SuppressWarnings("deprecation")
  private void setCookies(String url, String cultureId, String sslSessionId, String campaignName, String pkeLink) {
    // All existing cookies are cleared first, so the page sees only the language cookie for the
    // URL and the region and session cookies for pkeLink. In the presenter's call the campaign
    // name is "mcpu", so the region cookie is set on each load.
    CookieSyncManager.createInstance(webView.getContext());
    CookieManager cookieManager = CookieManager.getInstance();
    cookieManager.removeSessionCookie();
    cookieManager.removeAllCookie();
    cookieManager.setCookie(url, "selectedLang=" + cultureId);
    if (!campaignName.equalsIgnoreCase("")) {
      cookieManager.setCookie(pkeLink, "regionSelected=" + campaignName);
    }

    if (!TextUtils.isEmpty(sslSessionId)) {
      cookieManager.setCookie(pkeLink, "sslsessionid=" + sslSessionId);
    }

    CookieSyncManager.getInstance().sync();
  }

  /**
   * Splits the site's cookie string on semicolons and takes the second "="-separated piece of each
   * segment containing the name; the last match wins. For "a=1; selectedLang=en" and
   * "selectedLang" it returns "en"; with no cookies or no match it returns null.
   */
  public String getCookie(String siteName, String CookieName) {
    String CookieValue = null;
    CookieManager cookieManager = CookieManager.getInstance();
    String cookies = cookieManager.getCookie(siteName);
    if (cookies != null) {
      String[] temp = cookies.split(";");
      for (String ar1 : temp) {

        if (ar1.contains(CookieName)) {
          String[] temp1 = ar1.split("=");
          CookieValue = temp1[1];
        }
      }
    }
    return CookieValue;
  }

  private AlertDialog alert() {
    AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
    builder.setMessage(R.string.back_alert_message).setTitle(R.string.back_alert_title);
    builder.setPositiveButton(R.string.alert_btn1, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int id) {
        backAlertDialog.dismiss();
      }
    });

    builder.setNegativeButton(R.string.alert_btn2, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // The listener is cleared before forwarding the back press so the activity performs its
        // normal navigation instead of reopening this dialog.
        backAlertDialog.dismiss();
        ((MainActivity) requireActivity()).setOnBackPressedListener(null);
        ((MainActivity) requireActivity()).onBackPressed();
      }
    });
    return builder.create();
  }

  @Override
  public void backPressed() {
    // Relies on the dialog built in onCreateView.
    backAlertDialog.show();
  }

  @Override
  public void onDestroyView() {
    // Clearing the listener stops the activity from routing back presses to a fragment whose view
    // is gone.
    if (backAlertDialog != null) {
      backAlertDialog.dismiss();
    }
    ((MainActivity) requireActivity()).setOnBackPressedListener(null);
    super.onDestroyView();
  }


  @Override
  protected int layout() {
    return R.layout.fragment_spotbooking_webview;
  }
}
