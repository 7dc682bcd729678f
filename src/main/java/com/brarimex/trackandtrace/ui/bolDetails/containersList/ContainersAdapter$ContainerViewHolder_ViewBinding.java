/*
 * Binds the two views of a container row holder when the holder is constructed, and clears them on
 * unbind. The name view must be a TranslatableTV and the layout may be any View; the required-view
 * lookups fail if either id is missing from the row layout.
 */
package com.brarimex.trackandtrace.ui.bolDetails.containersList;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class ContainersAdapter$ContainerViewHolder_ViewBinding implements Unbinder {
  private ContainersAdapter.ContainerViewHolder target;

  public ContainersAdapter$ContainerViewHolder_ViewBinding(ContainersAdapter.ContainerViewHolder target,
                                                           View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.container_name, "field 'name'", TranslatableTV.class);
    target.layout = Utils.findRequiredView(source, R.id.layout, "field 'layout'");
  }

  @Override
  public void unbind() {
    ContainersAdapter.ContainerViewHolder target = this.target;
    // The target is nulled before its fields, so a second unbind call finds null and throws
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.layout = null;
  }
}
