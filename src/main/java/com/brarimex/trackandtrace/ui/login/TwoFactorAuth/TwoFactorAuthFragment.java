/*
 * Shows the two-factor PIN screen. The fragment sends the typed PIN to its presenter and reacts to
 * the presenter's callbacks by routing to the PIN-setup, customer-choice, customer-entry or main
 * screens. The arguments bundle carries four flags: remember-me plus the booking, chat and spot
 * origins. onCreateView reads these flags, and the routing methods later pass them on to the next
 * screen. onAttach must inject the presenter before onCreateView wires the listeners that call it.
 */
package com.brarimex.trackandtrace.ui.login.TwoFactorAuth;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.Customer;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.login.choosecustomer.ChooseCustomerFragment;
import com.brarimex.trackandtrace.ui.login.entercustomer.EnterCustomerFragment;
import com.brarimex.trackandtrace.ui.login.pinlock.PinLockFragment;
import com.brarimex.trackandtrace.ui.login.pinlock.PinLockType;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MainPresenter;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import java.util.List;

import javax.inject.Inject;

public class TwoFactorAuthFragment extends BaseFragment<TwoFactorAuthMVP.Presenter> implements TwoFactorAuthMVP.View {

    @Inject
    TwoFactorAuthMVP.Presenter presenter;
    @BindView (R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.continue_btn) TranslatableTV continueBtn;
    @BindView(R.id.pin_input) EditText pinInput;
    @BindView(R.id.error_message) TranslatableTV errorTV;
    @BindView(R.id.loading) LinearLayout loading;
    /**
     * Bundle keys written by the newInstance variants and read back in onCreateView.
     */
    private static final String IS_REMEMBER_CHECKED = "IS_REMEMBER_CHECKED";
    private static final String EXTRA_FROM_BOOKING = "from_booking";
    private static final String EXTRA_FROM_CHAT = "from_chat";
    private static final String EXTRA_FROM_SPOT = "from_spot";
    private boolean isRememberChecked;
    private boolean isFromBooking;
    private boolean isFromChat;
    private boolean isFromSpot;


    /**
     * No arguments are set, so getArguments is null and all four flags stay false.
     */
    public static TwoFactorAuthFragment newInstance() {
        return new TwoFactorAuthFragment();
    }

