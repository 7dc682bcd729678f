/*
 * Binds the error row of the charges list: the message text view and the RelativeLayout around it.
 * DNDAdapter.ErrorViewHolder then makes both of them open the terms page on click. unbind clears
 * both fields and throws if called twice.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges.dndcharges;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class DNDAdapter$ErrorViewHolder_ViewBinding implements Unbinder {
  private DNDAdapter.ErrorViewHolder target;

  @UiThread
  public DNDAdapter$ErrorViewHolder_ViewBinding(DNDAdapter.ErrorViewHolder target, View source) {
    this.target = target;

    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TranslatableTV.class);
    // The container field is typed as RelativeLayout, so the dndErrorMessage view in the layout
    // must be one for the lookup to succeed.
    target.dnDErrorMessage = Utils.findRequiredViewAsType(source, R.id.dndErrorMessage, "field 'dnDErrorMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DNDAdapter.ErrorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorMessage = null;
    target.dnDErrorMessage = null;
  }
}
