/*
 * Binds the title, nested list and container layout of one surcharge group row into a
 * SurchargesGroupAdapter.ViewHolder, and nulls them again on unbind.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotofferdetail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class SurchargesGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SurchargesGroupAdapter.ViewHolder target;

  @UiThread
  public SurchargesGroupAdapter$ViewHolder_ViewBinding(SurchargesGroupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.groupTitleTV = Utils.findRequiredViewAsType(source, R.id.group_title_label, "field 'groupTitleTV'", TranslatableTV.class);
    target.surchargesList = Utils.findRequiredViewAsType(source, R.id.surcharges_list, "field 'surchargesList'", RecyclerView.class);
    // This writes the holder's own LinearLayout field named itemView, which hides the inherited
    // RecyclerView.ViewHolder.itemView. The inherited field still holds the whole inflated row
    // passed to super.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'itemView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurchargesGroupAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupTitleTV = null;
    target.surchargesList = null;
    target.itemView = null;
  }
}
