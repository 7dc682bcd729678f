/*
 * Binds the fragment's @BindView fields to the views of an inflated layout and clears them again.
 * The constructor looks up each id under source and assigns the result to the matching field.
 * unbind nulls all sixteen fields and drops the target, so the fragment no longer holds the views
 * once they are released.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingSummary;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;

public class BookingSummaryFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind can reach the fragment; it becomes null once unbind has run.
   */
  private BookingSummaryFragment target;

  public BookingSummaryFragment_ViewBinding(BookingSummaryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view has another type; the quoted field name goes into that error message.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
    target.ownerName = Utils.findRequiredViewAsType(source, R.id.tvPriceOwner, "field 'ownerName'", AppCompatTextView.class);
    target.arrivalPort = Utils.findRequiredViewAsType(source, R.id.lbFromValue, "field 'arrivalPort'", AppCompatTextView.class);
    target.destinationPort = Utils.findRequiredViewAsType(source, R.id.lbToValue, "field 'destinationPort'", AppCompatTextView.class);
    target.transitTime = Utils.findRequiredViewAsType(source, R.id.lbTransitValue, "field 'transitTime'", AppCompatTextView.class);
    target.containerNumber = Utils.findRequiredViewAsType(source, R.id.lbNoOfContainersValue, "field 'containerNumber'", AppCompatTextView.class);
    target.containerType = Utils.findRequiredViewAsType(source, R.id.lbContainerValue, "field 'containerType'", AppCompatTextView.class);
    target.containerWeight = Utils.findRequiredViewAsType(source, R.id.lbWeightValue, "field 'containerWeight'", AppCompatTextView.class);
    target.commodityType = Utils.findRequiredViewAsType(source, R.id.lbCommodityValue, "field 'commodityType'", AppCompatTextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.lbPrice, "field 'totalPrice'", AppCompatTextView.class);
    target.basePrice = Utils.findRequiredViewAsType(source, R.id.lbPriceValue, "field 'basePrice'", AppCompatTextView.class);
    target.labelCustomerName = Utils.findRequiredViewAsType(source, R.id.customerName, "field 'labelCustomerName'", AppCompatTextView.class);
    target.priceType = Utils.findRequiredViewAsType(source, R.id.lbTotalPriceTypeValue, "field 'priceType'", AppCompatTextView.class);
    target.loadingAddressValue = Utils.findRequiredViewAsType(source, R.id.lbLoadingAddressValue, "field 'loadingAddressValue'", AppCompatTextView.class);
    target.loadingTimeValue = Utils.findRequiredViewAsType(source, R.id.lbLoadingTimeValue, "field 'loadingTimeValue'", AppCompatTextView.class);
    target.additionalDetailsGroup = Utils.findRequiredViewAsType(source, R.id.additionalDetailsGroup, "field 'additionalDetailsGroup'", Group.class);
  }

  @Override
  public void unbind() {
    BookingSummaryFragment target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the old views be garbage-collected while the fragment itself lives
    // on.
    target.loading = null;
    target.ownerName = null;
    target.arrivalPort = null;
    target.destinationPort = null;
    target.transitTime = null;
    target.containerNumber = null;
    target.containerType = null;
    target.containerWeight = null;
    target.commodityType = null;
    target.totalPrice = null;
    target.basePrice = null;
    target.labelCustomerName = null;
    target.priceType = null;
    target.loadingAddressValue = null;
    target.loadingTimeValue = null;
    target.additionalDetailsGroup = null;
  }
}
