/*
 * Binds the fragment's toolbar and request button from a layout root into its fields, and clears
 * them again on unbind.
 */
package com.brarimex.trackandtrace.ui.internaluser.loginerror;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;

public class AccessErrorFragment_ViewBinding implements Unbinder {
  private AccessErrorFragment target;

  public AccessErrorFragment_ViewBinding(AccessErrorFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, naming
    // the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.requestAccessBtn = Utils.findRequiredViewAsType(source, R.id.request_btn, "field 'requestAccessBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    AccessErrorFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.requestAccessBtn = null;
  }
}
