/*
 * Describes one vessel with codes, names, flag, registration number and size data, and is
 * referenced by RouteSchedule, RouteScheduleFull and Transport. Every field is a String mapped by
 * @SerializedName, including build year and capacity, so nothing here validates or converts them.
 * Instances are built either with the ten-argument constructor or by Gson.
 */
package com.brarimex.trackandtrace.data.model.spot.dataset;

import com.google.gson.annotations.SerializedName;

public class Vessel {
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;
    @SerializedName("longName")
    private String longName;
    @SerializedName("flagCode")
    private String flagCode;
    @SerializedName("flagName")
    private String flagName;
    @SerializedName("imoNumber")
    private String imoNumber;
    /**
     * Year and TEU capacity are strings, so Gson accepts either a JSON number or a JSON string for
     * them, and any arithmetic needs explicit parsing first.
     */
    @SerializedName("buildYear")
    private String buildYear;
    @SerializedName("callSign")
    private String callSign;
    @SerializedName("capacityTEU")
    private String capacityTEU;
    @SerializedName("vesselClass")
    private String vesselClass;

    /**
     * Assigns arguments in declaration order, and all ten are strings, so swapping two positions
     * still compiles. Gson skips this constructor because there is no no-argument one, leaving
     * absent keys null.
     */
    public Vessel(String code, String name, String longName, String flagCode, String flagName, String imoNumber, String buildYear, String callSign, String capacityTEU, String vesselClass) {
        this.code = code;
        this.name = name;
        this.longName = longName;
        this.flagCode = flagCode;
        this.flagName = flagName;
        this.imoNumber = imoNumber;
        this.buildYear = buildYear;
        this.callSign = callSign;
        this.capacityTEU = capacityTEU;
        this.vesselClass = vesselClass;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLongName() {
        return longName;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public String getFlagCode() {
        return flagCode;
    }

    public void setFlagCode(String flagCode) {
        this.flagCode = flagCode;
    }

    public String getFlagName() {
        return flagName;
    }

    public void setFlagName(String flagName) {
        this.flagName = flagName;
    }

    public String getImoNumber() {
        return imoNumber;
    }

    public void setImoNumber(String imoNumber) {
        this.imoNumber = imoNumber;
    }

    public String getBuildYear() {
        return buildYear;
    }

    public void setBuildYear(String buildYear) {
        this.buildYear = buildYear;
    }

    public String getCallSign() {
        return callSign;
    }

    public void setCallSign(String callSign) {
        this.callSign = callSign;
    }

    public String getCapacityTEU() {
        return capacityTEU;
    }

    public void setCapacityTEU(String capacityTEU) {
        this.capacityTEU = capacityTEU;
    }

    public String getVesselClass() {
        return vesselClass;
    }

    public void setVesselClass(String vesselClass) {
        this.vesselClass = vesselClass;
    }

}
