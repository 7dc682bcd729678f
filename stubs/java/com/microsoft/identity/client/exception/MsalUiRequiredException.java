// Stand-in for MSAL's com.microsoft.identity.client.exception.MsalUiRequiredException.
package com.microsoft.identity.client.exception;

public class MsalUiRequiredException extends MsalException {

    public MsalUiRequiredException(String errorCode, String message) {
        super(errorCode, message);
    }
}
