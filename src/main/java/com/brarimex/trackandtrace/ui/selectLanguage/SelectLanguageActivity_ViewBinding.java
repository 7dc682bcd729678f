/*
 * Looks up the language screen's toolbar, language list, loading view and continue button in a
 * view tree and stores them on the activity's fields, then clears those fields on unbind. Each
 * binding can be unbound once; a second unbind throws because the target has already been dropped.
 */
package com.brarimex.trackandtrace.ui.selectLanguage;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;

public class SelectLanguageActivity_ViewBinding implements Unbinder {

  private SelectLanguageActivity target;

  public SelectLanguageActivity_ViewBinding(SelectLanguageActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set, or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public SelectLanguageActivity_ViewBinding(SelectLanguageActivity target, View source) {
    this.target = target;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.languageList = Utils.findRequiredViewAsType(source, R.id.language_list, "field 'languageList'", RecyclerView.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.continueButton = Utils.findRequiredView(source, R.id.continue_button, "field 'continueButton'");
  }

  @Override public void unbind() {
    SelectLanguageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.languageList = null;
    target.loading = null;
    target.continueButton = null;
  }

}
