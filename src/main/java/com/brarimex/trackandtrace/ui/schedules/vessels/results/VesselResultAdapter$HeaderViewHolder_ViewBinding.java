/*
 * Binds the header row's views by id from an inflated layout into a HeaderViewHolder, and clears
 * those fields again on unbind. The constructor throws if a required view is missing or has the
 * wrong type. unbind clears its own target reference first, so it works once and a second call
 * throws.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.results;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class VesselResultAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private VesselResultAdapter.HeaderViewHolder target;

  public VesselResultAdapter$HeaderViewHolder_ViewBinding(VesselResultAdapter.HeaderViewHolder target, View source) {
    this.target = target;
    target.country = Utils.findRequiredViewAsType(source, R.id.vessel_country, "field 'country'", TranslatableTV.class);
    target.flag = Utils.findRequiredViewAsType(source, R.id.vessel_flag, "field 'flag'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.vessel_name, "field 'name'", TranslatableTV.class);
    // teuLabel is fetched as a plain View, so no type check is applied to it.
    target.teuLabel = Utils.findRequiredView(source, R.id.vessel_teu_label, "field 'teuLabel'");
    target.teu = Utils.findRequiredViewAsType(source, R.id.vessel_teu, "field 'teu'", TranslatableTV.class);
    target.from = Utils.findRequiredViewAsType(source, R.id.vessel_from, "field 'from'", TranslatableTV.class);
    target.to = Utils.findRequiredViewAsType(source, R.id.vessel_to, "field 'to'", TranslatableTV.class);
    target.schedulesFor = Utils.findRequiredViewAsType(source, R.id.vessel_schedules_for, "field 'schedulesFor'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    VesselResultAdapter.HeaderViewHolder target = this.target;
    // A null target means unbind already ran once for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.country = null;
    target.flag = null;
    target.name = null;
    target.teuLabel = null;
    target.teu = null;
    target.from = null;
    target.to = null;
    target.schedulesFor = null;
  }
}
