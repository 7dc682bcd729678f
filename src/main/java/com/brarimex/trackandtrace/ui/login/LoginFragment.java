/*
 * Drives the sign-in screen for two kinds of user. An email whose domain is in a fixed list counts
 * as internal: that user signs in through an MSAL single-account app, and the resulting ID token
 * goes to presenter.internalLogin. Anyone else is external: username, password and optional pin
 * are each encrypted with AsymmetricCryptography and sent to presenter.login. The presenter
 * answers through the view callbacks, which save credentials and open the next screen through
 * MainActivity.showChildMenuFragment. The MSAL app, account, token and sign-in-click flag are
 * static, so every instance of this fragment shares them. The app is created, then loadAccount
 * runs, then updateUI, and only a later sign-in click lets updateUI continue to internalLogin.
 */
package com.brarimex.trackandtrace.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.method.TextKeyListener;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.Customer;
import com.brarimex.trackandtrace.data.model.SimpleDialogData;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.custom.CustomDialog;
import com.brarimex.trackandtrace.ui.internaluser.customerdata.CustomerDataFragment;
import com.brarimex.trackandtrace.ui.internaluser.loginerror.AccessErrorFragment;
import com.brarimex.trackandtrace.ui.login.TwoFactorAuth.TwoFactorAuthFragment;
import com.brarimex.trackandtrace.ui.login.choosecustomer.ChooseCustomerFragment;
import com.brarimex.trackandtrace.ui.login.entercustomer.EnterCustomerFragment;
import com.brarimex.trackandtrace.ui.login.forgotpassword.ForgotPasswordFragment;
import com.brarimex.trackandtrace.ui.login.forgotusername.ForgotUsernameFragment;
import com.brarimex.trackandtrace.ui.login.pinlock.PinLockFragment;
import com.brarimex.trackandtrace.ui.login.pinlock.PinLockType;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MenuItem;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;
import com.brarimex.trackandtrace.util.AppLogger;
import com.brarimex.trackandtrace.util.AsymmetricCryptography;
import com.brarimex.trackandtrace.util.ViewUtils;
import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.SilentAuthenticationCallback;
import com.microsoft.identity.client.exception.MsalClientException;
import com.microsoft.identity.client.exception.MsalException;
import com.microsoft.identity.client.exception.MsalServiceException;
import com.microsoft.identity.client.exception.MsalUiRequiredException;
import com.microsoft.identity.client.exception.MsalUserCancelException;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Acts as the View side of LoginMvp: user actions are forwarded to the injected presenter, and the
 * presenter reports results back through the overridden View methods below.
 */
public class LoginFragment extends BaseFragment<LoginMvp.Presenter> implements LoginMvp.View {

    /**
     * Argument keys written by the newInstance factories and read back in onCreate.
     */
    private static final String EXTRA_FROM_BOOKING = "from_booking";
    private static final String EXTRA_FROM_CHAT = "from_chat";
    private static final String EXTRA_FROM_SPOT = "from_spot";
    private static final String TAG = LoginFragment.class.getSimpleName();

    @Inject
    LoginMvp.Presenter presenter;

