/*
 * Looks up each of the fragment's view fields by id in the inflated layout, failing at once if a
 * view is missing or has the wrong type. It adds a text watcher to six EditTexts, each forwarding
 * every text change to the fragment's matching on…TextChanged method. The constructor stores each
 * watched view together with its watcher so unbind can later remove exactly those watchers. unbind
 * nulls every bound field and removes the watchers, and it may run only once per binding.
 */
package com.brarimex.trackandtrace.ui.login.forgotusername;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class ForgotUsernameFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also serves as the marker that the bindings were already
     * cleared.
     */
    private ForgotUsernameFragment target;

    /**
     * Each watched view is kept as a plain View next to its watcher, because the fragment's field
     * is nulled in unbind before the watcher is removed.
     */
    private View firstNameBoundView;
    private TextWatcher firstNameTextWatcher;
    private View lastNameBoundView;
    private TextWatcher lastNameTextWatcher;
    private View emailBoundView;
    private TextWatcher emailTextWatcher;
    private View cityBoundView;
    private TextWatcher cityTextWatcher;
    private View phoneNumberBoundView;
    private TextWatcher phoneNumberTextWatcher;
    private View companyBoundView;
    private TextWatcher companyTextWatcher;

    /**
     * source is the root of the inflated layout; every id below is looked up inside it.
     */
    public ForgotUsernameFragment_ViewBinding(final ForgotUsernameFragment target, View source) {
        this.target = target;

        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view;
        // Found as a plain View first and cast afterwards, because the uncast view is kept for
        // unbind; the description string appears in the exception if the id is absent.
        view = Utils.findRequiredView(source, R.id.first_name, "field 'firstName' and method 'onFirstNameTextChanged'");
        target.firstName = Utils.castView(view, R.id.first_name, "field 'firstName'", EditText.class);
        firstNameBoundView = view;
        // Only onTextChanged forwards; the other two callbacks are empty. It fires for
        // programmatic changes too, such as the setText("") calls the fragment makes when its view
        // is created.
        firstNameTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                target.onFirstNameTextChanged(text);
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable text) {}
        };
        ((TextView) view).addTextChangedListener(firstNameTextWatcher);
        // Same find, cast and watch sequence as for the first name, routed to
        // onLastNameTextChanged.
        view = Utils.findRequiredView(source, R.id.last_name, "field 'lastName' and method 'onLastNameTextChanged'");
        target.lastName = Utils.castView(view, R.id.last_name, "field 'lastName'", EditText.class);
        lastNameBoundView = view;
        lastNameTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                target.onLastNameTextChanged(text);
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable text) {}
        };
        ((TextView) view).addTextChangedListener(lastNameTextWatcher);
        // Email edits reach onEmailTextChanged, which also resets the red border that the
        // invalid-format error sets.
        view = Utils.findRequiredView(source, R.id.email, "field 'email' and method 'onEmailTextChanged'");
        target.email = Utils.castView(view, R.id.email, "field 'email'", EditText.class);
        emailBoundView = view;
        emailTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                target.onEmailTextChanged(text);
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable text) {}
        };
        ((TextView) view).addTextChangedListener(emailTextWatcher);
        // No watcher here: the country view's error style is reset only by the fragment's click
        // handler on the country row.
        target.country = Utils.findRequiredViewAsType(source, R.id.country, "field 'country'", TranslatableTV.class);
        // City follows the same pattern, forwarding to onCityTextChanged.
        view = Utils.findRequiredView(source, R.id.city, "field 'city' and method 'onCityTextChanged'");
        target.city = Utils.castView(view, R.id.city, "field 'city'", EditText.class);
        cityBoundView = view;
        cityTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                target.onCityTextChanged(text);
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable text) {}
        };
        ((TextView) view).addTextChangedListener(cityTextWatcher);
        // The country code view is bound by type only and gets no watcher.
        target.countryCode = Utils.findRequiredViewAsType(source, R.id.country_code, "field 'countryCode'", TranslatableTV.class);
        // The phone number forwards to onPhoneNumberTextChanged.
        view = Utils.findRequiredView(source, R.id.phone_number, "field 'phoneNumber' and method 'onPhoneNumberTextChanged'");
        target.phoneNumber = Utils.castView(view, R.id.phone_number, "field 'phoneNumber'", EditText.class);
        phoneNumberBoundView = view;
        phoneNumberTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                target.onPhoneNumberTextChanged(text);
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable text) {}
        };
        ((TextView) view).addTextChangedListener(phoneNumberTextWatcher);
        // The company forwards to onCompanyTextChanged; it is the last of the six watched fields.
        view = Utils.findRequiredView(source, R.id.company, "field 'company' and method 'onCompanyTextChanged'");
        target.company = Utils.castView(view, R.id.company, "field 'company'", EditText.class);
        companyBoundView = view;
        companyTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                target.onCompanyTextChanged(text);
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable text) {}
        };
        ((TextView) view).addTextChangedListener(companyTextWatcher);
        // The extension has no watcher, so editing it neither resets a style nor hides the submit
        // error.
        target.extension = Utils.findRequiredViewAsType(source, R.id.extension, "field 'extension'", EditText.class);
        target.firstNameRequiredError = Utils.findRequiredViewAsType(source, R.id.first_name_required_error, "field 'firstNameRequiredError'", TranslatableTV.class);
        target.lastNameRequiredError = Utils.findRequiredViewAsType(source, R.id.last_name_required_error, "field 'lastNameRequiredError'", TranslatableTV.class);
        target.emailRequiredError = Utils.findRequiredViewAsType(source, R.id.email_required_error, "field 'emailRequiredError'", TranslatableTV.class);
        target.cityRequiredError = Utils.findRequiredViewAsType(source, R.id.city_required_error, "field 'cityRequiredError'", TranslatableTV.class);
        target.countryRequiredError = Utils.findRequiredViewAsType(source, R.id.country_required_error, "field 'countryRequiredError'", TranslatableTV.class);
        target.phoneNumberRequiredError = Utils.findRequiredViewAsType(source, R.id.phone_number_required_error, "field 'phoneNumberRequiredError'", TranslatableTV.class);
        target.companyRequiredError = Utils.findRequiredViewAsType(source, R.id.company_required_error, "field 'companyRequiredError'", TranslatableTV.class);
        // The field name countryCodeRequired differs from its id, country_code_required_error; the
        // description string uses the field name.
        target.countryCodeRequired = Utils.findRequiredViewAsType(source, R.id.country_code_required_error, "field 'countryCodeRequired'", TranslatableTV.class);
        target.layout_country = Utils.findRequiredViewAsType(source, R.id.layout_country, "field 'layout_country'", LinearLayout.class);
        target.right_arrow = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'right_arrow'", ImageView.class);
        target.submitErrorText = Utils.findRequiredViewAsType(source, R.id.submit_error_message, "field 'submitErrorText'", TranslatableTV.class);
        target.submitButton = Utils.findRequiredViewAsType(source, R.id.submit_button, "field 'submitButton'", TranslatableTV.class);
        target.containerLayout = Utils.findRequiredViewAsType(source, R.id.containerLayout, "field 'containerLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ForgotUsernameFragment target = this.target;
        // A second call throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding no longer refers to the fragment.
        this.target = null;

        // Nulling the fields drops the fragment's references to the old view tree; any use of them
        // after this throws a NullPointerException.
        target.loading = null;
        target.toolbar = null;
        target.firstName = null;
        target.lastName = null;
        target.email = null;
        target.country = null;
        target.city = null;
        target.countryCode = null;
        target.phoneNumber = null;
        target.company = null;
        target.extension = null;
        target.firstNameRequiredError = null;
        target.lastNameRequiredError = null;
        target.emailRequiredError = null;
        target.cityRequiredError = null;
        target.countryRequiredError = null;
        target.phoneNumberRequiredError = null;
        target.companyRequiredError = null;
        target.countryCodeRequired = null;
        target.layout_country = null;
        target.right_arrow = null;
        target.submitErrorText = null;
        target.submitButton = null;
        target.containerLayout = null;

        ((TextView) firstNameBoundView).removeTextChangedListener(firstNameTextWatcher);
        // The watcher has just been removed from the stored view instance; both references are
        // then dropped.
        firstNameTextWatcher = null;
        firstNameBoundView = null;
        ((TextView) lastNameBoundView).removeTextChangedListener(lastNameTextWatcher);
        lastNameTextWatcher = null;
        lastNameBoundView = null;
        ((TextView) emailBoundView).removeTextChangedListener(emailTextWatcher);
        emailTextWatcher = null;
        emailBoundView = null;
        ((TextView) cityBoundView).removeTextChangedListener(cityTextWatcher);
        cityTextWatcher = null;
        cityBoundView = null;
        ((TextView) phoneNumberBoundView).removeTextChangedListener(phoneNumberTextWatcher);
        phoneNumberTextWatcher = null;
        phoneNumberBoundView = null;
        ((TextView) companyBoundView).removeTextChangedListener(companyTextWatcher);
        companyTextWatcher = null;
        // After this, the binding holds no views or watchers.
        companyBoundView = null;
    }
}
