/*
 * Links a city row holder to its view: the constructor finds the TranslatableTV with id text
 * inside the row and stores it in the holder's city field, and unbind clears that field again.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.cities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class CitySelectionAdapter$CityViewHolder_ViewBinding implements Unbinder {
  private CitySelectionAdapter.CityViewHolder target;

  public CitySelectionAdapter$CityViewHolder_ViewBinding(CitySelectionAdapter.CityViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming "field 'city'" if the row has no view with
    // this id or that view is not a TranslatableTV, so a layout mismatch fails here when the
    // holder is built.
    target.city = Utils.findRequiredViewAsType(source, R.id.text, "field 'city'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    CitySelectionAdapter.CityViewHolder target = this.target;
    // The target is nulled before its field is cleared, so each binding can be unbound once and a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.city = null;
  }
}
