/*
 * Binds the fragment's view fields to the views with matching ids in an inflated layout and clears
 * them again on unbind.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class BolsListFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private BolsListFragment target;

  /**
   * Each lookup throws, naming the field, if the id is missing from the layout or the view has
   * another type.
   */
  public BolsListFragment_ViewBinding(BolsListFragment target, View source) {
    this.target = target;

    // shipmentFilterView, empty and contantView are bound as plain View with no type check; the
    // other fields are cast to the given class.
    target.shipmentFilterView = Utils.findRequiredView(source, R.id.shipment_filter_view, "field 'shipmentFilterView'");
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TranslatableTV.class);
    target.separtorHint = Utils.findRequiredViewAsType(source, R.id.separator_hint, "field 'separtorHint'", LinearLayout.class);
    target.pendingHint = Utils.findRequiredViewAsType(source, R.id.pending_hint, "field 'pendingHint'", TranslatableTV.class);
    target.bolsFilter = Utils.findRequiredViewAsType(source, R.id.shipmentsFilter, "field 'bolsFilter'", Spinner.class);
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.contantView = Utils.findRequiredView(source, R.id.content_layout, "field 'contantView'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'refresh'", SwipeRefreshLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BolsListFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views; any access after unbind
    // sees null.
    target.shipmentFilterView = null;
    target.emptyTv = null;
    target.separtorHint = null;
    target.pendingHint = null;
    target.bolsFilter = null;
    target.empty = null;
    target.list = null;
    target.contantView = null;
    target.toolbar = null;
    target.refresh = null;
    target.loading = null;
  }
}
