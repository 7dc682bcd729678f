/*
 * First-step login reply that Gson reads from JSON: a result, the auth and token ids, and whether
 * multifactor is needed.
 */
package com.brarimex.trackandtrace.data.model.azure.login;

import com.google.gson.annotations.SerializedName;
import com.brarimex.trackandtrace.data.model.azure.Response;

public class AzureLoginResponse implements Response {

  @SerializedName("result")
  public String result;

  @SerializedName("authId")
  public String authID;

  @SerializedName("tokenId")
  public String tokenID;

  /**
   * Gson leaves this false when the multifactor key is absent.
   */
  @SerializedName("multifactor")
  public boolean isMultifacttor;
}
