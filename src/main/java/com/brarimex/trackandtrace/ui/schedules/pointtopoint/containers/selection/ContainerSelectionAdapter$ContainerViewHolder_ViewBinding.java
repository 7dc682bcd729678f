/*
 * Connects a container cell's holder to its card, icon and label views by id, and later clears
 * those links. The constructor fills the holder's fields from the given root view and fails if an
 * id is missing or a view has a different type. unbind can succeed only once.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.containers.selection;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class ContainerSelectionAdapter$ContainerViewHolder_ViewBinding implements Unbinder {
  private ContainerSelectionAdapter.ContainerViewHolder target;

  public ContainerSelectionAdapter$ContainerViewHolder_ViewBinding(
      ContainerSelectionAdapter.ContainerViewHolder target, View source) {
    // The holder is kept so that unbind can null out the same fields later.
    this.target = target;

    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", CardView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.container_icon, "field 'icon'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    ContainerSelectionAdapter.ContainerViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;
    target.icon = null;
    target.container = null;
  }
}
