/*
 * Looks up the five header text views of a port-call result list and stores them in the
 * HeaderViewHolder's fields, then clears those fields again on unbind. The held target also
 * records whether the binding is still live: unbind copies it, nulls it, then nulls each view
 * field, so a second unbind throws instead of doing nothing.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.results;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class PortResultAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private PortResultAdapter.HeaderViewHolder target;

  @UiThread
  public PortResultAdapter$HeaderViewHolder_ViewBinding(PortResultAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the inflated header
    // layout or the view found is not a TranslatableTV.
    target.portFor = Utils.findRequiredViewAsType(source, R.id.port_for, "field 'portFor'", TranslatableTV.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.port_name, "field 'name'", TranslatableTV.class);
    target.from = Utils.findRequiredViewAsType(source, R.id.port_from, "field 'from'", TranslatableTV.class);
    target.to = Utils.findRequiredViewAsType(source, R.id.port_to, "field 'to'", TranslatableTV.class);
    target.portCallCountry = Utils.findRequiredViewAsType(source, R.id.port_call_result_country, "field 'portCallCountry'", TranslatableTV.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PortResultAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.portFor = null;
    target.name = null;
    target.from = null;
    target.to = null;
    target.portCallCountry = null;
  }
}
