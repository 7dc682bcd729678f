/*
 * Connects a header row's header field to its header text view, and clears the field on unbind.
 */
package com.brarimex.trackandtrace.ui.spotOffers.containers.spotselection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class SpotContainerSelectionAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private SpotContainerSelectionAdapter.HeaderViewHolder target;

  public SpotContainerSelectionAdapter$HeaderViewHolder_ViewBinding(
      SpotContainerSelectionAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // Throws if R.id.header is absent or is not a TranslatableTV.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    SpotContainerSelectionAdapter.HeaderViewHolder target = this.target;
    // A second unbind throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
  }
}
