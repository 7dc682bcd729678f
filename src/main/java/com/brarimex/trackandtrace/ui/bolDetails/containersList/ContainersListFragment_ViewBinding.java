/*
 * Binds the containers_list RecyclerView into the fragment when constructed, and clears it again
 * on unbind.
 */
package com.brarimex.trackandtrace.ui.bolDetails.containersList;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;

public class ContainersListFragment_ViewBinding implements Unbinder {
  private ContainersListFragment target;

  public ContainersListFragment_ViewBinding(ContainersListFragment target, View source) {
    this.target = target;

    target.containersList = Utils.findRequiredViewAsType(source, R.id.containers_list, "field 'containersList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContainersListFragment target = this.target;
    // The target is nulled before the field is cleared, so calling unbind twice throws rather than
    // silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containersList = null;
  }
}
