/*
 * Binds a header row's view to PortSelectionAdapter.HeaderViewHolder. The constructor looks up
 * R.id.header and stores it in the holder's header field as a TranslatableTV, and unbind clears
 * it.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.selection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class PortSelectionAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private PortSelectionAdapter.HeaderViewHolder target;

  public PortSelectionAdapter$HeaderViewHolder_ViewBinding(
      PortSelectionAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // Throws with the field name in its message if the layout lacks this view or it is not a
    // TranslatableTV.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    PortSelectionAdapter.HeaderViewHolder target = this.target;
    // Guards against unbinding twice; target is nulled before the field so a repeat call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
  }
}
