/*
 * Models a full route schedule read from JSON: the same eight core fields and keys as
 * RouteSchedule plus the fmcRegulationApplies flag. Gson fills the fields by reflection, and the
 * accessors only get and set them. OfferData does not reference this class, because its
 * routeScheduleFull field is typed to the nested class inside RouteSchedulesWithPrices.
 */
package com.brarimex.trackandtrace.data.model.spot.dataset;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RouteScheduleFull {

    @SerializedName("productId")
    private String productId;
    @SerializedName("productSequence")
    private Integer productSequence;
    @SerializedName("fromLocation")
    private ScheduleLocation fromLocation;
    @SerializedName("toLocation")
    private ScheduleLocation toLocation;
    @SerializedName("vessel")
    private Vessel vessel;
    /**
     * Transit time is raw text, and nothing here parses it into days.
     */
    @SerializedName("transitTime")
    private String transitTime;
    @SerializedName("voyageNumber")
    private String voyageNumber;
    /**
     * Null rather than empty when the JSON omits the key.
     */
    @SerializedName("scheduleDetails")
    private List<ScheduleDetail> scheduleDetails = null;

    /**
     * Primitive, so it reads false when the key is missing or null, which callers cannot tell
     * apart from an explicit false.
     */
    @SerializedName("fmcRegulationApplies")
    private boolean fmcRegulationApplies;

    public boolean isFmcRegulationApplies() {
        return fmcRegulationApplies;
    }

    public void setFmcRegulationApplies(boolean fmcRegulationApplies) {
        this.fmcRegulationApplies = fmcRegulationApplies;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public Integer getProductSequence() {
        return productSequence;
    }

    public void setProductSequence(Integer productSequence) {
        this.productSequence = productSequence;
    }

    public ScheduleLocation getFromLocation() {
        return fromLocation;
    }

    public void setFromLocation(ScheduleLocation fromLocation) {
        this.fromLocation = fromLocation;
    }

    public ScheduleLocation getToLocation() {
        return toLocation;
    }

    public void setToLocation(ScheduleLocation toLocation) {
        this.toLocation = toLocation;
    }

    public Vessel getVessel() {
        return vessel;
    }

    public void setVessel(Vessel vessel) {
        this.vessel = vessel;
    }

    public String getTransitTime() {
        return transitTime;
    }

    public void setTransitTime(String transitTime) {
        this.transitTime = transitTime;
    }

    public String getVoyageNumber() {
        return voyageNumber;
    }

    public void setVoyageNumber(String voyageNumber) {
        this.voyageNumber = voyageNumber;
    }

    public List<ScheduleDetail> getScheduleDetails() {
        return scheduleDetails;
    }

    public void setScheduleDetails(List<ScheduleDetail> scheduleDetails) {
        this.scheduleDetails = scheduleDetails;
    }
}
