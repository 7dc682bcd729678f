/*
 * Connects the dashboard's five link buttons to a DashboardFragment and clears them again on
 * unbind. The constructor looks up each button by id under the given root view and stores it on
 * the fragment. unbind nulls the same five fields so the fragment stops holding those views.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;

/**
 * Holds the fragment only until unbind. A second unbind throws because the first one already set
 * the target to null.
 */
public class DashboardFragment_ViewBinding implements Unbinder {
  private DashboardFragment target;

  public DashboardFragment_ViewBinding(DashboardFragment target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is missing under the root or the
    // view found is not a Button.
    target.mArrivingLink = Utils.findRequiredViewAsType(source, R.id.arriving_link, "field 'mArrivingLink'", Button.class);
    target.mDepartingLink = Utils.findRequiredViewAsType(source, R.id.departing_link, "field 'mDepartingLink'", Button.class);
    target.mETAChangesLink = Utils.findRequiredViewAsType(source, R.id.eta_link, "field 'mETAChangesLink'", Button.class);
    target.mPendingSILink = Utils.findRequiredViewAsType(source, R.id.pending_si_link, "field 'mPendingSILink'", Button.class);
    target.mPendingVGMLink = Utils.findRequiredViewAsType(source, R.id.pending_vgm_link, "field 'mPendingVGMLink'", Button.class);
  }

  @Override
  public void unbind() {
    DashboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mArrivingLink = null;
    target.mDepartingLink = null;
    target.mETAChangesLink = null;
    target.mPendingSILink = null;
    target.mPendingVGMLink = null;
  }
}
