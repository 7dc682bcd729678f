/*
 * Models one schedule leg from a JSON response: origin and destination locations, vessel, voyage,
 * transit time and a list of detail entries, plus two inland flags. It has the same eight core
 * fields and keys as RouteScheduleFull but carries hasInlandImport and hasInlandExport instead of
 * fmcRegulationApplies. Because Gson ignores unknown keys, reading the same JSON into the other
 * class silently drops these flags. The class is plain state with direct getters and setters.
 */
package com.brarimex.trackandtrace.data.model.spot.dataset;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RouteSchedule {

    @SerializedName("productId")
    private String productId;
    /**
     * Boxed, so it is null when the JSON omits it, and unboxing it then throws.
     */
    @SerializedName("productSequence")
    private Integer productSequence;
    @SerializedName("fromLocation")
    private ScheduleLocation fromLocation;
    @SerializedName("toLocation")
    private ScheduleLocation toLocation;
    @SerializedName("vessel")
    private Vessel vessel;
    /**
     * Kept as a string, unlike OfferData.oceanTransitDays, which is an Integer, so no numeric
     * parsing happens here.
     */
    @SerializedName("transitTime")
    private String transitTime;
    @SerializedName("voyageNumber")
    private String voyageNumber;
    /**
     * Null, not empty, when the key is absent, and the getter returns this same list.
     */
    @SerializedName("scheduleDetails")
    private List<ScheduleDetail> scheduleDetails = null;
    /**
     * Primitives read false when absent, which callers cannot tell apart from an explicit false.
     * Their accessors use the is-plus-field-name form, such as isHasInlandImport.
     */
    @SerializedName("hasInlandImport")
    private boolean hasInlandImport;
    @SerializedName("hasInlandExport")
    private boolean hasInlandExport;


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

    public boolean isHasInlandImport() {
        return hasInlandImport;
    }

    public void setHasInlandImport(boolean hasInlandImport) {
        this.hasInlandImport = hasInlandImport;
    }

    public boolean isHasInlandExport() {
        return hasInlandExport;
    }

    public void setHasInlandExport(boolean hasInlandExport) {
        this.hasInlandExport = hasInlandExport;
    }
}
