/*
 * ButterKnife binding for InterstitialFragment. It finds the header text view and the image view
 * by id under the given root and assigns them, and unbind clears both. The lookups are required,
 * so a missing id or a wrong type throws. A second unbind throws IllegalStateException.
 */
package com.brarimex.trackandtrace.ui.interstitial;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class InterstitialFragment_ViewBinding implements Unbinder {
  private InterstitialFragment target;

  public InterstitialFragment_ViewBinding(InterstitialFragment target, View source) {
    this.target = target;

    target.textHeaderTV = Utils.findRequiredViewAsType(source, R.id.interstitial_header, "field 'textHeaderTV'", TranslatableTV.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.interstitial_image, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    InterstitialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHeaderTV = null;
    target.imageView = null;
  }
}
