/*
 * Looks up the TermsActivity views by id and assigns them to its fields, and later clears them
 * again. Each lookup is required, so a missing id or a wrong view type fails at binding time
 * rather than on first use.
 */
package com.brarimex.trackandtrace.ui.terms;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class TermsActivity_ViewBinding implements Unbinder {
    private TermsActivity target;

    public TermsActivity_ViewBinding(TermsActivity target) {
        // Without an explicit root, views are searched from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public TermsActivity_ViewBinding(TermsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.terms = Utils.findRequiredViewAsType(source, R.id.terms, "field 'terms'", TranslatableTV.class);
        target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
        target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    }

    @Override
    public void unbind() {
        TermsActivity target = this.target;
        // A second unbind throws rather than silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping target first is what makes any later unbind call fail.
        this.target = null;

        target.toolbar = null;
        target.terms = null;
        target.content = null;
        target.progress = null;
    }
}
