/*
 * Binds and unbinds the ten text views of one previous-search row holder. The constructor looks
 * each view up by id in the row view and stores it in the matching holder field. unbind clears
 * them all. unbind works once; a second call throws.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.previoussearches;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class PointToPointPreviousSearchesAdapter$PointToPointPreviousSearchesViewHolder_ViewBinding implements Unbinder {
  private PointToPointPreviousSearchesAdapter.PointToPointPreviousSearchesViewHolder target;

  public PointToPointPreviousSearchesAdapter$PointToPointPreviousSearchesViewHolder_ViewBinding(
      PointToPointPreviousSearchesAdapter.PointToPointPreviousSearchesViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is not a
    // TranslatableTV, naming the quoted field in the message, so a mismatched layout fails when
    // the row is created.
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
    PointToPointPreviousSearchesAdapter.PointToPointPreviousSearchesViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind fail with IllegalStateException
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the views, so the views can be released
    // even while the holder is still referenced.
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
