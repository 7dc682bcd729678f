package com.brarimex.trackandtrace.data.date;

/**
 * The days of the week in display order, Monday first. getName() is the English day name used as
 * the key of opening and closing hours.
 */
public enum DaysOfWeek {

    MONDAY("Monday"),
    TUESDAY("Tuesday"),
    WEDNESDAY("Wednesday"),
    THURSDAY("Thursday"),
    FRIDAY("Friday"),
    SATURDAY("Saturday"),
    SUNDAY("Sunday");

    private final String name;

    DaysOfWeek(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
