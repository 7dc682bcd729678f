/*
 * Wires a CarrierHaulageFragment to its inflated layout. The constructor looks up each required
 * view by id, casts it and stores it in the fragment's field. It also attaches a text watcher to
 * the carrier haulage input that forwards each finished edit to the fragment. unbind reverses this
 * by clearing the fragment's view fields and detaching the watcher, and it works only once per
 * binding.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.RecentAddress;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;

public class CarrierHaulageFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, and that null doubles as the already-unbound flag checked on a second
     * call.
     */
    private CarrierHaulageFragment target;
    /**
     * Kept so unbind can reach the same view the watcher was attached to.
     */
    private View carrierHaulageDetailsView;
    /**
     * removeTextChangedListener needs the very instance that was added, so the watcher is held
     * here until unbind.
     */
    private TextWatcher carrierHaulageDetailsTextWatcher;

    public  CarrierHaulageFragment_ViewBinding(CarrierHaulageFragment target, View view){
        this.target = target;
        // Each findRequiredViewAsType call throws an exception naming the quoted field when the id
        // is missing from view or the view has another type. A layout mismatch therefore fails at
        // bind time rather than as a later null field.
        target.loading = Utils.findRequiredViewAsType(view, R.id.loading, "field 'loading'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.proceedToReview = Utils.findRequiredViewAsType(view, R.id.proceedToReview, "field 'proceedToReview'", AppCompatTextView.class);
        target.addAddress = Utils.findRequiredViewAsType(view, R.id.add_address, "field 'addAddress'", AppCompatTextView.class);
        // Fetched as a plain View first because it serves both a field and a listener, and both
        // the cast below and the watcher use view1.
        View view1 = Utils.findRequiredView(view, R.id.carrierHaulageDetails, "field 'carrierHaulage' and method 'onCarrierHaulageTextChanged'");
        target.carrierHaulage = Utils.castView(view1, R.id.carrierHaulageDetails, "field 'carrierHaulage'", AppCompatEditText.class);
        this.carrierHaulageDetailsView = view1;
        // Only afterTextChanged forwards, handing the fragment the live Editable after every
        // change; the other two callbacks do nothing. The watcher captures target directly, so it
        // keeps calling the fragment until it is removed in unbind.
        TextWatcher r0 = this.carrierHaulageDetailsTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable sequence) {
                target.onCarrierHaulageTextChanged(sequence);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        };
        ((TextView) view1).addTextChangedListener(r0);
        target.loadDate = Utils.findRequiredViewAsType(view, R.id.loadDate, "field 'loadDate'", AppCompatTextView.class);
        target.loadTime = Utils.findRequiredViewAsType(view, R.id.loadTime, "field 'loadTime'", AppCompatTextView.class);
        target.haulageError = Utils.findRequiredViewAsType(view, R.id.carrierHaulageError, "field 'haulageError'", AppCompatTextView.class);
        target.haulageErrorNumbers = Utils.findRequiredViewAsType(view, R.id.carrierHaulageNumber, "field 'haulageErrorNumbers'", AppCompatTextView.class);
        target.haulageErrorGroup = Utils.findRequiredViewAsType(view, R.id.carrierHaulageErrors, "field 'haulageErrorGroup'", Group.class);
        target.recentAddressList = Utils.findRequiredViewAsType(view, R.id.recent_address_list, "field 'recentAddressList'", RecyclerView.class);
        target.recentAddressView = Utils.findRequiredView(view, R.id.booking_recent_address, "field 'recentAddressView'");
    }

    @Override
    public void unbind() {
        CarrierHaulageFragment target = this.target;
        if (target == null) {
            // A second unbind ends here because the first one already set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling every view field lets the fragment outlive its view hierarchy without keeping it
        // reachable.
        target.loading = null;
        target.toolbar = null;
        target.proceedToReview = null;
        target.addAddress = null;
        target.carrierHaulage = null;
        target.loadDate = null;
        target.loadTime = null;
        target.haulageError = null;
        target.haulageErrorNumbers = null;
        target.haulageErrorGroup = null;
        target.recentAddressList = null;
        target.recentAddressView = null;
        ((TextView) this.carrierHaulageDetailsView).removeTextChangedListener(this.carrierHaulageDetailsTextWatcher);
        // The watcher is detached before these fields are cleared; once they are null it could no
        // longer be removed, and later edits would still reach the fragment.
        this.carrierHaulageDetailsTextWatcher = null;
        this.carrierHaulageDetailsView = null;
    }

}
