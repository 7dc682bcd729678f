/*
 * Binds a country row's view to PortSelectionAdapter.CountryViewHolder. The constructor looks up
 * the R.id.text view in the row and stores it in the holder's name field as a TranslatableTV, and
 * unbind clears that field again.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.selection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class PortSelectionAdapter$CountryViewHolder_ViewBinding implements Unbinder {
  private PortSelectionAdapter.CountryViewHolder target;

  public PortSelectionAdapter$CountryViewHolder_ViewBinding(
      PortSelectionAdapter.CountryViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row has no such view or it has another type, naming the
    // field in its message.
    target.name = Utils.findRequiredViewAsType(source, R.id.text, "field 'name'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    PortSelectionAdapter.CountryViewHolder target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
