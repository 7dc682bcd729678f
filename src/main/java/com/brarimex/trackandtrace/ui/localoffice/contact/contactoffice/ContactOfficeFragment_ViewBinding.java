/*
 * Binds the fragment's view fields to views found by id under a layout root, and clears them
 * again, following the ButterKnife Unbinder contract. The constructor does every lookup at once.
 * unbind sets every field back to null so the fragment stops holding the old view hierarchy. Each
 * binding can be released only once; a second unbind throws.
 */
package com.brarimex.trackandtrace.ui.localoffice.contact.contactoffice;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brarimex.trackandtrace.R;

public class ContactOfficeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which makes it the marker for whether the bindings
   * are still active.
   */
  private ContactOfficeFragment target;

  public ContactOfficeFragment_ViewBinding(ContactOfficeFragment target, View source) {
    this.target = target;

    // Every lookup is required: it fails if the id is missing from source or the view has a
    // different type, and the quoted field name is used in the error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    // The form container with id current_office is bound to the field named view.
    target.view = Utils.findRequiredView(source, R.id.current_office, "field 'view'");
    target.shipmentNum = Utils.findRequiredViewAsType(source, R.id.shipment_num, "field 'shipmentNum'", TextInputEditText.class);
    target.containerNum = Utils.findRequiredViewAsType(source, R.id.container_num, "field 'containerNum'", TextInputEditText.class);
    target.bolLayout = Utils.findRequiredViewAsType(source, R.id.bol_layout, "field 'bolLayout'", TextInputLayout.class);
    target.billOfLading = Utils.findRequiredViewAsType(source, R.id.bill_num, "field 'billOfLading'", TextInputEditText.class);
    target.customerLayout = Utils.findRequiredViewAsType(source, R.id.customer_layout, "field 'customerLayout'", TextInputLayout.class);
    target.customerNum = Utils.findRequiredViewAsType(source, R.id.customer_num, "field 'customerNum'", TextInputEditText.class);
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'nameLayout'", TextInputLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextInputEditText.class);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'emailLayout'", TextInputLayout.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextInputEditText.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", TextInputLayout.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.contact_phone_num, "field 'phoneNum'", TextInputEditText.class);
    target.detailsLayout = Utils.findRequiredViewAsType(source, R.id.details_layout, "field 'detailsLayout'", TextInputLayout.class);
    target.shipmentLayout = Utils.findRequiredViewAsType(source, R.id.shipment_layout, "field 'shipmentLayout'", TextInputLayout.class);
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'containerLayout'", TextInputLayout.class);
    target.details = Utils.findRequiredViewAsType(source, R.id.details, "field 'details'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    ContactOfficeFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With every field nulled, the old views can be collected while the fragment object lives on;
    // after this the fields read as null.
    target.toolbar = null;
    target.progress = null;
    target.view = null;
    target.shipmentNum = null;
    target.containerNum = null;
    target.bolLayout = null;
    target.billOfLading = null;
    target.customerLayout = null;
    target.customerNum = null;
    target.nameLayout = null;
    target.name = null;
    target.emailLayout = null;
    target.email = null;
    target.phoneLayout = null;
    target.phoneNum = null;
    target.detailsLayout = null;
    target.shipmentLayout = null;
    target.containerLayout = null;
    target.details = null;
  }
}
