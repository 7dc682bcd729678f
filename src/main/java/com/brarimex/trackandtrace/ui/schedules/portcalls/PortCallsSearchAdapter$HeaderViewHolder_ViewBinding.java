/*
 * Looks up the views of the form row by id and stores them in a HeaderViewHolder, then clears them
 * on unbind. Each lookup is required: a missing id throws at bind time with the field name in the
 * message. For the TranslatableTV fields, a view of another type also throws.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class PortCallsSearchAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private PortCallsSearchAdapter.HeaderViewHolder target;

  public PortCallsSearchAdapter$HeaderViewHolder_ViewBinding(PortCallsSearchAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.portSearchField = Utils.findRequiredView(source, R.id.port_search_field, "field 'portSearchField'");
    target.portCallsFromDateField = Utils.findRequiredView(source, R.id.port_calls_from_date_field, "field 'portCallsFromDateField'");
    target.portCallsToDateField = Utils.findRequiredView(source, R.id.port_calls_to_date_field, "field 'portCallsToDateField'");
    target.port = Utils.findRequiredViewAsType(source, R.id.port_name, "field 'port'", TranslatableTV.class);
    target.from = Utils.findRequiredViewAsType(source, R.id.port_from, "field 'from'", TranslatableTV.class);
    target.to = Utils.findRequiredViewAsType(source, R.id.port_to, "field 'to'", TranslatableTV.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.port_search, "field 'search'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    PortCallsSearchAdapter.HeaderViewHolder target = this.target;
    // unbind works once; a second call finds target null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the inflated views.
    target.portSearchField = null;
    target.portCallsFromDateField = null;
    target.portCallsToDateField = null;
    target.port = null;
    target.from = null;
    target.to = null;
    target.search = null;
  }
}
