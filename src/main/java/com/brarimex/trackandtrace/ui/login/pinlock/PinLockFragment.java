/*
 * Drives a four-digit PIN keypad that sets, confirms, enters or changes a mobile PIN, and routes
 * the user onward once the presenter reports the outcome. Each digit tap appends the button's tag
 * to enteredPinString, and the fourth digit triggers validatePin(). What that does depends on
 * pinLockType, and the answer comes back through presenter callbacks such as validatePin(boolean),
 * correctPin() or incorrectPin(). initPinLock switches the mode in place: SET_PIN goes to
 * CONFIRM_PIN and back, and CHANGE_PIN goes to SET_PIN once the old PIN checks out. Fingerprint
 * support is probed once in onCreateView and gates the biometric prompt, which is used both to
 * enable touch ID and to log in; after login, the number of customers decides the next screen.
 */
package com.brarimex.trackandtrace.ui.login.pinlock;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.belfius.fingerprinting.ConfirmFingerPrintDialog;
import com.belfius.fingerprinting.FingerprintDialog;
import com.belfius.fingerprinting.IFingerprintNotifier;
import com.google.android.material.snackbar.Snackbar;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.Customer;
import com.brarimex.trackandtrace.data.model.SimpleDialogData;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.account.pinChanged.PinChangedFragment;
import com.brarimex.trackandtrace.ui.custom.CustomDialog;
import com.brarimex.trackandtrace.ui.login.choosecustomer.ChooseCustomerFragment;
import com.brarimex.trackandtrace.ui.login.entercustomer.EnterCustomerFragment;
import com.brarimex.trackandtrace.ui.login.pinauth.PinAuthActivity;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MainPresenter;
import com.brarimex.trackandtrace.ui.main.MenuItem;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;
import com.brarimex.trackandtrace.util.AppLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;

public class PinLockFragment extends BaseFragment<PinLockMVP.Presenter> implements PinLockMVP.View, IFingerprintNotifier.DialogCallback {

    /**
     * Argument key whose stored string differs from the constant's name; the boolean it holds
     * feeds isChildFragment, which defaults to true when the key is absent.
     */
    private static final String IS_CHILD_FRAGMENT = "redirect_to_shipments";
    private static final String PIN_LOCK_TYPE = "pin_lock_type";
    private static final String EXTRA_IS_FROM_BOOKING = "from_booking";
    private static final String EXTRA_IS_FROM_CHAT = "from_chat";
    private static final String EXTRA_IS_FROM_SPOT = "from_spot";
    /**
     * Digits typed so far; between taps it holds 0 to 3 characters, because it is reset right
     * after the fourth digit is validated.
     */
    private String enteredPinString = "";
    /**
     * Snapshot of the first PIN, taken when switching to CONFIRM_PIN and compared against the
     * second entry.
     */
    private String firstEnteredPinString = "";
    /**
     * Remaining wrong INSERT_PIN tries; reaching 0 shows the locked dialog, and redirectScreen()
     * then sends the user to LOGIN.
     */
    private int numberOfAttempts = 3;
    private PinLockType pinLockType;

    /**
     * The four indicator dots in order; checkCircles() fills them up to the current PIN length.
     */
    private ArrayList<ImageView> circles = new ArrayList<>();

    @BindView(R.id.loading)
    LinearLayout loading;
    @BindView(R.id.pin_lock_title)
    TranslatableTV pinLockTitle;
    @BindView(R.id.char1)
    ImageView char1;
    @BindView(R.id.char2)
    ImageView char2;
    @BindView(R.id.char3)
    ImageView char3;
    @BindView(R.id.char4)
    ImageView char4;
    @BindView(R.id.number_zero)
    LinearLayout buttonZero;
    @BindView(R.id.number_one)
    LinearLayout buttonOne;
    @BindView(R.id.number_two)
    LinearLayout buttonTwo;
    @BindView(R.id.number_three)
    LinearLayout buttonThree;
    @BindView(R.id.number_four)
    LinearLayout buttonFour;
    @BindView(R.id.number_five)
    LinearLayout buttonFive;
    @BindView(R.id.number_six)
    LinearLayout buttonSix;
    @BindView(R.id.number_seven)
    LinearLayout buttonSeven;
    @BindView(R.id.number_eight)
    LinearLayout buttonEight;
    @BindView(R.id.number_nine)
    LinearLayout buttonNine;
    @BindView(R.id.delete_button)
    ImageView deleteButton;
    @BindView(R.id.clear_button)
    ImageView clearButton;
    @BindView(R.id.pin_attempts)
    TranslatableTV pinAttempts;
    @BindView(R.id.container_layout)
    RelativeLayout containerLayout;
    @BindView(R.id.continue_button)
    ImageButton continueButton;

