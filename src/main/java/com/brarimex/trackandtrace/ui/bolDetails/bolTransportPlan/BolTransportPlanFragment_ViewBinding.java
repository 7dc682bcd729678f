/*
 * Binds the fragment's four view fields to views found by id in an inflated layout, and clears
 * them again on unbind.
 */
package com.brarimex.trackandtrace.ui.bolDetails.bolTransportPlan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class BolTransportPlanFragment_ViewBinding implements Unbinder {
  private BolTransportPlanFragment target;

  /**
   * findRequiredViewAsType fails if source lacks the id or the view has another type, and its
   * message names the quoted field.
   */
  public BolTransportPlanFragment_ViewBinding(BolTransportPlanFragment target, View source) {
    this.target = target;

    target.disPatchedIcon = Utils.findRequiredViewAsType(source, R.id.dispatched_icon, "field 'disPatchedIcon'", ImageView.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.completion_status_view, "field 'view'", LinearLayout.class);
    target.mDispatchedTV = Utils.findRequiredViewAsType(source, R.id.dispatched_tv, "field 'mDispatchedTV'", TranslatableTV.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BolTransportPlanFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping references to the views after unbinding.
    target.disPatchedIcon = null;
    target.view = null;
    target.mDispatchedTV = null;
    target.list = null;
  }
}
