/*
 * Maps transport-mode codes from JSON to a mode with a display string id and an icon drawable id.
 * The codes come from each constant's @SerializedName: Gson writes the value and accepts both the
 * value and any alternate when reading. A code Gson does not know reads as null, not as an error.
 * An icon id of 0 means the mode has no icon, and hasIcon() reports this.
 */
package com.brarimex.trackandtrace.data.model;

import com.google.gson.annotations.SerializedName;
import com.brarimex.trackandtrace.R;

public enum Transport {

    @SerializedName("TRK")
    TRUCK(R.string.transport_truck, R.drawable.ic_truck),

    /**
     * Both "RR" and "REI" read as RAIL. RAIL is always written back as "RR".
     */
    @SerializedName(value = "RR", alternate = "REI")
    RAIL(R.string.transport_rail, R.drawable.ic_rail),

    /**
     * Six codes read as VESSEL, and it is written as "MVS".
     */
    @SerializedName(value = "MVS", alternate = {"FEF", "FEO", "VSF", "VSL", "VSM"})
    VESSEL(R.string.transport_vessel, R.drawable.ic_boat),

    /**
     * COMBINED and EQUALIZATION pass 0 as drawableId, so hasIcon() is false for them.
     */
    @SerializedName("COM")
    COMBINED(R.string.transport_combined, 0),

    /**
     * RAIL_STOREDOOR reuses the rail icon, and BARGE reuses the vessel icon. Only their string ids
     * tell them apart.
     */
    @SerializedName("RSD")
    RAIL_STOREDOOR(R.string.transport_rail_storedoor, R.drawable.ic_rail),

    @SerializedName("BAR")
    BARGE(R.string.transport_barge, R.drawable.ic_boat),

    @SerializedName("BCO")
    BARGE_COMBINED(R.string.transport_barge_combined, R.drawable.ic_barge_combined),

    @SerializedName("DST")
    DOUBLE_STACK(R.string.transport_double_stack, R.drawable.ic_double_stack),

    @SerializedName("RCO")
    RAIL_ROAD_COMBINED(R.string.transport_rail_road_combined, R.drawable.ic_rail_road_combined),

    @SerializedName("SSH")
    EQUALIZATION(R.string.transport_equalization, 0);

    Transport(int stringId, int drawableId) {
        this.stringId = stringId;
        this.drawableId = drawableId;
    }

    private int stringId;
    private int drawableId;

    public int stringId() {
        return stringId;
    }

    public int drawableId() {
        return drawableId;
    }

    /**
     * Check this before loading drawableId, because 0 is not a valid drawable resource.
     */
    public boolean hasIcon() {
        return drawableId != 0;
    }
}
