/*
 * Binds AddAddressFragment's view fields to views found by id in the inflated layout and attaches
 * text watchers to four inputs. Street name, house number, postal code and trading name each get a
 * watcher whose afterTextChanged calls the matching fragment handler; the other two callbacks do
 * nothing. The constructor does all lookups and attachments, and unbind reverses them. It nulls
 * the fragment's fields and removes each watcher from the view it was added to, and it can run
 * only once.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.AddAddress;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.brarimex.trackandtrace.R;

public class AddAddressFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the bindings as already released.
     */
    private AddAddressFragment target;

    /**
     * Each watched view is kept with its watcher, so unbind can remove that exact listener
     * instance.
     */
    private View boundStreetNameView;
    private TextWatcher streetNameTextWatcher;
    private View boundHouseNumberView;
    private TextWatcher houseNumberTextWatcher;
    private View boundPostalCodeView;
    private TextWatcher postalCodeTextWatcher;
    private View boundTradingNameView;
    private TextWatcher tradingNameTextWatcher;

    public AddAddressFragment_ViewBinding(AddAddressFragment target, View source) {
        this.target = target;

        // A required lookup: if the id is absent or the view has another type, binding fails with
        // an exception naming the field.
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.addAddress = Utils.findRequiredViewAsType(source, R.id.addAddress, "field 'addAddress'", AppCompatTextView.class);
        target.loadingCity = Utils.findRequiredViewAsType(source, R.id.loading_city, "field 'loadingCity'", TextInputEditText.class);
        // Looked up as a plain View first because the same object is needed twice: cast to
        // TextInputEditText for the field and to TextView for adding the watcher.
        View view = Utils.findRequiredView(source, R.id.streetName, "field 'streetName' and method 'onStreetNameTextChanged'");
        target.streetName = Utils.castView(view, R.id.streetName, "field 'streetName'", TextInputEditText.class);
        boundStreetNameView = view;
        // Only afterTextChanged forwards, passing the finished Editable. Handlers therefore see
        // the text after every edit, including setText calls from code.
        streetNameTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.onStreetNameTextChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(streetNameTextWatcher);
        // Same pattern as the street name, routed to onHouseNumberTextChanged.
        view = Utils.findRequiredView(source, R.id.houseNumber, "field 'houseNumber' and method 'onHouseNumberTextChanged'");
        target.houseNumber = Utils.castView(view, R.id.houseNumber, "field 'houseNumber'", TextInputEditText.class);
        boundHouseNumberView = view;
        houseNumberTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.onHouseNumberTextChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(houseNumberTextWatcher);
        // Same pattern again, routed to onPostalCodeChanged.
        view = Utils.findRequiredView(source, R.id.postalCode, "field 'postalCode' and method 'onPostalCodeChanged'");
        target.postalCode = Utils.castView(view, R.id.postalCode, "field 'postalCode'", TextInputEditText.class);
        boundPostalCodeView = view;
        postalCodeTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.onPostalCodeChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(postalCodeTextWatcher);
        target.customerTradingError = Utils.findRequiredViewAsType(source, R.id.errorCustomerTrading, "field 'customerTradingError'", AppCompatTextView.class);
        target.errorStreetName = Utils.findRequiredViewAsType(source, R.id.errorStreetName, "field 'errorStreetName'", AppCompatTextView.class);
        target.customerNameET = Utils.findRequiredViewAsType(source, R.id.customer_name_input, "field 'customerNameET'", AppCompatEditText.class);
        // The trading name input is the one whose watcher calls onCustomerNameTextChanged.
        view = Utils.findRequiredView(source, R.id.customer_trading_name, "field 'tradingName' and method 'onCustomerNameTextChanged'");
        target.tradingName = Utils.castView(view, R.id.customer_trading_name, "field 'tradingName'", AppCompatEditText.class);
        boundTradingNameView = view;
        tradingNameTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.onCustomerNameTextChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(tradingNameTextWatcher);
        target.addressScroll = Utils.findRequiredViewAsType(source, R.id.addAddressScroll, "field 'addressScroll'", NestedScrollView.class);
        target.clearCustomerName = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clearCustomerName'", AppCompatImageView.class);
        target.customerTradingRL = Utils.findRequiredViewAsType(source, R.id.trading_nameLL, "field 'customerTradingRL'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AddAddressFragment target = this.target;
        // A second unbind throws IllegalStateException instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the guard above fails on any later call.
        this.target = null;

        // Dropping the view references stops the fragment from holding the view tree after unbind.
        target.loading = null;
        target.toolbar = null;
        target.addAddress = null;
        target.loadingCity = null;
        target.streetName = null;
        target.houseNumber = null;
        target.postalCode = null;
        target.customerTradingError = null;
        target.errorStreetName = null;
        target.customerNameET = null;
        target.tradingName = null;
        target.addressScroll = null;
        target.clearCustomerName = null;
        target.customerTradingRL = null;

        ((TextView) boundStreetNameView).removeTextChangedListener(streetNameTextWatcher);
        // Watchers are removed through the stored views, because the fragment's fields were
        // already nulled above; then the references are released.
        streetNameTextWatcher = null;
        boundStreetNameView = null;
        ((TextView) boundHouseNumberView).removeTextChangedListener(houseNumberTextWatcher);
        houseNumberTextWatcher = null;
        boundHouseNumberView = null;
        ((TextView) boundPostalCodeView).removeTextChangedListener(postalCodeTextWatcher);
        postalCodeTextWatcher = null;
        boundPostalCodeView = null;
        ((TextView) boundTradingNameView).removeTextChangedListener(tradingNameTextWatcher);
        tradingNameTextWatcher = null;
        boundTradingNameView = null;
    }
}
