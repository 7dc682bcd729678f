/*
 * Binds the fragment's five view fields to views found by id in the inflated layout and clears
 * them again on unbind. Each lookup fails with an exception naming the field if the layout lacks
 * that id or holds a view of another type.
 */
package com.brarimex.trackandtrace.ui.login.TwoFactorAuth;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class TwoFactorAuthFragment_ViewBinding implements Unbinder {
    private TwoFactorAuthFragment target;

    public TwoFactorAuthFragment_ViewBinding(TwoFactorAuthFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.continueBtn = Utils.findRequiredViewAsType(source, R.id.continue_btn, "field 'continueBtn'", TranslatableTV.class);
        target.pinInput = Utils.findRequiredViewAsType(source, R.id.pin_input, "field 'pinInput'", EditText.class);
        target.errorTV = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorTV'", TranslatableTV.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TwoFactorAuthFragment target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is dropped first so this binding no longer refers to the fragment,
        // and then each view field is nulled.
        this.target = null;

        target.toolbar = null;
        target.continueBtn = null;
        target.pinInput = null;
        target.errorTV = null;
        target.loading = null;
    }
}
