/*
 * Holds shared string constants: a consumer key, the instant-price deep-link path, and screen tag
 * strings. Each tag string's value equals its own constant name.
 */
package com.brarimex.trackandtrace.util;

public class ShipmentConstants {

    public static final String CONSUMER_KEY_VALUE = "YOUR_CONSUMER_KEY";

    public static final String DEEP_LINK_INSTANT_PRICE = "/instantPrice";

    public static final String TAG_NATIVE_BOOKING = "TAG_NATIVE_BOOKING";

    public static final String TAG_PRICE_BOOK = "TAG_PRICE_BOOK";

    public static final String TAG_ADD_ADDRESS = "TAG_ADD_ADDRESS";

    public static final String TAG_CARRIER_HAULAGE = "TAG_CARRIER_HAULAGE";

    public static final String TAG_BOOKING_CONFIRMATION = "TAG_BOOKING_CONFIRMATION";

    public static final String TAG_ERROR_SCREEN = "TAG_ERROR_SCREEN";
}
