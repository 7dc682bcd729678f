/*
 * Connects the booking-error fragment's toolbar, its two action labels and its scroll container to
 * the views in the inflated layout, and nulls them on unbind.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotbookingerror;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class SpotOfferBookingErrorFragment_ViewBinding implements Unbinder {
  private SpotOfferBookingErrorFragment target;

  public SpotOfferBookingErrorFragment_ViewBinding(SpotOfferBookingErrorFragment target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view is not of the expected
    // class, for example if booking_try_again is not a TranslatableTV.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bookingTryAgain = Utils.findRequiredViewAsType(source, R.id.booking_try_again, "field 'bookingTryAgain'", TranslatableTV.class);
    target.bookingNewSearch = Utils.findRequiredViewAsType(source, R.id.booking_new_search, "field 'bookingNewSearch'", TranslatableTV.class);
    target.offerDetailErrorLL = Utils.findRequiredViewAsType(source, R.id.offerDetailErrorLL, "field 'offerDetailErrorLL'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    SpotOfferBookingErrorFragment target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind throws instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the fragment must not use these fields, for example in a late showCoRelationId
    // callback.
    target.toolbar = null;
    target.bookingTryAgain = null;
    target.bookingNewSearch = null;
    target.offerDetailErrorLL = null;
  }
}
