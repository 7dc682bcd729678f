/*
 * Single-method listener contract whose callback receives one boolean.
 */
package com.brarimex.trackandtrace.ui.login;

public interface AzureTokenRefresh {
    void onSuccessfulTokenRefresh(boolean Error_Msg);
}
