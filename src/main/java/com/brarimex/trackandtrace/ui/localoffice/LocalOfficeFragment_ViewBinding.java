package com.brarimex.trackandtrace.ui.localoffice;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

/**
 * Binds the fragment's view fields to views found by id under a root view, and clears them again.
 * The constructor assigns each id's view to its matching field and throws if a required view is
 * missing or has the wrong type. unbind nulls every field and drops the target, so the fragment
 * keeps no views and the binding keeps no fragment.
 */
public class LocalOfficeFragment_ViewBinding implements Unbinder {
  private LocalOfficeFragment target;

  public LocalOfficeFragment_ViewBinding(LocalOfficeFragment target, View source) {
    this.target = target;

    // The description string names the field in the exception thrown when the id is missing, such
    // as "field 'toolbar'".
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.officeView = Utils.findRequiredView(source, R.id.current_office, "field 'officeView'");
    target.addressHolder = Utils.findRequiredView(source, R.id.office_address, "field 'addressHolder'");
    target.officeName = Utils.findRequiredViewAsType(source, R.id.office_name, "field 'officeName'", TranslatableTV.class);
    target.officeAddress = Utils.findRequiredViewAsType(source, R.id.office_address_text, "field 'officeAddress'", TranslatableTV.class);
    target.map = Utils.findRequiredView(source, R.id.office_map, "field 'map'");
    target.openHolder = Utils.findRequiredView(source, R.id.office_open_holder, "field 'openHolder'");
    target.officeOpenTimes = Utils.findRequiredViewAsType(source, R.id.office_open, "field 'officeOpenTimes'", TranslatableTV.class);
    target.phoneHolder = Utils.findRequiredView(source, R.id.office_phone_holder, "field 'phoneHolder'");
    target.phone = Utils.findRequiredView(source, R.id.office_phone, "field 'phone'");
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", TranslatableTV.class);
    target.contactImport = Utils.findRequiredView(source, R.id.contact_import, "field 'contactImport'");
    target.contactExport = Utils.findRequiredView(source, R.id.contact_export, "field 'contactExport'");
    target.change = Utils.findRequiredView(source, R.id.change_office, "field 'change'");
  }

  @Override
  public void unbind() {
    LocalOfficeFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding holds no reference to the fragment afterwards.
    this.target = null;

    // Nulling the fields lets the old view hierarchy be released while the fragment itself stays
    // alive.
    target.toolbar = null;
    target.officeView = null;
    target.addressHolder = null;
    target.officeName = null;
    target.officeAddress = null;
    target.map = null;
    target.openHolder = null;
    target.officeOpenTimes = null;
    target.phoneHolder = null;
    target.phone = null;
    target.phoneNum = null;
    target.contactImport = null;
    target.contactExport = null;
    target.change = null;
  }
}
