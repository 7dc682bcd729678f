/*
 * ButterKnife binding for InterstitialActivity. The constructors look up the tab layout, the pager
 * and the two text views by id and assign them to the activity's fields, and unbind sets them back
 * to null. The lookups are required, so a missing id or a view of the wrong type throws at bind
 * time.
 */
package com.brarimex.trackandtrace.ui.interstitial;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class InterstitialActivity_ViewBinding implements Unbinder {
  private InterstitialActivity target;

  public InterstitialActivity_ViewBinding(InterstitialActivity target) {
    // Uses the window's decor view as the root, so setContentView must run before binding, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public InterstitialActivity_ViewBinding(InterstitialActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'pager'", ViewPager.class);
    target.skipTV = Utils.findRequiredViewAsType(source, R.id.skip_text, "field 'skipTV'", TranslatableTV.class);
    target.gotItTV = Utils.findRequiredViewAsType(source, R.id.got_it_btn, "field 'gotItTV'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    InterstitialActivity target = this.target;
    // A second unbind throws. The target is dropped before the fields are cleared, so the binding
    // keeps no reference to the activity afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.pager = null;
    target.skipTV = null;
    target.gotItTV = null;
  }
}
