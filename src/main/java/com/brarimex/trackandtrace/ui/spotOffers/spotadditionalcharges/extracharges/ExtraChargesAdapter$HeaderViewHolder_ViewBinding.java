/*
 * Assigns the header row's single TranslatableTV, found by the blue_header ID, to the holder and
 * nulls it on unbind. Construction fails if the view is missing or of another type, and unbind
 * throws if called twice.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges.extracharges;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class ExtraChargesAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private ExtraChargesAdapter.HeaderViewHolder target;

  public ExtraChargesAdapter$HeaderViewHolder_ViewBinding(
      ExtraChargesAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.blue_header, "field 'header'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    ExtraChargesAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
  }
}
