/*
 * Binds the text field of an ItemFilterListAdapter.HeaderViewHolder to the TranslatableTV with id
 * header and releases it again in unbind. The holder is kept in target from construction until the
 * first unbind, and any later unbind throws IllegalStateException.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.filters;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class ItemFilterListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private ItemFilterListAdapter.HeaderViewHolder target;

  @UiThread
  public ItemFilterListAdapter$HeaderViewHolder_ViewBinding(
      ItemFilterListAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.header, "field 'text'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    ItemFilterListAdapter.HeaderViewHolder target = this.target;
    // A null target means unbind already ran, so the check stops a repeated call from silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
