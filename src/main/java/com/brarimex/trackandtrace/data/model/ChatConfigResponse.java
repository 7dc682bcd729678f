/*
 * Models the chat configuration returned by the server: connection identifiers for the live agent
 * and values used to fill in a support case. Gson reads it through typeAdapter using the
 * SerializedName keys. The builder and the Parcelable support let the same value be built in code
 * and passed between Android components.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.brarimex.trackandtrace.data.model.azure.Response;

@AutoValue
public abstract class ChatConfigResponse implements Parcelable, Response {

    @SerializedName("orgId")
    public abstract String orgId();
    @SerializedName("liveAgentPod")
    public abstract String liveAgentPod();
    /**
     * Here the JSON key "email" differs from the accessor name, so the mapping has to be kept in
     * step with both the server payload and the builder method chatEmail.
     */
    @SerializedName("email")
    public abstract String chatEmail();
    /**
     * The JSON keys "firstName" and "lastName" feed chatFirstName and chatLastName, again under
     * different names.
     */
    @SerializedName("firstName")
    public abstract String chatFirstName();
    @SerializedName("lastName")
    public abstract String chatLastName();
    @SerializedName("buttonId")
    public abstract String buttonId();
    @SerializedName("deploymentId")
    public abstract String deploymentId();

    /**
     * The case fields from here down are plain strings taken from the response without any checks.
     */
    @SerializedName("caseChannel")
    public abstract String caseChannel();
    @SerializedName("caseDirection")
    public abstract String caseDirection();
    @SerializedName("caseLinerBrand")
    public abstract String caseLinerBrand();
    @SerializedName("caseOrigin")
    public abstract String caseOrigin();
    @SerializedName("caseRecordType")
    public abstract String caseRecordType();
    @SerializedName("caseStatus")
    public abstract String caseStatus();
    @SerializedName("caseSubject")
    public abstract String caseSubject();

    @SerializedName("portalOnBehalfOf")
    public abstract String portalOnBehalfOf();


    public static Builder builder() {
        return new $$AutoValue_ChatConfigResponse.Builder();
    }

    /**
     * No property is marked Nullable, so AutoValue rejects nulls in the setters and build throws
     * IllegalStateException if any of the fifteen values was never set.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder orgId(String value);

        public abstract Builder liveAgentPod(String value);

        public abstract Builder chatEmail(String value);

        public abstract Builder chatFirstName(String value);

        public abstract Builder chatLastName(String value);

        public abstract Builder buttonId(String value);

        public abstract Builder deploymentId(String value);

        public abstract Builder caseChannel(String value);

        public abstract Builder caseDirection(String value);

        public abstract Builder caseLinerBrand(String value);

        public abstract Builder caseOrigin(String value);

        public abstract Builder caseRecordType(String value);

        public abstract Builder caseStatus(String value);

        public abstract Builder caseSubject(String value);

        public abstract Builder portalOnBehalfOf(String value);

        public abstract ChatConfigResponse build();
    }

    public static TypeAdapter<ChatConfigResponse> typeAdapter(final Gson gson) {
        return new $AutoValue_ChatConfigResponse.GsonTypeAdapter(gson);
    }
}
