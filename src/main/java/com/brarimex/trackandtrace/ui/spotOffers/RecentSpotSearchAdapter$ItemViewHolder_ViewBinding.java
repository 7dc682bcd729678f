/*
 * Binds and releases the four views of a recent-search row: the constructor finds each view by id
 * in the row's layout and stores it on the holder, and unbind() clears them.
 */
package com.brarimex.trackandtrace.ui.spotOffers;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;

public class RecentSpotSearchAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RecentSpotSearchAdapter.ItemViewHolder target;

  @UiThread
  public RecentSpotSearchAdapter$ItemViewHolder_ViewBinding(
      RecentSpotSearchAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, so a layout
    // mismatch fails here rather than at first use.
    target.originTV = Utils.findRequiredViewAsType(source, R.id.origin_location_id, "field 'originTV'", TextView.class);
    target.destinationTV = Utils.findRequiredViewAsType(source, R.id.destination_location_id, "field 'destinationTV'", TextView.class);
    target.containerTV = Utils.findRequiredViewAsType(source, R.id.container_name_tv, "field 'containerTV'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.recent_search_item, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentSpotSearchAdapter.ItemViewHolder target = this.target;
    // A second unbind() throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.originTV = null;
    target.destinationTV = null;
    target.containerTV = null;
    target.view = null;
  }
}
