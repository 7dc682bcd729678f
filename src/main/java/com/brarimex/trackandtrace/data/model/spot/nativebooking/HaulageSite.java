/*
 * Names a single haulage site only by its role string.
 */
package com.brarimex.trackandtrace.data.model.spot.nativebooking;

import com.google.gson.annotations.SerializedName;

public class HaulageSite {
    @SerializedName("brarimexHaulageSiteRole")
    public String brarimexHaulageSiteRole;
}
