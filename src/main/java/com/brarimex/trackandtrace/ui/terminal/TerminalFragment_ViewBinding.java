/*
 * Connects TerminalFragment's view fields to the views of an inflated layout, and later clears
 * them. The constructor looks up each id in the source view and casts it to the field's type.
 * `unbind()` nulls the same twelve fields, so the fragment stops holding those views.
 */
package com.brarimex.trackandtrace.ui.terminal;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class TerminalFragment_ViewBinding implements Unbinder {
  private TerminalFragment target;

  public TerminalFragment_ViewBinding(TerminalFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type. A layout change therefore fails at bind time, not as a later
    // NullPointerException.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cityCountryTv = Utils.findRequiredViewAsType(source, R.id.city_country, "field 'cityCountryTv'", TranslatableTV.class);
    target.vesselNameAndVoyage = Utils.findRequiredViewAsType(source, R.id.vessel_name_voyage_number, "field 'vesselNameAndVoyage'", TranslatableTV.class);
    target.terminalName = Utils.findRequiredViewAsType(source, R.id.terminal_name, "field 'terminalName'", TranslatableTV.class);
    target.terminalAddress = Utils.findRequiredViewAsType(source, R.id.terminal_address, "field 'terminalAddress'", TranslatableTV.class);
    target.openingHours = Utils.findRequiredViewAsType(source, R.id.terminal_opening_hours, "field 'openingHours'", TranslatableTV.class);
    target.directionsButton = Utils.findRequiredViewAsType(source, R.id.directions, "field 'directionsButton'", LinearLayout.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LinearLayout.class);
    target.openingHoursTitle = Utils.findRequiredViewAsType(source, R.id.opening_hours_title, "field 'openingHoursTitle'", TranslatableTV.class);
    target.addressTitle = Utils.findRequiredViewAsType(source, R.id.address_title, "field 'addressTitle'", TranslatableTV.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    TerminalFragment target = this.target;
    // Guards against a second unbind, which finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding itself no longer references the fragment.
    this.target = null;

    target.toolbar = null;
    target.cityCountryTv = null;
    target.vesselNameAndVoyage = null;
    target.terminalName = null;
    target.terminalAddress = null;
    target.openingHours = null;
    target.directionsButton = null;
    target.noDataLayout = null;
    target.loadingLayout = null;
    target.openingHoursTitle = null;
    target.addressTitle = null;
    target.errorText = null;
  }
}
