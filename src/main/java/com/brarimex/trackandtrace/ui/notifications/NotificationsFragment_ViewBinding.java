/*
 * Binds the fragment's fifteen view fields to views found by id in the inflated layout, and clears
 * them again on unbind. The constructor looks up each id under source and fails if a view is
 * missing or of the wrong type, naming the field in the error. unbind nulls the stored target and
 * every field, so the fragment no longer holds these views; a second unbind throws.
 */
package com.brarimex.trackandtrace.ui.notifications;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.custom.CustomSpinnerLayout;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class NotificationsFragment_ViewBinding implements Unbinder {
  /**
   * Nulled on unbind; a null value marks the bindings as already cleared.
   */
  private NotificationsFragment target;

  public NotificationsFragment_ViewBinding(NotificationsFragment target, View source) {
    this.target = target;

    // The quoted text is the field description used in the error message if the lookup fails.
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.container_layout_notifications, "field 'containerLayout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'refresh'", SwipeRefreshLayout.class);
    target.noNotificationsMessage = Utils.findRequiredViewAsType(source, R.id.no_notification_message, "field 'noNotificationsMessage'", TranslatableTV.class);
    target.manageNotifications = Utils.findRequiredViewAsType(source, R.id.manage_notifications_button, "field 'manageNotifications'", TranslatableTV.class);
    target.notificationsSettinsLayout = Utils.findRequiredViewAsType(source, R.id.notifications_settings, "field 'notificationsSettinsLayout'", LinearLayout.class);
    target.deviceSettings = Utils.findRequiredViewAsType(source, R.id.device_settings, "field 'deviceSettings'", TranslatableTV.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", CustomSpinnerLayout.class);
    target.greyBackground = Utils.findRequiredViewAsType(source, R.id.grey_background, "field 'greyBackground'", LinearLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.searhBar = Utils.findRequiredViewAsType(source, R.id.searh_bar, "field 'searhBar'", LinearLayout.class);
    target.iconClearSearch = Utils.findRequiredViewAsType(source, R.id.icon_clear_search, "field 'iconClearSearch'", ImageView.class);
    target.iconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'iconSearch'", ImageView.class);
    target.preSearchLayout = Utils.findRequiredViewAsType(source, R.id.pre_search_layout, "field 'preSearchLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NotificationsFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // holds the fragment.
    this.target = null;

    // After this, fragment code that reads any of these fields gets null until the view is bound
    // again.
    target.containerLayout = null;
    target.toolbar = null;
    target.list = null;
    target.refresh = null;
    target.noNotificationsMessage = null;
    target.manageNotifications = null;
    target.notificationsSettinsLayout = null;
    target.deviceSettings = null;
    target.spinner = null;
    target.greyBackground = null;
    target.search = null;
    target.searhBar = null;
    target.iconClearSearch = null;
    target.iconSearch = null;
    target.preSearchLayout = null;
  }
}
