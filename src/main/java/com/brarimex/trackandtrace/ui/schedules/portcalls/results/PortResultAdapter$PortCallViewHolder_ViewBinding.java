/*
 * Wires the five text views of one port-call row into a PortCallViewHolder and releases them on
 * unbind. The target field is both the object to clear and the marker of a live binding: unbind
 * copies it, nulls it, then nulls each view field, so a repeated unbind throws
 * IllegalStateException.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.results;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class PortResultAdapter$PortCallViewHolder_ViewBinding implements Unbinder {
  private PortResultAdapter.PortCallViewHolder target;

  @UiThread
  public PortResultAdapter$PortCallViewHolder_ViewBinding(
      PortResultAdapter.PortCallViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this lookup throw when the row is created,
    // with the quoted field name in the message.
    target.vessel = Utils.findRequiredViewAsType(source, R.id.port_call_vessel, "field 'vessel'", TranslatableTV.class);
    target.terminal = Utils.findRequiredViewAsType(source, R.id.port_call_terminal, "field 'terminal'", TranslatableTV.class);
    target.arrival = Utils.findRequiredViewAsType(source, R.id.port_call_arrival, "field 'arrival'", TranslatableTV.class);
    target.voyage = Utils.findRequiredViewAsType(source, R.id.port_call_voyage, "field 'voyage'", TranslatableTV.class);
    target.departure = Utils.findRequiredViewAsType(source, R.id.port_call_departure, "field 'departure'", TranslatableTV.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PortResultAdapter.PortCallViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vessel = null;
    target.terminal = null;
    target.arrival = null;
    target.voyage = null;
    target.departure = null;
  }
}
