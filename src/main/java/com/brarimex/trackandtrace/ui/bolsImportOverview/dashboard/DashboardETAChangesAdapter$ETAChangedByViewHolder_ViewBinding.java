/*
 * Looks up the four views of the ETA changed-by card by resource id, assigns them to the holder's
 * fields, and clears those fields again on unbind.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.dashboard;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;

public class DashboardETAChangesAdapter$ETAChangedByViewHolder_ViewBinding implements Unbinder {
  private DashboardETAChangesAdapter.ETAChangedByViewHolder target;

  /**
   * Every lookup throws if the id is absent or the view has another type, so the inflated layout
   * must contain all four views with matching types.
   */
  public DashboardETAChangesAdapter$ETAChangedByViewHolder_ViewBinding(
      DashboardETAChangesAdapter.ETAChangedByViewHolder target, View source) {
    this.target = target;

    target.tv_one_three_days_value = Utils.findRequiredViewAsType(source, R.id.changed_by_1_3_days_value, "field 'tv_one_three_days_value'", TextView.class);
    target.tv_four_seven_days_value = Utils.findRequiredViewAsType(source, R.id.changed_by_4_7_days_value, "field 'tv_four_seven_days_value'", TextView.class);
    target.tv_seven_plus_days_value = Utils.findRequiredViewAsType(source, R.id.changed_by_seven_plus_days_value, "field 'tv_seven_plus_days_value'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.eta_changed_by_card, "field 'cardView'", CardView.class);
  }

  /**
   * Works only once: the target reference is cleared first, so a second call finds null and
   * throws.
   */
  @Override
  public void unbind() {
    DashboardETAChangesAdapter.ETAChangedByViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_one_three_days_value = null;
    target.tv_four_seven_days_value = null;
    target.tv_seven_plus_days_value = null;
    target.cardView = null;
  }
}