    /**
     * from_spot is never put here; Bundle.getBoolean returns false for a missing key, so
     * isFromSpot reads false.
     */
    public static TwoFactorAuthFragment newInstance(boolean isRemember, boolean isBooking, boolean isChat) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_REMEMBER_CHECKED, isRemember);
        bundle.putBoolean(EXTRA_FROM_BOOKING, isBooking);
        bundle.putBoolean(EXTRA_FROM_CHAT, isChat);

        TwoFactorAuthFragment fragment = new TwoFactorAuthFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    public static TwoFactorAuthFragment newInstance(boolean isRemember, boolean isBooking, boolean isChat, boolean isSpot) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_REMEMBER_CHECKED, isRemember);
        bundle.putBoolean(EXTRA_FROM_BOOKING, isBooking);
        bundle.putBoolean(EXTRA_FROM_CHAT, isChat);
        bundle.putBoolean(EXTRA_FROM_SPOT, isSpot);

        TwoFactorAuthFragment fragment = new TwoFactorAuthFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_two_factor;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The toolbar and the other bound views are used below, so they must be set by the time
        // super.onCreateView returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        setIsChildFragment(true);

        // required for setting title and enable toolbar up navigation
        ((BaseActivity) requireActivity()).setSupportActionBar(toolbar);
        // getSupportActionBar can return null, hence the guard before setting the title and the up
        // arrow.
        ActionBar ab = ((BaseActivity) this.requireActivity()).getSupportActionBar();
        if (ab != null) {
            ab.setTitle(translate(R.string.two_factor_pin));
            ab.setDisplayHomeAsUpEnabled(true);
        }
        setHasOptionsMenu(true);

        // Without arguments the flags keep their false defaults.
        if (getArguments() != null) {
            isRememberChecked = getArguments().getBoolean(IS_REMEMBER_CHECKED);
            isFromBooking = getArguments().getBoolean(EXTRA_FROM_BOOKING);
            isFromChat = getArguments().getBoolean(EXTRA_FROM_CHAT);
            isFromSpot = getArguments().getBoolean(EXTRA_FROM_SPOT);
        }

        // An empty field shows the pin_required error without calling the presenter. Otherwise the
        // raw text is sent untrimmed, so an input of " 12" reaches multiFactorLogin as " 12".
        continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pinInput.getText().length() > 0) {
                    presenter.multiFactorLogin(pinInput.getText().toString());
                } else {
                    showError(R.string.pin_required);
                }
            }
        });

        pinInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This only acts while an error is showing and the field is non-empty. It undoes
                // showError by restoring the grey border and hiding the message; INVISIBLE keeps
                // the message's layout space.
                if (editable.length() > 0 && errorTV.getVisibility() == View.VISIBLE) {
                    pinInput.setBackground(getResources().getDrawable(R.drawable.grey_border));
                    errorTV.setVisibility(View.INVISIBLE);
                }
            }
        });

        // check text input listener for keyboard return button
        pinInput.setOnEditorActionListener((v, actionId, event) -> {
            // Submits on Done, on Go, or on any key event whose action is ACTION_DOWN, such as a
            // hardware Enter. It returns true in every case, so the event is consumed even when
            // nothing is submitted.
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_GO ||
                    (event != null && (event.getAction() == KeyEvent.ACTION_DOWN))) {
                if (pinInput.getText().length() > 0) {
                    presenter.multiFactorLogin(pinInput.getText().toString());
                } else {
                    showError(R.string.pin_required);
                }
            }
            return true;
        });

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A new component is built on each attach, with this fragment as the view. inject sets the
        // presenter and the base fields before onCreateView wires the listeners that use them.
        TwoFactorAuthComponent.Initializer.init(getComponent(), this)
            .inject(this);
    }

    @Override
    protected TwoFactorAuthMVP.Presenter presenter() {
        return presenter;
    }

    @Override
    public void showLoading(boolean isVisible) {
        // GONE removes the overlay from layout entirely instead of just hiding it.
        loading.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(int errorMsg) {
        // Marks the field with a red border and shows the translated message; the text watcher
        // reverts both once the user types.
        pinInput.setBackground(getResources().getDrawable(R.drawable.rounded_corner_red_margin));
        errorTV.translate(errorMsg);
        errorTV.setVisibility(View.VISIBLE);
    }

    @Override
    public void successLogin() {

    }

    @Override
    public void successfullyLoggedInExternalCustomer(List<Customer> customerList) {
        // Remember-me takes priority over the customer count: the user goes to PIN setup no matter
        // how many customers were returned.
        if (isRememberChecked) {
            //When user checks remember me on the login screen, should not be redirected to the customer
            // selection screens. Instead user should be routed to the pin insert screen.
            showLoading(false);
            ((MainActivity) requireActivity()).showChildMenuFragment(
                    null,
                    "insert_pin",
                    PinLockFragment.newInstance(PinLockType.SET_PIN, true, isFromBooking, isFromChat, isFromSpot),
                    false);
        } else {
            // With two or more customers the chooser is shown. With exactly one, that customer is
            // selected through the presenter and the loading overlay is left as it is.
            if (customerList.size() > 1) {
                showLoading(false);

                ((MainActivity) requireActivity()).showChildMenuFragment(
                        null,
                        "switch_customer",
                        ChooseCustomerFragment.newInstance("initial_selection", false, isFromBooking, isFromChat, isFromSpot),
                        false);
            } else {
                // Don't show the choose customer screen if there is only one customer
                presenter.selectCustomer(customerList.get(0));
            }
        }
    }

    @Override
    public void successfullyLoggedInInternalCustomer() {
        // Remember-me leads to PIN setup as for external customers. Otherwise the customer-entry
        // screen opens, and the loading overlay is not hidden on that path.
        if (isRememberChecked) {
            //When user checks remember me on the login screen, should not be redirected to the customer
            // selection screens. Instead user should be routed to the pin insert screen.
            showLoading(false);
            ((MainActivity) requireActivity()).showChildMenuFragment(
                    null,
                    "insert_pin",
                    PinLockFragment.newInstance(PinLockType.SET_PIN, true, isFromBooking, isFromChat, isFromSpot),
                    false);
        } else {
            ((MainActivity) requireActivity()).showChildMenuFragment(
                    null,
                    "enter_customer",
                    EnterCustomerFragment.newInstance("initial_selection", false, isFromBooking, isFromChat, isFromSpot),
                    false);
        }
    }

    @Override
    public void showGeneralError() {
        Toast.makeText(requireContext(), getString(R.string.service_general_error), Toast.LENGTH_LONG).show();
    }

    @Override
    public void goBack() {

    }

    @Override
    public void goToShipments() {
        // The booking flag chooses the start state: BOOK_ONLINE when the user came from booking,
        // SHIPMENTS otherwise. The chat and spot flags play no part here.
        if (isFromBooking)
            MainActivity.startNewTask(requireActivity(), MainPresenter.State.BOOK_ONLINE);
        else
            MainActivity.startNewTask(requireActivity(), MainPresenter.State.SHIPMENTS);

    }
}
