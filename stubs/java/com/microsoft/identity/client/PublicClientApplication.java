// Stand-in for MSAL's com.microsoft.identity.client.PublicClientApplication. Sign-in is not
// rebuilt: signIn signs in the account for the login hint and hands back a token issued here,
// acquireTokenSilentAsync renews it for the signed-in account (or fails with
// MsalUiRequiredException when there is none), and signOut clears it. The account is shared by all
// application objects of the process, and every callback is posted to the main thread.
package com.microsoft.identity.client;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.microsoft.identity.client.exception.MsalUiRequiredException;

public class PublicClientApplication implements ISingleAccountPublicClientApplication {

    private static final String AUTHORITY = "https://login.example/common";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Account account;
    private static int tokensIssued;

    public static void createSingleAccountPublicClientApplication(Context context, int configFileResourceId,
            ISingleAccountApplicationCreatedListener listener) {
        MAIN.post(() -> listener.onCreated(new PublicClientApplication()));
    }

    @Override
    public void getCurrentAccountAsync(CurrentAccountCallback callback) {
        Account current = account;
        MAIN.post(() -> callback.onAccountLoaded(current));
    }

    @Override
    public void signIn(Activity activity, String loginHint, String[] scopes, AuthenticationCallback callback) {
        account = new Account(loginHint);
        Account signedIn = account;
        MAIN.post(() -> callback.onSuccess(signedIn));
    }

    @Override
    public void acquireTokenSilentAsync(String[] scopes, String authority, SilentAuthenticationCallback callback) {
        if (account == null) {
            MAIN.post(() -> callback.onError(new MsalUiRequiredException("no_account_found", "No account is signed in")));
            return;
        }
        account = new Account(account.username);
        Account renewed = account;
        MAIN.post(() -> callback.onSuccess(renewed));
    }

    @Override
    public void signOut(SignOutCallback callback) {
        account = null;
        MAIN.post(callback::onSignOut);
    }

    /** The signed-in account with its current token; it is also the result that hands it back. */
    private static final class Account implements IAccount, IAuthenticationResult {

        final String username;
        final String token;

        Account(String username) {
            this.username = username;
            this.token = username + "." + (++tokensIssued);
        }

        @Override
        public String getAuthority() {
            return AUTHORITY;
        }

        @Override
        public String getIdToken() {
            return token;
        }

        @Override
        public IAccount getAccount() {
            return this;
        }

        @Override
        public String getAccessToken() {
            return token;
        }
    }
}
