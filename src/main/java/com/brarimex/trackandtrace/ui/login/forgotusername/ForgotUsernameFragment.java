/*
 * Collects a user's name, email, company, city, country, country code, phone number and extension.
 * It checks that each of these fields except the extension is non-empty, then passes the values to
 * the injected presenter. The country and its code are picked on a separate search screen: the
 * country row's click handler opens it, and the handler's listener stores the choice in
 * countryReceived and countryCodeReceived, which onViewStateRestored copies into the two text
 * views. Input views carry an "on"/"off" tag: the empty checks paint a field red and tag it "off",
 * and the text-change callbacks restore the grey style only for fields tagged "off". The presenter
 * reports back through the view methods for loading, errors, lost connection and the success
 * dialog.
 */
package com.brarimex.trackandtrace.ui.login.forgotusername;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.SimpleDialogData;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.custom.CustomDialog;
import com.brarimex.trackandtrace.ui.login.forgotusername.searchcountry.SearchCountryFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class ForgotUsernameFragment extends BaseFragment<ForgotUsernameMvp.Presenter> implements ForgotUsernameMvp.View{

    /**
     * Filled by the injector during onAttach and handed to the base class through presenter(), so
     * it is null before onAttach runs.
     */
    @Inject
    ForgotUsernameMvp.Presenter presenter;

    @BindView(R.id.loading)
    LinearLayout loading;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.first_name)
    EditText firstName;
    @BindView(R.id.last_name)
    EditText lastName;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.country)
    TranslatableTV country;
    @BindView(R.id.city)
    EditText city;
    @BindView(R.id.country_code)
    TranslatableTV countryCode;
    @BindView(R.id.phone_number)
    EditText phoneNumber;
    @BindView(R.id.company)
    EditText company;
    @BindView(R.id.extension)
    EditText extension;

    @BindView(R.id.first_name_required_error)
    TranslatableTV firstNameRequiredError;
    @BindView(R.id.last_name_required_error)
    TranslatableTV lastNameRequiredError;
    @BindView(R.id.email_required_error)
    TranslatableTV emailRequiredError;
    @BindView(R.id.city_required_error)
    TranslatableTV cityRequiredError;
    @BindView(R.id.country_required_error)
    TranslatableTV countryRequiredError;
    @BindView(R.id.phone_number_required_error)
    TranslatableTV phoneNumberRequiredError;
    @BindView(R.id.company_required_error)
    TranslatableTV companyRequiredError;
    @BindView(R.id.country_code_required_error)
    TranslatableTV countryCodeRequired;

    @BindView(R.id.layout_country)
    LinearLayout layout_country;
    @BindView(R.id.right_arrow)
    ImageView right_arrow;
    @BindView(R.id.submit_error_message)
    TranslatableTV submitErrorText;
    @BindView(R.id.submit_button)
    TranslatableTV submitButton;

    @BindView(R.id.containerLayout)
    RelativeLayout containerLayout;

    /**
     * Tag values kept on input views: "off" marks a field that failed its empty check, so that the
     * next edit knows to reset its red style.
     */
    private  final String TAG_ON = "on";
    private  final String TAG_OFF = "off";

    CustomDialog dialog;

    /**
     * Hold the country and code between opening the search screen and the next
     * onViewStateRestored, which writes them into the views and then empties them.
     */
    String countryReceived = "";
    String countryCodeReceived = "";

    public ForgotUsernameFragment(){

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Builds the component from the base class's component and this view, then injects the
        // presenter and the base fields; this must run before any click handler touches the
        // presenter.
        ForgotUsernameComponent.Initializer.init(getComponent(), this).inject(this);
    }

    public static ForgotUsernameFragment newInstance(){
        return new ForgotUsernameFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The base class inflates layout() and binds the views, so initFields and every view
        // access below must come after this call.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initFields();
        super.setIsChildFragment(true);

        ((BaseActivity) requireActivity()).setSupportActionBar(toolbar);
        ActionBar actionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(translate(R.string.forgot_username_fragment));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Lets the fragment take part in options-menu callbacks alongside the up arrow enabled
        // above.
        setHasOptionsMenu(true);

        // Hints come from translate() at runtime rather than from the layout; the empty checks
        // later clear a field's hint with setHint("").
        firstName.setHint(translate(R.string.first_name));
        lastName.setHint(translate(R.string.last_name));
        email.setHint(translate(R.string.email));
        city.setHint(translate(R.string.city));
        countryCode.setHint(translate(R.string.country_code));
        phoneNumber.setHint(translate(R.string.phone_number));
        extension.setHint(translate(R.string.extension));
        company.setHint(translate(R.string.company));

        // Undoes the red error style that checkTranslatableTVField puts on the country row (row
        // background, arrow icon, error label) before opening the search screen.
        layout_country.setOnClickListener(v -> {
            layout_country.setBackground(getResources().getDrawable(R.drawable.rounded_corner_grey_margin));
            countryRequiredError.setVisibility(View.INVISIBLE);
            country.setVisibility(View.VISIBLE);
            country.setTag(TAG_ON);

            // Snapshot the current values first, so that if the search screen returns no choice,
            // the restore step writes back the same text instead of blank text.
            countryReceived = country.getText().toString();
            countryCodeReceived = countryCode.getText().toString();

            right_arrow.setImageResource(R.drawable.ic_right_arrow);
            SearchCountryFragment frag = SearchCountryFragment.newInstance();
            ((MainActivity) requireActivity()).showChildMenuFragment(null, "search_country", frag, false);
            frag.setOnCountrySelectedListener((selectedCountry, selectedCode) -> {
                // Only a result where both values are empty is ignored; a country with an empty
                // code is still stored.
                if (!(selectedCode.isEmpty() && selectedCountry.isEmpty())) {
                    countryReceived = selectedCountry;
                    countryCodeReceived = selectedCode;
                }
            });
        });

        submitButton.setOnClickListener(v -> {
            // Without a network connection, no field is checked; only the snackbar appears.
            if (((MainActivity) requireActivity()).isNetworkAvailable()) {

                // All eight checks run as separate statements, so every empty field is marked red
                // at once; chaining them inside one || condition would stop at the first failure.
                boolean errorFistName = !checkField(firstName, firstName.getText().toString(), true, firstNameRequiredError);
                boolean errorLastName = !checkField(lastName, lastName.getText().toString(), true, lastNameRequiredError);
                boolean errorCity = !checkField(city, city.getText().toString(), true, cityRequiredError);
                boolean errorPhone = !checkField(phoneNumber, phoneNumber.getText().toString(), true, phoneNumberRequiredError);
                boolean errorCompony = !checkField(company, company.getText().toString(), true, companyRequiredError);
                boolean errorEmail = !checkField(email, email.getText().toString(), true, emailRequiredError);
                boolean errorCountry = !checkTranslatableTVField(country, country.getText().toString(), true, countryRequiredError);
                boolean errorCountryCode = !checkTranslatableTVField(countryCode, countryCode.getText().toString(), true, countryCodeRequired);

                if( !(errorFistName || errorLastName  ||
                    errorEmail || errorCountry || errorCity || errorPhone || errorCompony || errorCountryCode))
                {
                    // The phone argument is code, "-", number and extension joined with no
                    // separator between number and extension: code "+44", number "1234", extension
                    // "56" gives "+44-123456". The code is also passed on its own.
                    presenter.clickSubmit(firstName.getText().toString(), lastName.getText().toString(), email.getText().toString(),
                            country.getText().toString(), city.getText().toString(),
                            countryCode.getText().toString(), countryCode.getText().toString() + "-" + phoneNumber.getText().toString() + extension.getText().toString(), company.getText().toString());
                }

            } else {
                showSnackBar();
            }
        });

        return view;
    }

    /**
     * Acts only on a field tagged "off", so typing in a field that never failed changes nothing.
     * The error label is hidden with GONE, although the checks show it with VISIBLE.
     */
    private void validateEditText(EditText etValue, TranslatableTV tvError) {
        if (etValue.getTag().equals(TAG_OFF)) {
            etValue.setBackground(getResources().getDrawable(R.drawable.rounded_corner_grey_margin));
            tvError.setVisibility(View.GONE);
            etValue.setTag(TAG_ON);
        }
    }

    /**
     * Called on every text change through the watcher added in the view binding. It also hides any
     * submit error shown by the presenter.
     */
    protected void onFirstNameTextChanged(CharSequence text) {
        validateEditText(firstName, firstNameRequiredError);
        submitErrorText.setVisibility(View.INVISIBLE);
    }

    protected void onLastNameTextChanged(CharSequence text) {
        validateEditText(lastName, lastNameRequiredError);
        submitErrorText.setVisibility(View.INVISIBLE);
    }

    protected void onEmailTextChanged(CharSequence text) {
        validateEditText(email, emailRequiredError);
        submitErrorText.setVisibility(View.INVISIBLE);
    }

    protected void onCityTextChanged(CharSequence text) {
        validateEditText(city, cityRequiredError);
        submitErrorText.setVisibility(View.INVISIBLE);
    }

    protected void onCompanyTextChanged(CharSequence text) {
        validateEditText(company, companyRequiredError);
        submitErrorText.setVisibility(View.INVISIBLE);
    }

    protected void onPhoneNumberTextChanged(CharSequence text) {
        validateEditText(phoneNumber, phoneNumberRequiredError);
        submitErrorText.setVisibility(View.INVISIBLE);
    }

    /**
     * The base class uses this to reach the presenter.
     */
    @Override
    protected ForgotUsernameMvp.Presenter presenter() {
        return presenter;
    }

    /**
     * Every call site passes isRequired as true. Only null or zero length fails, so a single space
     * passes. A passing field is left untouched; its red style is reset only by a later edit.
     */
    private boolean checkField(EditText field, String value, boolean isRequired, TranslatableTV error) {
        if (isRequired && (value == null || value.length() == 0)) {
            field.setBackground(getResources().getDrawable(R.drawable.rounded_corner_red_margin));
            error.setVisibility(View.VISIBLE);
            field.setHint("");
            field.setTag(TAG_OFF);
            return false;
        }
        else {
            return true;
        }
    }

    private boolean checkTranslatableTVField(TranslatableTV field, String value, boolean isRequired, TranslatableTV error) {
        if (isRequired && (value == null || value.length() == 0)) {
            // For the country, the red border goes on the surrounding row and the arrow turns red,
            // and the text view's own background is removed; the country code view gets the red
            // border itself.
            if (field.equals(country)) {
                field.setBackground(null);
                layout_country.setBackground(getResources().getDrawable(R.drawable.rounded_corner_red_margin));
                right_arrow.setImageResource(R.drawable.ic_right_arrow_red);
            }
            else {
                field.setBackground(getResources().getDrawable(R.drawable.rounded_corner_red_margin));
            }
            error.setVisibility(View.VISIBLE);
            field.setHint("");
            field.setTag(TAG_OFF);
            return false;
        }
        else {
            return true;
        }
    }

    @Override
    public void showLoading(boolean show) {
        // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
        loading.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Empties the seven EditTexts on each view creation; the country and code views are left to
     * onViewStateRestored.
     */
    private void initFields() {
        firstName.setText("");
        lastName.setText("");
        city.setText("");
        phoneNumber.setText("");
        extension.setText("");
        email.setText("");
        company.setText("");
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // Runs after super, so these values replace whatever the system restored into the two
        // views; emptying the holders afterwards applies each choice only once.
        super.onViewStateRestored(savedInstanceState);
        country.setText(countryReceived);
        countryCode.setText(countryCodeReceived);
        countryReceived = "";
        countryCodeReceived = "";
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // Stays visible until the next edit in one of the six watched EditTexts hides it.
        submitErrorText.setVisibility(View.VISIBLE);
        submitErrorText.setText(errorMessage);
    }

    @Override
    public void showInvalidFormatEmail() {
        // The message goes to the submit area, not the email's own error label. The "off" tag
        // makes the next email edit reset the red border.
        submitErrorText.setVisibility(View.VISIBLE);
        submitErrorText.setText(translate(R.string.invalid_format_email));
        email.setTag(TAG_OFF);
        email.setBackground(getResources().getDrawable(R.drawable.rounded_corner_red_margin));
    }

    @Override
    public void showSnackBar() {
        // Anchored to containerLayout so it appears within this fragment's layout.
        Snackbar.make(containerLayout, translate(R.string.tracking_error_no_connection), Snackbar.LENGTH_LONG).show();
    }

    @Override
    protected int layout() {
        return R.layout.fragment_forgot_username;
    }

    @Override
    public void showDialog() {
        // Kept in a field so the confirm lambda can dismiss it. The data has no title and only a
        // confirm button text; confirming dismisses the dialog and leaves the screen through
        // onBackPressed.
        dialog = new CustomDialog(requireActivity());
        SimpleDialogData simpleDialogData = SimpleDialogData.builder()
                .title(null)
                .message(translate(R.string.succes_message_forgot_username))
                .confirmButtonText(translate(R.string.action_ok).toUpperCase())
                .dismissButtonText(null)
                .build();
        dialog.set(simpleDialogData)
                .setOnDialogConfirmClickListener(() -> {
                    dialog.dismiss();
                    requireActivity().onBackPressed();
                })
                .show();
    }

}
