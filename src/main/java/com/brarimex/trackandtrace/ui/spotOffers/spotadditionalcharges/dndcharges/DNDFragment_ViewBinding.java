/*
 * Binds DNDFragment's RecyclerView by the list id and resolves the search_offset dimension into
 * pixels for its offset field. unbind nulls only the view; offset is a primitive and keeps its
 * value. A second unbind throws because the target has already been cleared.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges.dndcharges;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;

public class DNDFragment_ViewBinding implements Unbinder {
  private DNDFragment target;

  @UiThread
  public DNDFragment_ViewBinding(DNDFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension to whole pixels for the current display
    // density.
    target.offset = res.getDimensionPixelSize(R.dimen.search_offset);
  }

  @Override
  @CallSuper
  public void unbind() {
    DNDFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
