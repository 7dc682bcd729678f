/*
 * Shows a contact form for writing to a local office about a shipment, container or bill of
 * lading, and forwards every edit to the presenter, which keeps the form state and runs
 * validation. The fragment is built through newInstance. Its arguments are read back in
 * onCreateView and handed to presenter.create, after all listeners are in place. Text watchers
 * push each field's full text on every change, and focus-loss listeners ask for validation. The
 * presenter answers through the view methods to show errors, fill the form, toggle the send action
 * and show the result dialogs, and both dialogs close the screen when dismissed.
 */
package com.brarimex.trackandtrace.ui.localoffice.contact.contactoffice;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.Faq;
import com.brarimex.trackandtrace.data.model.Office;
import com.brarimex.trackandtrace.data.model.User;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.localoffice.contact.contactoffice.ContactOfficePresenter.FieldsType;
import com.brarimex.trackandtrace.ui.localoffice.contact.contactoffice.ContactOfficePresenter.ValidationStatus;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.util.ViewUtils;

import javax.inject.Inject;

public class ContactOfficeFragment extends BaseFragment<ContactOfficeMvp.Presenter> implements ContactOfficeMvp.View {

    public static final int OFFICE_CONTACT_REQ = 1;
    /**
     * Alpha values for the send icon, on the 0 to 255 drawable scale: 255 is fully opaque and 130
     * is about 51% (130/255), which dims the icon while sending is disabled.
     */
    public static final int FULL_OPACITY = 255;
    public static final int DISABLED_OPACITY = 130;

    /**
     * Argument keys written by newInstance and read back in onCreateView; each get must use the
     * same key and type as its matching put.
     */
    private static final String EXTRA_FAQ = "faq";
    private static final String EXTRA_DEST_EMAIL = "destinationEmail";
    private static final String EXTRA_IS_EXPORT = "isExport";
    private static final String EXTRA_COUNTRY = "country";
    private static final String EXTRA_OFFICE = "officeName";
    private static final String EXTRA_ORIGIN = "origin";
    
