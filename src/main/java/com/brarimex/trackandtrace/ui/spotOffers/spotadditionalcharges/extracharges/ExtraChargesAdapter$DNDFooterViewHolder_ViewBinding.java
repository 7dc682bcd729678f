/*
 * Links the footer holder's link layout and terms text to views found by ID in the row, and clears
 * them on unbind. A missing view, or one of a different type, makes construction throw. Unbind may
 * run only once; a second call throws IllegalStateException.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges.extracharges;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class ExtraChargesAdapter$DNDFooterViewHolder_ViewBinding implements Unbinder {
  private ExtraChargesAdapter.DNDFooterViewHolder target;

  public ExtraChargesAdapter$DNDFooterViewHolder_ViewBinding(
      ExtraChargesAdapter.DNDFooterViewHolder target, View source) {
    this.target = target;

    target.termsConditionsLink = Utils.findRequiredViewAsType(source, R.id.terms_conditions_link, "field 'termsConditionsLink'", RelativeLayout.class);
    target.termsConditions = Utils.findRequiredViewAsType(source, R.id.terms_conditions, "field 'termsConditions'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    ExtraChargesAdapter.DNDFooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call hits the check above instead of writing into
    // an already released holder.
    this.target = null;

    target.termsConditionsLink = null;
    target.termsConditions = null;
  }
}
