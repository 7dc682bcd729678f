/*
 * Looks up the header text view in a header row and stores it on the holder, then clears that
 * reference on unbind.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.filters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class ItemFollowedListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private ItemFollowedListAdapter.HeaderViewHolder target;

  public ItemFollowedListAdapter$HeaderViewHolder_ViewBinding(ItemFollowedListAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // The field is named text, but it is bound to the header id, so renaming either side means
    // changing this lookup.
    target.text = Utils.findRequiredViewAsType(source, R.id.header, "field 'text'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    ItemFollowedListAdapter.HeaderViewHolder target = this.target;
    // Clearing target first makes unbind single-use: any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
