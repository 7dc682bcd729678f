/*
 * Binds four views of the fragment's layout to its fields and clears them again. The constructor
 * finds toolbar, list, empty and progress by id in the given root view; findRequiredViewAsType and
 * findRequiredView throw when an id is missing or of another type, naming the field in the
 * message. unbind nulls the fields and the target, so a second call throws IllegalStateException.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.results;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class PointToPointResultFragment_ViewBinding implements Unbinder {
  private PointToPointResultFragment target;

  public PointToPointResultFragment_ViewBinding(PointToPointResultFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TranslatableTV.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
  }

  @Override
  public void unbind() {
    PointToPointResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.list = null;
    target.empty = null;
    target.progress = null;
  }
}
