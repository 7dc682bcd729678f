// Stand-in for MSAL's com.microsoft.identity.client.exception.MsalUserCancelException.
package com.microsoft.identity.client.exception;

public class MsalUserCancelException extends MsalException {

    public MsalUserCancelException(String errorCode, String message) {
        super(errorCode, message);
    }
}
