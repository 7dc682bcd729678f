/*
 * Looks up the fragment's toolbar, list, empty text and progress view in its inflated layout and
 * assigns them to its fields, then nulls them on unbind so the fragment drops references to a
 * destroyed view hierarchy. A second unbind throws because the target is cleared by the first.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.results;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class PortResultFragment_ViewBinding implements Unbinder {
  private PortResultFragment target;

  @UiThread
  public PortResultFragment_ViewBinding(PortResultFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TranslatableTV.class);
    // The progress view needs no cast, so it is fetched without a type check.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PortResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.list = null;
    target.empty = null;
    target.progress = null;
  }
}
