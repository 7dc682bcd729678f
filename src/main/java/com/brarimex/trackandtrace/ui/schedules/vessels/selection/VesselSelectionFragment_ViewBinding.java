/*
 * Looks up the six views of the search layout by id, stores them in the fragment's fields, and
 * clears those fields again on unbind.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.selection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class VesselSelectionFragment_ViewBinding implements Unbinder {
  private VesselSelectionFragment target;

  public VesselSelectionFragment_ViewBinding(VesselSelectionFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or its view has another type. The layout must
    // therefore contain toolbar, search, clear, list, empty and progress.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", ImageView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TranslatableTV.class);
    // progress is taken as a plain View, so any view type is accepted for it.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VesselSelectionFragment target = this.target;
    // unbind works only once. The target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the fragment holds no view references, and any later use of these fields fails
    // with a NullPointerException.
    target.toolbar = null;
    target.search = null;
    target.clear = null;
    target.list = null;
    target.empty = null;
    target.progress = null;
  }
}
