/*
 * Finds the toolbar and the list in the fragment's root view by id and stores them on the
 * fragment, and clears both fields on unbind, which may be done only once.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.previoussearches;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;

public class PortCallsPreviousSearchesFragment_ViewBinding implements Unbinder {
  private PortCallsPreviousSearchesFragment target;

  @UiThread
  public PortCallsPreviousSearchesFragment_ViewBinding(PortCallsPreviousSearchesFragment target,
      View source) {
    this.target = target;

    // Throws if either id is missing from source or its view is not of the requested class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.historyList = Utils.findRequiredViewAsType(source, R.id.list, "field 'historyList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PortCallsPreviousSearchesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing lets the fragment drop its hold on these views.
    target.toolbar = null;
    target.historyList = null;
  }
}
