/*
 * Binds an OfficeViewHolder's office field to the TranslatableTV with id text, and clears that
 * field on unbind.
 */
package com.brarimex.trackandtrace.ui.localoffice.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class LocalOfficeSearchAdapter$OfficeViewHolder_ViewBinding implements Unbinder {
  private LocalOfficeSearchAdapter.OfficeViewHolder target;

  public LocalOfficeSearchAdapter$OfficeViewHolder_ViewBinding(LocalOfficeSearchAdapter.OfficeViewHolder target,
      View source) {
    this.target = target;

    // Uses the same id as the country row, because office and country rows are both inflated from
    // item_text.
    target.office = Utils.findRequiredViewAsType(source, R.id.text, "field 'office'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    LocalOfficeSearchAdapter.OfficeViewHolder target = this.target;
    // Calling unbind twice throws here, since target is cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.office = null;
  }
}
