/*
 * Binds the fragment's seven @BindView fields to views looked up by id under the given source
 * view, and clears them again on unbind so the fragment no longer holds them.
 */
package com.brarimex.trackandtrace.ui.login.entercustomer;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class EnterCustomerFragment_ViewBinding implements Unbinder {
  private EnterCustomerFragment target;

  public EnterCustomerFragment_ViewBinding(EnterCustomerFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing from the layout
    // or the view has a different type.
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'containerLayout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'continueButton'", TranslatableTV.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
    target.customerNumber = Utils.findRequiredViewAsType(source, R.id.customer_code, "field 'customerNumber'", EditText.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorMessage'", TranslatableTV.class);
    target.headerSwitchCustomer = Utils.findRequiredViewAsType(source, R.id.header_switch_customer, "field 'headerSwitchCustomer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EnterCustomerFragment target = this.target;
    // unbind works once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails immediately instead of clearing them
    // again.
    this.target = null;

    target.containerLayout = null;
    target.toolbar = null;
    target.continueButton = null;
    target.loading = null;
    target.customerNumber = null;
    target.errorMessage = null;
    target.headerSwitchCustomer = null;
  }
}
