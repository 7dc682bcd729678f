/*
 * Looks up the title, price and currency text views of a charge row by ID, assigns them to the
 * holder, and sets them back to null on unbind. Lookup throws if any view is absent or is not a
 * TranslatableTV. A second unbind throws IllegalStateException.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges.extracharges;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class ExtraChargesAdapter$ExtraChargesViewHolder_ViewBinding implements Unbinder {
  private ExtraChargesAdapter.ExtraChargesViewHolder target;

  public ExtraChargesAdapter$ExtraChargesViewHolder_ViewBinding(
      ExtraChargesAdapter.ExtraChargesViewHolder target, View source) {
    this.target = target;

    // The title field is read from the view with ID extraChargesHeader, inside the charge row
    // layout.
    target.title = Utils.findRequiredViewAsType(source, R.id.extraChargesHeader, "field 'title'", TranslatableTV.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.extraChargesPrice, "field 'price'", TranslatableTV.class);
    target.currency = Utils.findRequiredViewAsType(source, R.id.extraChargesCurrency, "field 'currency'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    ExtraChargesAdapter.ExtraChargesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.price = null;
    target.currency = null;
  }
}
