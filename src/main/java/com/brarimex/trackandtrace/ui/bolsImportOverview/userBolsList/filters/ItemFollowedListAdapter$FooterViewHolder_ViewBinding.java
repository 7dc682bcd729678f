/*
 * Attaches the footer row's text view to a footer holder and detaches it again. The constructor
 * fills the holder's field from the inflated view, and unbind clears it.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.filters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class ItemFollowedListAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private ItemFollowedListAdapter.FooterViewHolder target;

  public ItemFollowedListAdapter$FooterViewHolder_ViewBinding(ItemFollowedListAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    // If the layout has no view with this id, or the view has another type, the lookup fails with
    // an exception instead of leaving the field null.
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    ItemFollowedListAdapter.FooterViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footer = null;
  }
}
