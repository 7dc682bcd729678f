/*
 * Binds the two widgets of an ItemFilterListAdapter.ShowMoreViewHolder: showMoreText to the
 * TranslatableTV with id show_more_text and showMoreProgress to the ProgressBar with id
 * show_more_progress. findRequiredViewAsType fails when either view is absent from the layout or
 * has another type, and unbind clears both fields once.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.filters;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class ItemFilterListAdapter$ShowMoreViewHolder_ViewBinding implements Unbinder {
  private ItemFilterListAdapter.ShowMoreViewHolder target;

  @UiThread
  public ItemFilterListAdapter$ShowMoreViewHolder_ViewBinding(
      ItemFilterListAdapter.ShowMoreViewHolder target,
      View source) {
    this.target = target;

    target.showMoreText = Utils.findRequiredViewAsType(source, R.id.show_more_text, "field 'showMoreText'", TranslatableTV.class);
    target.showMoreProgress = Utils.findRequiredViewAsType(source, R.id.show_more_progress, "field 'showMoreProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ItemFilterListAdapter.ShowMoreViewHolder target = this.target;
    // unbind is one-shot: target is nulled right after this check, so a second call throws instead
    // of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showMoreText = null;
    target.showMoreProgress = null;
  }
}
