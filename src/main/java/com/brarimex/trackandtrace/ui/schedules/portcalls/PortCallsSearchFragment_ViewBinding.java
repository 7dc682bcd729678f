/*
 * Binds the header, search-history panel and list views of a PortCallsSearchFragment from an
 * inflated view tree, and reads a pixel offset from resources; unbind clears the view fields
 * again.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class PortCallsSearchFragment_ViewBinding implements Unbinder {
  private PortCallsSearchFragment target;

  public PortCallsSearchFragment_ViewBinding(PortCallsSearchFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so the layout must contain all three ids.
    target.header = Utils.findRequiredViewAsType(source, R.id.blue_header, "field 'header'", TranslatableTV.class);
    target.searchHistory = Utils.findRequiredViewAsType(source, R.id.search_history, "field 'searchHistory'", RelativeLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);

    Context context = source.getContext();
    Resources resources = context.getResources();
    target.offset = resources.getDimensionPixelSize(R.dimen.search_offset);
  }

  @Override
  public void unbind() {
    PortCallsSearchFragment target = this.target;
    // A second unbind throws. offset is not reset because it holds a number, not a view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.searchHistory = null;
    target.list = null;
  }
}
