/*
 * Runs the account screen: it shows the selected customer, a change-PIN row, a biometric switch,
 * and buttons to switch customer, sign out and open a web site. onAttach builds the component and
 * injects the presenter. onCreateView sets the toolbar, calls presenter.create(), starts
 * asynchronous creation of an MSAL single-account client and wires the click listeners. The
 * presenter reports state back through the View setters, which fill the flags isRemembered,
 * isInternalCustomer and isAzureInternalUser that the click handlers read later. Both loggedOut
 * and MSAL errors carrying a given code reach signOutAzureLogin, which does nothing until the MSAL
 * client exists.
 */
package com.brarimex.trackandtrace.ui.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.Customer;
import com.brarimex.trackandtrace.data.model.SimpleDialogData;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.custom.CustomDialog;
import com.brarimex.trackandtrace.ui.internaluser.customerdata.CustomerDataFragment;
import com.brarimex.trackandtrace.ui.login.choosecustomer.ChooseCustomerFragment;
import com.brarimex.trackandtrace.ui.login.entercustomer.EnterCustomerFragment;
import com.brarimex.trackandtrace.ui.login.pinlock.PinLockFragment;
import com.brarimex.trackandtrace.ui.login.pinlock.PinLockType;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;
import com.brarimex.trackandtrace.util.AppLogger;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;
import com.salesforce.android.chat.core.ChatCore;

import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;

public class AccountFragment extends BaseFragment<AccountMvp.Presenter> implements AccountMvp.View {

    /**
     * Assigned in onAttach through AccountComponent. Android runs onAttach before onCreateView, so
     * the presenter is set when create() is called.
     */
    @Inject
    AccountMvp.Presenter presenter;

    /**
     * These view fields are set by AccountFragment_ViewBinding and set back to null by its
     * unbind().
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.touch_id)
    Switch touchId;
    @BindView(R.id.change_mobile_pin_layout)
    LinearLayout changeMobilePinLayout;
    @BindView(R.id.layout_touch_id)
    LinearLayout touchIdLayout;

    @BindView(R.id.switch_customer_button)
    TranslatableTV switchCustomerButton;
    @BindView(R.id.sign_out_button)
    TranslatableTV signOutButton;

    @BindView(R.id.customer)
    TranslatableTV customerTv;
    @BindView(R.id.customer_number)
    TranslatableTV customerNumber;
    @BindView(R.id.touch_id_status)
    TranslatableTV touchIdStatus;
    @BindView(R.id.visit_layout)
    LinearLayout visitLayout;

    private final String LINK_PREFIX = "https://";
    private final String LINK_SUFIX = ".com";

    private Activity mActivity;
    /**
     * Stays null until the MSAL creation callback delivers the client; signOutAzureLogin checks
     * for null before using it.
     */
    private ISingleAccountPublicClientApplication mSingleAccountApp;
    private IAccount mAccount;

    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;

    private Executor executor;

    private Customer selectedCustomer;

    /**
     * These flags are written only by the presenter through the View setters below and read by the
     * click handlers, so a click made before the presenter reports uses the defaults, all false.
     */
    private Boolean isRemembered = false;
    private Boolean isInternalCustomer = false;
    private boolean isTouchId = false;

    private boolean isAzureInternalUser = false;


