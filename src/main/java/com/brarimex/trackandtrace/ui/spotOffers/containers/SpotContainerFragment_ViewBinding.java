/*
 * Binds the fragment's toolbar, label and pager from an inflated layout view and clears them again
 * on unbind.
 */
package com.brarimex.trackandtrace.ui.spotOffers.containers;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class SpotContainerFragment_ViewBinding implements Unbinder {
  private SpotContainerFragment target;

  public SpotContainerFragment_ViewBinding(SpotContainerFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.containerLabel = Utils.findRequiredViewAsType(source, R.id.choose_container_tv, "field 'containerLabel'", TranslatableTV.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SpotContainerFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.containerLabel = null;
    target.viewPager = null;
  }
}
