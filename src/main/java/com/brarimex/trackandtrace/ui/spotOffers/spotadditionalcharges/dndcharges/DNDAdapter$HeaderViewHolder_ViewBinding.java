/*
 * Binds the single title view of a header row to DNDAdapter.HeaderViewHolder by id and clears it
 * on unbind. A second unbind throws because the target has already been set to null.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges.dndcharges;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class DNDAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private DNDAdapter.HeaderViewHolder target;

  @UiThread
  public DNDAdapter$HeaderViewHolder_ViewBinding(DNDAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // The field is called title while the view id is dndHeader. The description string carries the
    // field name for any lookup error.
    target.title = Utils.findRequiredViewAsType(source, R.id.dndHeader, "field 'title'", TranslatableTV.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DNDAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
