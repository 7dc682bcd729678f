/*
 * Binds a CountryViewHolder's name field to the TranslatableTV with id text in the row view, and
 * clears the field again on unbind.
 */
package com.brarimex.trackandtrace.ui.localoffice.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class LocalOfficeSearchAdapter$CountryViewHolder_ViewBinding implements Unbinder {
  private LocalOfficeSearchAdapter.CountryViewHolder target;

  public LocalOfficeSearchAdapter$CountryViewHolder_ViewBinding(LocalOfficeSearchAdapter.CountryViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row has no view with that id or the view is not a
    // TranslatableTV.
    target.name = Utils.findRequiredViewAsType(source, R.id.text, "field 'name'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    LocalOfficeSearchAdapter.CountryViewHolder target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
