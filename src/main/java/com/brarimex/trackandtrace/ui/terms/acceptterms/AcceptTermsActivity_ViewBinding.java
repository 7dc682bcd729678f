/*
 * Looks up the activity's four views by ID and assigns them to its fields when constructed, then
 * clears them on unbind. The one-argument constructor searches the window's decor view.
 */
package com.brarimex.trackandtrace.ui.terms.acceptterms;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class AcceptTermsActivity_ViewBinding implements Unbinder {
  private AcceptTermsActivity target;

  @UiThread
  public AcceptTermsActivity_ViewBinding(AcceptTermsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcceptTermsActivity_ViewBinding(AcceptTermsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view has another type; the quoted field name
    // goes into that error message.
    target.viewTermsButton = Utils.findRequiredViewAsType(source, R.id.view_terms_button, "field 'viewTermsButton'", TranslatableTV.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'continueButton'", TranslatableTV.class);
    target.usageTv = Utils.findRequiredViewAsType(source, R.id.usage_tv, "field 'usageTv'", TranslatableTV.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptTermsActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.viewTermsButton = null;
    target.continueButton = null;
    target.usageTv = null;
    target.toolbar = null;
  }
}
