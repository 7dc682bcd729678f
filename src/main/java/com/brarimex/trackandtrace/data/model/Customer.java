/*
 * Immutable, Parcelable AutoValue model of a customer entry read through the generated Gson
 * adapter. Its name string packs both the customer's name and code, and the two getters split them
 * apart.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Customer implements Parcelable
{
    public static Builder builder()
    {
        return new AutoValue_Customer.Builder();
    }

    public static TypeAdapter<Customer> typeAdapter(final Gson gson)
    {
        return new AutoValue_Customer.GsonTypeAdapter(gson);
    }

    @NonNull
    public abstract String name();
    @NonNull
    public abstract Integer isSelected();

    @AutoValue.Builder
    public abstract static class Builder
    {
        public abstract Builder name(@NonNull String value);
        public abstract Builder isSelected(@NonNull Integer value);
        public abstract Customer build();
    }

    public abstract Builder toBuilder();

    // name has the form "<customer name>:<customer code>"
    public String getCustomerName(){
        // Returns the text before the first colon, untrimmed, e.g. "Alpha : 42" gives "Alpha ". A
        // name without a colon is returned whole.
        return name().split(":")[0];
    }

    public String getCustomerCode(){
        // Returns the text after the last colon, trimmed, e.g. "Alpha : 42" gives "42". A trailing
        // colon, as in "Alpha:", returns "Alpha", because split drops trailing empty parts.
        return name().split(":")[name().split(":").length-1].trim();
    }
}
