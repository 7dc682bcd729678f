/*
 * Connects a footer row's help field to its footer text view, and clears the field on unbind.
 */
package com.brarimex.trackandtrace.ui.spotOffers.containers.spotselection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class SpotContainerSelectionAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private SpotContainerSelectionAdapter.FooterViewHolder target;

  public SpotContainerSelectionAdapter$FooterViewHolder_ViewBinding(
      SpotContainerSelectionAdapter.FooterViewHolder target, View source) {
    this.target = target;

    // Throws if R.id.footer is absent or is not a TranslatableTV.
    target.help = Utils.findRequiredViewAsType(source, R.id.footer, "field 'help'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    SpotContainerSelectionAdapter.FooterViewHolder target = this.target;
    // A second unbind throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.help = null;
  }
}
