// Stand-in for MSAL's com.microsoft.identity.client.AuthenticationCallback (interactive sign-in).
package com.microsoft.identity.client;

public interface AuthenticationCallback extends SilentAuthenticationCallback {

    void onCancel();
}
