/*
 * Connects the 16 view fields of a DashboardFragment to views found by id in an inflated layout,
 * and clears them again on unbind. Each lookup is required: Butterknife's Utils throws when the id
 * is absent, or when the view is not of the requested class, and the quoted field description
 * appears in its message. The binding object keeps the fragment only until unbind.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class DashboardFragment_ViewBinding implements Unbinder {
  private DashboardFragment target;

  /**
   * Every field is resolved in the constructor, so a layout missing any of these ids fails here
   * rather than later in the fragment.
   */
  public DashboardFragment_ViewBinding(DashboardFragment target, View source) {
    this.target = target;

    // Plain findRequiredView for the containers that are only shown or hidden; the others use
    // findRequiredViewAsType, which also casts to the given class.
    target.dashboardContent = Utils.findRequiredView(source, R.id.dashboard_content, "field 'dashboardContent'");
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.tv_departing_circle = Utils.findRequiredViewAsType(source, R.id.departing_circle, "field 'tv_departing_circle'", TextView.class);
    target.departingFooter = Utils.findRequiredViewAsType(source, R.id.shipment_departing_footer, "field 'departingFooter'", TranslatableTV.class);
    target.rv_eta_changes = Utils.findRequiredViewAsType(source, R.id.list_eta_changes, "field 'rv_eta_changes'", RecyclerView.class);
    target.tv_arriving_circle = Utils.findRequiredViewAsType(source, R.id.arriving_circle, "field 'tv_arriving_circle'", TextView.class);
    target.arrivingFooter = Utils.findRequiredViewAsType(source, R.id.shipment_arriving_footer, "field 'arrivingFooter'", TranslatableTV.class);
    target.iVPendingSI = Utils.findRequiredViewAsType(source, R.id.tasks_pending_si_icon, "field 'iVPendingSI'", ImageView.class);
    target.pendingSILabel = Utils.findRequiredViewAsType(source, R.id.pending_si_label, "field 'pendingSILabel'", TranslatableTV.class);
    target.tvPendingSIValue = Utils.findRequiredViewAsType(source, R.id.pending_si_value, "field 'tvPendingSIValue'", TextView.class);
    target.iVPendingVGM = Utils.findRequiredViewAsType(source, R.id.tasks_pending_vgm_icon, "field 'iVPendingVGM'", ImageView.class);
    target.pendingVGMLabel = Utils.findRequiredViewAsType(source, R.id.pending_vgm_label, "field 'pendingVGMLabel'", TranslatableTV.class);
    target.tvPendingVGMValue = Utils.findRequiredViewAsType(source, R.id.pending_vgm_value, "field 'tvPendingVGMValue'", TextView.class);
    target.tv_viewall_eta = Utils.findRequiredViewAsType(source, R.id.view_all_label, "field 'tv_viewall_eta'", TranslatableTV.class);
    target.pending_si_view = Utils.findRequiredView(source, R.id.pending_si_section, "field 'pending_si_view'");
    target.pending_vgm_view = Utils.findRequiredView(source, R.id.pending_vgm_section, "field 'pending_vgm_view'");
  }

  /**
   * Can run once only: target is set to null before the fields are cleared, so a second call
   * throws IllegalStateException. Afterwards the fragment's view fields are null, and methods like
   * showLoading and hideLoading only avoid a crash because they catch exceptions.
   */
  @Override
  public void unbind() {
    DashboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dashboardContent = null;
    target.loading = null;
    target.tv_departing_circle = null;
    target.departingFooter = null;
    target.rv_eta_changes = null;
    target.tv_arriving_circle = null;
    target.arrivingFooter = null;
    target.iVPendingSI = null;
    target.pendingSILabel = null;
    target.tvPendingSIValue = null;
    target.iVPendingVGM = null;
    target.pendingVGMLabel = null;
    target.tvPendingVGMValue = null;
    target.tv_viewall_eta = null;
    target.pending_si_view = null;
    target.pending_vgm_view = null;
  }
}
