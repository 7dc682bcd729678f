/*
 * Looks up the fragment's four bound views in an inflated layout and writes them into its fields,
 * then sets them back to null on unbind.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.results;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class VesselResultFragment_ViewBinding implements Unbinder {
  private VesselResultFragment target;

  public VesselResultFragment_ViewBinding(VesselResultFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing from the layout or, for
    // the typed calls, if the view has another type; progress is untyped, so any View fits.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TranslatableTV.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
  }

  @Override
  public void unbind() {
    VesselResultFragment target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.list = null;
    target.empty = null;
    target.progress = null;
  }
}
