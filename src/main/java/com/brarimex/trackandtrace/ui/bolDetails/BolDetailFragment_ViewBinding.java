/*
 * Binds each @BindView field of BolDetailFragment to its view in the inflated layout using
 * ButterKnife's Utils lookups. A missing view, or one of the wrong type, fails at bind time with a
 * message naming the field. unbind nulls every field again and may run only once.
 */
package com.brarimex.trackandtrace.ui.bolDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

/**
 * The type Bol detail fragment_ view binding.
 */
public class BolDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings cleared.
   */
  private BolDetailFragment target;

  /**
   * Instantiates a new Bol detail fragment_ view binding.
   *
   * @param target the target
   * @param source the source
   */
  @UiThread
  public BolDetailFragment_ViewBinding(BolDetailFragment target, View source) {
    this.target = target;

    // The "field 'toolbar'" text is only used in the error message when the view is missing or not
    // a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // content, completed, cancelled and buttons are plain Views, so their lookup does no type
    // check.
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.headerSubtitle = Utils.findRequiredViewAsType(source, R.id.header_subtitle, "field 'headerSubtitle'", TranslatableTV.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TranslatableTV.class);
    target.completed = Utils.findRequiredView(source, R.id.transportation_plan_completed, "field 'completed'");
    target.cancelled = Utils.findRequiredView(source, R.id.cancelled, "field 'cancelled'");
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.buttons = Utils.findRequiredView(source, R.id.buttons, "field 'buttons'");
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow_unfollow, "field 'follow'", ImageView.class);
    target.followIcon = Utils.findRequiredViewAsType(source, R.id.follow_icon, "field 'followIcon'", ImageView.class);
    target.notificationIcon = Utils.findRequiredViewAsType(source, R.id.notification_icon, "field 'notificationIcon'", ImageView.class);
    target.mute = Utils.findRequiredViewAsType(source, R.id.mute_unmute, "field 'mute'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and cleared before the fields, so a second unbind throws
    // IllegalStateException.
    BolDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling content is what the fragment's content != null checks rely on to skip snackbars once
    // the view is gone.
    target.toolbar = null;
    target.content = null;
    target.headerSubtitle = null;
    target.headerTitle = null;
    target.completed = null;
    target.cancelled = null;
    target.tabs = null;
    target.buttons = null;
    target.follow = null;
    target.followIcon = null;
    target.notificationIcon = null;
    target.mute = null;
    target.share = null;
    target.loading = null;
  }
}
