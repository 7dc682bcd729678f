/*
 * Binds the fragment's four view fields from an inflated layout and clears them again on unbind.
 * The constructor throws IllegalStateException if a required id is missing, or, for the toolbar
 * and the list, if the view has the wrong type.
 */
package com.brarimex.trackandtrace.ui.changeLanguage;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;

public class ChangeLanguageFragment_ViewBinding implements Unbinder {
  private ChangeLanguageFragment target;

  public ChangeLanguageFragment_ViewBinding(ChangeLanguageFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.languageList = Utils.findRequiredViewAsType(source, R.id.language_list, "field 'languageList'", RecyclerView.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.continueButton = Utils.findRequiredView(source, R.id.continue_button, "field 'continueButton'");
  }

  @Override
  public void unbind() {
    ChangeLanguageFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.languageList = null;
    target.loading = null;
    target.continueButton = null;
  }
}
