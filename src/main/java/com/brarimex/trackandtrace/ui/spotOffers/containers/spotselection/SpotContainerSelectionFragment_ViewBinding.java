/*
 * Binds the fragment's list and progress views from an inflated layout and clears both again on
 * unbind.
 */
package com.brarimex.trackandtrace.ui.spotOffers.containers.spotselection;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;

public class SpotContainerSelectionFragment_ViewBinding implements Unbinder {
  private SpotContainerSelectionFragment target;

  public SpotContainerSelectionFragment_ViewBinding(SpotContainerSelectionFragment target,
      View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is absent or the view has another
    // type, so the layout must hold both views.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SpotContainerSelectionFragment target = this.target;
    // A second unbind throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.progress = null;
  }
}
