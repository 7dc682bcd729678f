/*
 * Groups the transport mode, vessel, trade lane and voyage number of one movement. Instances come
 * either from the four-argument constructor or from Gson, which maps the annotated keys.
 */
package com.brarimex.trackandtrace.data.model.spot.dataset;

import com.google.gson.annotations.SerializedName;

public class Transport {
    @SerializedName("transportMode")
    private String transportMode;
    @SerializedName("vessel")
    private Vessel vessel;
    @SerializedName("tradeLane")
    private String tradeLane;
    @SerializedName("voyageNumber")
    private String voyageNumber;

    /**
     * The only constructor. With no no-argument constructor, Gson creates instances without
     * calling it, so keys absent from the JSON leave fields null instead of taking these
     * arguments.
     */
    public Transport(String transportMode, Vessel vessel, String tradeLane, String voyageNumber) {
        this.transportMode = transportMode;
        this.vessel = vessel;
        this.tradeLane = tradeLane;
        this.voyageNumber = voyageNumber;
    }

    public String getTransportMode() {
        return transportMode;
    }

    public void setTransportMode(String transportMode) {
        this.transportMode = transportMode;
    }

    public Vessel getVessel() {
        return vessel;
    }

    public void setVessel(Vessel vessel) {
        this.vessel = vessel;
    }

    public String getTradeLane() {
        return tradeLane;
    }

    public void setTradeLane(String tradeLane) {
        this.tradeLane = tradeLane;
    }

    public String getVoyageNumber() {
        return voyageNumber;
    }

    public void setVoyageNumber(String voyageNumber) {
        this.voyageNumber = voyageNumber;
    }

}
