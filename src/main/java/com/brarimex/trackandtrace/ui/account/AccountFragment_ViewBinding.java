/*
 * Binds ten AccountFragment view fields to views found by id under the given root, and clears them
 * again on unbind. Each lookup uses ButterKnife's findRequiredViewAsType, which throws when the id
 * is missing or the view has another type; the quoted field name goes into that message. One
 * binding object serves one target, and unbind may run only once.
 */
package com.brarimex.trackandtrace.ui.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class AccountFragment_ViewBinding implements Unbinder {
    private AccountFragment target;

    public AccountFragment_ViewBinding(AccountFragment target, View source) {
        this.target = target;

        // Each id must exist in the inflated fragment_account layout with the listed type;
        // otherwise construction fails and none of the later fields are set.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.touchId = Utils.findRequiredViewAsType(source, R.id.touch_id, "field 'touchId'", Switch.class);
        target.changeMobilePinLayout = Utils.findRequiredViewAsType(source, R.id.change_mobile_pin_layout, "field 'changeMobilePinLayout'", LinearLayout.class);
        target.touchIdLayout = Utils.findRequiredViewAsType(source, R.id.layout_touch_id, "field 'touchIdLayout'", LinearLayout.class);
        target.switchCustomerButton = Utils.findRequiredViewAsType(source, R.id.switch_customer_button, "field 'switchCustomerButton'", TranslatableTV.class);
        target.signOutButton = Utils.findRequiredViewAsType(source, R.id.sign_out_button, "field 'signOutButton'", TranslatableTV.class);
        target.customerTv = Utils.findRequiredViewAsType(source, R.id.customer, "field 'customerTv'", TranslatableTV.class);
        target.customerNumber = Utils.findRequiredViewAsType(source, R.id.customer_number, "field 'customerNumber'", TranslatableTV.class);
        target.touchIdStatus = Utils.findRequiredViewAsType(source, R.id.touch_id_status, "field 'touchIdStatus'", TranslatableTV.class);
        target.visitLayout = Utils.findRequiredViewAsType(source, R.id.visit_layout, "field 'visitLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AccountFragment target = this.target;
        // A second unbind() finds target already null and throws, which makes double unbinding
        // visible at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so this binding no longer holds
        // the fragment even if clearing stops halfway.
        this.target = null;

        target.toolbar = null;
        target.touchId = null;
        target.changeMobilePinLayout = null;
        target.touchIdLayout = null;
        target.switchCustomerButton = null;
        target.signOutButton = null;
        target.customerTv = null;
        target.customerNumber = null;
        target.touchIdStatus = null;
        target.visitLayout = null;

    }
}
