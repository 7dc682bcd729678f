/*
 * Four PIN lock cases: set, confirm, insert and change.
 */
package com.brarimex.trackandtrace.ui.login.pinlock;

public enum PinLockType {
    SET_PIN,
    CONFIRM_PIN,
    INSERT_PIN,
    CHANGE_PIN
}
