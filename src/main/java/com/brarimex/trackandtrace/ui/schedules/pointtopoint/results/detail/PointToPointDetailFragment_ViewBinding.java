/*
 * Binds the fragment's toolbar, list, empty and progress fields to views found by id in a given
 * root view, and clears them again on unbind. The constructor does all the lookups at once, and
 * unbind may run only once per binding.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.results.detail;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class PointToPointDetailFragment_ViewBinding implements Unbinder {
  private PointToPointDetailFragment target;

  public PointToPointDetailFragment_ViewBinding(PointToPointDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type; the string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TranslatableTV.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
  }

  @Override
  public void unbind() {
    // target is cleared before the fields are nulled, so a second unbind fails with
    // IllegalStateException rather than running again.
    PointToPointDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.list = null;
    target.empty = null;
    target.progress = null;
  }
}
