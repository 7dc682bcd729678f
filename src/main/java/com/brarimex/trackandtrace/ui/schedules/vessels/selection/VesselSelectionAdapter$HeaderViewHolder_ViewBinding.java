/*
 * Binds a header row's TranslatableTV to HeaderViewHolder.header through ButterKnife, and releases
 * that reference on unbind.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.selection;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class VesselSelectionAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private VesselSelectionAdapter.HeaderViewHolder target;

  public VesselSelectionAdapter$HeaderViewHolder_ViewBinding(VesselSelectionAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout has no view with id header, or if that view is not a
    // TranslatableTV.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TranslatableTV.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VesselSelectionAdapter.HeaderViewHolder target = this.target;
    // unbind works only once. The target is cleared here, so a second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
  }
}