    /**
     * Read from the arguments in onCreateView. When true, successful login paths start a fresh
     * MainActivity task; when false, they swap fragments inside the PinAuthActivity host.
     */
    private boolean isChildFragment = true;

    @BindView(R.id.continue_without_login_layout)
    LinearLayout continueWithoutLoginLayout;

    @Inject
    PinLockMVP.Presenter presenter;

    /**
     * Origin flags that are forwarded to the customer screens and used to pick the destination in
     * redirectScreen and goToShipments. onCreateView overwrites these initial values, and any
     * absent key reads as false.
     */
    private boolean firstPinSet = false, isFromBooking = true, isFromChat = true, isFromSpot = true;
    /**
     * Results of the one-time fingerprint probe; all three must be true before a biometric prompt
     * is offered.
     */
    private boolean lockScreenSecurityEnables = false, fingerprintPermissionEnabeled = false, isRegisteredFingerprint = false;
    private BiometricPrompt.PromptInfo promptInfo;
    private KeyguardManager keyguardManager;
    private Executor executor;
    private BiometricPrompt biometricPrompt;
    /**
     * Set once CHANGE_PIN is entered; it changes the SET_PIN title and makes showFingerPrintDialog
     * open the pin-changed screen instead of fingerprint setup.
     */
    private boolean isChangeScreen = false;
    /**
     * Number of onFailed calls allowed before the fingerprint dialog is hidden.
     */
    private int maxNumberOfFingerprintAttempts = 3;

    /**
     * Factory for callers that only pass the spot origin; the booking and chat keys are not stored
     * and later read as false.
     */
    public static PinLockFragment newInstance(PinLockType type, boolean redirectToShipments, boolean fromSpot) {
        Bundle args = new Bundle();
        args.putSerializable(PIN_LOCK_TYPE, type);
        args.putBoolean(IS_CHILD_FRAGMENT, redirectToShipments);
        args.putBoolean(EXTRA_IS_FROM_SPOT, fromSpot);
        PinLockFragment fragment = new PinLockFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Variant without the spot flag, which therefore reads as false.
     */
    public static PinLockFragment newInstance(PinLockType type, boolean redirectToShipments, boolean fromBooking, boolean fromChat) {
        Bundle args = new Bundle();
        args.putSerializable(PIN_LOCK_TYPE, type);
        args.putBoolean(IS_CHILD_FRAGMENT, redirectToShipments);
        args.putBoolean(EXTRA_IS_FROM_BOOKING, fromBooking);
        args.putBoolean(EXTRA_IS_FROM_CHAT, fromChat);
        PinLockFragment fragment = new PinLockFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static PinLockFragment newInstance(PinLockType type, boolean redirectToShipments, boolean fromBooking, boolean fromChat, boolean fromSpot) {
        Bundle args = new Bundle();
        args.putSerializable(PIN_LOCK_TYPE, type);
        args.putBoolean(IS_CHILD_FRAGMENT, redirectToShipments);
        args.putBoolean(EXTRA_IS_FROM_BOOKING, fromBooking);
        args.putBoolean(EXTRA_IS_FROM_CHAT, fromChat);
        args.putBoolean(EXTRA_IS_FROM_SPOT, fromSpot);
        PinLockFragment fragment = new PinLockFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection happens here, before onCreateView first uses presenter.
        PinLockComponent.Initializer.init(getComponent(), this).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The base class is told it is a child fragment only in INSERT_PIN mode.
        super.setIsChildFragment(getArguments().getSerializable(PIN_LOCK_TYPE) == PinLockType.INSERT_PIN);

        // All ten digit buttons share one listener, which depends on each view's tag holding its
        // digit.
        buttonZero.setOnClickListener(tastClickListener);
        buttonOne.setOnClickListener(tastClickListener);
        buttonTwo.setOnClickListener(tastClickListener);
        buttonThree.setOnClickListener(tastClickListener);
        buttonFour.setOnClickListener(tastClickListener);
        buttonFive.setOnClickListener(tastClickListener);
        buttonSix.setOnClickListener(tastClickListener);
        buttonSeven.setOnClickListener(tastClickListener);
        buttonEight.setOnClickListener(tastClickListener);
        buttonNine.setOnClickListener(tastClickListener);

        // The list is cleared first so that a recreated view does not keep the old dot views
        // alongside the new ones.
        circles.clear();
        circles.add(char1);
        circles.add(char2);
        circles.add(char3);
        circles.add(char4);

        // Backspace removes the last digit and does nothing when no digit has been typed.
        deleteButton.setOnClickListener(v -> {
            if (enteredPinString.length() != 0) {
                enteredPinString = enteredPinString.substring(0, enteredPinString.length() - 1);
                checkCircles();
            }
        });

        // Runs after the views are bound, because it sets titles and visibility; the origin flags
        // are read only after it.
        initPinLock((PinLockType) getArguments().getSerializable(PIN_LOCK_TYPE));

        isChildFragment = getArguments().getBoolean(IS_CHILD_FRAGMENT, true);

        isFromBooking = getArguments().getBoolean(EXTRA_IS_FROM_BOOKING);
        isFromChat = getArguments().getBoolean(EXTRA_IS_FROM_CHAT);
        isFromSpot = getArguments().getBoolean(EXTRA_IS_FROM_SPOT);

        //For BioMetric Purpose
        keyguardManager = (KeyguardManager) requireActivity().getSystemService(Context.KEYGUARD_SERVICE);
        // FingerprintManager exists only from API 23 on; below that all three flags stay false and
        // no biometric prompt is offered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                FingerprintManager fingerprintManager = (FingerprintManager) requireActivity().getSystemService(Context.FINGERPRINT_SERVICE);
                lockScreenSecurityEnables = keyguardManager.isKeyguardSecure();
                fingerprintPermissionEnabeled = ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED;
                isRegisteredFingerprint = fingerprintManager.hasEnrolledFingerprints();
            } catch (Exception e) {
                lockScreenSecurityEnables = false;
                isRegisteredFingerprint = false;
            }
        }

        // The close button only performs back navigation; INSERT_PIN mode hides it.
        clearButton.setOnClickListener(v -> requireActivity().onBackPressed());

        // Called after the mode and fingerprint flags are set, so any view callback from the
        // presenter finds that state ready.
        presenter.create();
        return view;
    }

