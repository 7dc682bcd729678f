/*
 * Binds the fragment's header, history row and list to their views by id and reads the search
 * offset dimension once. unbind clears the three view fields so the fragment stops holding
 * destroyed views, and a second unbind call throws.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class VesselsSearchFragment_ViewBinding implements Unbinder {
  private VesselsSearchFragment target;

  public VesselsSearchFragment_ViewBinding(VesselsSearchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted field name is used only in that error message.
    target.header = Utils.findRequiredViewAsType(source, R.id.blue_header, "field 'header'", TranslatableTV.class);
    target.searchHistory = Utils.findRequiredViewAsType(source, R.id.search_history, "field 'searchHistory'", RelativeLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Stored in pixels, so the later scroll needs no conversion.
    target.offset = res.getDimensionPixelSize(R.dimen.search_offset);
  }

  @Override
  public void unbind() {
    VesselsSearchFragment target = this.target;
    // Guards against double unbinding. target is nulled first, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // offset is a primitive and keeps its value, because only view references are cleared.
    target.header = null;
    target.searchHistory = null;
    target.list = null;
  }
}
