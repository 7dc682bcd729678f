/*
 * Connects a container row's ContainerViewHolder fields to the card, icon and label views inside
 * the inflated row, and clears those fields again on unbind.
 */
package com.brarimex.trackandtrace.ui.spotOffers.containers.spotselection;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class SpotContainerSelectionAdapter$ContainerViewHolder_ViewBinding implements Unbinder {
  private SpotContainerSelectionAdapter.ContainerViewHolder target;

  public SpotContainerSelectionAdapter$ContainerViewHolder_ViewBinding(
      SpotContainerSelectionAdapter.ContainerViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has a different
    // type, so a layout mismatch fails as soon as the holder is created.
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", CardView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.container_icon, "field 'icon'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    SpotContainerSelectionAdapter.ContainerViewHolder target = this.target;
    // target is cleared after the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;
    target.icon = null;
    target.container = null;
  }
}
