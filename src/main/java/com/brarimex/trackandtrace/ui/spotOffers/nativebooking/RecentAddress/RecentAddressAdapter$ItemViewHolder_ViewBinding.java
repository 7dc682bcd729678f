/*
 * Binds five views of a recent-address row to an ItemViewHolder: three AppCompatTextViews, the
 * ConstraintLayout that carries the selection background and the clickable CardView. Each lookup
 * is required, so a row layout lacking any of these ids makes construction fail; unbind nulls all
 * five fields and the holder reference.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.RecentAddress;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;

public class RecentAddressAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RecentAddressAdapter.ItemViewHolder target;

  public RecentAddressAdapter$ItemViewHolder_ViewBinding(RecentAddressAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // The field named countryName is wired to the view with id R.id.customerName, and the adapter
    // writes the trading name into it.
    target.countryName = Utils.findRequiredViewAsType(source, R.id.customerName, "field 'countryName'", AppCompatTextView.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.recent_address_item, "field 'addressLayout'", ConstraintLayout.class);
    target.streetName = Utils.findRequiredViewAsType(source, R.id.streetName, "field 'streetName'", AppCompatTextView.class);
    target.postalCode = Utils.findRequiredViewAsType(source, R.id.postalCode, "field 'postalCode'", AppCompatTextView.class);
    // R.id.address is the card that the adapter attaches its click listener to.
    target.view = Utils.findRequiredViewAsType(source, R.id.address, "field 'view'", CardView.class);
  }

  @Override
  public void unbind() {
    RecentAddressAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryName = null;
    target.addressLayout = null;
    target.streetName = null;
    target.postalCode = null;
    target.view = null;
  }
}
