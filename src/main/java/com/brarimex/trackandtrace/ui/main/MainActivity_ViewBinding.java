/*
 * Links MainActivity's root view, tab layout and full-screen loading view to the views with
 * matching ids, and clears those fields on unbind. The one-argument constructor searches the
 * activity window's decor view, so the layout must already be in place. A missing id, or a tabs
 * view that is not a TabLayout, throws.
 */
package com.brarimex.trackandtrace.ui.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brarimex.trackandtrace.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class );
    target.fullscreenLoading = Utils.findRequiredView(source, R.id.fullscreen_loading, "field 'fullscreenLoading'");
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if(target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
    target.root = null;
    target.tabLayout = null;
    target.fullscreenLoading = null;
  }
}