    @Override
    protected PinLockMVP.Presenter presenter() {
        return presenter;
    }

    @Override
    protected int layout() {
        return R.layout.activity_digital_pin;
    }

    @Override
    public void correctPin() {
        showLoading(false);
    }

    @Override
    public void incorrectPin() {
        showLoading(false);
        showIncorrectPin();
    }

    @Override
    public void showLoading(boolean isVisible) {
        loading.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Clears the typed digits, spends one attempt, and either shows the remaining count or, at
     * zero, a blocking dialog. Example: starting at 3, two wrong PINs leave 1 on screen, and the
     * third wrong PIN reaches 0 and opens the locked dialog.
     */
    public void showIncorrectPin() {

        enteredPinString = "";
        checkCircles();
        numberOfAttempts--;

        if (numberOfAttempts != 0) {
            pinAttempts.translate(R.string.pin_attempts, "" + numberOfAttempts);
            Snackbar.make(containerLayout, translate(R.string.incorrect_pin), Snackbar.LENGTH_LONG).show();
        } else {
            CustomDialog customDialog = new CustomDialog(requireContext());
            // Dismissing runs redirectScreen, which sends the user to LOGIN because no attempts
            // remain; cancel and OK both continue without login.
            customDialog.setOnDialogDismissClickListener(() -> redirectScreen());
            customDialog.setOnCancelListener(dialog -> presenter.continueWithoutLogin());
            customDialog.set(SimpleDialogData.builder()
                    .title(translate(R.string.pins_locked))
                    .message(translate(R.string.pins_locked_message))
                    .confirmButtonText(translate(R.string.action_ok).toUpperCase())
                    .dismissButtonText(null)
                    .build())
                    .setOnDialogConfirmClickListener(() -> presenter.continueWithoutLogin())
                    .show();
        }
    }

    /**
     * Appends the tapped digit; on the fourth tap (length 3 before the append) it validates the
     * full PIN and then resets, so validatePin always sees four digits. Example: "123" plus a tap
     * on 4 gives "1234", which is validated and then cleared to "".
     */
    View.OnClickListener tastClickListener = view -> {

        if (enteredPinString.length() < 3) {
            enteredPinString = enteredPinString + view.getTag();
        } else {
            enteredPinString = enteredPinString + view.getTag();
            validatePin();
            // The reset comes after validatePin, so a switch to CONFIRM_PIN has already copied the
            // first PIN before it is cleared.
            enteredPinString = "";
        }

        checkCircles();
    };

    /**
     * Fills dot i while i is below the typed length; for example, a length of 2 fills dots 0 and 1
     * and empties dots 2 and 3.
     */
    public void checkCircles() {
        for (int i = 0; i < circles.size(); i++) {
            circles.get(i).setImageDrawable(i < enteredPinString.length() ? getResources().getDrawable(R.drawable.active_circle_character) : getResources().getDrawable(R.drawable.inactive_circle_character));
        }
    }

    /**
     * Switches the mode and adjusts title and visibility. It runs at startup and again on every
     * mode transition, so pinLockType always names the current step.
     */
    private void initPinLock(PinLockType pinLockType) {
        this.pinLockType = pinLockType;

        switch (this.pinLockType) {
            case SET_PIN:
                firstPinSet = false;
                firstEnteredPinString = "";
                pinLockTitle.setText(translate(isChangeScreen ? R.string.enter_new_pin : R.string.enter_pin_first_time));
                pinAttempts.setVisibility(View.GONE);
                continueWithoutLoginLayout.setVisibility(View.GONE);
                break;
            case CONFIRM_PIN:
                firstPinSet = true;
                // Reached from validatePin before the tap listener clears enteredPinString, so
                // this captures the complete four-digit first entry.
                firstEnteredPinString = enteredPinString;
                pinLockTitle.setText(translate(R.string.confirm_pin));
                break;
            case INSERT_PIN:
                // INSERT_PIN keeps the layout's title and wires the continue-without-login button.
                pinAttempts.translate(R.string.pin_attempts, "" + numberOfAttempts);
                clearButton.setVisibility(View.GONE);
                continueButton.setOnClickListener(view -> presenter.continueWithoutLogin());
                break;
            case CHANGE_PIN:
                firstPinSet = false;
                // isChangeScreen stays true for the life of this fragment, which gives the next
                // SET_PIN step its "new pin" title.
                isChangeScreen = true;
                firstEnteredPinString = "";
                pinLockTitle.setText(translate(R.string.enter_pin));
                pinAttempts.setVisibility(View.GONE);
                continueWithoutLoginLayout.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Acts on the four-digit PIN by mode: SET_PIN moves to confirmation locally, and CONFIRM_PIN
     * either stores the PIN or restarts. INSERT_PIN and CHANGE_PIN defer to the presenter, which
     * answers through validatePin(boolean).
     */
    private void validatePin() {
        switch (this.pinLockType) {
            case SET_PIN:
                initPinLock(PinLockType.CONFIRM_PIN);
                break;
            case CONFIRM_PIN:
                if (firstEnteredPinString.equals(enteredPinString)) {
                    presenter.setMobilePin(enteredPinString);
                } else {
                    // On a mismatch the whole set-and-confirm cycle restarts with an empty first
                    // PIN.
                    initPinLock(PinLockType.SET_PIN);
                    Snackbar.make(containerLayout, translate(R.string.pins_not_the_same), Snackbar.LENGTH_LONG).show();
                }
                break;
            case INSERT_PIN:
                presenter.checkPin(enteredPinString);
                break;
            case CHANGE_PIN:
                presenter.checkPin(enteredPinString);
                break;
        }
    }

    @Override
    public void showFingerPrintDialog() {
        if (!isChangeScreen) {
            if (lockScreenSecurityEnables && fingerprintPermissionEnabeled && isRegisteredFingerprint) {
                presenter.setDeviceHasTouchId();
                showBioMetricDialog(false);
            } else if (!isRegisteredFingerprint && lockScreenSecurityEnables && fingerprintPermissionEnabeled) {
                CustomDialog customDialog = new CustomDialog(requireContext());
                customDialog.setCanceledOnTouchOutside(false);
                customDialog.set(SimpleDialogData.builder()
                        .title(translate(R.string.title_fingerprint))
                        .message(translate(R.string.fingerprint_not_set))
                        .confirmButtonText(translate(R.string.action_ok).toUpperCase())
                        .dismissButtonText(null)
                        .build())
                        .setOnDialogConfirmClickListener(() -> {
                            presenter.setTouchId(false);
                            customDialog.dismiss();
                        })
                        .show();

            } else {
                presenter.setTouchId(false);
            }
        } else {
            ((MainActivity) requireActivity()).showChildMenuFragmentWithoutBack(null, "pin_changed", PinChangedFragment.newInstance(), false);
        }
    }

    @Override
    public void showConfirmFingerPrintDialog() {
        // The confirmation dialog's result goes straight to the presenter as touch ID on or off.
        ConfirmFingerPrintDialog.show(new IFingerprintNotifier.DialogCallback() {
            @Override
            public void onSuccess() {
                presenter.setTouchId(true);
            }

            @Override
            public void onFailed() {
                presenter.setTouchId(false);
            }
        }, getFragmentManager());
    }

    @Override
    public void getCustomers(List<Customer> customers) {
        showLoading(true);
        switch (customers.size()) {
            case 0:
                ((MainActivity) requireActivity()).showChildMenuFragmentWithoutBack(null, "enter_customer", EnterCustomerFragment.newInstance("initial_selection", false, isFromBooking, isFromChat, isFromSpot), false);
                break;
            case 1:
                presenter.selectCustomer(customers.get(0));
                break;
            default:
                ((MainActivity) requireActivity()).showChildMenuFragmentWithoutBack(null, "switch_customer", ChooseCustomerFragment.newInstance("initial_selection", false, isFromBooking, isFromChat, isFromSpot), false);
                break;
        }
    }

    @Override
    public void showErrorSelectingCustomer() {
        showLoading(false);
        Snackbar.make(containerLayout, translate(R.string.service_general_error), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showGeneralError() {
        showLoading(false);
        Snackbar.make(containerLayout, translate(R.string.service_general_error), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showInvalidAccessError() {
        showLoading(false);
        Snackbar.make(containerLayout, translate(R.string.invalid_access_key_error), Snackbar.LENGTH_LONG).show();
    }

    public void showNoInternetConnectionError() {
        showLoading(false);
        Snackbar.make(containerLayout, translate(R.string.tracking_error_no_connection), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void goToShipments() {
        showLoading(false);
        if (requireActivity() instanceof MainActivity) {
            if (isFromSpot) {
                ((MainActivity) requireActivity()).changeScreen(MenuItem.SPOT_OFFERS, false);
            } else {
                ((MainActivity) requireActivity()).changeScreen(MenuItem.SHIPMENTS, false);
            }
        } else if (requireActivity() instanceof PinAuthActivity) {
            if (isFromSpot) {
                MainActivity.startNewTask(requireContext(), MainPresenter.State.SPOT_OFFERS);
            } else {
                MainActivity.startNewTask(requireContext(), MainPresenter.State.SHIPMENTS);
            }
        }
    }

    @Override
    public void redirectScreen() {
        showLoading(false);
        if (numberOfAttempts != 0) {
            if (isFromBooking) {

                MainActivity.startNewTask(requireContext(), MainPresenter.State.BOOK_ONLINE);
            } else if (isFromSpot) {
                MainActivity.startNewTask(requireContext(), MainPresenter.State.SPOT_OFFERS);
            } else {
                MainActivity.startNewTask(requireContext(), MainPresenter.State.SHIPMENTS);
            }
        } else {
            MainActivity.startNewTask(requireContext(), MainPresenter.State.LOGIN);
        }
    }

    @Override
    public void validatePin(boolean isPinValid) {
        switch (pinLockType) {
            case INSERT_PIN:
                if (isPinValid) {
                    showLoading(true);
                    // Refreshing the customer needs a network, so an offline device gets an error
                    // instead, and the PIN is not counted as a wrong attempt.
                    if (isNetworkAvailable()) {
                        presenter.refreshCustomer();

                    } else {
                        showNoInternetConnectionError();
                    }
                } else {
                    showIncorrectPin();
                }
                break;
            case CHANGE_PIN:
                if (isPinValid) {
                    // The old PIN is verified, so the user goes on to choose a new one, which then
                    // passes through CONFIRM_PIN.
                    initPinLock(PinLockType.SET_PIN);
                } else {
                    Snackbar.make(containerLayout, translate(R.string.incorrect_pin), Snackbar.LENGTH_LONG).show();
                    // A wrong old PIN does not spend any attempts; the change flow simply
                    // restarts.
                    initPinLock(PinLockType.CHANGE_PIN);
                }
                break;
        }
    }

    @Override
    public void showTouchId() {
        if (pinLockType == PinLockType.INSERT_PIN) {
            if (lockScreenSecurityEnables && fingerprintPermissionEnabeled && isRegisteredFingerprint) {
                showBioMetricDialog(true);
            }
        }
    }

    @Override
    public void onSuccess() {
        showLoading(true);
        presenter.refreshCustomer();
    }

    @Override
    public void onFailed() {
        // Example: starting at 3, the third failure brings the count to 0 and hides the dialog.
        maxNumberOfFingerprintAttempts--;
        if (maxNumberOfFingerprintAttempts == 0) {
            FingerprintDialog.hide();
        }
    }

    @Override
    public void successfullyLoggedInExternalCustomer(List<Customer> customers) {
        if (customers.size() > 1) {
            showLoading(false);
            if (isChildFragment)
                MainActivity.startNewTaskWithMenuDisabeled(requireContext(), MainPresenter.State.SWITCH_CUSTOMER);
            else
                ((PinAuthActivity) requireActivity()).showChildMenuFragmentWithoutBack(null, "switch_customer", ChooseCustomerFragment.newInstance("initial_selection", true, isFromBooking, isFromChat, isFromSpot), false);
        } else {
            presenter.selectCustomer(customers.get(0));
        }
    }

    @Override
    public void successfullyLoggedInInternalCustomer() {
        // Uses the same host split as successfullyLoggedInExternalCustomer, but opens customer
        // entry instead.
        if (isChildFragment) {
            MainActivity.startNewTaskWithMenuDisabeled(requireContext(), MainPresenter.State.INSERT_CUSTOMER);
        } else
            ((PinAuthActivity) requireActivity()).showChildMenuFragmentWithoutBack(null, "enter_customer", EnterCustomerFragment.newInstance("initial_selection", true, isFromBooking, isFromChat, isFromSpot), false);
    }

    @Override
    public void showUserCredentialsChanged() {
        CustomDialog customDialog = new CustomDialog(requireContext());
        // Wired like the locked-PIN dialog: dismissing routes by origin while attempts remain, and
        // cancel or OK continue without login.
        customDialog.setOnDialogDismissClickListener(() -> redirectScreen());
        customDialog.setOnCancelListener(dialog -> presenter.continueWithoutLogin());
        customDialog.set(SimpleDialogData.builder()
                .title(translate(R.string.error))
                .message(translate(R.string.new_credentials))
                .confirmButtonText(translate(R.string.action_ok).toUpperCase())
                .dismissButtonText(null)
                .build())
                .setOnDialogConfirmClickListener(() -> presenter.continueWithoutLogin())
                .show();
    }

    /**
     * True only when an active network exists and reports itself connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) requireActivity()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void showAdditionalPin() {
        MainActivity.startNewTask(requireContext(), MainPresenter.State.TWO_FACTOR_PIN);
    }

    @Override
    public void showBioMetricDialog(boolean isLogin) {
        executor = ContextCompat.getMainExecutor(requireContext());
        biometricPrompt = new BiometricPrompt(this,
                executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode,
                                              @NonNull CharSequence errString) {
                // Errors and single failed matches are only logged; no state in this fragment
                // changes.
                super.onAuthenticationError(errorCode, errString);
                AppLogger.error("FingerPrintCancelled", "Authentication error:" + errString);
            }

            @Override
            public void onAuthenticationSucceeded(
                    @NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                AppLogger.error("FingerPrintSuccess", "Authentication succeeded!");
                if (!isLogin)
                    presenter.setTouchId(true);
                else {
                    showLoading(true);
                    presenter.refreshCustomer();
                }
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                AppLogger.error("FingerPrintError", "Authentication failed");
            }
        });
        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(isLogin ? "Shipment Biometric Login" : "Enable Biometric Login")
                .setNegativeButtonText("Cancel")
                .setSubtitle("Log in using your biometric credential")
                .build();
        // Shows the system prompt; results arrive through the callback built above.
        biometricPrompt.authenticate(promptInfo);
    }
}
