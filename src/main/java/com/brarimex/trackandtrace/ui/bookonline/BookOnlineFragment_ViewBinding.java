/*
 * Ties the fragment's view fields to children of an inflated layout and later clears them. The
 * constructor looks up each id under the source view and assigns it to the target. unbind nulls
 * the same fields and can succeed only once per binding.
 */
package com.brarimex.trackandtrace.ui.bookonline;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class BookOnlineFragment_ViewBinding implements Unbinder {
  private BookOnlineFragment target;

  public BookOnlineFragment_ViewBinding(BookOnlineFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or has the wrong view type, and the
    // field name is included in the message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refresh = Utils.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.errorTranslatableTV = Utils.findRequiredViewAsType(source, R.id.error_textview, "field 'errorTranslatableTV'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    BookOnlineFragment target = this.target;
    // A second unbind throws, because the target reference was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.toolbar = null;
    target.refresh = null;
    target.loading = null;
    target.errorTranslatableTV = null;
  }
}
