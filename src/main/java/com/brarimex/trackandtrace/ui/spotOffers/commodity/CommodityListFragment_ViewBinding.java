/*
 * ButterKnife binding for CommodityListFragment. The constructor looks up each view by id in the
 * inflated layout and stores it in the fragment's field. unbind nulls those fields again, so the
 * fragment no longer holds the views. The fields must be non-private for these direct writes.
 */
package com.brarimex.trackandtrace.ui.spotOffers.commodity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

/**
 * Assigns the layout's views to the fragment's bound fields.
 */
public class CommodityListFragment_ViewBinding implements Unbinder {
  private CommodityListFragment target;

  public CommodityListFragment_ViewBinding(CommodityListFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws, and the message names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", ImageView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TranslatableTV.class);
    // progress is looked up as a plain View, so any view type with that id is accepted.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
  }

  @Override
  public void unbind() {
    CommodityListFragment target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code that touches them after unbind
    // throws NullPointerException.
    target.toolbar = null;
    target.search = null;
    target.clear = null;
    target.list = null;
    target.empty = null;
    target.progress = null;
  }
}
