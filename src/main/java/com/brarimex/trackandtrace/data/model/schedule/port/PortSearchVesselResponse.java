/*
 * Gson target for a response whose "vessels" array becomes a list of PortSearchVessel.
 */
package com.brarimex.trackandtrace.data.model.schedule.port;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PortSearchVesselResponse {

    @SerializedName("vessels")
    public List<PortSearchVessel> portSearchVesselList;
}
