/*
 * Connects a TransportPlanAdapter.Step holder to the views of its inflated card and later releases
 * them. The constructor looks up each view by id inside the given item view and stores it in the
 * matching field. unbind nulls those fields so the holder no longer references the views.
 */
package com.brarimex.trackandtrace.ui.bolDetails;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class TransportPlanAdapter$Step_ViewBinding implements Unbinder {
  private TransportPlanAdapter.Step target;

  public TransportPlanAdapter$Step_ViewBinding(TransportPlanAdapter.Step target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type; the quoted field name only feeds that error message.
    target.card = Utils.findRequiredViewAsType(source, R.id.item_transport_card, "field 'card'", ViewGroup.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TranslatableTV.class);
    target.terminalTV = Utils.findRequiredViewAsType(source, R.id.terminal_tv, "field 'terminalTV'", TranslatableTV.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateText'", TranslatableTV.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeText'", TranslatableTV.class);
    target.estimatedTV = Utils.findRequiredViewAsType(source, R.id.estimatedTV, "field 'estimatedTV'", TranslatableTV.class);
    target.transportActivity1 = Utils.findRequiredViewAsType(source, R.id.transport_activity1, "field 'transportActivity1'", TranslatableTV.class);
    target.transportActivity2 = Utils.findRequiredViewAsType(source, R.id.transport_activity2, "field 'transportActivity2'", TranslatableTV.class);
    // Bound as a plain View, so any view type under this id is accepted.
    target.transitStateView = Utils.findRequiredView(source, R.id.transit_state_indicator, "field 'transitStateView'");
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    TransportPlanAdapter.Step target = this.target;
    // A second unbind throws, because the target reference is dropped before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card = null;
    target.location = null;
    target.terminalTV = null;
    target.dateText = null;
    target.timeText = null;
    target.estimatedTV = null;
    target.transportActivity1 = null;
    target.transportActivity2 = null;
    target.transitStateView = null;
    target.icon = null;
  }
}
