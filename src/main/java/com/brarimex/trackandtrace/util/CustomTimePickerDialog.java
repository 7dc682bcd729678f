/*
 * Adds no behaviour to TimePickerDialog; the constructor forwards all five arguments unchanged,
 * hourOfDay and minute setting the time first shown.
 */
package com.brarimex.trackandtrace.util;

import android.app.TimePickerDialog;
import android.content.Context;

/**
 * The load-time picker of the store-door booking screen.
 */
public class CustomTimePickerDialog extends TimePickerDialog {

    public CustomTimePickerDialog(Context context, OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourView) {
        super(context, listener, hourOfDay, minute, is24HourView);
    }
}
