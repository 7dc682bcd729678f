/*
 * Ties the fragment's toolbar and list fields to views in an inflated layout and clears them again
 * on unbind. The constructor looks up both views by id and expected type and fails if either one
 * is missing or has another type. Unbind may run only once per binding.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.previoussearches;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;

public class PointToPointPreviousSearchesFragment_ViewBinding implements Unbinder {
  private PointToPointPreviousSearchesFragment target;

  public PointToPointPreviousSearchesFragment_ViewBinding(PointToPointPreviousSearchesFragment target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.historyList = Utils.findRequiredViewAsType(source, R.id.list, "field 'historyList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PointToPointPreviousSearchesFragment target = this.target;
    // A second unbind throws instead of doing nothing, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.historyList = null;
  }
}
