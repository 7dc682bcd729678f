/*
 * Binds the views of a BookingConfirmationFragment layout to the fragment's fields and later
 * clears them. The constructor looks up each view by id inside the given source view and assigns
 * it to the matching field. It fails as soon as any view is absent or of the wrong type. unbind
 * then nulls every one of those fields, and it may run only once per binding.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingConfirmation;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;

public class BookingConfirmationFragment_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the fragment; it is set to null on the first unbind, which
     * makes a second call throw.
     */
    private BookingConfirmationFragment target;

    public BookingConfirmationFragment_ViewBinding(BookingConfirmationFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found under source or the view is not of
        // the given class; the quoted field name goes into that error message.
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.bookingNumber = Utils.findRequiredViewAsType(source, R.id.booking_number, "field 'bookingNumber'", AppCompatTextView.class);
        target.spotSearch = Utils.findRequiredViewAsType(source, R.id.new_spot_search, "field 'spotSearch'", AppCompatTextView.class);
        target.depCityTV = Utils.findRequiredViewAsType(source, R.id.dep_city_tv, "field 'depCityTV'", AppCompatTextView.class);
        target.arrCityTV = Utils.findRequiredViewAsType(source, R.id.arr_city_tv, "field 'arrCityTV'", AppCompatTextView.class);
        target.noOfContTV = Utils.findRequiredViewAsType(source, R.id.cont_no_tv, "field 'noOfContTV'", AppCompatTextView.class);
        target.contTypeTV = Utils.findRequiredViewAsType(source, R.id.cont_type_tv, "field 'contTypeTV'", AppCompatTextView.class);
        target.totalPriceTV = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'totalPriceTV'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        BookingConfirmationFragment target = this.target;
        // Copying to a local lets the binding drop its reference before the fragment's fields are
        // reset.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loading = null;
        target.toolbar = null;
        target.bookingNumber = null;
        target.spotSearch = null;
        target.depCityTV = null;
        target.arrCityTV = null;
        target.noOfContTV = null;
        target.contTypeTV = null;
        target.totalPriceTV = null;
    }
}
