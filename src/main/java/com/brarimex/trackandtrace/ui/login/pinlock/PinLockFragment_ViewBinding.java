/*
 * Wires the pin lock fragment's view fields to views in an inflated layout, and later clears them.
 * The constructor looks up each view by its resource id and casts it to the field's type. It
 * writes each result straight into the fragment's fields, so those fields must be visible from
 * this package. unbind nulls the same fields so the fragment stops holding its views. The stored
 * target also acts as a flag that makes a second unbind fail.
 */
package com.brarimex.trackandtrace.ui.login.pinlock;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class PinLockFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private PinLockFragment target;

  /**
   * findRequiredViewAsType throws an exception naming the field when source has no view with that
   * id or the view has a different class. So a layout change that drops or retypes one of these
   * views fails here at binding time, not later when the field is used.
   */
  public PinLockFragment_ViewBinding(PinLockFragment target, View source) {
    this.target = target;

    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'containerLayout'", RelativeLayout.class);
    target.continueWithoutLoginLayout = Utils.findRequiredViewAsType(source, R.id.continue_without_login_layout, "field 'continueWithoutLoginLayout'", LinearLayout.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'continueButton'", ImageButton.class);
    target.buttonOne = Utils.findRequiredViewAsType(source, R.id.number_one, "field 'buttonOne'", LinearLayout.class);
    target.buttonTwo = Utils.findRequiredViewAsType(source, R.id.number_two, "field 'buttonTwo'", LinearLayout.class);
    target.buttonThree = Utils.findRequiredViewAsType(source, R.id.number_three, "field 'buttonThree'", LinearLayout.class);
    target.buttonFour = Utils.findRequiredViewAsType(source, R.id.number_four, "field 'buttonFour'", LinearLayout.class);
    target.buttonFive = Utils.findRequiredViewAsType(source, R.id.number_five, "field 'buttonFive'", LinearLayout.class);
    target.buttonSix = Utils.findRequiredViewAsType(source, R.id.number_six, "field 'buttonSix'", LinearLayout.class);
    target.buttonSeven = Utils.findRequiredViewAsType(source, R.id.number_seven, "field 'buttonSeven'", LinearLayout.class);
    target.buttonEight = Utils.findRequiredViewAsType(source, R.id.number_eight, "field 'buttonEight'", LinearLayout.class);
    target.buttonNine = Utils.findRequiredViewAsType(source, R.id.number_nine, "field 'buttonNine'", LinearLayout.class);
    target.buttonZero = Utils.findRequiredViewAsType(source, R.id.number_zero, "field 'buttonZero'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
    // The attempts counter and the title are bound as TranslatableTV, so the layout must declare
    // those two views with that class or the cast check fails.
    target.pinAttempts = Utils.findRequiredViewAsType(source, R.id.pin_attempts, "field 'pinAttempts'", TranslatableTV.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'deleteButton'", ImageView.class);
    // Four image views, bound in order from char1 to char4.
    target.char1 = Utils.findRequiredViewAsType(source, R.id.char1, "field 'char1'", ImageView.class);
    target.char2 = Utils.findRequiredViewAsType(source, R.id.char2, "field 'char2'", ImageView.class);
    target.char3 = Utils.findRequiredViewAsType(source, R.id.char3, "field 'char3'", ImageView.class);
    target.char4 = Utils.findRequiredViewAsType(source, R.id.char4, "field 'char4'", ImageView.class);
    target.pinLockTitle = Utils.findRequiredViewAsType(source, R.id.pin_lock_title, "field 'pinLockTitle'", TranslatableTV.class);
    target.clearButton = Utils.findRequiredViewAsType(source, R.id.clear_button, "field 'clearButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local before clearing it, so the lines below still reach the
    // fragment after this.target is nulled.
    PinLockFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here. A field added above must also be nulled
    // here, or the fragment keeps a reference to its old view.
    target.containerLayout = null;
    target.continueWithoutLoginLayout = null;
    target.continueButton = null;
    target.buttonOne = null;
    target.buttonTwo = null;
    target.buttonThree = null;
    target.buttonFour = null;
    target.buttonFive = null;
    target.buttonSix = null;
    target.buttonSeven = null;
    target.buttonEight = null;
    target.buttonNine = null;
    target.buttonZero = null;
    target.loading = null;
    target.pinAttempts = null;
    target.deleteButton = null;
    target.char1 = null;
    target.char2 = null;
    target.char3 = null;
    target.char4 = null;
    target.pinLockTitle = null;
    target.clearButton = null;
  }
}
