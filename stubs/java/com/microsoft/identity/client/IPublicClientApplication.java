// Stand-in for MSAL's com.microsoft.identity.client.IPublicClientApplication.
package com.microsoft.identity.client;

import com.microsoft.identity.client.exception.MsalException;

/**
 * MSAL's interface also declares acquireToken and more; here only the listener is declared.
 */
public interface IPublicClientApplication {

    interface ISingleAccountApplicationCreatedListener {

        void onCreated(ISingleAccountPublicClientApplication application);

        void onError(MsalException exception);
    }
}
