/*
 * Looks up the fragment's four views by id in the inflated layout and assigns them to its fields.
 * unbind sets those fields back to null.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingError;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;

public class BookingErrorFragment_ViewBinding implements Unbinder {
    private BookingErrorFragment target;

    public BookingErrorFragment_ViewBinding(BookingErrorFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the given field description if the id is missing or
        // the view has a different type.
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.bookingNumber = Utils.findRequiredViewAsType(source, R.id.booking_try_again, "field 'bookingNumber'", AppCompatTextView.class);
        target.spotSearch = Utils.findRequiredViewAsType(source, R.id.booking_new_search, "field 'spotSearch'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        BookingErrorFragment target = this.target;
        // unbind can succeed only once: target is nulled right after this check, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loading = null;
        target.toolbar = null;
        target.bookingNumber = null;
        target.spotSearch = null;
    }
}
