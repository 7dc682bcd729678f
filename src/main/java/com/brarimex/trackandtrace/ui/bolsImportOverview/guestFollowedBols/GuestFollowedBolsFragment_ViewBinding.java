/*
 * Binds six views from the fragment's layout to its fields by resource id and clears them again on
 * unbind. The constructor looks up each view under the given root and casts it to the field's
 * type. unbind drops the target and nulls every bound field, and it may run only once.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.guestFollowedBols;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class GuestFollowedBolsFragment_ViewBinding implements Unbinder {
  private GuestFollowedBolsFragment target;

  public GuestFollowedBolsFragment_ViewBinding(GuestFollowedBolsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has a different
    // type. The quoted string names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TranslatableTV.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searh_bar, "field 'searchLayout'", LinearLayout.class);
    target.tabChangeLayout = Utils.findRequiredViewAsType(source, R.id.tab_change_layout, "field 'tabChangeLayout'", LinearLayout.class);
    target.switchCustomer = Utils.findRequiredViewAsType(source, R.id.switch_customer, "field 'switchCustomer'", ImageView.class);
  }

  @Override
  public void unbind() {
    GuestFollowedBolsFragment target = this.target;
    // A second unbind throws here instead of doing nothing, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.textView = null;
    target.searchLayout = null;
    target.tabChangeLayout = null;
    target.switchCustomer = null;
  }
}
