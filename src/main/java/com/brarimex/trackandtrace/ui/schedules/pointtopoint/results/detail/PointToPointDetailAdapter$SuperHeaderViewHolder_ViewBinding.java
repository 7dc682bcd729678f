/*
 * Binds SuperHeaderViewHolder's header to R.id.header in the inflated row and nulls it on unbind;
 * a missing view fails the lookup with an exception that names the field, and unbinding twice
 * throws IllegalStateException.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.results.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class PointToPointDetailAdapter$SuperHeaderViewHolder_ViewBinding implements Unbinder {
  private PointToPointDetailAdapter.SuperHeaderViewHolder target;

  public PointToPointDetailAdapter$SuperHeaderViewHolder_ViewBinding(
      PointToPointDetailAdapter.SuperHeaderViewHolder target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    PointToPointDetailAdapter.SuperHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
  }
}
