/*
 * Three progress states, each carrying a lower-case hyphenated string in status, such as
 * "in-progress" for IN_PROGRESS.
 */
package com.brarimex.trackandtrace.data.model;

public enum ItemStatusEnum {
    COMPLETE("complete"),
    IN_PROGRESS("in-progress"),
    NOT_STARTED("not-started");

    public final String status;

    ItemStatusEnum(String status) {
        this.status = status;
    }
}
