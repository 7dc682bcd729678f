/*
 * Wires the thirteen fields of ScheduleDetailViewHolder to views found by id in a schedule detail
 * row, and unbind nulls the same fields so the holder no longer references those views.
 * ButterKnife.bind finds this class by appending a suffix to the holder's binary class name, which
 * carries the dollar sign. A lookup fails with an exception naming the field when the layout lacks
 * the id, so renaming an id in the layout or a field in the holder must be matched here.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.results.detail;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class PointToPointDetailAdapter$ScheduleDetailViewHolder_ViewBinding implements Unbinder {
  private PointToPointDetailAdapter.ScheduleDetailViewHolder target;

  public PointToPointDetailAdapter$ScheduleDetailViewHolder_ViewBinding(
      PointToPointDetailAdapter.ScheduleDetailViewHolder target, View source) {
    this.target = target;

    target.departureName = Utils.findRequiredViewAsType(source, R.id.point_to_point_departure_name, "field 'departureName'", TranslatableTV.class);
    target.transportName = Utils.findRequiredViewAsType(source, R.id.point_to_point_transport, "field 'transportName'", TranslatableTV.class);
    target.flagIcon = Utils.findRequiredViewAsType(source, R.id.point_to_point_transport_icon, "field 'flagIcon'", ImageView.class);
    target.arrivalName = Utils.findRequiredViewAsType(source, R.id.point_to_point_arrival_name, "field 'arrivalName'", TranslatableTV.class);
    target.VesselCountryCode = Utils.findRequiredViewAsType(source, R.id.country_name, "field 'VesselCountryCode'", TranslatableTV.class);
    target.vesselCode = Utils.findRequiredViewAsType(source, R.id.point_to_point_voyage_code, "field 'vesselCode'", TranslatableTV.class);
    target.depdate = Utils.findRequiredViewAsType(source, R.id.point_to_point_departure_date, "field 'depdate'", TranslatableTV.class);
    target.deptime = Utils.findRequiredViewAsType(source, R.id.point_to_point_departure_date_time, "field 'deptime'", TranslatableTV.class);
    // The arrival date and time come from the ids ending in _2, and the adapter writes the arrival
    // values into these views.
    target.arrdate = Utils.findRequiredViewAsType(source, R.id.point_to_point_departure_date_2, "field 'arrdate'", TranslatableTV.class);
    target.arrtime = Utils.findRequiredViewAsType(source, R.id.point_to_point_departure_date_time_2, "field 'arrtime'", TranslatableTV.class);
    // These three views are found without a type cast because the holder only changes their
    // visibility.
    target.continuous = Utils.findRequiredView(source, R.id.point_to_point_continuation, "field 'continuous'");
    target.spinner = Utils.findRequiredView(source, R.id.point_to_point_turnaround, "field 'spinner'");
    target.voyageLabel = Utils.findRequiredView(source, R.id.point_to_point_voyage_label, "field 'voyageLabel'");
  }

  @Override
  public void unbind() {
    PointToPointDetailAdapter.ScheduleDetailViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.departureName = null;
    target.transportName = null;
    target.flagIcon = null;
    target.arrivalName = null;
    target.VesselCountryCode = null;
    target.vesselCode = null;
    target.depdate = null;
    target.deptime = null;
    target.arrdate = null;
    target.arrtime = null;
    target.continuous = null;
    target.spinner = null;
    target.voyageLabel = null;
  }
}
