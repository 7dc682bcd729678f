/*
 * Links the schedule card holder's CardView, six TranslatableTV fields and selection CheckBox to
 * views in the inflated row, and releases them in unbind. The constructor runs inside the holder's
 * ButterKnife.bind call. That call comes before the holder attaches its click listeners to holder
 * and checkBox, so those fields are already set when the listeners are added.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.results;

import android.view.View;
import android.widget.CheckBox;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class PointToPointResultAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private PointToPointResultAdapter.ItemViewHolder target;

  public PointToPointResultAdapter$ItemViewHolder_ViewBinding(
      PointToPointResultAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // The card is looked up as CardView and the box as CheckBox. A missing id or a wrong view
    // class throws, with the field name in the message.
    target.holder = Utils.findRequiredViewAsType(source, R.id.item_holder, "field 'holder'", CardView.class);
    target.departure = Utils.findRequiredViewAsType(source, R.id.item_departure, "field 'departure'", TranslatableTV.class);
    target.departureTime = Utils.findRequiredViewAsType(source, R.id.item_departure_time, "field 'departureTime'", TranslatableTV.class);
    target.arrival = Utils.findRequiredViewAsType(source, R.id.item_arrival, "field 'arrival'", TranslatableTV.class);
    target.arrivalTime = Utils.findRequiredViewAsType(source, R.id.item_arrival_time, "field 'arrivalTime'", TranslatableTV.class);
    target.vesselVoyage = Utils.findRequiredViewAsType(source, R.id.item_vessel_voyage, "field 'vesselVoyage'", TranslatableTV.class);
    target.transitTime = Utils.findRequiredViewAsType(source, R.id.item_transit_time, "field 'transitTime'", TranslatableTV.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // Nulling this.target first makes a repeated unbind throw instead of clearing fields twice.
    PointToPointResultAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.holder = null;
    target.departure = null;
    target.departureTime = null;
    target.arrival = null;
    target.arrivalTime = null;
    target.vesselVoyage = null;
    target.transitTime = null;
    target.checkBox = null;
  }
}
