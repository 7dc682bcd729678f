/*
 * Wires the TranslatableTV with id R.id.header into the header field of a
 * PortsListAdapter.HeaderViewHolder, failing if that view is absent, and lets unbind clear it
 * again.
 */
package com.brarimex.trackandtrace.ui.spotOffers.porttoport;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class PortsListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private PortsListAdapter.HeaderViewHolder target;

  public PortsListAdapter$HeaderViewHolder_ViewBinding(
      PortsListAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    PortsListAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.header = null;
  }
}
