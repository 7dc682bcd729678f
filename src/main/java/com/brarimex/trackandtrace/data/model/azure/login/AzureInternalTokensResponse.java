/*
 * Internal-user token reply that Gson fills from JSON, with the same token fields as the customer
 * token reply but no message. isValidResponse gates its use.
 */
package com.brarimex.trackandtrace.data.model.azure.login;

import com.google.gson.annotations.SerializedName;
import com.brarimex.trackandtrace.data.model.azure.Response;

public class AzureInternalTokensResponse implements Response {

  @SerializedName("result")
  public String result;

  @SerializedName("carrierOffice")
  public String carrierOffice;

  @SerializedName("personId")
  public String personId;

  @SerializedName("sslSessionIdCookie")
  public String sslSessionIdCookie;

  @SerializedName("legacyToken")
  public String legacyToken;

  @SerializedName("refreshToken")
  public String refreshToken;

  @SerializedName("idToken")
  public String idToken;

  @SerializedName("frIdToken")
  public String frIdToken;

  @SerializedName("exp")
  public String exp;

  /**
   * Requires all five cookie and token strings to be non-null. The other four fields may be
   * missing and the reply still passes.
   */
  public boolean isValidResponse() {
    return sslSessionIdCookie != null
        && legacyToken != null
        && refreshToken != null
        && idToken != null
        && frIdToken != null;
  }
}