    /**
     * Set in onAttach, which Android runs before onCreateView, so the listeners and
     * presenter.create there find it already assigned.
     */
    @Inject
    ContactOfficeMvp.Presenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progress)
    View progress;
    /**
     * Container of the form itself; showLoading swaps its visibility with progress.
     */
    @BindView(R.id.current_office)
    View view;

    @BindView(R.id.shipment_num)
    TextInputEditText shipmentNum;
    @BindView(R.id.container_num)
    TextInputEditText containerNum;
    @BindView(R.id.bol_layout)
    TextInputLayout bolLayout;
    @BindView(R.id.bill_num)
    TextInputEditText billOfLading;
    @BindView(R.id.customer_layout)
    TextInputLayout customerLayout;
    @BindView(R.id.customer_num)
    TextInputEditText customerNum;
    @BindView(R.id.name_layout)
    TextInputLayout nameLayout;
    @BindView(R.id.name)
    TextInputEditText name;
    @BindView(R.id.email_layout)
    TextInputLayout emailLayout;
    @BindView(R.id.email)
    TextInputEditText email;
    @BindView(R.id.phone_layout)
    TextInputLayout phoneLayout;
    @BindView(R.id.contact_phone_num)
    TextInputEditText phoneNum;
    @BindView(R.id.details_layout)
    TextInputLayout detailsLayout;
    @BindView(R.id.shipment_layout)
    TextInputLayout shipmentLayout;
    @BindView(R.id.container_layout)
    TextInputLayout containerLayout;
    @BindView(R.id.details)
    TextInputEditText details;

    /**
     * Taken after the toolbar becomes the support action bar; it may be null, so setTitle checks
     * it.
     */
    private ActionBar actionBar;

    /**
     * Stays null until onCreateOptionsMenu runs, and setSendEnabled ignores calls that arrive
     * before then.
     */
    private MenuItem send;

    /**
     * Packs the contact context into the fragment arguments so it is still there when the system
     * recreates the fragment; faq goes in as a Parcelable and origin as a Serializable, matching
     * how onCreateView reads them back.
     */
    public static ContactOfficeFragment newInstance(Faq faq, String destinationEmail, boolean isExport,
                                                    AnalyticsManager.ContactUsOrigin origin, String country,
                                                    String officeName) {
        Bundle argument = new Bundle();
        argument.putString(EXTRA_OFFICE, officeName);
        argument.putParcelable(EXTRA_FAQ, faq);
        argument.putBoolean(EXTRA_IS_EXPORT, isExport);
        argument.putString(EXTRA_DEST_EMAIL, destinationEmail);
        // Stored as Serializable, so onCreateView has to cast it back to ContactUsOrigin.
        argument.putSerializable(EXTRA_ORIGIN, origin);
        argument.putString(EXTRA_COUNTRY, country);

        ContactOfficeFragment fragment = new ContactOfficeFragment();
        fragment.setArguments(argument);

        return fragment;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_contact_office;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Builds this screen's component from getComponent() and this fragment, then injects this
        // fragment's fields, including presenter.
        ContactOfficeComponent.Initializer.init(getComponent(), this).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The toolbar and form fields below are read only after this call returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ((BaseActivity) requireActivity()).setSupportActionBar(toolbar);
        actionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Without this, onCreateOptionsMenu is never called and the send item is never created.
        setHasOptionsMenu(true);
        // Hints are set in code through translate rather than taken from the layout.
        shipmentLayout.setHint(translate(R.string.help_contact_shipment_number));
        containerLayout.setHint(translate(R.string.help_contact_container_number));

        bolLayout.setHint(translate(R.string.help_contact_bill_num));
        nameLayout.setHint(translate(R.string.help_contact_name));
        emailLayout.setHint(translate(R.string.help_contact_email));
        phoneLayout.setHint(translate(R.string.help_contact_phone_num));
        customerLayout.setHint(translate(R.string.help_contact_customer_num));
        detailsLayout.setHint(translate(R.string.help_contact_details_issue));

        // Each watcher sends the whole current text on every change, so the presenter always holds
        // the latest value; setText in populateForm fires these watchers too.
        shipmentNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The shipment, container and bill of lading setters also pass a FieldsType, so
                // errors for them can come back to the right layout through showInvalidNumber.
                presenter.setShipmentNum(s.toString(), FieldsType.SHIPMENT);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        containerNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.setContainerNum(s.toString(), FieldsType.CONTAINER);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        billOfLading.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.setBillOfLading(s.toString(), FieldsType.BOL);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Customer, name, email, phone and details setters take only the text, with no FieldsType.
        customerNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.setCustomerNum(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.setName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.setEmail(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        phoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.setPhoneNum(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        details.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.setDetail(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Validation runs when a field loses focus. Details, email and name each have their own
        // check, while the three number fields share validateShipment and differ only by
        // FieldsType. Customer and phone fields get no focus check.
        details.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                presenter.validateDetail(true);
            }
        });
        email.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                presenter.validateEmail(true);
            }
        });
        name.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                presenter.validateName(true);
            }
        });
        shipmentNum.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                presenter.validateShipment(true, FieldsType.SHIPMENT);
            }
        });
        containerNum.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                presenter.validateShipment(true, FieldsType.CONTAINER);
            }
        });
        billOfLading.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                presenter.validateShipment(true, FieldsType.BOL);
            }
        });

        // Runs last, so any callbacks from the presenter find the hints and listeners ready. The
        // arguments are the ones newInstance stored, and a missing isExport reads as false.
        presenter.create(getArguments().getParcelable(EXTRA_FAQ),
                getArguments().getString(EXTRA_DEST_EMAIL),
                getArguments().getBoolean(EXTRA_IS_EXPORT, false),
                (AnalyticsManager.ContactUsOrigin) getArguments().getSerializable(EXTRA_ORIGIN),
                getArguments().getString(EXTRA_COUNTRY),
                getArguments().getString(EXTRA_OFFICE));

        return view;
    }

    @Override
    public void setTitle(boolean isExport) {
        if (actionBar != null) {
            actionBar.setTitle(translate(isExport ? R.string.help_local_office_contact_export :
                    R.string.help_local_office_contact_import));
        }
    }

    @Override
    public void setSendEnabled(boolean enabled) {
        if (send != null) {
            send.setEnabled(enabled);
            // Example: with enabled false the item stops responding and the icon alpha becomes
            // 130, so it looks dimmed; with true it returns to 255.
            send.getIcon().setAlpha(enabled ? FULL_OPACITY : DISABLED_OPACITY);
        }
    }

    @Override
    protected ContactOfficeMvp.Presenter presenter() {
        return presenter;
    }

    /**
     * Hint animation is switched off around the setText calls, so the hints move to their resting
     * place at once instead of animating. Each setText also fires the matching watcher, so the
     * presenter receives these values as if they had been typed.
     */
    @Override
    public void populateForm(User user) {
        nameLayout.setHintAnimationEnabled(false);
        emailLayout.setHintAnimationEnabled(false);
        phoneLayout.setHintAnimationEnabled(false);
        customerLayout.setHintAnimationEnabled(false);
        name.setText(user.lastName());
        email.setText(user.email());
        phoneNum.setText(user.phone());
        customerNum.setText(user.number());
        nameLayout.setHintAnimationEnabled(true);
        emailLayout.setHintAnimationEnabled(true);
        phoneLayout.setHintAnimationEnabled(true);
        customerLayout.setHintAnimationEnabled(true);
    }

    @Override
    public void showInvalidEmailError(boolean show) {
        if (!show) {
            emailLayout.setErrorEnabled(true);
            emailLayout.setError(translate(R.string.help_invalid_email));
        } else {
            emailLayout.setError(null);
            emailLayout.setErrorEnabled(false);
        }
    }

    /**
     * Either turns the name error on with its message, or clears the message and turns the error
     * area off.
     */
    @Override
    public void showEmptyNameError(boolean show) {
        if (show) {
            nameLayout.setErrorEnabled(true);
            nameLayout.setError(translate(R.string.help_contact_empty_name));
        } else {
            nameLayout.setError(null);
            nameLayout.setErrorEnabled(false);
        }
    }

    /**
     * Uses the same emailLayout as showInvalidEmailError, so whichever of the two runs last
     * decides which message is shown or cleared.
     */
    @Override
    public void showEmptyEmailError(boolean show) {
        if (show) {
            emailLayout.setErrorEnabled(true);
            emailLayout.setError(translate(R.string.help_contact_empty_email));
        } else {
            emailLayout.setError(null);
            emailLayout.setErrorEnabled(false);
        }
    }

    @Override
    public void showEmptyDetailsError(boolean show) {
        if (show) {
            detailsLayout.setErrorEnabled(true);
            detailsLayout.setError(translate(R.string.help_contact_empty_details));
        } else {
            detailsLayout.setError(null);
            detailsLayout.setErrorEnabled(false);
        }
    }

    /**
     * Maps each failing status to its message on the layout that getField picks for the type; any
     * other status clears that layout's error.
     */
    @Override
    public void showInvalidNumber(ValidationStatus status, FieldsType type) {
        if (status == ValidationStatus.MAXIMUM_LENGTH_ERROR) {
            getField(type).setErrorEnabled(true);
            getField(type).setError(translate(R.string.max_shipment_characters_exceded));
        } else if (status == ValidationStatus.MINIMUM_LENGTH_ERROR) {
            getField(type).setErrorEnabled(true);
            getField(type).setError(translate(R.string.min_shipment_characters_exceded));
        } else if (status == ValidationStatus.FORMAT_ERROR) {
            getField(type).setErrorEnabled(true);
            getField(type).setError(translate(R.string.help_contact_number_wrong));
        } else {
            getField(type).setError(null);
            getField(type).setErrorEnabled(false);
        }
    }

    /**
     * The message is formatted with two values: the translated export or import word, and the
     * office as name plus country, for example "Lyon, France". The OK button has no listener, so
     * it only dismisses the dialog, and the dismiss listener then calls finish to leave the
     * screen.
     */
    @Override
    public void showConfirmationDialog(Office office, boolean isExport) {
        new AlertDialog.Builder(requireActivity())
                .setMessage(String.format(translate(R.string.help_contact_confirmation),
                        isExport ? translate(R.string.help_contact_confirmation_Export) :
                                translate(R.string.help_contact_confirmation_Import),
                        office.name() + ", " + office.countryName()))
                .setPositiveButton(translate(R.string.action_ok), null)
                .setOnDismissListener(d -> finish())
                .show();
    }

    /**
     * Closes the screen the same way as the confirmation dialog: any dismissal calls finish.
     */
    @Override
    public void showErrorDialog() {
        new AlertDialog.Builder(requireActivity())
                .setMessage(translate(R.string.help_contact_error))
                .setPositiveButton(translate(android.R.string.ok), null)
                .setOnDismissListener(d -> finish())
                .show();
    }

    /**
     * Exactly one of the spinner and the form container is visible at any time.
     */
    @Override
    public void showLoading(boolean isLoading) {
        progress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        view.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    /**
     * Hides the keyboard first so it does not stay open over the previous screen, then goes back
     * through the activity.
     */
    public void finish() {
        ViewUtils.hideKeyboard(requireActivity());
        ((MainActivity) requireActivity()).onBackPressed();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first removes items that are already in the menu, so the bar shows only this
        // screen's send action.
        menu.clear();
        inflater.inflate(R.menu.menu_send, menu);
        // Kept so setSendEnabled can toggle it later.
        send = menu.findItem(R.id.action_send);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_send) {
            // The keyboard is hidden before sending so the loading view and the result dialog are
            // not covered; the actual submission is done by presenter.send.
            ViewUtils.hideKeyboard(requireActivity());
            presenter.send();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Maps a number FieldsType to its layout; shipment, container and bill of lading are the types
     * handled here.
     */
    private TextInputLayout getField(FieldsType type) {
        if (type.equals(FieldsType.BOL)) {
            return bolLayout;
        } else if (type.equals(FieldsType.CONTAINER)) {
            return containerLayout;
        } else if (type.equals(FieldsType.SHIPMENT)) {
            return shipmentLayout;
        } else {
            return null;
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        // Hides the keyboard before the saved field state is put back.
        ViewUtils.hideKeyboard(requireActivity());
        super.onViewStateRestored(savedInstanceState);
    }
}
