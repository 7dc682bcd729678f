/*
 * Binds the fragment's view fields to views found by id in the inflated layout and clears them on
 * unbind. The constructor does all the lookups at once; unbind nulls each field and forgets the
 * target.
 */
package com.brarimex.trackandtrace.ui.login.choosecustomer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;

public class ChooseCustomerFragment_ViewBinding implements Unbinder {
  private ChooseCustomerFragment target;

  public ChooseCustomerFragment_ViewBinding(ChooseCustomerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has a different type, so a
    // layout change fails here rather than later.
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'containerLayout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.headerSwitchCustomer = Utils.findRequiredViewAsType(source, R.id.header_switch_customer, "field 'headerSwitchCustomer'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseCustomerFragment target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerLayout = null;
    target.toolbar = null;
    target.list = null;
    target.headerSwitchCustomer = null;
    target.loading = null;
  }
}
