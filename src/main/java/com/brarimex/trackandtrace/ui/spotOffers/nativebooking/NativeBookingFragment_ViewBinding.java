package com.brarimex.trackandtrace.ui.spotOffers.nativebooking;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brarimex.trackandtrace.R;

/**
 * Connects NativeBookingFragment's view fields to the inflated layout: the constructor looks up
 * each id under the given root and assigns it to the matching field, and unbind later clears them.
 * findRequiredViewAsType fails with a message naming the field when a view is missing or has the
 * wrong type. The grey swipe button is fetched as a plain View, without a type check.
 */
public class NativeBookingFragment_ViewBinding implements Unbinder {
  private NativeBookingFragment target;

  /**
   * Every view must exist in the given root, so a layout without one of these ids fails here,
   * before the fragment uses any field.
   */
  public NativeBookingFragment_ViewBinding(NativeBookingFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bookingVp = Utils.findRequiredViewAsType(source, R.id.bookingVp, "field 'bookingVp'", ViewPager.class);
    target.dotIndicator = Utils.findRequiredViewAsType(source, R.id.dotIndicator, "field 'dotIndicator'", TabLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    target.alertMessage = Utils.findRequiredViewAsType(source, R.id.alertMessage, "field 'alertMessage'", AppCompatTextView.class);
    target.swipeBtnLayout = Utils.findRequiredViewAsType(source, R.id.btn_swipe_layout, "field 'swipeBtnLayout'", MotionLayout.class);
    target.termNConditionCheck = Utils.findRequiredViewAsType(source, R.id.acceptBooking, "field 'termNConditionCheck'", AppCompatCheckBox.class);
    target.buttonBackground = Utils.findRequiredViewAsType(source, R.id.button_background, "field 'buttonBackground'", ImageView.class);
    target.termsConditions = Utils.findRequiredViewAsType(source, R.id.lb_terms_conditions, "field 'termsConditions'", AppCompatTextView.class);
    target.readConditions = Utils.findRequiredViewAsType(source, R.id.lb_have_read, "field 'readConditions'", AppCompatTextView.class);
    // Typed only as View, so any view class with this id is accepted.
    target.greySwipeButton = Utils.findRequiredView(source, R.id.grey_swipe_button, "field 'greySwipeButton'");
  }

  /**
   * Clears the target reference first, so a second call reaches the null check and throws instead
   * of clearing again.
   */
  @Override
  public void unbind() {
    NativeBookingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null, so the fragment holds no views after unbinding.
    target.toolbar = null;
    target.bookingVp = null;
    target.dotIndicator = null;
    target.loading = null;
    target.alertMessage = null;
    target.swipeBtnLayout = null;
    target.termNConditionCheck = null;
    target.buttonBackground = null;
    target.termsConditions = null;
    target.readConditions = null;
    target.greySwipeButton = null;
  }
}
