/*
 * Keeps MSAL single-account sign-in state in static fields and obtains tokens for it. loadAccount
 * reads the current account, and getSilentToken requests a token without UI. A silent failure that
 * needs user interaction falls back to an interactive acquireToken on the stored activity. Each
 * success path stores the account and calls updateUI, which shows a toast and copies the account's
 * ID token into mAzureToken. Nothing is requested while mSingleAccountApp is null, and the toasts
 * use mactivity, which the constructor sets.
 */
package com.brarimex.trackandtrace.ui.login;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.SilentAuthenticationCallback;
import com.microsoft.identity.client.exception.MsalClientException;
import com.microsoft.identity.client.exception.MsalException;
import com.microsoft.identity.client.exception.MsalServiceException;
import com.microsoft.identity.client.exception.MsalUiRequiredException;

public class InternalLogin {

    /**
     * Static and shared: every instance and callback reads and writes these same fields, so
     * constructing another InternalLogin replaces mactivity for all callers.
     */
    public static ISingleAccountPublicClientApplication mSingleAccountApp;
    public static IAccount mAccount;

    /**
     * Written only by updateUI from mAccount.getIdToken(); it keeps its previous value whenever
     * mAccount is null.
     */
    public static String mAzureToken;
    private static final String MSGRAPH_URL = "https://graph.windows.net";


    private static final String TAG = InternalLogin.class.getSimpleName();

    public static Activity mactivity;

    public InternalLogin(Activity activity) {
        mactivity = activity;

    }

    /**
     * The scope string contains no space, so split yields a one-element array; more scopes would
     * have to be space-separated in this string.
     */
    public static String[] getScopes() {
        return "https://tenant.example/YOUR_CLIENT_ID/user_impersonation".split(" ");
    }

    public static void loadAccount() {
        if (mSingleAccountApp == null) {
            return;
        }


        // Asynchronous: mAccount is still unchanged when loadAccount returns and is updated only
        // once onAccountLoaded fires.
        mSingleAccountApp.getCurrentAccountAsync(new ISingleAccountPublicClientApplication.CurrentAccountCallback() {
            @Override
            public void onAccountLoaded(IAccount activeAccount) {
                Log.e(TAG,  "AccountId");
                // If activeAccount is null, mAccount becomes null and updateUI skips both the
                // toast and the token copy.
                mAccount = activeAccount;
                updateUI();
            }

            @Override
            public void onAccountChanged(IAccount priorAccount, IAccount currentAccount) {
                // Only a change to a null account is reported, as a toast; mAccount itself is not
                // updated here.
                if (currentAccount == null) {
                    Toast.makeText(mactivity, "Signed Out", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(MsalException exception) {
                displayError(exception);
            }
        });

    }


     /**
     * Callback used for silent token requests.
     * On success stores the account and refreshes the cached token.
     */
     public static SilentAuthenticationCallback getAuthSilentCallback() {
        return new SilentAuthenticationCallback() {

            @Override
            public void onSuccess(IAuthenticationResult authenticationResult) {
                Log.e(TAG, "Successfully authenticated");
                mAccount = authenticationResult.getAccount();
                updateUI();
            }

            @Override
            public void onError(MsalException exception) {
                /* Failed to acquireToken */
                Log.e(TAG, "Authentication failed: " + exception.toString());
                // On failure the error is logged, and mAccount and mAzureToken keep their
                // previous values unless a required interactive sign-in then succeeds.
                displayError(exception);

                // Only this branch recovers. A fresh instance is needed because
                // getAuthInteractiveCallback is an instance method, and constructing it reassigns
                // mactivity to the same activity. The other two branches do nothing beyond the
                // logging above.
                if (exception instanceof MsalUiRequiredException) {
                    /* Interactive sign-in required */
                    mSingleAccountApp.acquireToken(mactivity, getScopes(),
                            new InternalLogin(mactivity).getAuthInteractiveCallback());
                } else if (exception instanceof MsalClientException) {
                    /* Exception inside MSAL */
                } else if (exception instanceof MsalServiceException) {
                    /* Exception when communicating with the STS */
                }
            }
        };
    }



    /**
     * Callback used for interactive request.
     * On success stores the account and refreshes the cached token.
     */
    private AuthenticationCallback getAuthInteractiveCallback() {
        // Success is handled as in the silent callback; errors and cancellation are only logged,
        // so mAccount and mAzureToken stay as they were.
        return new AuthenticationCallback() {

            @Override
            public void onSuccess(IAuthenticationResult authenticationResult) {
                Log.e(TAG, "Successfully authenticated");
                Log.e(TAG,  "ID Token received");
                mAccount = authenticationResult.getAccount();
                updateUI();
            }

            @Override
            public void onError(MsalException exception) {
                /* Failed to acquireToken */
                Log.e(TAG, "Authentication failed: " + exception.toString());
                displayError(exception);

                if (exception instanceof MsalClientException) {
                    /* Exception inside MSAL */
                } else if (exception instanceof MsalServiceException) {
                    /* Exception when communicating with the STS */
                }
            }

            @Override
            public void onCancel() {
                /* User canceled the authentication */
                Log.d(TAG, "User cancelled login.");
            }
        };
    }


    /*
        Use Volley to call the Graph endpoint with the access token.
     */
    private void callGraphAPI(IAuthenticationResult authenticationResult) {
        MSGraphRequestWrapper.callGraphAPIUsingVolley(
                mactivity,
                MSGRAPH_URL,
                authenticationResult.getAccessToken(),
                response -> {
                    Log.e(TAG, "Response received");
                },
                error -> {
                    Log.e(TAG, "Error: " + error.toString());
                    displayError(error);
                });
    }

    /**
     * Only writes to the log; nothing is shown to the user.
     */
    public static void displayError(final Exception exception) {
        Log.e(TAG,  exception.toString());
    }

    /**
     * The stored token is read from mAccount, not from an authentication result.
     */
    public static void updateUI() {
        if (mAccount != null) {
            Log.e(TAG,  "ID token updated");
            Toast.makeText(mactivity, "Signed In", Toast.LENGTH_SHORT).show();

            mAzureToken = mAccount.getIdToken();
        }
    }

    /**
     * Does nothing unless both the client app and mAccount are set, so loadAccount or an
     * interactive sign-in must succeed first; the request uses the account's own authority, and
     * its result arrives in the silent callback.
     */
    public static void getSilentToken() {
        if (mSingleAccountApp == null) {
            return;
        }

        if (mAccount != null) {
            mSingleAccountApp.acquireTokenSilentAsync(getScopes(), mAccount.getAuthority(), getAuthSilentCallback());
        }
    }

}
