/*
 * Looks up the header row's seven views by id in the inflated layout and assigns them to the
 * holder's fields, failing if any is missing; unbind sets them back to null.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class VesselsSearchAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private VesselsSearchAdapter.HeaderViewHolder target;

  public VesselsSearchAdapter$HeaderViewHolder_ViewBinding(VesselsSearchAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws an IllegalStateException naming the field when the id is absent from
    // the layout.
    target.vesselSearchField = Utils.findRequiredView(source, R.id.vessel_search_field, "field 'vesselSearchField'");
    target.fromDateField = Utils.findRequiredView(source, R.id.vessel_from_date_field, "field 'fromDateField'");
    target.toDateField = Utils.findRequiredView(source, R.id.vessel_to_date_field, "field 'toDateField'");
    // The AsType variant also casts to TranslatableTV and fails if the view has another type.
    target.vessel = Utils.findRequiredViewAsType(source, R.id.vessels_name, "field 'vessel'", TranslatableTV.class);
    target.from = Utils.findRequiredViewAsType(source, R.id.vessels_from, "field 'from'", TranslatableTV.class);
    target.to = Utils.findRequiredViewAsType(source, R.id.vessels_to, "field 'to'", TranslatableTV.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.vessels_search, "field 'search'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    VesselsSearchAdapter.HeaderViewHolder target = this.target;
    // Unbinding works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vesselSearchField = null;
    target.fromDateField = null;
    target.toDateField = null;
    target.vessel = null;
    target.from = null;
    target.to = null;
    target.search = null;
  }
}
