/*
 * Two-constant enum whose accessors return the title resource and flag fixed by each constructor
 * call. Only TEMPERATURE_CONTROLLED has the flag set, so ALL reports false.
 */
package com.brarimex.trackandtrace.data.model;

import android.support.annotation.StringRes;

import com.brarimex.trackandtrace.R;

/**
 * Container pages with their title and whether they only
 * cover temperature controlled containers
 */

public enum ContainerPage {
    ALL(R.string.container_all, false),
    TEMPERATURE_CONTROLLED(R.string.container_temperature_controlled, true);

    int stringRes;
    boolean isTemperatureControlled;

    ContainerPage(@StringRes int stringRes, boolean isTemperatureControlled) {
        this.stringRes = stringRes;
        this.isTemperatureControlled = isTemperatureControlled;
    }

    public @StringRes int stringRes() {
        return stringRes;
    }

    public boolean isTemperatureControlled() {
        return isTemperatureControlled;
    }
}
