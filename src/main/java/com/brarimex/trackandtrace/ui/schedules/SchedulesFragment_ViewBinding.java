/*
 * Binds the fragment's toolbar, tab layout and view pager from an inflated view by id and type,
 * and clears them again on unbind.
 */
package com.brarimex.trackandtrace.ui.schedules;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brarimex.trackandtrace.R;

public class SchedulesFragment_ViewBinding implements Unbinder {
  private SchedulesFragment target;

  /**
   * Each lookup fails if the id is absent from source or holds a view of another type.
   */
  public SchedulesFragment_ViewBinding(SchedulesFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SchedulesFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
