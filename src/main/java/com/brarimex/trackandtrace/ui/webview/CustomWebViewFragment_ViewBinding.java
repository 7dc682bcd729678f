/*
 * Binds the fragment's view fields to the views of an inflated layout and clears them again on
 * unbind. Every lookup is required, so a layout missing any of the seven ids fails at once with an
 * error naming the field.
 */
package com.brarimex.trackandtrace.ui.webview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class CustomWebViewFragment_ViewBinding implements Unbinder {

    private CustomWebViewFragment target;

    public CustomWebViewFragment_ViewBinding(CustomWebViewFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // refreshHolder is declared as a plain View, so no type check is made for it.
        target.refreshHolder = Utils.findRequiredView(source, R.id.refresh_holder, "field 'refreshHolder'");
        target.refreshImage = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshImage'", ImageView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.errorConnectionLayout = Utils.findRequiredViewAsType(source, R.id.no_internet_connection, "field 'errorConnectionLayout'", LinearLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LinearLayout.class);
        target.errorTranslatableTV = Utils.findRequiredViewAsType(source, R.id.error_textview, "field 'errorTranslatableTV'", TranslatableTV.class);
    }

    @Override
    public void unbind() {
        CustomWebViewFragment target = this.target;
        // A second unbind throws, because target is set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind these fields are null, so later view callbacks that touch them throw, which
        // is what the fragment's try/catch blocks catch; webview is not among them.
        target.toolbar = null;
        target.refreshHolder = null;
        target.refreshImage = null;
        target.progress = null;
        target.errorConnectionLayout = null;
        target.loadingLayout = null;
        target.errorTranslatableTV = null;
    }
}
