/*
 * Links a header row holder to its view: the constructor looks up the TranslatableTV with id
 * header in the row and assigns it to the holder's header field, and unbind sets that field back
 * to null.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.cities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class CitySelectionAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private CitySelectionAdapter.HeaderViewHolder target;

  public CitySelectionAdapter$HeaderViewHolder_ViewBinding(
      CitySelectionAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming "field 'header'" when the header row has no such view or the
    // view has a different type.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    CitySelectionAdapter.HeaderViewHolder target = this.target;
    // Once unbind has run, target is null, so calling it again throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
  }
}
