/*
 * Customer lookup reply that Gson fills from JSON, with each field mapped by its annotation key.
 */
package com.brarimex.trackandtrace.data.model.azure.customer;

import com.google.gson.annotations.SerializedName;
import com.brarimex.trackandtrace.data.model.azure.Response;

import java.util.ArrayList;

public class AzureCustomerResponse implements Response {

    @SerializedName("result")
    public String result;

    @SerializedName("carrierOffice")
    public String carrierOffice;

    @SerializedName("personId")
    public String personId;

    @SerializedName("code")
    public String code;

    /**
     * Kept as a string, not a number.
     */
    @SerializedName("length")
    public String length;

    /**
     * Raw input strings echoed back by the server. Gson leaves this null when the key is absent.
     */
    @SerializedName("inputValues")
    public ArrayList<String> inputValues;

    @SerializedName("fullName")
    public String fullName;

}
