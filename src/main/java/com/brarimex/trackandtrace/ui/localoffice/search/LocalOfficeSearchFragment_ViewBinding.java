/*
 * Binds the fragment's view fields to views looked up by id under a root view, and clears them
 * again on unbind. The constructor does every lookup, and unbind may run only once: a second call
 * throws.
 */
package com.brarimex.trackandtrace.ui.localoffice.search;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.custom.RecyclerViewScroller;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class LocalOfficeSearchFragment_ViewBinding implements Unbinder {
  private LocalOfficeSearchFragment target;

  public LocalOfficeSearchFragment_ViewBinding(LocalOfficeSearchFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source, and the typed lookups also throw if
    // the view is of another class. The quoted string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.clear = Utils.findRequiredView(source, R.id.clear, "field 'clear'");
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.scroller = Utils.findRequiredViewAsType(source, R.id.scroller, "field 'scroller'", RecyclerViewScroller.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TranslatableTV.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
  }

  @Override
  public void unbind() {
    LocalOfficeSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.toolbar = null;
    target.search = null;
    target.clear = null;
    target.list = null;
    target.scroller = null;
    target.empty = null;
    target.progress = null;
  }
}
