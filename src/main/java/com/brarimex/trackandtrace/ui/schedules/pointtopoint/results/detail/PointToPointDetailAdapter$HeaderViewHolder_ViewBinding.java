/*
 * Binds HeaderViewHolder's transitTime to R.id.point_to_point_transit_time in the inflated header
 * row, failing with an exception that names the field if the layout lacks that id, and nulls the
 * field on unbind.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.results.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class PointToPointDetailAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private PointToPointDetailAdapter.HeaderViewHolder target;

  public PointToPointDetailAdapter$HeaderViewHolder_ViewBinding(
      PointToPointDetailAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.transitTime = Utils.findRequiredViewAsType(source, R.id.point_to_point_transit_time, "field 'transitTime'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    PointToPointDetailAdapter.HeaderViewHolder target = this.target;
    // Unbinding twice throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transitTime = null;
  }
}
