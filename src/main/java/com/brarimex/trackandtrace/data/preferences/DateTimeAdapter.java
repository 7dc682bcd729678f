/*
 * Stores Joda DateTime preference values as epoch-millisecond longs in SharedPreferences for
 * rx-preferences. A key with no stored value reads back as null instead of a default date.
 */
package com.brarimex.trackandtrace.data.preferences;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.Preference;

import org.joda.time.DateTime;

public class DateTimeAdapter implements Preference.Adapter<DateTime> {

    private static final long RETURN_NULL = -1L;

    @Override
    public DateTime get(String key, SharedPreferences preferences) {
        // -1 is the "absent" sentinel. A missing key yields -1 and so null, while a stored 1500
        // yields a DateTime 1.5 seconds after the epoch.
        long time = preferences.getLong(key, RETURN_NULL);
        return time != RETURN_NULL ? new DateTime(time) : null;
    }

    @Override
    public void set(String key, DateTime value, SharedPreferences.Editor editor) {
        // value must be non-null, since getMillis() is called on it directly.
        editor.putLong(key, value.getMillis());
    }
}
