/*
 * Connects a SpotOfferDetailFragment to the views of an inflated layout using Butter Knife. The
 * constructor looks up each view by resource id under the given root and writes it straight into a
 * fragment field. unbind later writes null back into the same fields. The fragment's fields must
 * therefore be reachable from this package and must be able to hold the types looked up here. The
 * stored target is the only state, and it also guards against a second unbind.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotofferdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

/**
 * Implements Butter Knife's Unbinder, so the owner can keep this object and release the views
 * through unbind.
 */
public class SpotOfferDetailFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; it is non-null from construction until unbind and null afterwards,
     * which is how a repeated unbind is detected.
     */
    private SpotOfferDetailFragment target;

    /**
     * Binds eagerly, so every lookup runs before the constructor returns. source must contain
     * every listed id; the first missing one stops construction with an exception whose text names
     * the field, and the fields after it stay unset.
     */
    public SpotOfferDetailFragment_ViewBinding(SpotOfferDetailFragment target, View source) {
        this.target = target;

        // Each typed lookup also casts the found view to the given class, so a layout change that
        // puts a different widget type under the same id fails here rather than later when the
        // field is used.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mOriginCityTV = Utils.findRequiredViewAsType(source, R.id.from_city_tv, "field 'mOriginCityTV'", TranslatableTV.class);
        target.mDestinationTV = Utils.findRequiredViewAsType(source, R.id.to_city_tv, "field 'mDestinationTV'", TranslatableTV.class);
        // Field names and ids do not always match, e.g. mContainerInfoTV reads
        // container_detail_view and selectBooking reads select_book_btn, so renaming an id in the
        // layout means editing the matching line here.
        target.mContainerInfoTV = Utils.findRequiredViewAsType(source, R.id.container_detail_view, "field 'mContainerInfoTV'", TranslatableTV.class);
        target.depDateTV = Utils.findRequiredViewAsType(source, R.id.dep_date_tv, "field 'depDateTV'", TranslatableTV.class);
        target.arrDateTV = Utils.findRequiredViewAsType(source, R.id.arr_date_tv, "field 'arrDateTV'", TranslatableTV.class);
        target.totalPriceTV = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'totalPriceTV'", TranslatableTV.class);
        target.totalBASTV = Utils.findRequiredViewAsType(source, R.id.total_bas_tv, "field 'totalBASTV'", TranslatableTV.class);
        target.earliestDateTV = Utils.findRequiredViewAsType(source, R.id.earliest_date_tv, "field 'earliestDateTV'", TranslatableTV.class);
        target.earliestTimeTV = Utils.findRequiredViewAsType(source, R.id.earliest_time_tv, "field 'earliestTimeTV'", TranslatableTV.class);
        target.gateInDateTV = Utils.findRequiredViewAsType(source, R.id.gate_in_date, "field 'gateInDateTV'", TranslatableTV.class);
        target.gateInTimeTV = Utils.findRequiredViewAsType(source, R.id.gate_in_time, "field 'gateInTimeTV'", TranslatableTV.class);
        target.SIDateTV = Utils.findRequiredViewAsType(source, R.id.si_date_tv, "field 'SIDateTV'", TranslatableTV.class);
        target.SITimeTV = Utils.findRequiredViewAsType(source, R.id.si_time_tv, "field 'SITimeTV'", TranslatableTV.class);
        target.VGMDateTV = Utils.findRequiredViewAsType(source, R.id.vgm_date, "field 'VGMDateTV'", TranslatableTV.class);
        target.vgmTimeTV = Utils.findRequiredViewAsType(source, R.id.vgm_time, "field 'vgmTimeTV'", TranslatableTV.class);
        target.selectBooking = Utils.findRequiredViewAsType(source, R.id.select_book_btn, "field 'selectBooking'", TranslatableTV.class);
        target.bookingTryAgain = Utils.findRequiredViewAsType(source, R.id.booking_try_again, "field 'bookingTryAgain'", TranslatableTV.class);
        target.bookingNewSearch = Utils.findRequiredViewAsType(source, R.id.booking_new_search, "field 'bookingNewSearch'", TranslatableTV.class);
        target.additionalCharges = Utils.findRequiredViewAsType(source, R.id.additionalChargesCV, "field 'additionalCharges'", CardView.class);
        // Only the RecyclerView instances are captured; this class attaches no adapters to them.
        target.transportDetailList = Utils.findRequiredViewAsType(source, R.id.transport_detail_list, "field 'transportDetailList'", RecyclerView.class);
        target.surchargesList = Utils.findRequiredViewAsType(source, R.id.list_surcharges, "field 'surchargesList'", RecyclerView.class);
        target.dropDownBTN = Utils.findRequiredViewAsType(source, R.id.dropdown, "field 'dropDownBTN'", ImageView.class);
        // Untyped lookups return a plain View with no cast, so the layout may use any widget for
        // these ids.
        target.showPriceView = Utils.findRequiredView(source, R.id.show_price_view, "field 'showPriceView'");
        target.itiniaryView = Utils.findRequiredView(source, R.id.itiniary_view, "field 'itiniaryView'");
        target.cancelAmendLink = Utils.findRequiredView(source, R.id.cancel_amend_fee_link, "field 'cancelAmendLink'");
        target.dndFeeLink = Utils.findRequiredView(source, R.id.dnd_link, "field 'dndFeeLink'");
        // Both the error panel and the normal content panel are bound, each as a NestedScrollView.
        target.offerDetailErrorLL = Utils.findRequiredViewAsType(source, R.id.offerDetailErrorLL, "field 'offerDetailErrorLL'", NestedScrollView.class);
        target.offerDetailLL = Utils.findRequiredViewAsType(source, R.id.offerDetailLL, "field 'offerDetailLL'", NestedScrollView.class);
        target.goToWebsiteBtn = Utils.findRequiredView(source, R.id.go_to_website_btn, "field 'goToWebsiteBtn'");
        target.bookUSTradesTV = Utils.findRequiredViewAsType(source, R.id.book_us_trades_tv, "field 'bookUSTradesTV'", TextView.class);
    }

    /**
     * Releases the view references so these fields no longer keep the old view tree reachable from
     * the fragment.
     */
    @Override
    public void unbind() {
        // Copying target to a local lets the member be cleared first while the fields are still
        // reached through the local.
        SpotOfferDetailFragment target = this.target;
        // A second call finds target already null and throws IllegalStateException instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here; a field added to one list must
        // be added to the other, or it keeps its view after unbind.
        target.toolbar = null;
        target.mOriginCityTV = null;
        target.mDestinationTV = null;
        target.mContainerInfoTV = null;
        target.depDateTV = null;
        target.arrDateTV = null;
        target.totalPriceTV = null;
        target.totalBASTV = null;
        target.earliestDateTV = null;
        target.earliestTimeTV = null;
        target.gateInDateTV = null;
        target.gateInTimeTV = null;
        target.SIDateTV = null;
        target.SITimeTV = null;
        target.VGMDateTV = null;
        target.vgmTimeTV = null;
        target.selectBooking = null;
        target.bookingTryAgain = null;
        target.bookingNewSearch = null;
        target.additionalCharges = null;
        target.transportDetailList = null;
        target.surchargesList = null;
        target.dropDownBTN = null;
        target.showPriceView = null;
        target.itiniaryView = null;
        target.cancelAmendLink = null;
        target.dndFeeLink = null;
        target.offerDetailErrorLL = null;
        target.offerDetailLL = null;
        target.goToWebsiteBtn = null;
        target.bookUSTradesTV = null;
    }
}
