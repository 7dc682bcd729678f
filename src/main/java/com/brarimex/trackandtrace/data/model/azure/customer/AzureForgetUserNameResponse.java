/*
 * Reply to a forgotten-username request, holding a result string and a message string that Gson
 * reads from JSON.
 */
package com.brarimex.trackandtrace.data.model.azure.customer;

import com.google.gson.annotations.SerializedName;
import com.brarimex.trackandtrace.data.model.azure.Response;

public class AzureForgetUserNameResponse implements Response {

    @SerializedName("result")
    public String result;

    @SerializedName("message")
    public String message;
}
