/*
 * Links each text field of the adapter's search-criteria header holder to its view in the inflated
 * row, and clears those links on request. The constructor looks up ten TranslatableTV views by
 * resource id in the source view and stores them straight into the holder's package-visible
 * fields. unbind then nulls every one of them. The holder's constructor starts this through
 * ButterKnife.bind, so the fields are set before the adapter binds the row.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.results;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class PointToPointResultAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private PointToPointResultAdapter.HeaderViewHolder target;

  /**
   * Every lookup is required. A missing id, or a view of another class, ends in an exception whose
   * message names the field, so the layout must carry all ten ids.
   */
  public PointToPointResultAdapter$HeaderViewHolder_ViewBinding(
      PointToPointResultAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.from = Utils.findRequiredViewAsType(source, R.id.point_to_point_from, "field 'from'", TranslatableTV.class);
    target.haulageFromType = Utils.findRequiredViewAsType(source, R.id.from_haulage_type, "field 'haulageFromType'", TranslatableTV.class);
    target.fromCountry = Utils.findRequiredViewAsType(source, R.id.point_to_point_from_country, "field 'fromCountry'", TranslatableTV.class);
    target.to = Utils.findRequiredViewAsType(source, R.id.point_to_point_to, "field 'to'", TranslatableTV.class);
    target.toHaulageType = Utils.findRequiredViewAsType(source, R.id.to_haulage_type, "field 'toHaulageType'", TranslatableTV.class);
    target.toCountry = Utils.findRequiredViewAsType(source, R.id.point_to_point_to_country, "field 'toCountry'", TranslatableTV.class);
    target.dateLabel = Utils.findRequiredViewAsType(source, R.id.point_to_point_date_label, "field 'dateLabel'", TranslatableTV.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.point_to_point_date, "field 'date'", TranslatableTV.class);
    target.weeks = Utils.findRequiredViewAsType(source, R.id.point_to_point_weeks, "field 'weeks'", TranslatableTV.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.point_to_point_container, "field 'container'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field is nulled before the views are released. A second
    // unbind therefore fails fast with IllegalStateException instead of touching cleared fields.
    PointToPointResultAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.from = null;
    target.haulageFromType = null;
    target.fromCountry = null;
    target.to = null;
    target.toHaulageType = null;
    target.toCountry = null;
    target.dateLabel = null;
    target.date = null;
    target.weeks = null;
    target.container = null;
  }
}
