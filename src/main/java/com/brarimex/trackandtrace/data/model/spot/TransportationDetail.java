/*
 * Mutable holder of the display strings for one transport leg. The departure and arrival sides
 * each have a site name, a date and a time. Every field has a plain getter and setter with no
 * checks, so callers may leave any value null.
 */
package com.brarimex.trackandtrace.data.model.spot;

/**
 * Display strings for one transport leg: vessel, departure and arrival site, date and time. Any
 * of them stays null when its source was missing.
 */
public class TransportationDetail {

    /**
     * The vessel name is stored exactly as the caller passes it.
     */
    private String vesselName;

    private String depSiteName;

    /**
     * Date and time are kept as separate display strings, so no parsing or format is applied here.
     */
    private String depDate;

    private String depTime;

    /**
     * The arrival fields mirror the departure ones: site, date and time.
     */
    private String arrSiteName;

    private String arrDate;

    private String arrTime;

    public String getVesselName() {
        return vesselName;
    }

    public void setVesselName(String vesselName) {
        this.vesselName = vesselName;
    }

    public String getDepSiteName() {
        return depSiteName;
    }

    public void setDepSiteName(String depSiteName) {
        this.depSiteName = depSiteName;
    }

    public String getDepDate() {
        return depDate;
    }

    public void setDepDate(String depDate) {
        this.depDate = depDate;
    }

    public String getDepTime() {
        return depTime;
    }

    public void setDepTime(String depTime) {
        this.depTime = depTime;
    }

    public String getArrSiteName() {
        return arrSiteName;
    }

    public void setArrSiteName(String arrSiteName) {
        this.arrSiteName = arrSiteName;
    }

    public String getArrDate() {
        return arrDate;
    }

    public void setArrDate(String arrDate) {
        this.arrDate = arrDate;
    }

    public String getArrTime() {
        return arrTime;
    }

    public void setArrTime(String arrTime) {
        this.arrTime = arrTime;
    }
}
