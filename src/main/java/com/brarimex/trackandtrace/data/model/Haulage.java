/*
 * Two haulage kinds, each tied to a short code string that type() returns.
 */
package com.brarimex.trackandtrace.data.model;

/**
 * Get the haulage info for each kind of booking.
 */
public enum Haulage {
    MERCHANT("CY"),
    CARRIER("SD");

    private String type;

    Haulage(String type) {
        this.type = type;
    }

    public String type() {
        return type;
    }

    /**
     * Matches case-insensitively, so "sd" gives CARRIER; a null or unknown code throws
     * IllegalArgumentException instead of returning null.
     */
    public static Haulage fromType(String type) {
        if (type != null) {
            for (Haulage haulage: Haulage.values()) {
                if (type.equalsIgnoreCase(haulage.type)) {
                    return haulage;
                }
            }
        }
        throw new IllegalArgumentException("No haulage with type " + type + " found");
    }
}
