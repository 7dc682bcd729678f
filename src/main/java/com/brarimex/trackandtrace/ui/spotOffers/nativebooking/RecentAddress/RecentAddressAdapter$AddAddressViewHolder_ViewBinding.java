/*
 * Fills the addAddress field of an AddAddressViewHolder with the RelativeLayout found under
 * R.id.addAddressRL in the row view, and clears it again on unbind. Utils.findRequiredViewAsType
 * fails if that view is missing or has another type.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.RecentAddress;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;

public class RecentAddressAdapter$AddAddressViewHolder_ViewBinding implements Unbinder {
  private RecentAddressAdapter.AddAddressViewHolder target;

  public RecentAddressAdapter$AddAddressViewHolder_ViewBinding(
      RecentAddressAdapter.AddAddressViewHolder target, View source) {
    this.target = target;

    target.addAddress = Utils.findRequiredViewAsType(source, R.id.addAddressRL, "field 'addAddress'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RecentAddressAdapter.AddAddressViewHolder target = this.target;
    // Because target is nulled just below, a second unbind finds it null and throws, so each
    // binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addAddress = null;
  }
}
