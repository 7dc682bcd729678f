/*
 * Binds the headerFollowedItemsSearch view of a header row to HeaderViewHolder.header and releases
 * it on unbind. Construction fails if the view is absent or not a TranslatableTV. unbind nulls
 * target first, so a repeated unbind throws IllegalStateException rather than clearing twice.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class SearchItemAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private SearchItemAdapter.HeaderViewHolder target;

  public SearchItemAdapter$HeaderViewHolder_ViewBinding(SearchItemAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.headerFollowedItemsSearch, "field 'header'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    SearchItemAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
  }
}
