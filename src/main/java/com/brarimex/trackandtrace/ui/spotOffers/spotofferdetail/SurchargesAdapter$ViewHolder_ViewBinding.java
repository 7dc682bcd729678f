/*
 * Binds the three text views of one surcharge row from the row's view tree into a
 * SurchargesAdapter.ViewHolder, and clears those fields again when unbind is called.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotofferdetail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class SurchargesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SurchargesAdapter.ViewHolder target;

  /**
   * Each lookup goes by resource id within source. findRequiredViewAsType throws if the id is
   * absent or the view is not a TranslatableTV, and the quoted field name appears in that message.
   */
  @UiThread
  public SurchargesAdapter$ViewHolder_ViewBinding(SurchargesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.surchargeDescTV = Utils.findRequiredViewAsType(source, R.id.surcharge_descrtiption, "field 'surchargeDescTV'", TranslatableTV.class);
    target.priceTV = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTV'", TranslatableTV.class);
    target.containerInfoTV = Utils.findRequiredViewAsType(source, R.id.container_info, "field 'containerInfoTV'", TranslatableTV.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurchargesAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind call fail here instead of nulling the holder
    // fields twice, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surchargeDescTV = null;
    target.priceTV = null;
    target.containerInfoTV = null;
  }
}
