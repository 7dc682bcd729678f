/*
 * Attaches and detaches the dialog's button field: the constructor looks up the required view in
 * the dialog window, and unbind clears the field once.
 */
package com.brarimex.trackandtrace.ui.main.splash;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class BrarimexDialog_ViewBinding implements Unbinder {
  private BrarimexDialog target;

  public BrarimexDialog_ViewBinding(BrarimexDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public BrarimexDialog_ViewBinding(BrarimexDialog target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a TranslatableTV.
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    BrarimexDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
  }
}
