/*
 * Looks up the four text views of one search row by id and stores them on a row holder, and clears
 * them again on unbind.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.previoussearches;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class PortCallsPreviousSearchesAdapter$PortCallsPreviousSearchesViewHolder_ViewBinding implements Unbinder {
  private PortCallsPreviousSearchesAdapter.PortCallsPreviousSearchesViewHolder target;

  @UiThread
  public PortCallsPreviousSearchesAdapter$PortCallsPreviousSearchesViewHolder_ViewBinding(
      PortCallsPreviousSearchesAdapter.PortCallsPreviousSearchesViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view there is not a
    // TranslatableTV; the quoted field name goes into that error message.
    target.port = Utils.findRequiredViewAsType(source, R.id.port_name, "field 'port'", TranslatableTV.class);
    target.from = Utils.findRequiredViewAsType(source, R.id.port_from, "field 'from'", TranslatableTV.class);
    target.to = Utils.findRequiredViewAsType(source, R.id.port_to, "field 'to'", TranslatableTV.class);
    target.portCallCountry = Utils.findRequiredViewAsType(source, R.id.port_call_country, "field 'portCallCountry'", TranslatableTV.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PortCallsPreviousSearchesAdapter.PortCallsPreviousSearchesViewHolder target = this.target;
    // Unbinding twice is refused: the first call nulls target, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.port = null;
    target.from = null;
    target.to = null;
    target.portCallCountry = null;
  }
}
