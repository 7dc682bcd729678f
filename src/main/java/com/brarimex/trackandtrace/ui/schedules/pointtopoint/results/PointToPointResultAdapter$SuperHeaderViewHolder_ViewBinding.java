/*
 * Links the summary row holder's single header text to its view and clears it in unbind. A second
 * unbind throws, because target is nulled on the first call.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.results;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class PointToPointResultAdapter$SuperHeaderViewHolder_ViewBinding implements Unbinder {
  private PointToPointResultAdapter.SuperHeaderViewHolder target;

  public PointToPointResultAdapter$SuperHeaderViewHolder_ViewBinding(
      PointToPointResultAdapter.SuperHeaderViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the layout lacks the header id.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    PointToPointResultAdapter.SuperHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
  }
}
