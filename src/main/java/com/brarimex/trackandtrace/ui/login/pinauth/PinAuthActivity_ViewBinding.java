/*
 * Binds and releases PinAuthActivity's pinFragment field: construction looks up the FrameLayout by
 * R.id.pin_fragment, and unbind clears it.
 */
package com.brarimex.trackandtrace.ui.login.pinauth;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;

public class PinAuthActivity_ViewBinding implements Unbinder {
  private PinAuthActivity target;

  @UiThread
  public PinAuthActivity_ViewBinding(PinAuthActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinAuthActivity_ViewBinding(PinAuthActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing or the view is not a FrameLayout.
    target.pinFragment = Utils.findRequiredViewAsType(source, R.id.pin_fragment, "field 'pinFragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinAuthActivity target = this.target;
    // A second unbind fails because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinFragment = null;
  }
}
