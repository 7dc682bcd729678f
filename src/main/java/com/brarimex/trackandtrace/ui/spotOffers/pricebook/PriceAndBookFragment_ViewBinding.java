/*
 * Binds the price-book fragment's view fields to views in its inflated layout, and clears them
 * again later. The constructor looks up each view by id under source and writes it straight into
 * the fragment's fields. unbind must run once, after construction. A second call throws.
 */
package com.brarimex.trackandtrace.ui.spotOffers.pricebook;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class PriceAndBookFragment_ViewBinding implements Unbinder {
  private PriceAndBookFragment target;

  public PriceAndBookFragment_ViewBinding(PriceAndBookFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class throws at bind time. The quoted field name is used
    // in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // This untyped lookup checks only that the view exists, so the field gets it as a plain View.
    target.priceBookLayout = Utils.findRequiredView(source, R.id.priceBookCL, "field 'priceBookLayout'");
    target.checkSpotOffer = Utils.findRequiredViewAsType(source, R.id.checkSpotOffer, "field 'checkSpotOffer'", TranslatableTV.class);
    target.getFixedPrice = Utils.findRequiredViewAsType(source, R.id.text3, "field 'getFixedPrice'", TranslatableTV.class);
    target.titlePriceBook = Utils.findRequiredViewAsType(source, R.id.text2, "field 'titlePriceBook'", TranslatableTV.class);
    target.openLinkImage = Utils.findRequiredViewAsType(source, R.id.globeImage, "field 'openLinkImage'", ImageView.class);
    target.exploreUsLocations = Utils.findRequiredViewAsType(source, R.id.explore_us_loc_view, "field 'exploreUsLocations'", CardView.class);
  }

  @Override
  public void unbind() {
    PriceAndBookFragment target = this.target;
    // Nulling the stored target first is what lets a repeated unbind be caught here, instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.priceBookLayout = null;
    target.checkSpotOffer = null;
    target.getFixedPrice = null;
    target.titlePriceBook = null;
    target.openLinkImage = null;
    target.exploreUsLocations = null;
  }
}
