/*
 * Binds the footer text view of an ItemFilterListAdapter.FooterViewHolder to the view with id
 * footer in its layout, typed as TranslatableTV, and releases it again in unbind. The binding
 * keeps the holder in target until unbind runs, so unbind may be called only once.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.filters;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class ItemFilterListAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private ItemFilterListAdapter.FooterViewHolder target;

  @UiThread
  public ItemFilterListAdapter$FooterViewHolder_ViewBinding(
      ItemFilterListAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    ItemFilterListAdapter.FooterViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind fail here with IllegalStateException
    // instead of touching a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footer = null;
  }
}
