/*
 * Binds the fragment's view fields by looking up each id in the inflated layout, and clears them
 * again on unbind. findRequiredView throws when an id is missing and uses the field description in
 * its message. The AsType variants also check the view's class, so a layout that drops or retypes
 * one of these views fails as soon as the binding is built.
 */
package com.brarimex.trackandtrace.ui.internaluser.customerdata;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;

public class CustomerDataFragment_ViewBinding implements Unbinder {
  private CustomerDataFragment target;

  public CustomerDataFragment_ViewBinding(CustomerDataFragment target, View source) {
    this.target = target;

    target.mainView = Utils.findRequiredView(source, R.id.main_view, "field 'mainView'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.countryInput = Utils.findRequiredViewAsType(source, R.id.country_input, "field 'countryInput'", EditText.class);
    target.officeInput = Utils.findRequiredViewAsType(source, R.id.office_input, "field 'officeInput'", EditText.class);
    target.customerCodeInput = Utils.findRequiredViewAsType(source, R.id.customer_code_input, "field 'customerCodeInput'", EditText.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    // The text4 id is bound to customerCodeLabel, which the fragment recolours when a customer
    // code is rejected.
    target.customerCodeLabel = Utils.findRequiredViewAsType(source, R.id.text4, "field 'customerCodeLabel'", TextView.class);
    target.mCountryListview = Utils.findRequiredViewAsType(source, R.id.country_list, "field 'mCountryListview'", RecyclerView.class);
    target.mOfficeListView = Utils.findRequiredViewAsType(source, R.id.office_list, "field 'mOfficeListView'", RecyclerView.class);
    target.loader = Utils.findRequiredView(source, R.id.progress, "field 'loader'");
  }

  @Override
  public void unbind() {
    CustomerDataFragment target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views from a layout that is no longer
    // in use.
    target.mainView = null;
    target.toolbar = null;
    target.countryInput = null;
    target.officeInput = null;
    target.customerCodeInput = null;
    target.submitBtn = null;
    target.customerCodeLabel = null;
    target.mCountryListview = null;
    target.mOfficeListView = null;
    target.loader = null;
  }
}
