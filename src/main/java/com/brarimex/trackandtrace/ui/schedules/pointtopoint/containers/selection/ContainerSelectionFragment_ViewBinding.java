/*
 * Binds the fragment's RecyclerView field to the view with id list and clears it on unbind. The
 * lookup throws if that id is missing or is not a RecyclerView, and unbind can succeed only once.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.containers.selection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;

public class ContainerSelectionFragment_ViewBinding implements Unbinder {
  private ContainerSelectionFragment target;

  public ContainerSelectionFragment_ViewBinding(ContainerSelectionFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContainerSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first lets the guard above reject a repeated unbind.
    this.target = null;

    target.list = null;
  }
}
