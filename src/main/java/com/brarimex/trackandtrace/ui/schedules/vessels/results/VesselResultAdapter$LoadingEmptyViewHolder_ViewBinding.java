/*
 * Binds the placeholder row's message view and progress view into a LoadingEmptyViewHolder, and
 * releases them on a single unbind call.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.results;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class VesselResultAdapter$LoadingEmptyViewHolder_ViewBinding implements Unbinder {
  private VesselResultAdapter.LoadingEmptyViewHolder target;

  public VesselResultAdapter$LoadingEmptyViewHolder_ViewBinding(VesselResultAdapter.LoadingEmptyViewHolder target,
      View source) {
    this.target = target;
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TranslatableTV.class);
    // progress is fetched as a plain View, since only its visibility is changed.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
  }

  @Override
  public void unbind() {
    VesselResultAdapter.LoadingEmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty = null;
    target.progress = null;
  }
}
