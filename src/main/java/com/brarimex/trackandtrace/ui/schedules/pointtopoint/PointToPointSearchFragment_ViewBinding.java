/*
 * Binds the header, history button and list from an inflated view, reads the search offset in
 * pixels, and clears the view references on unbind. findRequiredViewAsType fails at once if an id
 * is missing or has the wrong type.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class PointToPointSearchFragment_ViewBinding implements Unbinder {
  private PointToPointSearchFragment target;

  public PointToPointSearchFragment_ViewBinding(PointToPointSearchFragment target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.blue_header, "field 'header'", TranslatableTV.class);
    target.searchHistory = Utils.findRequiredViewAsType(source, R.id.search_history, "field 'searchHistory'", RelativeLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.offset = source.getContext().getResources().getDimensionPixelSize(R.dimen.search_offset);
  }

  @Override
  public void unbind() {
    PointToPointSearchFragment target = this.target;
    // A second unbind throws, because target is cleared on the first; offset is left alone since
    // it holds no view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.searchHistory = null;
    target.list = null;
  }
}
