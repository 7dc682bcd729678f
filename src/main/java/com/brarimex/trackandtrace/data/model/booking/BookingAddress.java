/*
 * Immutable value for a recent booking-page search: customer and trading names, loading city and
 * country, street, house number, postal code, city geo id and an optional search time. Instances
 * are made through builder or toBuilder, and the parcel code lets them pass between Android
 * components. String key constants are declared alongside the accessors.
 */
package com.brarimex.trackandtrace.data.model.booking;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

import org.joda.time.DateTime;

/**
 * Object which keeps information about user's recent search at the booking page; contains:
 *  - place; city and country name
 *  - tradingName and customerName
 *  - timestamp of search
 */
@AutoValue
public abstract class BookingAddress implements Parcelable {

    /**
     * Key constants. Each value is used as it stands and does not always repeat its constant's
     * name; CONTAINER_WEIGHT has no matching accessor here.
     */
    public static final String CUSTOMER_NAME = "customer_name";
    public static final String TRADING_NAME = "trading_name";
    public static final String LOADING_CITY = "loading_city";
    public static final String LOADING_COUNTRY = "loading_country";
    public static final String STREET_NAME = "commodity";
    public static final String HOUSE_NUMBER = "container";
    public static final String POSTAL_CODE = "container_quantity";
    public static final String CITY_GEO_ID = "cityGeoID";
    public static final String CONTAINER_WEIGHT = "container_weight";

    public abstract String customerName();

    public abstract String tradingName();

    public abstract String loadingCity();

    public abstract String loadingCountry();

    public abstract String streetName();

    public abstract String houseNumber();

    public abstract String postalCode();

    public abstract String cityGeoId();

    /**
     * The only property that may be null. The parcel code writes a presence flag so that null
     * survives.
     */
    @Nullable
    public abstract DateTime searchTime();

    /**
     * Presets searchTime to the current moment, so each new address records when it was built
     * unless the caller sets another time or null.
     */
    public static Builder builder() {
        return new $AutoValue_BookingAddress.Builder().searchTime(DateTime.now());
    }


    /**
     * Starts a builder from this object's values, including its original searchTime, so copies
     * keep the old time unless it is reset.
     */
    public abstract Builder toBuilder();

    /**
     * Builder for creating  BookingAddress Object
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder customerName(String customerName);

        public abstract Builder tradingName(String tradingName);

        public abstract Builder loadingCity(String loadingCity);

        public abstract Builder loadingCountry(String loadingCountry);

        public abstract Builder streetName(String streetName);

        public abstract Builder houseNumber(String houseNumber);

        public abstract Builder postalCode(String postalCode);

        public abstract Builder cityGeoId(String cityGeoId);

        public abstract Builder searchTime(DateTime searchTime);

        public abstract BookingAddress build();
    }
}
