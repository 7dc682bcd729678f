/*
 * Binds TermsFragment's four view fields to views found by id in source, and clears them on
 * unbind. The constructor fails if a required view is missing or is the wrong type. unbind sets
 * every field to null and may be called only once.
 */
package com.brarimex.trackandtrace.ui.termsFragment;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class TermsFragment_ViewBinding implements Unbinder {
  private TermsFragment target;

  public TermsFragment_ViewBinding(TermsFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.terms = Utils.findRequiredViewAsType(source, R.id.terms, "field 'terms'", TranslatableTV.class);
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
  }

  @Override
  public void unbind() {
    TermsFragment target = this.target;
    // A second unbind throws, because the first unbind already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.terms = null;
    target.content = null;
    target.progress = null;
  }
}