    public static AccountFragment newInstance() {
        return new AccountFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Builds a fresh component for this attach and injects the presenter and the base-fragment
        // fields through AccountFragment_MembersInjector.
        AccountComponent.Initializer.init(getComponent(), this).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mContentView = super.onCreateView(inflater, container, savedInstanceState);

        // Cached for listeners and callbacks. It is cast to BaseActivity and MainActivity below,
        // so any other host activity would throw ClassCastException.
        mActivity = requireActivity();

        ((BaseActivity) mActivity).setSupportActionBar(toolbar);
        ActionBar actionBar = ((BaseActivity) mActivity).getSupportActionBar();
        // getSupportActionBar() may return null, so the title is set only when a bar exists.
        if (actionBar != null)
            actionBar.setTitle(translate(R.string.menu_account));
        setHasOptionsMenu(true);

        // After this call the presenter fills the screen and the flags through the View methods
        // such as setTouchId, setMobilePinLayout and setSwitchCustomerButton.
        presenter.create();

        // The MSAL client is built from the raw auth_config_single_account config and delivered
        // later in onCreated. A failure goes to displayError, which may try a sign-out that
        // returns early because the client is still null.
        PublicClientApplication.createSingleAccountPublicClientApplication(requireContext(),
                R.raw.auth_config_single_account,
                new IPublicClientApplication.ISingleAccountApplicationCreatedListener() {
                    @Override
                    public void onCreated(ISingleAccountPublicClientApplication application) {
                        mSingleAccountApp = application;
                    }

                    @Override
                    public void onError(MsalException exception) {
                        displayError(exception);
                    }
                });

        // The row is visible only when setMobilePinLayout reported remember-me. A tap records an
        // analytics event and opens PinLockFragment in CHANGE_PIN mode.
        changeMobilePinLayout.setOnClickListener(v -> {
            presenter.trackChangePin();
            ((MainActivity) mActivity).showChildMenuFragment(null, "switch_customer",
                    PinLockFragment.newInstance(PinLockType.CHANGE_PIN, true, false), false);
        });

        // The target depends on the flags. A non-internal user gets ChooseCustomerFragment. An
        // internal Azure user gets CustomerDataFragment. Any other internal user gets
        // EnterCustomerFragment.
        switchCustomerButton.setOnClickListener(v -> {
            if (!isInternalCustomer)
                ((MainActivity) mActivity).showChildMenuFragment(null, "switch_customer",
                        ChooseCustomerFragment.newInstance("switch_customer", false), false);
            else {
                if (isAzureInternalUser) {
                    ((MainActivity) mActivity).showChildMenuFragment(null, "TAG_INTERNAL_USER_CUSTOMER_DATA",
                            CustomerDataFragment.newInstance("switch_customer", false, false, false), false);
                } else {
                    ((MainActivity) mActivity).showChildMenuFragment(null, "enter_customer",
                            EnterCustomerFragment.newInstance("switch_customer", false), false);
                }
            }

        });

        // The confirmation text depends on state. If ChatCore reports an active chat, the chat
        // warning is shown, and confirming ends the chat through MainActivity before signing out.
        // Otherwise the text depends on isRemembered.
        signOutButton.setOnClickListener(v -> {
            final CustomDialog dialog = new CustomDialog(requireContext());

            AppLogger.debug("PatTest", "getIsRemeberMe : " + isRemembered);
            if (ChatCore.isActive()) {
                dialog.set(
                        SimpleDialogData.builder()
                                .title(null)
                                .message(translate(R.string.chat_confirm_dialog_message))
                                .confirmButtonText(translate(R.string.action_log_out_now).toUpperCase())
                                .dismissButtonText(translate(R.string.action_stay_logged_in).toUpperCase())
                                .build()
                )
                        .setOnDialogConfirmClickListener(() -> {
                            ((MainActivity) mActivity).endChatSession();

                            presenter.signOut();
                            dialog.dismiss();

                        })
                        .setOnDialogDismissClickListener(dialog::dismiss)
                        .show();
            } else {
                dialog
                        .set(
                                SimpleDialogData.builder()
                                        .title(null)
                                        .message(translate(!isRemembered ? R.string.sign_out_confirmation_without_remember_me : R.string.sign_out_confirmation))
                                        .confirmButtonText(translate(R.string.action_log_out_now).toUpperCase())
                                        .dismissButtonText(translate(R.string.action_stay_logged_in).toUpperCase())
                                        .build()
                        )
                        .setOnDialogConfirmClickListener(() -> {
                            presenter.signOut();
                            dialog.dismiss();
                        })
                        .setOnDialogDismissClickListener(dialog::dismiss)
                        .show();
            }
        });

        // Asks before leaving the app. Only Continue calls openURL, and both buttons close the
        // dialog.
        visitLayout.setOnClickListener(v -> {
            CustomDialog dialog = new CustomDialog(mActivity);

            SimpleDialogData simpleDialogData = SimpleDialogData
                    .builder()
                    .title(null)
                    .message(translate(R.string.leave_app_for_web, getResources().getString(R.string.specific_brand_text)))
                    .confirmButtonText(translate(R.string.action_continue).toUpperCase())
                    .dismissButtonText(translate(R.string.action_cancel).toUpperCase())
                    .build();

            dialog
                    .set(simpleDialogData)
                    .setOnDialogConfirmClickListener(() -> {
                        openURL();
                        dialog.dismiss();
                    })
                    .setOnDialogDismissClickListener(dialog::dismiss)
                    .show();
        });

        return mContentView;
    }

