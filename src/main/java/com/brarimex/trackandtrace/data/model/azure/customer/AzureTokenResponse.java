/*
 * Token reply that Gson fills from JSON, carrying the session cookie, four token strings, identity
 * fields, an expiry string and a message. isValidResponse decides whether the reply can be used.
 */
package com.brarimex.trackandtrace.data.model.azure.customer;

import com.google.gson.annotations.SerializedName;
import com.brarimex.trackandtrace.data.model.azure.Response;

public class AzureTokenResponse implements Response {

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

  @SerializedName("message")
  public String message;

  /**
   * True only when all five cookie and token strings are non-null. result, carrierOffice,
   * personId, exp and message are not checked, so a reply carrying only a message counts as
   * invalid.
   */
  public boolean isValidResponse() {
    return sslSessionIdCookie != null
        && legacyToken != null
        && refreshToken != null
        && idToken != null
        && frIdToken != null;
  }
}
