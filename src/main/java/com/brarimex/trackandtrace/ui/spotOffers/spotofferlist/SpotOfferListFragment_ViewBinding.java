/*
 * Wires the views of the spot offer list layout into fields of SpotOfferListFragment through
 * Butter Knife's Unbinder contract. The constructor looks up every view once under the given root
 * and assigns it to the fragment. unbind() later nulls the same fields so the fragment stops
 * holding the view tree. The constructor must run before the fragment reads these fields, and
 * unbind() may run only once per binding.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotofferlist;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class SpotOfferListFragment_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind(); null afterwards marks the binding as cleared.
     */
    private SpotOfferListFragment target;

    /**
     * source is the inflated root view. Each lookup throws IllegalStateException when the id is
     * absent or the found view is not of the requested class, and the quoted field description
     * names the field that failed.
     */
    public SpotOfferListFragment_ViewBinding(SpotOfferListFragment target, View source) {
        this.target = target;

        target.fromCityTV = Utils.findRequiredViewAsType(source, R.id.from_city_tv, "field 'fromCityTV'", TranslatableTV.class);
        target.toCityTV = Utils.findRequiredViewAsType(source, R.id.to_city_tv, "field 'toCityTV'", TranslatableTV.class);
        target.containerDetailText = Utils.findRequiredViewAsType(source, R.id.container_detail_view, "field 'containerDetailText'", TranslatableTV.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.spot_offer_list, "field 'list'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.interstitialMsgs = Utils.findRequiredViewAsType(source, R.id.interstial_messages, "field 'interstitialMsgs'", TranslatableTV.class);
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_your_search, "field 'editSearch'", TranslatableTV.class);
        target.submitQuote = Utils.findRequiredViewAsType(source, R.id.submit_quote, "field 'submitQuote'", TranslatableTV.class);
        target.fromToFlow = Utils.findRequiredViewAsType(source, R.id.fromToFlow, "field 'fromToFlow'", LinearLayout.class);
        target.noResultsFound = Utils.findRequiredViewAsType(source, R.id.noResultView, "field 'noResultsFound'", ConstraintLayout.class);
        target.animationLayout = Utils.findRequiredViewAsType(source, R.id.animation_layout, "field 'animationLayout'", ConstraintLayout.class);
        target.spotPriceLayout = Utils.findRequiredViewAsType(source, R.id.spotPriceLayout, "field 'spotPriceLayout'", LinearLayout.class);
        target.errorTextView1 = Utils.findRequiredViewAsType(source, R.id.no_results_found, "field 'errorTextView1'", TranslatableTV.class);
        target.errorTextView2 = Utils.findRequiredViewAsType(source, R.id.product_not_found, "field 'errorTextView2'", TranslatableTV.class);
        target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    }

    @Override
    public void unbind() {
        SpotOfferListFragment target = this.target;
        // A second unbind() call finds target already null and fails here instead of nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is copied to a local and cleared first, so the binding drops its own fragment
        // reference before the views are released.
        this.target = null;

        // Releases every field assigned in the constructor, in the same order, so a field added
        // there must also be nulled here.
        target.fromCityTV = null;
        target.toCityTV = null;
        target.containerDetailText = null;
        target.list = null;
        target.toolbar = null;
        target.interstitialMsgs = null;
        target.editSearch = null;
        target.submitQuote = null;
        target.fromToFlow = null;
        target.noResultsFound = null;
        target.animationLayout = null;
        target.spotPriceLayout = null;
        target.errorTextView1 = null;
        target.errorTextView2 = null;
        target.animationView = null;
    }
}
