/*
 * Attaches the seven view fields of a notification row holder to the views with matching ids in
 * its row, and detaches them again. The constructor must run before the holder's fields are read,
 * and unbind lets go of the holder once the row is no longer used.
 */
package com.brarimex.trackandtrace.ui.notifications;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class NotificationsListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private NotificationsListAdapter.ItemViewHolder target;

  public NotificationsListAdapter$ItemViewHolder_ViewBinding(NotificationsListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id, or if the view is not of the
    // requested class. A layout missing any of these ids therefore fails at once, when the holder
    // is built, not later when the field is used.
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TranslatableTV.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TranslatableTV.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TranslatableTV.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'delete'", TranslatableTV.class);
    target.markAsRead = Utils.findRequiredViewAsType(source, R.id.mark_as_read_button, "field 'markAsRead'", TranslatableTV.class);
    target.notification = Utils.findRequiredViewAsType(source, R.id.notification, "field 'notification'", LinearLayout.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is nulled before the fields are cleared, so a second unbind call finds null and
    // throws instead of clearing twice.
    NotificationsListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.date = null;
    target.message = null;
    target.delete = null;
    target.markAsRead = null;
    target.notification = null;
    target.background = null;
  }
}
