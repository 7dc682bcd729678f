/*
 * Binds the header holder's title label to its view by id, requiring it to be a TranslatableTV,
 * and releases it on unbind. A binding can be cleared only once.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.containers.selection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class ContainerSelectionAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private ContainerSelectionAdapter.HeaderViewHolder target;

  public ContainerSelectionAdapter$HeaderViewHolder_ViewBinding(
      ContainerSelectionAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // Throws if the header layout has no view with this id or if that view is not a
    // TranslatableTV.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    ContainerSelectionAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind hits the guard above.
    this.target = null;

    target.header = null;
  }
}