    @BindView(R.id.container_layout)
    View containerLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.register_layout)
    TextView register;
    @BindView(R.id.usernameTIL)
    TextInputLayout usernameTil;
    @BindView(R.id.usernameTet)
    TextInputEditText usernameTet;
    @BindView(R.id.passwordTIL)
    TextInputLayout passwordTil;
    @BindView(R.id.passwordTet)
    TextInputEditText passwordTet;
    @BindView(R.id.pin_layout)
    LinearLayout pinLayout;
    @BindView(R.id.pin_et)
    EditText pinEt;
    @BindView(R.id.pin_required_error)
    TranslatableTV pinRequiredError;
    @BindView(R.id.sign_in_btn)
    Button signInBTn;

    @BindView(R.id.remember_me_section)
    LinearLayout rememberMeSection;
    @BindView(R.id.remember_me)
    Switch rememberMe;
    @BindView(R.id.login_error_message)
    TranslatableTV loginErrorText;
    @BindView(R.id.forgot_pin)
    TranslatableTV forgotPin;
    @BindView(R.id.forgot_password)
    TranslatableTV forgotPassword;
    @BindView(R.id.loading)
    LinearLayout loading;
    @BindView(R.id.forgot_username)
    TranslatableTV forgotUsername;

    @Inject
    PreferenceManager preferenceManager;

    /**
     * Makes the pin field mandatory in checkFieldEt and picks the pin-specific text in
     * showLoginError; editing the username resets it to false.
     */
    private boolean isPinRequired = false;
    /**
     * Tag values stored on pinEt: checkFieldEt sets TAG_OFF when it flags an empty pin, and
     * onPinTextChanged switches back to TAG_ON once the user types.
     */
    private final String TAG_ON = "on";
    private final String TAG_OFF = "off";

    /**
     * Any username edit hides and clears the pin section, because a pin asked for one username
     * does not apply to another.
     */
    protected void onUsernameTextChanged(CharSequence text) {
        if (pinLayout.getVisibility() == View.VISIBLE) {
            pinLayout.setVisibility(View.GONE);
            isPinRequired = false;
            pinEt.setText("");
        }
        // The error is cleared only once at least two characters are present, so a single
        // character keeps the "required" error shown.
        if (text != null && (text.length() > 1))
            usernameTil.setError(null);
        loginErrorText.setVisibility(View.GONE);
    }

    /**
     * Runs after every edit, so the form switches between internal and external mode as soon as
     * the typed email reaches or leaves a listed domain.
     */
    protected void onUsernameAfterTextChanged(Editable editable) {
        validateInternalUI(isInternalUser());
    }

    /**
     * Internal mode clears and locks the password, hides the forgot links and remember-me section,
     * and relabels the button for Azure sign-in. Setting a null key listener makes the password
     * field uneditable. The else branch calls setInputType, which installs a key listener again,
     * so external mode becomes editable once more.
     */
    private void validateInternalUI(boolean isInternalUser){
        passwordTet.setEnabled(!isInternalUser);
        passwordTil.setEnabled(!isInternalUser);
        rememberMe.setEnabled(!isInternalUser);
        forgotUsername.setVisibility(isInternalUser?TextView.INVISIBLE:TextView.VISIBLE);
        forgotPassword.setVisibility(isInternalUser?TextView.INVISIBLE:TextView.VISIBLE);
        rememberMeSection.setVisibility(isInternalUser?TextView.INVISIBLE:TextView.VISIBLE);
        signInBTn.setText(isInternalUser? getString(R.string.sign_in_with_azure) : getString(R.string.sign_in));
        if(isInternalUser) {
            passwordTil.setError(null);
            passwordTet.setText("");
            passwordTet.setKeyListener(null);
        }else{
            passwordTet.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    private boolean isInternalUser(){
        String[] internalDomains={"carrier-a.example","carrier-b.example","carrier-c.example","carrier-d.example","carrier-e.example","carrier-f.example","branch-one.carrier-a.example",
        "branch-two.carrier-a.example","branch-three.carrier-a.example","tenant.carrier-a.example","carrier-g.example","carrier-h.example",
        "carrier-i.example","carrier-j.example","carrier-k.example"};
        boolean result=false;
        for(String domain : internalDomains)
        {
            // isValid guarantees exactly one '@' with text on both sides, so split yields two
            // elements and userDomain[1] exists.
            if(isValid(usernameTet.getText().toString())) {
                String[] userDomain = usernameTet.getText().toString().toLowerCase().split("@");
                if (userDomain.length > 0) {
                    if (userDomain[1].equalsIgnoreCase(domain)) {
                        result = true;
                        passwordTet.setEnabled(!result);
                        passwordTil.setEnabled(!result);
                        rememberMe.setEnabled(!result);
                        return result;
                    } else {
                        rememberMe.setEnabled(true);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Check if a string is valid email.
     * @return false, if email is invalid; true otherwise.
     */
    public static boolean isValid(String email) {
        String regex = "^[a-zA-Z0-9_+&*-]+(?:\\.[a-zA-Z0-9_+&*-]+)*@"
                + "(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,7}$";
        Pattern p = Pattern.compile(regex);
        // The null check comes after compiling, so a null email still costs a compile but returns
        // false without reaching the matcher.
        if (email == null) {
            return false;
        }
        return p.matcher(email).matches();
    }

    protected void onPasswordTextChanged(CharSequence text) {
        // Same rule as the username: fewer than two characters leaves any "password required"
        // error in place.
        if (text != null && (text.length() > 1))
            passwordTil.setError(null);
        loginErrorText.setVisibility(View.GONE);
    }

    protected void onPinTextChanged(CharSequence text) {
        // getTag() is dereferenced here, so the pin field must carry a tag before its text first
        // changes. Only a field that checkFieldEt marked TAG_OFF gets its grey border back and its
        // error hidden, and then it is marked TAG_ON so later keystrokes skip this reset.
        if (pinEt.getTag().equals(TAG_OFF)){
            pinEt.setBackground(getResources().getDrawable(R.drawable.grey_border));
            pinRequiredError.setVisibility(View.GONE);
            pinEt.setTag(TAG_ON);
        }
        loginErrorText.setVisibility(View.GONE);
    }

    /**
     * Static, so the value survives across instances; only the single-argument newInstance writes
     * it, and the success handlers read it to set the price-book flag.
     */
    public static boolean isFromSpotJourney = false;
    private Activity mActivity;
    private boolean isFromBooking = false;
    private boolean isFromChat = false;
    private boolean isFromSpot = false;
    /**
     * Kept after a sign-in click so that the presenter callbacks can pass the same encrypted
     * values to saveUserCredentials. Internal sign-in never fills them.
     */
    private String encryptedUsername, encryptedPassword, encryptedPin;
    /**
     * Created and started in onCreateView, then handed to every presenter login or selection call.
     */
    private Trace myTrace;

    /**
     * Static MSAL state shared by all instances: the app from
     * createSingleAccountPublicClientApplication, the signed-in account, whether the user pressed
     * sign-in, and the last ID token stored by updateUI.
     */
    private static ISingleAccountPublicClientApplication mSingleAccountApp;
    private static IAccount mAccount = null;
    private static boolean mSignInClicked = false;
    CustomDialog dialog;
    private static AzureTokenRefresh refreshListener;
    public static String mAzureToken;

    public LoginFragment() {
    }

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    /**
     * Packs the three origin flags into arguments; onCreate reads them back into the instance
     * fields that are passed on to the next screens.
     */
    public static LoginFragment newInstance(final boolean isFromBooking, final boolean isFromChat, boolean isFromSpot) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_FROM_BOOKING, isFromBooking);
        bundle.putBoolean(EXTRA_FROM_CHAT, isFromChat);
        bundle.putBoolean(EXTRA_FROM_SPOT, isFromSpot);
        LoginFragment loginFragment = new LoginFragment();
        loginFragment.setArguments(bundle);
        return loginFragment;
    }

    /**
     * Besides the argument, this also sets the static isFromSpotJourney, which later instances
     * keep seeing until another call to this factory changes it.
     */
    public static LoginFragment newInstance(final boolean isFromSpot) {
        Bundle bundle = new Bundle();
        isFromSpotJourney = isFromSpot;
        bundle.putBoolean(EXTRA_FROM_SPOT, isFromSpotJourney);
        LoginFragment loginFragment = new LoginFragment();
        loginFragment.setArguments(bundle);
        return loginFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs in onAttach so that presenter and preferenceManager are set before
        // onCreate and onCreateView use them.
        LoginComponent.Initializer.init(getComponent(), this).inject(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the three origin flags stay false.
        if (getArguments() != null) {
            isFromBooking = getArguments().getBoolean(EXTRA_FROM_BOOKING);
            isFromChat = getArguments().getBoolean(EXTRA_FROM_CHAT);
            isFromSpot = getArguments().getBoolean(EXTRA_FROM_SPOT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Empties the inputs and checks remember-me before any listener is attached.
        initFields();
        setIsChildFragment(true);
        // The host is cast to BaseActivity here and to MainActivity in later handlers, so this
        // fragment needs a MainActivity host.
        mActivity = requireActivity();
        ((BaseActivity) mActivity).setSupportActionBar(toolbar);

        final ActionBar actionBar = ((BaseActivity) mActivity).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(translate(R.string.sign_in));
        }

        setHasOptionsMenu(true);
        myTrace = FirebasePerformance.getInstance().newTrace("Login_trace");

        signInBTn.setText(getString(R.string.sign_in));
        //Starts the login performance trace
        myTrace.start();

        register.setOnClickListener(v -> {
            openURL();
        });

        forgotPassword.setOnClickListener(v -> presenter.clickForgotPassword());

        // The typed username goes to the presenter as is; requireNonNull throws if the field holds
        // no Editable.
        forgotPin.setOnClickListener(v -> presenter.clickForgotPin(Objects.requireNonNull(usernameTet.getText()).toString()));

        forgotUsername.setOnClickListener(v -> presenter.clickForgotUsername());
        
        Log.e("hash key1",getSignatureHash(requireContext()));

        // Cleared on each view creation so that a token stored for an earlier view is not reused
        // before updateUI sets a new one.
        mAzureToken = null;

        // Asks the presenter for the internal customer id when the screen opens.
        presenter.getInternalCustomerID();

        ///////////////// Start Azure AD Methods ///////////////////
        /* Initialize the SingleAccountApp */
        PublicClientApplication.createSingleAccountPublicClientApplication(requireContext(),
                R.raw.auth_config_single_account,
                new IPublicClientApplication.ISingleAccountApplicationCreatedListener() {
                    // The created app is stored in the static field before loadAccount runs,
                    // because loadAccount returns at once while that field is null. mSignInClicked
                    // is reset so that a restored account only fills the token.
                    @Override
                    public void onCreated(ISingleAccountPublicClientApplication application) {
                        Log.e(TAG,"Load account");
                        mSignInClicked = false;
                        mSingleAccountApp = application;
                        loadAccount();
                    }

                    @Override
                    public void onError(MsalException exception) {
                        // Creation failures go through the same message checks as interactive
                        // sign-in errors.
                        displayError(exception);
                    }
                });

        ///*********** Start execute intenal and external logins *************************
        signInBTn.setOnClickListener(v -> {
            // With no network nothing is attempted and only the snackbar appears; the keyboard is
            // hidden in both cases.
            if (((MainActivity) mActivity).isNetworkAvailable()) {

                if (isInternalUser()) {

                  /* If signInClicked, then take the user through interactive flow */
                    if (mSingleAccountApp == null) {
                        // A click made before the MSAL app has been created is ignored.
                        return;
                    }
                    // Lets updateUI, reached from either MSAL callback, go on to
                    // presenter.internalLogin.
                    mSignInClicked = true;

                    // Case where a known Azure user name differs from the typed one, for example
                    // "a@carrier-a.example" known and "b@carrier-a.example" typed. With no cached
                    // account an interactive sign-in starts for the typed name; otherwise the
                    // cached account is signed out first and signOutAzureLogin(true) starts the
                    // sign-in after that.
                    if ((mAzureUserName != null) && (!mAzureUserName.isEmpty()) && (!mAzureUserName.equalsIgnoreCase(
                            Objects.requireNonNull(usernameTet.getText()).toString()))) {
                        if (mAccount == null) {
                            showLoading(true);
                            mSingleAccountApp.signIn(mActivity, Objects.requireNonNull(usernameTet.getText()).toString(), getScopes(),
                                    getAuthInteractiveCallback());
                        } else {
                            signOutAzureLogin(true);
                        }
                    }else{
                        /* If no account has been signing In then take the user through interactive flow */
                        if (mAccount == null) {
                            showLoading(true);
                            mSingleAccountApp.signIn(mActivity, Objects.requireNonNull(usernameTet.getText()).toString(), getScopes(),
                                    getAuthInteractiveCallback());
                        } else {
                            showLoading(true);
                            if(mAccount!=null){
                                mSingleAccountApp.acquireTokenSilentAsync(getScopes(), mAccount.getAuthority(), getSilentCallback());
                            }else{
                                String MSAL_ADFS_CHINA_AUTHORITY = "https://login.microsoftonline.com/<TENANT_ID>/v2.0";
                                mSingleAccountApp.acquireTokenSilentAsync(getScopes(), MSAL_ADFS_CHINA_AUTHORITY, getSilentCallback());
                            }

                        }
                    }
                } else {
                    // For external logins go with the regular username and password login flow
                    boolean isUsernameOk = checkMaterialFieldEt(usernameTet, Objects.requireNonNull(usernameTet.getText()).toString(), false, usernameTil);
                    boolean isPasswordOk = checkMaterialFieldEt(passwordTet, Objects.requireNonNull(passwordTet.getText()).toString(),true, passwordTil);
                    boolean isPinOk = checkFieldEt(pinEt, pinEt.getText().toString(), isPinRequired, pinRequiredError);
                    //Send credentials after they are ok
                    if (isUsernameOk && isPasswordOk && isPinOk) {
                        try {
                            // Any encryption or login-call exception ends here and shows only a
                            // general snackbar; nothing is sent.
                            AsymmetricCryptography cryptography = new AsymmetricCryptography(mActivity);
                            encryptedPassword = cryptography.encryptTokenWithPublicKey(passwordTet.getText().toString());
                            encryptedUsername = cryptography.encryptTokenWithPublicKey(usernameTet.getText().toString());
                            // An empty pin is passed as an empty string rather than encrypted.
                            encryptedPin = (pinEt.getText().toString().length() == 0) ? "" : cryptography.encryptTokenWithPublicKey(pinEt.getText().toString());
                            presenter.login(encryptedUsername, encryptedPassword, encryptedPin, myTrace);
                        } catch (Exception e) {
                            Snackbar.make(containerLayout, translate(R.string.service_general_error), Snackbar.LENGTH_LONG).show();
                        }
                    }
                }

                //record which type of user has logged in
                preferenceManager.isInternalLogin(isInternalUser());

            } else {
                showSnackbarNoConnection();
            }
            // Runs on every click, whether or not a network was available.
            ViewUtils.hideKeyboard(mActivity);
        });

        return view;
    }

    /**
     * Hashes the first signing certificate with the "SHA" digest and returns it Base64-encoded on
     * one line. If digest creation fails for a signature, the next one is tried. It returns null
     * when no package info comes back, and "" when the package is not found or every signature
     * fails.
     */
    private String getSignatureHash(Context context) {
        PackageInfo pm;
        try {
            pm = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (pm == null) return null;
            for (Signature signature : pm.signatures) {
                try {
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                    messageDigest.update(signature.toByteArray());
                    return Base64.encodeToString(messageDigest.digest(),
                            Base64.NO_WRAP);
                } catch (NoSuchAlgorithmException e) {
                    Log.w(TAG, "Unable to get MessageDigest. signature=" + signature, e);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public void openURL() {
        // Opens the registration address from resources in whatever app handles ACTION_VIEW.
        Uri uri = Uri.parse(getString(R.string.link_register));
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected LoginMvp.Presenter presenter() {
        return presenter;
    }

    /**
     * Flags a field only when it is both mandatory and empty: red border, visible error view and
     * TAG_OFF, which onPinTextChanged checks to undo it. Otherwise it returns true without
     * changing the field's look.
     */
    private boolean checkFieldEt(EditText fieldEt, String value, boolean isMandatory, TranslatableTV textView) {
        if ((value == null || value.length() == 0) && isMandatory) {
            fieldEt.setBackground(getResources().getDrawable(R.drawable.rounded_corner_red_margin));
            textView.setVisibility(View.VISIBLE);
            fieldEt.setTag(TAG_OFF);
            return false;
        }
        return true;
    }

    /**
     * Only emptiness is checked here; the flag picks the password or username error text shown on
     * the surrounding layout.
     */
    private boolean checkMaterialFieldEt(TextInputEditText fieldEt, String value, boolean isPassword, TextInputLayout textInputLayout) {
        if ((value == null || value.length() == 0)) {
            if (isPassword) {
                textInputLayout.setError(getString(R.string.password_required));
            } else {
                textInputLayout.setError(getString(R.string.username_required));
            }
            return false;
        }
        return true;
    }

    //Start Azure AD Methods
    private String[] getScopes() {
        // The scope resource holds the scopes separated by spaces; splitting on one space turns
        // them into the array MSAL expects.
        return mActivity.getString(R.string.msal_scope).split(" ");
    }

    /**
     * Load the currently signed-in account, if there's any.
     */
    private void loadAccount() {
        // Called from onCreated, after the static app has been set, so it only returns early when
        // no app exists.
        if (mSingleAccountApp == null) {
            return;
        }

        mSingleAccountApp.getCurrentAccountAsync(new ISingleAccountPublicClientApplication.CurrentAccountCallback() {
            @Override
            public void onAccountLoaded(@Nullable IAccount activeAccount) {
                Log.e(TAG,"AccountId");
                // A null account is stored as well, and updateUI then does nothing, which leaves
                // the sign-in click on the interactive path.
                mAccount = activeAccount;
                updateUI();
            }

            @Override
            public void onAccountChanged(@Nullable IAccount priorAccount, @Nullable IAccount currentAccount) {
            }

            // Account-loading failures are sent to Crashlytics and then go through the same
            // message checks as sign-in errors.
            @Override
            public void onError(@NonNull MsalException exception) {
                FirebaseCrashlytics.getInstance().recordException(exception);
                displayError(exception);
            }
        });
    }

    /**
     * Public variant: it clears the cached account and token but starts no new sign-in.
     */
    public void signOutAzureLogin(){
        /* Attempt to get a user and remove their account */
        if (mSingleAccountApp == null) {
            return;
        }
        mSingleAccountApp.signOut(new ISingleAccountPublicClientApplication.SignOutCallback() {
            @Override
            public void onSignOut() {

                mAccount = null;
                mAzureToken = null;
            }

            @Override
            public void onError(@NonNull MsalException exception) {
                FirebaseCrashlytics.getInstance().recordException(exception);
                displaySilentError(exception);
            }
        });
    }

    /**
     * Used when the typed user differs from the known one. The new sign-in starts only inside
     * onSignOut, because the single-account app needs the old account removed first. If sign-out
     * fails, the error is only logged and no sign-in happens.
     */
    private void signOutAzureLogin(final boolean signIn){
        /* Attempt to get a user and remove their account */
        if (mSingleAccountApp == null) {
            return;
        }
        mSingleAccountApp.signOut(new ISingleAccountPublicClientApplication.SignOutCallback() {
            @Override
            public void onSignOut() {
                mAccount = null;
                mAzureToken = null;
                if(signIn){
                    // requireActivity throws if the fragment has been detached by the time
                    // sign-out finishes.
                    mSingleAccountApp.signIn(requireActivity(), Objects.requireNonNull(usernameTet.getText()).toString(), getScopes(), getAuthInteractiveCallback());
                }
            }

            @Override
            public void onError(@NonNull MsalException exception) {
                FirebaseCrashlytics.getInstance().recordException(exception);
                displaySilentError(exception);
            }
        });
    }

    /**
     * Callback used for silent aquireToken calls.
     */
    private SilentAuthenticationCallback getSilentCallback() {
        // On success, the refreshed account replaces the cached one and updateUI sends its token
        // on. On failure, the error is only logged and recorded and loading is hidden; the
        // exception-type branches below take no action.
        return new SilentAuthenticationCallback() {
            @Override
            public void onSuccess(IAuthenticationResult authenticationResult) {
                Log.e(TAG, "Successfully authenticated");
                mAccount = authenticationResult.getAccount();
                showLoading(false);
                updateUI();
            }

            @Override
            public void onError(MsalException exception) {
                /* Failed to acquireToken */
                Log.e(TAG, "Authentication failed: " + exception.toString());
                displaySilentError(exception);
                FirebaseCrashlytics.getInstance().recordException(exception);
                showLoading(false);
                if (exception instanceof MsalClientException) {
                    /* Exception inside MSAL, more info inside MsalError.java */
                } else if (exception instanceof MsalServiceException) {
                    /* Exception when communicating with the STS, likely config issue */
                } else if (exception instanceof MsalUiRequiredException) {
                    /* Tokens expired or no session, retry with interactive */
                }
            }
        };
    }

    /**
     * Callback used in for the acquireToken calls.
     */
    private AuthenticationCallback getAuthInteractiveCallback() {
        // Used for interactive sign-in, both directly from the click handler and after a sign-out.
        return new AuthenticationCallback() {
            @Override
            public void onSuccess(IAuthenticationResult authenticationResult) {
                Log.e(TAG, "Successfully authenticated");
                // Stores the new account so that later clicks take the silent-token path, then
                // hands off to updateUI.
                mAccount = authenticationResult.getAccount();
                showLoading(false);
                updateUI();
            }

            @Override
            public void onError(MsalException exception) {
                /* Failed to acquireToken */
                Log.e(TAG, "Authentication failed: " + exception.toString());
                // Loading is hidden before displayError, which may open the access-error screen or
                // a dialog.
                showLoading(false);
                displayError(exception);

                if (exception instanceof MsalClientException) {
                    /* Exception inside MSAL, more info inside MsalError.java */
                    if (exception.getErrorCode().contains("auth_cancelled_by_sdk")) {
                        preferenceManager.setAzureLoginName(Objects.requireNonNull(usernameTet.getText()).toString());
                        showNoAccessError();
                    }
                } else if (exception instanceof MsalServiceException) {
                    /* Exception when communicating with the STS, likely config issue */
                    AppLogger.error("MsalServiceException message ---", exception.getMessage());
                } else if (exception instanceof MsalUserCancelException) {
                    /* User cancelled the authentication */
                    AppLogger.error("MsalServiceException message ---", exception.getMessage());
                }
            }

            @Override
            public void onCancel() {
                /* User canceled the authentication */
                Log.d(TAG, "User cancelled login.");
                showLoading(false);
            }
        };
    }

    /**
     * String.valueOf turns a null message into "null", so the contains checks never throw. One
     * error code saves the typed name and opens the access-error screen. Another shows a dialog
     * whose OK closes every activity in the task through finishAffinity. Any other message is only
     * logged.
     */
    private void displayError(@NonNull final Exception exception) {
        Log.e(TAG,exception.toString());
        String message = String.valueOf(exception.getMessage());
        if (message.contains("AADSTS50105")) {
            preferenceManager.setAzureLoginName(Objects.requireNonNull(usernameTet.getText()).toString());
            showNoAccessError();
        } else if(message.contains("AADSTS50194")){
            DialogInterface.OnClickListener confirmClickListener = (dialog, id) -> {
                dialog.dismiss();
                mActivity.finishAffinity();
            };
            ViewUtils.showCustomDialog(mActivity, "Login Error", "A system error has occurred.\nPlease force close the app and re-open again.", true,
                    "OK", confirmClickListener, "", null);
        }
    }

    private void displaySilentError(@NonNull final Exception exception) {
        // Silent failures are logged only; nothing is shown to the user.
        AppLogger.error(TAG,exception.toString());
    }

    /**
     * Stores the Azure ID token and continues the internal login after a sign-in click.
     */
    private void updateUI() {
        if (mAccount != null) {
            mAzureToken = mAccount.getIdToken();
            // loadAccount at startup also reaches this point, but the flag is still false then, so
            // a restored account only fills mAzureToken. After a sign-in click, the token and
            // typed name move on to the internal login.
            if (mSignInClicked) {
                preferenceManager.setAzureLoginName(Objects.requireNonNull(usernameTet.getText()).toString());
                presenter.internalLogin(mAzureToken, "MCPU", myTrace);
            }
        }
    }
    //End Azure Ad Methods

    @Override
    public void showLoading(boolean b) {
        // A single view serves as both the Azure and the presenter progress indicator.
        loading.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void successfullyLoggedInExternalCustomer(List<Customer> customers) {
        // The encrypted values from the last sign-in click are saved, and the remember-me choice
        // goes with them.
        presenter.saveUserCredentials(encryptedUsername, encryptedPassword, encryptedPin, rememberMe.isChecked());
        if (isFromSpotJourney) {
            preferenceManager.isPriceBookShown(true);
        }
        // When remember-me is on, the user sets a pin first. When it is off, more than one
        // customer opens the chooser, and otherwise the first customer is selected straight away
        // through the presenter.
        if (rememberMe.isChecked()) {
            showLoading(false);
            ((MainActivity) mActivity)
                    .showChildMenuFragment(null, "switch_customer",
                            PinLockFragment.newInstance(PinLockType.SET_PIN, true, isFromBooking, isFromChat, isFromSpot), false);

        } else {
            if (customers.size() > 1) {
                showLoading(false);
                ((MainActivity) mActivity)
                        .showChildMenuFragment(null, "switch_customer",
                                ChooseCustomerFragment.newInstance("initial_selection", false, isFromBooking, isFromChat, isFromSpot), false);
            } else {
                presenter.selectCustomer(customers.get(0), myTrace);
            }
        }
    }

    /*Start Fragment for internal users*/
    @Override
    public void successfullyLoggedInInternalCustomer() {
        // Same saving and remember-me routing as for external users, except that without
        // remember-me the user types a customer in, not choosing from a list.
        presenter.saveUserCredentials(encryptedUsername, encryptedPassword, encryptedPin, rememberMe.isChecked());
        if (isFromSpotJourney) {
            preferenceManager.isPriceBookShown(true);
        }
        if (rememberMe.isChecked()) {
            showLoading(false);
            ((MainActivity) mActivity)
                    .showChildMenuFragment(null, "switch_customer",
                            PinLockFragment.newInstance(PinLockType.SET_PIN, true, isFromBooking, isFromChat, isFromSpot), false);

        } else {
            ((MainActivity) mActivity)
                    .showChildMenuFragment(null, "enter_customer",
                            EnterCustomerFragment.newInstance("initial_selection", false, isFromBooking, isFromChat, isFromSpot), false);
        }
    }

    @Override
    public void successfullyLoggedInAzureInternalCustomer() {
        ((MainActivity) mActivity)
                .showChildMenuFragment(null, "TAG_INTERNAL_USER_CUSTOMER_DATA",
                        CustomerDataFragment.newInstance("initial_selection", isFromBooking, isFromChat, isFromSpot), false);
    }

    @Override
    public void onViewStateRestored(final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Clears the fields again after the system restores view state, so restored credentials
        // never reappear.
        initFields();
    }

    @Override
    public void showAdditionalPin() {
        // Credentials are saved before the second-factor screen opens, and the remember-me choice
        // is passed along to it.
        presenter.saveUserCredentials(encryptedUsername, encryptedPassword, encryptedPin, rememberMe.isChecked());
        if (isFromSpotJourney) {
            preferenceManager.isPriceBookShown(true);
        }
        ((MainActivity) mActivity)
                .showChildMenuFragment(null, "two_factor_pin",
                        TwoFactorAuthFragment.newInstance(rememberMe.isChecked(),isFromBooking, isFromChat,isFromSpot), false);
    }

    @Override
    public void goToShipments() {
        ((MainActivity) mActivity).changeScreen(MenuItem.SHIPMENTS, false);
    }

    @Override
    public void showError(String errorMessage) {
        loginErrorText.setVisibility(View.VISIBLE);
        // HTML markup is stripped and line breaks become spaces, so a message such as
        // "<b>Bad</b>\nlogin" appears as "Bad login" on one line.
        String formattedMessage = Html.fromHtml(errorMessage).toString();
        loginErrorText.setText(formattedMessage.replaceAll("\n", " ").trim());
    }

    @Override
    public void showGeneralError() {
        loginErrorText.setVisibility(View.VISIBLE);
        loginErrorText.translate(R.string.service_general_error);
    }

    @Override
    public void showLoginError() {
        loginErrorText.setVisibility(View.VISIBLE);
        // The pin-specific text appears only while the pin field is required.
        if (isPinRequired) {
            loginErrorText.setText(translate(R.string.login_error_message_pin));
        } else {
            loginErrorText.setText(translate(R.string.login_error_message_general));
        }
    }

    /**
     * Remember-me starts checked every time the fields are reset.
     */
    private void initFields() {
        usernameTet.setText("");
        passwordTet.setText("");
        pinEt.setText("");
        rememberMe.setChecked(true);
    }

    @Override
    public void startForgotPasswordFragment() {
        ((MainActivity) mActivity)
                .showChildMenuFragment(null, "forgot_password", ForgotPasswordFragment.newInstance(), false);
    }

    @Override
    public void startForgotUsernameFragment() {
        ((MainActivity) mActivity)
                .showChildMenuFragment(null, "forgot_username", ForgotUsernameFragment.newInstance(), false);
    }

    @Override
    public void showForgotPinDialog() {
        // Without a network, the snackbar appears in place of the dialog; confirming the dialog
        // goes to the shipments screen.
        if (((MainActivity) mActivity).isNetworkAvailable()) {
            dialog = new CustomDialog(mActivity);
            dialog.set(SimpleDialogData.builder()
                    .title(null)
                    .message(translate(R.string.succes_message_forgot_password))
                    .confirmButtonText(translate(R.string.action_ok).toUpperCase())
                    .dismissButtonText(null)
                    .build()).setOnDialogConfirmClickListener(() -> {
                dialog.dismiss();
                ((MainActivity) mActivity).changeScreen(MenuItem.SHIPMENTS, false);
            }).show();
        } else {
            showSnackbarNoConnection();
        }
    }

    @Override
    public void showErrorMessageDialog(final String message) {
        // The message is stripped the same way as in showError, and OK only dismisses the dialog.
        if (((MainActivity) mActivity).isNetworkAvailable()) {
            dialog = new CustomDialog(mActivity);
            dialog.set(SimpleDialogData.builder()
                    .title(null)
                    .message(Html.fromHtml(message).toString().replaceAll("\n", " ").trim())
                    .confirmButtonText(translate(R.string.action_ok).toUpperCase())
                    .dismissButtonText(null)
                    .build()).setOnDialogConfirmClickListener(() -> {
                dialog.dismiss();
            }).show();
        } else {
            showSnackbarNoConnection();
        }
    }

    public void showSnackbarNoConnection() {
        Snackbar.make(containerLayout, translate(R.string.error_no_data_connection), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final @NonNull MenuInflater inflater) {
        // Clearing the menu before the super call keeps other screens' action items off the login
        // toolbar.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(final @NonNull android.view.MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int layout() {
        // Layout resource inflated for this fragment.
        return R.layout.fragment_login;
    }
    @Override
    public void showNoAccessError() {
        ((MainActivity) mActivity)
                .showChildMenuFragment(null, "TAG_INTERNAL_USER_ACCESS_ERROR", AccessErrorFragment.newInstance(), false);
    }

    /**
     * An empty value counts as "no known Azure user" in the click handler, which then treats the
     * typed name as matching.
     */
    private String mAzureUserName = "";

    @Override
    public void displayUserId(boolean performEvaluation, String userId) {
        // The id is always stored for the comparison in the click handler, but the username field
        // is filled with it only when performEvaluation is true.
        mAzureUserName = userId;
        if(performEvaluation){
            usernameTet.setText(userId);
        }
    }
}
