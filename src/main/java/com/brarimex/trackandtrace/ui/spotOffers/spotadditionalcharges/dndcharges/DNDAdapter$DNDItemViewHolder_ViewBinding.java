/*
 * Connects the days, cost and period text views of a per-day charge row to
 * DNDAdapter.DNDItemViewHolder, looking each one up by id in the row view. unbind drops the
 * reference to the holder first and then nulls its fields, so a second call finds no target and
 * throws.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges.dndcharges;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class DNDAdapter$DNDItemViewHolder_ViewBinding implements Unbinder {
  private DNDAdapter.DNDItemViewHolder target;

  @UiThread
  public DNDAdapter$DNDItemViewHolder_ViewBinding(DNDAdapter.DNDItemViewHolder target,
      View source) {
    this.target = target;

    // The field names match the free-time row, but these views come from the dndDays, dndCost and
    // dndPeriod ids of the charge row layout.
    target.dndDays = Utils.findRequiredViewAsType(source, R.id.dndDays, "field 'dndDays'", TranslatableTV.class);
    target.dndCost = Utils.findRequiredViewAsType(source, R.id.dndCost, "field 'dndCost'", TranslatableTV.class);
    target.dndPeriod = Utils.findRequiredViewAsType(source, R.id.dndPeriod, "field 'dndPeriod'", TranslatableTV.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DNDAdapter.DNDItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dndDays = null;
    target.dndCost = null;
    target.dndPeriod = null;
  }
}
