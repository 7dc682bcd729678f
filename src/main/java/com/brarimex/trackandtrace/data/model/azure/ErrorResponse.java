/*
 * Holds the error body a server call returns, with each field filled by Gson from the JSON key
 * named in its annotation. It implements Response so error replies can be passed around with the
 * other reply types.
 */
package com.brarimex.trackandtrace.data.model.azure;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ErrorResponse implements Response {

    @SerializedName("status")
    public String status;

    @SerializedName("message")
    public String message;

    @SerializedName("timestamp")
    public String timestamp;

    @SerializedName("debugMessage")
    public String debugMessage;

    @SerializedName("method")
    public String method;

    @SerializedName("requestUri")
    public String requestUri;

    @SerializedName("subErrors")
    public List<SubError> subErrors;

    /**
     * One entry of subErrors: which field was refused, the value that was sent and the reason
     * text, all kept as plain strings.
     */
    public class SubError {
        @SerializedName("field")
        public String field;

        @SerializedName("rejectedValue")
        public String rejectedValue;

        @SerializedName("message")
        public String message;
    }
}
