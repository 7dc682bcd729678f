/*
 * Links the loading/empty row holder to its message text and its progress view, and clears both in
 * unbind.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.results;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class PointToPointResultAdapter$LoadingEmptyViewHolder_ViewBinding implements Unbinder {
  private PointToPointResultAdapter.LoadingEmptyViewHolder target;

  public PointToPointResultAdapter$LoadingEmptyViewHolder_ViewBinding(
      PointToPointResultAdapter.LoadingEmptyViewHolder target, View source) {
    this.target = target;

    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TranslatableTV.class);
    // progress is looked up as a plain View, so any view class under that id satisfies it. The
    // adapter only changes its visibility.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
  }

  @Override
  public void unbind() {
    PointToPointResultAdapter.LoadingEmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty = null;
    target.progress = null;
  }
}
