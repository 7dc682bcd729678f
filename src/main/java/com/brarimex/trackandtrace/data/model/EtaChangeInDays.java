/*
 * Immutable set of sixteen Integer counts, one per JSON key, running from minus7Minus through the
 * signed ranges to 7Plus. AutoValue generates the implementation, builder and Parcelable support,
 * and typeAdapter returns the Gson adapter that reads it, as DashboardSummary.etaChangeInDays
 * holds it. No property is nullable, so every key must be present for build() to succeed.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class EtaChangeInDays implements Parcelable {


    @SerializedName("minus7Minus") public abstract Integer minus7Minus();
    @SerializedName("minus6ToMinus7") public abstract Integer minus6ToMinus7();
    @SerializedName("minus5ToMinus6") public abstract Integer minus5ToMinus6();
    @SerializedName("minus4ToMinus5") public abstract Integer minus4ToMinus5();
    @SerializedName("minus3ToMinus4") public abstract Integer minus3ToMinus4();
    @SerializedName("minus2ToMinus3") public abstract Integer minus2ToMinus3();
    @SerializedName("minus1ToMinus2") public abstract Integer minus1ToMinus2();
    @SerializedName("0ToMinus1") public abstract Integer _0ToMinus1();
    @SerializedName("0To1") public abstract Integer _0To1();
    @SerializedName("1To2") public abstract Integer _1To2();
    @SerializedName("2To3") public abstract Integer _2To3();
    @SerializedName("3To4") public abstract Integer _3To4();
    @SerializedName("4To5") public abstract Integer _4To5();
    @SerializedName("5To6") public abstract Integer _5To6();
    @SerializedName("6To7") public abstract Integer _6To7();
    @SerializedName("7Plus") public abstract Integer _7Plus();

    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * Each setter must match its accessor's name exactly, and leaving any of the sixteen unset
         * makes build() throw.
         */
        public abstract Builder minus7Minus(Integer minus7Minus);
        public abstract Builder minus6ToMinus7(Integer minus6ToMinus7);
        public abstract Builder minus5ToMinus6(Integer minus5ToMinus6);
        public abstract Builder minus4ToMinus5(Integer minus4ToMinus5);
        public abstract Builder minus3ToMinus4(Integer minus3ToMinus4);
        public abstract Builder minus2ToMinus3(Integer minus2ToMinus3);
        public abstract Builder minus1ToMinus2(Integer minus1ToMinus2);
        public abstract Builder _0ToMinus1(Integer _0ToMinus1);
        public abstract Builder _0To1(Integer _0To1);
        public abstract Builder _1To2(Integer _1To2);
        public abstract Builder _2To3(Integer _2To3);
        public abstract Builder _3To4(Integer _3To4);
        public abstract Builder _4To5(Integer _4To5);
        public abstract Builder _5To6(Integer _5To6);
        public abstract Builder _6To7(Integer _6To7);
        public abstract Builder _7Plus(Integer _7Plus);

        /**
         * Instantiate a new instance of the objects with the the token's values.
         */
        public abstract EtaChangeInDays build();
    }

    /**
     * Create a new builder to construct an object.
     */
    public static Builder builder() {
        return new AutoValue_EtaChangeInDays.Builder();
    }

    /**
     * Get {@linkplain TypeAdapter type adapter} for the object.
     */
    public static TypeAdapter<EtaChangeInDays> typeAdapter(Gson gson) {
        // Gson needs this adapter because the class is abstract and only the AutoValue subclass
        // has a constructor.
        return new AutoValue_EtaChangeInDays.GsonTypeAdapter(gson);
    }
}
