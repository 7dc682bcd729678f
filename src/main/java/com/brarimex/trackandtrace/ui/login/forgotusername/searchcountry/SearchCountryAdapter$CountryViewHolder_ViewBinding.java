/*
 * Binds the row's text view (R.id.text) into a country view holder's name field and releases it
 * again on unbind. The view must exist in the row layout, or binding fails. A second unbind throws
 * because the target is cleared on the first.
 */
package com.brarimex.trackandtrace.ui.login.forgotusername.searchcountry;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class SearchCountryAdapter$CountryViewHolder_ViewBinding implements Unbinder {
  private SearchCountryAdapter.CountryViewHolder target;

  public SearchCountryAdapter$CountryViewHolder_ViewBinding(SearchCountryAdapter.CountryViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.text, "field 'name'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    SearchCountryAdapter.CountryViewHolder target = this.target;
    // Clearing target first makes unbind one-shot, so a repeated call is reported instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
