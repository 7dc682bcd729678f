/*
 * Finds the footer's help view by id, stores it on the footer holder, and sets it back to null on
 * unbind.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.containers.selection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;

public class ContainerSelectionAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private ContainerSelectionAdapter.FooterViewHolder target;

  public ContainerSelectionAdapter$FooterViewHolder_ViewBinding(
      ContainerSelectionAdapter.FooterViewHolder target, View source) {
    this.target = target;

    // The plain lookup is enough here because the field is typed as View, so no type check is
    // needed.
    target.help = Utils.findRequiredView(source, R.id.container_help, "field 'help'");
  }

  @Override
  public void unbind() {
    ContainerSelectionAdapter.FooterViewHolder target = this.target;
    // Calling unbind again after it has run throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.help = null;
  }
}
