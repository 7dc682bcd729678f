/*
 * Binds the five text views of one spot offer row to an ItemViewHolder's fields and clears them
 * again on unbind.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotofferlist;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class SpotOfferListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SpotOfferListAdapter.ItemViewHolder target;

  public SpotOfferListAdapter$ItemViewHolder_ViewBinding(SpotOfferListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not a
    // TranslatableTV; the quoted string names the field in that error.
    target.depDateTV = Utils.findRequiredViewAsType(source, R.id.dep_date_tv, "field 'depDateTV'", TranslatableTV.class);
    target.arrDateTV = Utils.findRequiredViewAsType(source, R.id.arr_date_tv, "field 'arrDateTV'", TranslatableTV.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TranslatableTV.class);
    target.basTotalPrice = Utils.findRequiredViewAsType(source, R.id.bas_total_price, "field 'basTotalPrice'", TranslatableTV.class);
    target.earliestDepDateTV = Utils.findRequiredViewAsType(source, R.id.earliest_dep_date, "field 'earliestDepDateTV'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    SpotOfferListAdapter.ItemViewHolder target = this.target;
    // Unbinding works once: target is nulled before the fields are cleared, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.depDateTV = null;
    target.arrDateTV = null;
    target.totalPrice = null;
    target.basTotalPrice = null;
    target.earliestDepDateTV = null;
  }
}
