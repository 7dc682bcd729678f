/*
 * Finds each annotated view by id under the given root, assigns it to the matching fragment field,
 * and clears every one of those fields again on unbind.
 */
package com.brarimex.trackandtrace.ui.containerDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class ContainerDetailFragment_ViewBinding implements Unbinder {
  private ContainerDetailFragment target;

  /**
   * Every lookup is required. The quoted string names the field in the error raised when the id is
   * absent or the view has the wrong type, so a layout lacking any of these ids fails here.
   */
  public ContainerDetailFragment_ViewBinding(ContainerDetailFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.headerSubtitle = Utils.findRequiredViewAsType(source, R.id.header_subtitle, "field 'headerSubtitle'", TranslatableTV.class);
    target.iconsSubtitle = Utils.findRequiredViewAsType(source, R.id.icons_subtitle, "field 'iconsSubtitle'", TranslatableTV.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TranslatableTV.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.buttons = Utils.findRequiredView(source, R.id.buttons, "field 'buttons'");
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow_unfollow, "field 'follow'", ImageView.class);
    target.mute = Utils.findRequiredViewAsType(source, R.id.mute_unmute, "field 'mute'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
    target.disPatchedIcon = Utils.findRequiredViewAsType(source, R.id.dispatched_icon, "field 'disPatchedIcon'", ImageView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.completion_status_view, "field 'statusView'", LinearLayout.class);
    target.mDispatchedTV = Utils.findRequiredViewAsType(source, R.id.dispatched_tv, "field 'mDispatchedTV'", TranslatableTV.class);
    target.containerTypeTV = Utils.findRequiredViewAsType(source, R.id.container_type_tv, "field 'containerTypeTV'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    ContainerDetailFragment target = this.target;
    // A binding can be cleared once. A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before nulling fields marks this binding as cleared, even for the
    // fragment it still holds locally.
    this.target = null;

    target.toolbar = null;
    target.content = null;
    target.headerSubtitle = null;
    target.iconsSubtitle = null;
    target.headerTitle = null;
    target.list = null;
    target.buttons = null;
    target.follow = null;
    target.mute = null;
    target.share = null;
    target.loading = null;
    target.disPatchedIcon = null;
    target.statusView = null;
    target.mDispatchedTV = null;
    target.containerTypeTV = null;
  }
}
