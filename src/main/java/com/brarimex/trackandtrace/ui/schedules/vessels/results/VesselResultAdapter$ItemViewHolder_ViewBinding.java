/*
 * Binds the schedule item row's port, terminal, arrival, voyage and departure text views by id
 * into an ItemViewHolder. It nulls them again on unbind, which may run only once. A missing or
 * wrongly typed view makes the constructor throw.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.results;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class VesselResultAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private VesselResultAdapter.ItemViewHolder target;

  public VesselResultAdapter$ItemViewHolder_ViewBinding(VesselResultAdapter.ItemViewHolder target, View source) {
    this.target = target;
    target.port = Utils.findRequiredViewAsType(source, R.id.item_port, "field 'port'", TranslatableTV.class);
    target.terminal = Utils.findRequiredViewAsType(source, R.id.item_terminal, "field 'terminal'", TranslatableTV.class);
    target.arrival = Utils.findRequiredViewAsType(source, R.id.item_arrival, "field 'arrival'", TranslatableTV.class);
    target.voyage = Utils.findRequiredViewAsType(source, R.id.item_voyage, "field 'voyage'", TranslatableTV.class);
    target.departure = Utils.findRequiredViewAsType(source, R.id.item_departure, "field 'departure'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    VesselResultAdapter.ItemViewHolder target = this.target;
    // The cleared target marks that unbind has already happened, so a repeat call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.port = null;
    target.terminal = null;
    target.arrival = null;
    target.voyage = null;
    target.departure = null;
  }
}
