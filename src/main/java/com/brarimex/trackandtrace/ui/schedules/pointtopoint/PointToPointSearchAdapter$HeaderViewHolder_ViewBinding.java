/*
 * Looks up each view of the point-to-point search header layout by id under the source view and
 * stores it in the matching field of a HeaderViewHolder. Later, unbind clears all of those fields
 * again. The constructor does every lookup at once. If a view is missing or has the wrong type,
 * construction stops with an exception that names the field through the quoted description string.
 * unbind undoes the constructor field by field, and it works only once per binding because it
 * drops its own reference to the holder first.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

/**
 * Implements Unbinder so that the object made for a holder can later release the view references
 * it filled in.
 */
public class PointToPointSearchAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It becomes null after unbind, which is how a second unbind
   * call is detected.
   */
  private PointToPointSearchAdapter.HeaderViewHolder target;

  /**
   * source is the root view searched for every id. The quoted "field '...'" strings are used only
   * to build the error message when a lookup fails.
   */
  public PointToPointSearchAdapter$HeaderViewHolder_ViewBinding(
      PointToPointSearchAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call finds the id under source and casts it to the given class.
    // A missing view or a view of another class throws, so the layout and the holder must agree on
    // both ids and types.
    target.from = Utils.findRequiredViewAsType(source, R.id.point_to_point_from, "field 'from'", TranslatableTV.class);
    target.fromCityBtn = Utils.findRequiredViewAsType(source, R.id.from_city_button, "field 'fromCityBtn'", ImageView.class);
    target.fromHaulageMerchant = Utils.findRequiredViewAsType(source, R.id.point_to_point_from_haulage_merchant, "field 'fromHaulageMerchant'", TranslatableTV.class);
    target.fromHaulageCarrier = Utils.findRequiredViewAsType(source, R.id.point_to_point_from_haulage_carrier, "field 'fromHaulageCarrier'", TranslatableTV.class);
    target.to = Utils.findRequiredViewAsType(source, R.id.point_to_point_to, "field 'to'", TranslatableTV.class);
    target.toCityBtn = Utils.findRequiredViewAsType(source, R.id.to_city_button, "field 'toCityBtn'", ImageView.class);
    target.toHaulageMerchant = Utils.findRequiredViewAsType(source, R.id.point_to_point_to_haulage_merchant, "field 'toHaulageMerchant'", TranslatableTV.class);
    target.toHaulageCarrier = Utils.findRequiredViewAsType(source, R.id.point_to_point_to_haulage_carrier, "field 'toHaulageCarrier'", TranslatableTV.class);
    target.earliestDeparture = Utils.findRequiredViewAsType(source, R.id.point_to_point_earliest_departure, "field 'earliestDeparture'", TranslatableTV.class);
    target.latestArrival = Utils.findRequiredViewAsType(source, R.id.point_to_point_latest_arrival, "field 'latestArrival'", TranslatableTV.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.point_to_point_date, "field 'date'", TranslatableTV.class);
    target.weeksLabel = Utils.findRequiredViewAsType(source, R.id.point_to_point_weeks_label, "field 'weeksLabel'", TranslatableTV.class);
    target.weeksTwo = Utils.findRequiredViewAsType(source, R.id.point_to_point_weeks_two, "field 'weeksTwo'", TranslatableTV.class);
    target.weeksFour = Utils.findRequiredViewAsType(source, R.id.point_to_point_weeks_four, "field 'weeksFour'", TranslatableTV.class);
    target.weeksSix = Utils.findRequiredViewAsType(source, R.id.point_to_point_weeks_six, "field 'weeksSix'", TranslatableTV.class);
    target.weeksEight = Utils.findRequiredViewAsType(source, R.id.point_to_point_weeks_eight, "field 'weeksEight'", TranslatableTV.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.point_to_point_container, "field 'container'", TranslatableTV.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.point_to_point_search, "field 'search'", TranslatableTV.class);
    target.previous = Utils.findRequiredViewAsType(source, R.id.point_to_point_previous, "field 'previous'", TranslatableTV.class);
    // These three must really be MotionLayout, because the holder calls transitionToStart and
    // transitionToEnd on them.
    target.haulageFromToggle = Utils.findRequiredViewAsType(source, R.id.haulage_from_toggle, "field 'haulageFromToggle'", MotionLayout.class);
    target.haulageToToggle = Utils.findRequiredViewAsType(source, R.id.haulage_to_toggle, "field 'haulageToToggle'", MotionLayout.class);
    target.fromCityField = Utils.findRequiredViewAsType(source, R.id.from_city_field, "field 'fromCityField'", RelativeLayout.class);
    target.toCityField = Utils.findRequiredViewAsType(source, R.id.to_city_field, "field 'toCityField'", RelativeLayout.class);
    target.arrival_departure_toggle = Utils.findRequiredViewAsType(source, R.id.arrival_departure_toggle, "field 'arrival_departure_toggle'", MotionLayout.class);
    target.calendar_launcher = Utils.findRequiredViewAsType(source, R.id.calendar_launcher, "field 'calendar_launcher'", ImageView.class);
    target.dateField = Utils.findRequiredViewAsType(source, R.id.date_field, "field 'dateField'", RelativeLayout.class);
    target.latest_arrival_icon = Utils.findRequiredViewAsType(source, R.id.latest_arrival_icon, "field 'latest_arrival_icon'", ImageView.class);
    target.erliest_departure_icon = Utils.findRequiredViewAsType(source, R.id.erliest_departure_icon, "field 'erliest_departure_icon'", ImageView.class);
    // The handle and the form are looked up without a type because the holder declares them as
    // plain View and only uses visibility and click listeners on them.
    target.advancedSearchHandle = Utils.findRequiredView(source, R.id.advances_search_handle, "field 'advancedSearchHandle'");
    target.advancedSearchForm = Utils.findRequiredView(source, R.id.advanced_search_form, "field 'advancedSearchForm'");
    target.advancedSearchChevron = Utils.findRequiredViewAsType(source, R.id.advances_search_chevron, "field 'advancedSearchChevron'", ImageView.class);
    // The ids (mearchant_icon, carrier_icon and the to_ variants) are spelled as in the layout and
    // differ from the field names, so renaming either side must keep this pairing.
    target.fromHaulageMerchantIcon = Utils.findRequiredViewAsType(source, R.id.mearchant_icon, "field 'fromHaulageMerchantIcon'", ImageView.class);
    target.fromHaulageCarrierIcon = Utils.findRequiredViewAsType(source, R.id.carrier_icon, "field 'fromHaulageCarrierIcon'", ImageView.class);
    target.toHaulageMerchantIcon = Utils.findRequiredViewAsType(source, R.id.to_mearchant_icon, "field 'toHaulageMerchantIcon'", ImageView.class);
    target.toHaulageCarrierIcon = Utils.findRequiredViewAsType(source, R.id.to_carrier_icon, "field 'toHaulageCarrierIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    PointToPointSearchAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, in the same order, so the holder stops keeping the
    // views alive. A field added to the constructor must also be cleared here.
    target.from = null;
    target.fromCityBtn = null;
    target.fromHaulageMerchant = null;
    target.fromHaulageCarrier = null;
    target.to = null;
    target.toCityBtn = null;
    target.toHaulageMerchant = null;
    target.toHaulageCarrier = null;
    target.earliestDeparture = null;
    target.latestArrival = null;
    target.date = null;
    target.weeksLabel = null;
    target.weeksTwo = null;
    target.weeksFour = null;
    target.weeksSix = null;
    target.weeksEight = null;
    target.container = null;
    target.search = null;
    target.previous = null;
    target.haulageFromToggle = null;
    target.haulageToToggle = null;
    target.fromCityField = null;
    target.toCityField = null;
    target.arrival_departure_toggle = null;
    target.calendar_launcher = null;
    target.dateField = null;
    target.latest_arrival_icon = null;
    target.erliest_departure_icon = null;
    target.advancedSearchHandle = null;
    target.advancedSearchForm = null;
    target.advancedSearchChevron = null;
    target.fromHaulageMerchantIcon = null;
    target.fromHaulageCarrierIcon = null;
    target.toHaulageMerchantIcon = null;
    target.toHaulageCarrierIcon = null;
  }
}
