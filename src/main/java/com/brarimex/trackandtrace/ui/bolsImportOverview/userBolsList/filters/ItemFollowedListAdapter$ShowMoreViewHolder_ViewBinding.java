/*
 * Connects a show-more holder to its two views, the retry text and the progress spinner, both
 * found by id in the inflated row. unbind releases both views and may run only once.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.filters;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class ItemFollowedListAdapter$ShowMoreViewHolder_ViewBinding implements Unbinder {
  private ItemFollowedListAdapter.ShowMoreViewHolder target;

  public ItemFollowedListAdapter$ShowMoreViewHolder_ViewBinding(
      ItemFollowedListAdapter.ShowMoreViewHolder target, View source) {
    this.target = target;

    // Both lookups are required, so the show-more layout must contain both ids with these view
    // types or construction throws.
    target.showMoreText = Utils.findRequiredViewAsType(source, R.id.show_more_text, "field 'showMoreText'", TranslatableTV.class);
    target.showMoreProgress = Utils.findRequiredViewAsType(source, R.id.show_more_progress, "field 'showMoreProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ItemFollowedListAdapter.ShowMoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Unbinding nulls both fields, and the adapter reads them through its stored show-more holder,
    // so they must not be used after this point.
    this.target = null;

    target.showMoreText = null;
    target.showMoreProgress = null;
  }
}
