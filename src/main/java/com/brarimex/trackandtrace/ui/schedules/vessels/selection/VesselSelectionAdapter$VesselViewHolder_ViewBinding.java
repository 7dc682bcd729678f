/*
 * Binds a vessel row's TranslatableTV, found under id text, to VesselViewHolder.vessel through
 * ButterKnife, and releases it on unbind.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.selection;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class VesselSelectionAdapter$VesselViewHolder_ViewBinding implements Unbinder {
  private VesselSelectionAdapter.VesselViewHolder target;

  public VesselSelectionAdapter$VesselViewHolder_ViewBinding(VesselSelectionAdapter.VesselViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks the text id, or if that view is not a TranslatableTV.
    target.vessel = Utils.findRequiredViewAsType(source, R.id.text, "field 'vessel'", TranslatableTV.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VesselSelectionAdapter.VesselViewHolder target = this.target;
    // unbind works only once. The target is cleared here, so a second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vessel = null;
  }
}
