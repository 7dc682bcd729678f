/*
 * Looks up the five views of a vessel-search row and stores them in the holder's fields; unbind
 * clears them again.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.previoussearches;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class VesselsPreviousSearchesAdapter$VesselSearchViewHolder_ViewBinding implements Unbinder {
  private VesselsPreviousSearchesAdapter.VesselSearchViewHolder target;

  public VesselsPreviousSearchesAdapter$VesselSearchViewHolder_ViewBinding(
      VesselsPreviousSearchesAdapter.VesselSearchViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name is used in that error.
    target.vessel = Utils.findRequiredViewAsType(source, R.id.vessel_name, "field 'vessel'", TranslatableTV.class);
    target.from = Utils.findRequiredViewAsType(source, R.id.vessel_from, "field 'from'", TranslatableTV.class);
    target.to = Utils.findRequiredViewAsType(source, R.id.vessel_to, "field 'to'", TranslatableTV.class);
    target.country = Utils.findRequiredViewAsType(source, R.id.vessel_country, "field 'country'", TranslatableTV.class);
    target.flag = Utils.findRequiredViewAsType(source, R.id.vessel_flag, "field 'flag'", ImageView.class);
  }

  @Override
  public void unbind() {
    VesselsPreviousSearchesAdapter.VesselSearchViewHolder target = this.target;
    // unbind can run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vessel = null;
    target.from = null;
    target.to = null;
    target.country = null;
    target.flag = null;
  }
}
