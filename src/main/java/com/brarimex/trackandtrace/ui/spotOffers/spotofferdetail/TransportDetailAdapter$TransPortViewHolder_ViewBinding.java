/*
 * Binds the nine views of one transport leg row into a TransportDetailAdapter.TransPortViewHolder
 * and nulls them again on unbind: the site names, the dates, the vessel name, the two connector
 * views and the two icons.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotofferdetail;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class TransportDetailAdapter$TransPortViewHolder_ViewBinding implements Unbinder {
  private TransportDetailAdapter.TransPortViewHolder target;

  @UiThread
  public TransportDetailAdapter$TransPortViewHolder_ViewBinding(
      TransportDetailAdapter.TransPortViewHolder target, View source) {
    this.target = target;

    target.depSiteNameTV = Utils.findRequiredViewAsType(source, R.id.from_terminal_tv, "field 'depSiteNameTV'", TranslatableTV.class);
    target.depDateTV = Utils.findRequiredViewAsType(source, R.id.transport_date, "field 'depDateTV'", TranslatableTV.class);
    target.arrSiteNameTV = Utils.findRequiredViewAsType(source, R.id.to_terminal_tv, "field 'arrSiteNameTV'", TranslatableTV.class);
    target.arrDateTV = Utils.findRequiredViewAsType(source, R.id.arr_date_tv, "field 'arrDateTV'", TranslatableTV.class);
    target.vesselNameTV = Utils.findRequiredViewAsType(source, R.id.vessel_name_tv, "field 'vesselNameTV'", TranslatableTV.class);
    // The two connector views are looked up as plain View with no type check, since their fields
    // are declared as View.
    target.continuationView = Utils.findRequiredView(source, R.id.point_to_point_continuation, "field 'continuationView'");
    // The icons must be ImageViews or the lookup throws. The holder's constructor reads their
    // starting drawables right after this binding.
    target.icon1 = Utils.findRequiredViewAsType(source, R.id.icon_1, "field 'icon1'", ImageView.class);
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.icon_2, "field 'icon2'", ImageView.class);
    target.turnAroundView = Utils.findRequiredView(source, R.id.point_to_point_turnaround, "field 'turnAroundView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportDetailAdapter.TransPortViewHolder target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.depSiteNameTV = null;
    target.depDateTV = null;
    target.arrSiteNameTV = null;
    target.arrDateTV = null;
    target.vesselNameTV = null;
    target.continuationView = null;
    target.icon1 = null;
    target.icon2 = null;
    target.turnAroundView = null;
  }
}
