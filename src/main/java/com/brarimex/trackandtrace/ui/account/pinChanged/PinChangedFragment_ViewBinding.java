/*
 * Butter Knife binding that looks up the PIN-changed fragment's toolbar and return button in its
 * root view and clears them again later. The constructor uses findRequiredViewAsType, so it throws
 * if either view is missing or has the wrong type.
 */
package com.brarimex.trackandtrace.ui.account.pinChanged;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class PinChangedFragment_ViewBinding implements Unbinder {
    private PinChangedFragment target;

    public PinChangedFragment_ViewBinding(PinChangedFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.returnButton = Utils.findRequiredViewAsType(source, R.id.return_button, "field 'returnButton'", TranslatableTV.class);
    }

    @Override
    public void unbind() {
        PinChangedFragment target = this.target;
        // unbind() can run only once; a second call throws because target has already been set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.returnButton = null;
    }
}
