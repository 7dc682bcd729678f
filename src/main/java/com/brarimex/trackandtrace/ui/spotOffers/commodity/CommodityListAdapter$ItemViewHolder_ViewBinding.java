/*
 * Binds the item holder's textView to the R.id.text view inside the given item view; unbind()
 * clears that field again so the holder no longer refers to the view.
 */
package com.brarimex.trackandtrace.ui.spotOffers.commodity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;

public class CommodityListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private CommodityListAdapter.ItemViewHolder target;

  public CommodityListAdapter$ItemViewHolder_ViewBinding(CommodityListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    CommodityListAdapter.ItemViewHolder target = this.target;
    // A second unbind() throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
