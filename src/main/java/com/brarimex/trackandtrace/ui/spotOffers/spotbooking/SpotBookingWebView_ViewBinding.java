/*
 * Connects a SpotBookingWebView's toolbar, web view and progress view to the views in an inflated
 * layout, and clears them again on unbind.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotbooking;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;

public class SpotBookingWebView_ViewBinding implements Unbinder {
  private SpotBookingWebView target;

  public SpotBookingWebView_ViewBinding(SpotBookingWebView target, View source) {
    this.target = target;

    // The required-view lookups fail at bind time if the layout lacks an id or if the view there
    // has a different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    // The progress view is stored as a plain View, so only the id has to exist.
    target.progressbar = Utils.findRequiredView(source, R.id.progress, "field 'progressbar'");
  }

  @Override
  public void unbind() {
    SpotBookingWebView target = this.target;
    // A second unbind throws, because the target reference is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
    target.progressbar = null;
  }
}
