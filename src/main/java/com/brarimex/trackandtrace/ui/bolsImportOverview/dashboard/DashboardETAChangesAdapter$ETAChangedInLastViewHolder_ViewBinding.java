/*
 * Looks up the three counters and the card of the ETA changes-in-last card by resource id, assigns
 * them to the holder's fields, and clears them on unbind.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.dashboard;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;

public class DashboardETAChangesAdapter$ETAChangedInLastViewHolder_ViewBinding implements Unbinder {
  private DashboardETAChangesAdapter.ETAChangedInLastViewHolder target;

  /**
   * Any missing id or wrong view type makes the lookup throw, so construction fails unless the
   * layout provides all four views.
   */
  public DashboardETAChangesAdapter$ETAChangedInLastViewHolder_ViewBinding(
      DashboardETAChangesAdapter.ETAChangedInLastViewHolder target, View source) {
    this.target = target;

    target.tv_eta_last_24_hours_value = Utils.findRequiredViewAsType(source, R.id.changes_in_last_24_hours_value, "field 'tv_eta_last_24_hours_value'", TextView.class);
    target.tv_eta_last_one_three_days_value = Utils.findRequiredViewAsType(source, R.id.changes_in_last_1_3_days_value, "field 'tv_eta_last_one_three_days_value'", TextView.class);
    target.tv_eta_last_four_seven_days_value = Utils.findRequiredViewAsType(source, R.id.changes_in_last_4_7_days_value, "field 'tv_eta_last_four_seven_days_value'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.eta_changes_in_card, "field 'cardView'", CardView.class);
  }

  /**
   * A second call throws IllegalStateException because the stored target is nulled before the
   * fields are cleared.
   */
  @Override
  public void unbind() {
    DashboardETAChangesAdapter.ETAChangedInLastViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_eta_last_24_hours_value = null;
    target.tv_eta_last_one_three_days_value = null;
    target.tv_eta_last_four_seven_days_value = null;
    target.cardView = null;
  }
}
