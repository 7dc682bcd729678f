/*
 * Connects the three text views of a free-time charge row to the fields of
 * DNDAdapter.DNDFreeItemViewHolder, then releases them later. ButterKnife.bind in the holder's
 * constructor creates this binder, which looks up each view by id in the row and stores it in the
 * holder. unbind clears the fields and may run only once.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges.dndcharges;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class DNDAdapter$DNDFreeItemViewHolder_ViewBinding implements Unbinder {
  private DNDAdapter.DNDFreeItemViewHolder target;

  @UiThread
  public DNDAdapter$DNDFreeItemViewHolder_ViewBinding(DNDAdapter.DNDFreeItemViewHolder target,
      View source) {
    this.target = target;

    // These are the dndFree* ids, not the dnd* ids of the charge row. A missing or wrongly typed
    // view stops binding with an error that names the field.
    target.dndDays = Utils.findRequiredViewAsType(source, R.id.dndFreeDays, "field 'dndDays'", TranslatableTV.class);
    target.dndCost = Utils.findRequiredViewAsType(source, R.id.dndFreeCost, "field 'dndCost'", TranslatableTV.class);
    target.dndPeriod = Utils.findRequiredViewAsType(source, R.id.dndFreePeriod, "field 'dndPeriod'", TranslatableTV.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DNDAdapter.DNDFreeItemViewHolder target = this.target;
    // The target is dropped before the fields are cleared, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dndDays = null;
    target.dndCost = null;
    target.dndPeriod = null;
  }
}
