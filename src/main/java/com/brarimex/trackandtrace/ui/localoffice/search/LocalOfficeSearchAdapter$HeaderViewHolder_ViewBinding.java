/*
 * Binds a HeaderViewHolder's header field to the TranslatableTV with id header in the row view,
 * and clears it on unbind.
 */
package com.brarimex.trackandtrace.ui.localoffice.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class LocalOfficeSearchAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private LocalOfficeSearchAdapter.HeaderViewHolder target;

  public LocalOfficeSearchAdapter$HeaderViewHolder_ViewBinding(LocalOfficeSearchAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Throws if the inflated header row lacks a view with id header or that view is not a
    // TranslatableTV.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    LocalOfficeSearchAdapter.HeaderViewHolder target = this.target;
    // Guards against a repeat unbind; after the first call target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
  }
}
