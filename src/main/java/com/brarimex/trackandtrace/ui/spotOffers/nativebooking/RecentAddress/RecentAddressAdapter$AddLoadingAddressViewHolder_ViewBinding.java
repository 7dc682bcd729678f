/*
 * Looks up the CardView with id R.id.newLoadingAddress inside the row view and stores it in the
 * holder's newLoadingAddress field. Unbind drops both that reference and the stored holder, so the
 * views are no longer held through this object.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.RecentAddress;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;

public class RecentAddressAdapter$AddLoadingAddressViewHolder_ViewBinding implements Unbinder {
  private RecentAddressAdapter.AddLoadingAddressViewHolder target;

  public RecentAddressAdapter$AddLoadingAddressViewHolder_ViewBinding(
      RecentAddressAdapter.AddLoadingAddressViewHolder target, View source) {
    this.target = target;

    target.newLoadingAddress = Utils.findRequiredViewAsType(source, R.id.newLoadingAddress, "field 'newLoadingAddress'", CardView.class);
  }

  @Override
  public void unbind() {
    RecentAddressAdapter.AddLoadingAddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field means any later unbind call hits the null check above and
    // throws instead of running twice.
    this.target = null;

    target.newLoadingAddress = null;
  }
}