    private void openURL() {
        Uri uri = Uri.parse(LINK_PREFIX + getString(R.string.link_account_site) + LINK_SUFIX);
        // ACTION_VIEW needs an app that handles the URI; startActivity throws
        // ActivityNotFoundException if none exists.
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Logs the message and signs out of MSAL only when the message contains the code AADSTS50105.
     * Errors from signOutAzureLogin come back here too, so a failed sign-out with that same code
     * triggers another sign-out attempt.
     */
    private void displayError(@NonNull final Exception exception) {
        AppLogger.error("AccountFragment", exception.getMessage());

        if (exception.getMessage() != null && exception.getMessage().contains("AADSTS50105")) {
            signOutAzureLogin();
        }
    }

    @Override
    protected AccountMvp.Presenter presenter() {
        return presenter;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_account;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first removes items already added by the activity or other fragments, so this
        // screen shows only what the superclass adds.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    private void signOutAzureLogin() {
        // Returns quietly when the asynchronous MSAL creation has not finished or has failed.
        if (mSingleAccountApp == null) {
            return;
        }

        mSingleAccountApp.signOut(new ISingleAccountPublicClientApplication.SignOutCallback() {
            @Override
            public void onSignOut() {
                // The cached account is dropped only after MSAL confirms the sign-out.
                mAccount = null;
                AppLogger.error("AccountFragment", "Signed out successfully");
            }

            @Override
            public void onError(@NonNull MsalException exception) {
                displayError(exception);
            }
        });
    }

    @Override
    public void setTouchId(boolean isSwitchChecked) {
        // On the first call no listener is attached yet, so setChecked does not open the biometric
        // prompt. The listener is installed afterwards.
        isTouchId = isSwitchChecked;

        touchId.setChecked(isSwitchChecked);

        // Turning the switch on only opens the prompt, and the presenter is told true only after
        // authentication succeeds. Turning it off disables it at once.
        touchId.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked)
                showBiometricDialog();
            else {
                presenter.enableTouchId(false);
                touchIdStatus.setText(translate(R.string.fingerprint_id_off));
            }
        });
        touchIdStatus.setText(translate(isSwitchChecked ? R.string.fingerprint_id_on : R.string.fingerprint_id_off));
    }

    @Override
    public void setCustomer(String name) {
        customerTv.setText(name);
    }

    @Override
    public void setMobilePinLayout(Boolean isRemember) {
        isRemembered = isRemember;
        // Also records isRemembered for the sign-out message. The PIN row is GONE when remember-me
        // is off.
        changeMobilePinLayout.setVisibility(isRemember ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTouchIdLayout(Boolean isTouchIdPresent) {
        // GONE removes the biometric row from the layout entirely when no biometric hardware is
        // reported.
        touchIdLayout.setVisibility(isTouchIdPresent ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSwitchCustomerButton(List<Customer> customerList) {
        // Reset on each call, so a later external-customer report undoes an earlier
        // setSwitchCustomerButtonInternal.
        isInternalCustomer = false;

        // A null list leaves the button visibility and texts as they were.
        if (customerList != null) {
            // Switching makes sense only with more than one customer: a list of 1 hides the
            // button, and a list of 2 shows it.
            switchCustomerButton.setVisibility(customerList.size() > 1 ? View.VISIBLE : View.GONE);

            // If several customers report isSelected() == 1, the last one wins. The field is not
            // cleared first, so a list with none selected keeps the earlier selection.
            for (Customer customer : customerList) {
                if (customer.isSelected() == 1)
                    this.selectedCustomer = customer;
            }

            Customer selectedCustomer = this.selectedCustomer;
            if (selectedCustomer != null) {
                customerTv.setText(selectedCustomer.getCustomerName());
                customerNumber.setText(selectedCustomer.getCustomerCode());
            } else {
                customerTv.setText("");
                customerNumber.setText("");
            }
        }
    }

    @Override
    public void setSwitchCustomerButtonInternal(String userName) {
        // Marks the user as internal, which routes the switch button to the internal screens.
        // INVISIBLE hides the name but keeps its space, and the user name is shown in the number
        // field.
        isInternalCustomer = true;
        customerTv.setVisibility(View.INVISIBLE);
        customerNumber.setText(userName);

    }

    @Override
    public void loggedOut() {
        // Signs out of MSAL as well as the app session, then returns to the shipments screen in a
        // new task, so the signed-in screens kept below this page are not shown again.
        signOutAzureLogin();
        MainActivity.startNewTask(mActivity, com.brarimex.trackandtrace.ui.main.MainPresenter.State.SHIPMENTS);
    }

    @Override
    public void setIsAzureInternalUser(boolean isAzureInternalUser) {
        this.isAzureInternalUser = isAzureInternalUser;
    }

    private void showBiometricDialog() {
        try {
            // The main executor makes the authentication callbacks run on the UI thread, so they
            // can update the switch and texts directly.
            executor = ContextCompat.getMainExecutor(mActivity);
            biometricPrompt = new BiometricPrompt(this, executor, new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                    super.onAuthenticationError(errorCode, errString);
                    AppLogger.error("FingerPrintCancelled", "Authentication error:" + errString);

                    presenter.enableTouchId(false);
                    touchId.setChecked(false);
                    touchIdStatus.setText(translate(R.string.fingerprint_id_off));
                }

                @Override
                public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                    // Only this path stores true; the switch is already checked from the user's
                    // tap.
                    super.onAuthenticationSucceeded(result);
                    AppLogger.error("FingerPrintSuccess", "Authentication succeeded!");

                    presenter.enableTouchId(true);
                    touchId.setChecked(true);
                    touchIdStatus.setText(translate(R.string.fingerprint_id_on));
                }

                @Override
                public void onAuthenticationFailed() {
                    super.onAuthenticationFailed();
                    presenter.enableTouchId(false);
                    touchIdStatus.setText(translate(R.string.fingerprint_id_off));
                }
            });

            // BiometricPrompt requires a negative button text unless device-credential fallback is
            // allowed; without it, build() throws IllegalArgumentException.
            promptInfo = new BiometricPrompt.PromptInfo.Builder().setTitle("Enable Biometric Login").setNegativeButtonText("Cancel").setSubtitle("Log in using your biometric credential").build();

            biometricPrompt.authenticate(promptInfo);
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.error("Account Fragment", e.getMessage());
        }
    }

}
