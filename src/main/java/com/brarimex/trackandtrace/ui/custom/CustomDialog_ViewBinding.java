/*
 * Assigns and clears CustomDialog's six bound view fields, four text views and two button layouts,
 * looking each one up under the dialog's window decor view.
 */
package com.brarimex.trackandtrace.ui.custom;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class CustomDialog_ViewBinding implements Unbinder {

  private CustomDialog target;

  public CustomDialog_ViewBinding(CustomDialog target) {
    // Uses the decor view as the lookup root, matching the view that onCreate passes to
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public CustomDialog_ViewBinding(CustomDialog target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing or its view has a different
    // type, so the layout must contain all six ids with the expected types.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TranslatableTV.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TranslatableTV.class);
    target.dismissButtonText = Utils.findRequiredViewAsType(source, R.id.dismiss_tv, "field 'dismissButtonText'", TranslatableTV.class);
    target.confirmButtonText = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmButtonText'", TranslatableTV.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm_button, "field 'confirm'", LinearLayout.class);
    target.dismiss = Utils.findRequiredViewAsType(source, R.id.dismiss_button, "field 'dismiss'", LinearLayout.class);
  }

  @Override public void unbind() {
    CustomDialog target = this.target;
    // Calling unbind a second time throws, because target is cleared the first time. Afterwards
    // every bound field of the dialog is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.message = null;
    target.dismissButtonText = null;
    target.confirmButtonText = null;
    target.confirm = null;
    target.dismiss = null;
  }
}
