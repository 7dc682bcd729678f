/*
 * Fixed week counts from two to eight in steps of two. fromNumber maps a count back to its
 * constant and throws IllegalArgumentException for any other number, such as 3.
 */
package com.brarimex.trackandtrace.data.model;

public enum Weeks {
    TWO(2), FOUR(4), SIX(6), EIGHT(8);

    public static Weeks fromNumber(int number) {
        for (Weeks w : Weeks.values()) {
            if (number == w.number) {
                return w;
            }
        }
        throw new IllegalArgumentException("No weeks with number "+ number +" found");
    }

    private int number;

    Weeks(int number) {
        this.number = number;
    }

    public int number() {
        return number;
    }
}
