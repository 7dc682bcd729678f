/*
 * Looks up the fragment's toolbar and menu list in an inflated view and assigns them to its
 * fields, then clears both fields on unbind.
 */
package com.brarimex.trackandtrace.ui.morebottomtab;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;

public class MoreBottomTabFragment_ViewBinding implements Unbinder {
  private MoreBottomTabFragment target;

  @UiThread
  public MoreBottomTabFragment_ViewBinding(MoreBottomTabFragment target, View source) {
    this.target = target;

    // Throws if either id is missing or the found view has the wrong type. The quoted text names
    // the field in the error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.expandableMenuList = Utils.findRequiredViewAsType(source, R.id.expandable_menu, "field 'expandableMenuList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreBottomTabFragment target = this.target;
    // A second unbind throws, because the first unbind sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.expandableMenuList = null;
  }
}
