/*
 * Finds the name text and check mark inside one language row, assigns them to the row holder's
 * fields, and nulls them on unbind.
 */
package com.brarimex.trackandtrace.ui.selectLanguage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;

public class SelectLanguageAdapter$LanguageViewHolder_ViewBinding implements Unbinder {

  private SelectLanguageAdapter.LanguageViewHolder target;

  public SelectLanguageAdapter$LanguageViewHolder_ViewBinding(SelectLanguageAdapter.LanguageViewHolder target, View source) {
    this.target = target;
    // Both lookups are required, so a row layout lacking either id fails here at binding time.
    target.name = Utils.findRequiredViewAsType(source, R.id.text, "field 'name'", TextView.class);
    target.check = Utils.findRequiredView(source, R.id.language_check, "field 'check'");
  }

  @Override public void unbind() {
    SelectLanguageAdapter.LanguageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.check = null;
  }

}
