/*
 * Connects SpotOffersFragment's view fields to views found by resource id in an inflated layout,
 * and clears them again. The constructor looks up every id at once and stops at the first one that
 * is absent or of the wrong class. unbind nulls the same fields and the stored target, so it can
 * run only once per binding. The fragment's fields must stay non-private for these direct writes
 * to compile.
 */
package com.brarimex.trackandtrace.ui.spotOffers;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class SpotOffersFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind and is null afterwards. unbind relies on that null to reject a
   * second call.
   */
  private SpotOffersFragment target;

  /**
   * Every lookup is required: a missing id or a view of another class makes the Utils helper
   * throw, and the quoted field name appears in the message. A layout edit that drops or retypes
   * one of these ids therefore fails here at runtime, not at compile time.
   */
  public SpotOffersFragment_ViewBinding(SpotOffersFragment target, View source) {
    this.target = target;

    // The lookups are independent of each other. Their order matters only because the first
    // failing id aborts the rest, leaving earlier fields assigned and later ones untouched.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.view_prices_btn = Utils.findRequiredViewAsType(source, R.id.view_prices_btn, "field 'view_prices_btn'", TranslatableTV.class);
    target.from = Utils.findRequiredViewAsType(source, R.id.point_to_point_from, "field 'from'", TranslatableTV.class);
    target.fromCityBtn = Utils.findRequiredViewAsType(source, R.id.from_city_button, "field 'fromCityBtn'", ImageView.class);
    target.fromHaulageMerchant = Utils.findRequiredViewAsType(source, R.id.point_to_point_from_haulage_merchant, "field 'fromHaulageMerchant'", TranslatableTV.class);
    target.fromHaulageCarrier = Utils.findRequiredViewAsType(source, R.id.point_to_point_from_haulage_carrier, "field 'fromHaulageCarrier'", TranslatableTV.class);
    target.to = Utils.findRequiredViewAsType(source, R.id.point_to_point_to, "field 'to'", TranslatableTV.class);
    target.commodityDetails = Utils.findRequiredViewAsType(source, R.id.commodity_details, "field 'commodityDetails'", TranslatableTV.class);
    target.containerDetailsTV = Utils.findRequiredViewAsType(source, R.id.container_details, "field 'containerDetailsTV'", TranslatableTV.class);
    target.toCityBtn = Utils.findRequiredViewAsType(source, R.id.to_city_button, "field 'toCityBtn'", ImageView.class);
    target.toHaulageMerchant = Utils.findRequiredViewAsType(source, R.id.point_to_point_to_haulage_merchant, "field 'toHaulageMerchant'", TranslatableTV.class);
    target.toHaulageCarrier = Utils.findRequiredViewAsType(source, R.id.point_to_point_to_haulage_carrier, "field 'toHaulageCarrier'", TranslatableTV.class);
    // The four haulage toggles are ConstraintLayout containers whose ids (merchantCL, carrierCL,
    // toMerchantCL, toCarrierCL) differ from their field names. Renaming either side means
    // updating both the layout and this mapping.
    target.haulageFromMerchantToggle = Utils.findRequiredViewAsType(source, R.id.merchantCL, "field 'haulageFromMerchantToggle'", ConstraintLayout.class);
    target.haulageFromCarrierToggle = Utils.findRequiredViewAsType(source, R.id.carrierCL, "field 'haulageFromCarrierToggle'", ConstraintLayout.class);
    target.haulageToMerchantToggle = Utils.findRequiredViewAsType(source, R.id.toMerchantCL, "field 'haulageToMerchantToggle'", ConstraintLayout.class);
    target.haulageToCarrierToggle = Utils.findRequiredViewAsType(source, R.id.toCarrierCL, "field 'haulageToCarrierToggle'", ConstraintLayout.class);
    target.fromCityField = Utils.findRequiredViewAsType(source, R.id.from_city_field, "field 'fromCityField'", RelativeLayout.class);
    target.toCityField = Utils.findRequiredViewAsType(source, R.id.to_city_field, "field 'toCityField'", RelativeLayout.class);
    // The field-name strings only feed error messages, so an id such as mearchant_icon must match
    // the layout exactly as written.
    target.fromHaulageMerchantIcon = Utils.findRequiredViewAsType(source, R.id.mearchant_icon, "field 'fromHaulageMerchantIcon'", ImageView.class);
    target.fromHaulageCarrierIcon = Utils.findRequiredViewAsType(source, R.id.carrier_icon, "field 'fromHaulageCarrierIcon'", ImageView.class);
    target.toHaulageMerchantIcon = Utils.findRequiredViewAsType(source, R.id.to_merchant_icon, "field 'toHaulageMerchantIcon'", ImageView.class);
    target.toHaulageCarrierIcon = Utils.findRequiredViewAsType(source, R.id.to_carrier_icon, "field 'toHaulageCarrierIcon'", ImageView.class);
    target.spotLayout = Utils.findRequiredViewAsType(source, R.id.spot_offer_layout, "field 'spotLayout'", LinearLayout.class);
    target.decreaseContainer = Utils.findRequiredViewAsType(source, R.id.container_decrease, "field 'decreaseContainer'", AppCompatImageView.class);
    target.increaseContainer = Utils.findRequiredViewAsType(source, R.id.container_increase, "field 'increaseContainer'", AppCompatImageView.class);
    target.containerNumbersTV = Utils.findRequiredViewAsType(source, R.id.number_container, "field 'containerNumbersTV'", TranslatableTV.class);
    // The type check accepts subclasses, so any EditText subclass placed at weight_container also
    // binds here.
    target.containerWeightET = Utils.findRequiredViewAsType(source, R.id.weight_container, "field 'containerWeightET'", EditText.class);
    target.recentSearchList = Utils.findRequiredViewAsType(source, R.id.recent_search_list, "field 'recentSearchList'", RecyclerView.class);
    // The last five fields use findRequiredView, which checks only that the view exists. No class
    // is checked, so these fields receive a plain View.
    target.recentSearchView = Utils.findRequiredView(source, R.id.recent_search_view, "field 'recentSearchView'");
    target.merchantFromSlider = Utils.findRequiredView(source, R.id.merchantFromSlider, "field 'merchantFromSlider'");
    target.carrierFromSlider = Utils.findRequiredView(source, R.id.carrierFromSlider, "field 'carrierFromSlider'");
    target.carrierToSlider = Utils.findRequiredView(source, R.id.carrierToSlider, "field 'carrierToSlider'");
    target.merchantToSlider = Utils.findRequiredView(source, R.id.merchantToSlider, "field 'merchantToSlider'");
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the method null the shared field before clearing the
    // fragment. A second call then sees null and throws instead of clearing twice.
    SpotOffersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here so the fragment no longer references
    // the views after unbind. Any binding added above needs a matching line in this list.
    target.toolbar = null;
    target.view_prices_btn = null;
    target.from = null;
    target.fromCityBtn = null;
    target.fromHaulageMerchant = null;
    target.fromHaulageCarrier = null;
    target.to = null;
    target.commodityDetails = null;
    target.containerDetailsTV = null;
    target.toCityBtn = null;
    target.toHaulageMerchant = null;
    target.toHaulageCarrier = null;
    target.haulageFromMerchantToggle = null;
    target.haulageFromCarrierToggle = null;
    target.haulageToMerchantToggle = null;
    target.haulageToCarrierToggle = null;
    target.fromCityField = null;
    target.toCityField = null;
    target.fromHaulageMerchantIcon = null;
    target.fromHaulageCarrierIcon = null;
    target.toHaulageMerchantIcon = null;
    target.toHaulageCarrierIcon = null;
    target.spotLayout = null;
    target.decreaseContainer = null;
    target.increaseContainer = null;
    target.containerNumbersTV = null;
    target.containerWeightET = null;
    target.recentSearchList = null;
    target.recentSearchView = null;
    target.merchantFromSlider = null;
    target.carrierFromSlider = null;
    target.carrierToSlider = null;
    target.merchantToSlider = null;
  }
}
