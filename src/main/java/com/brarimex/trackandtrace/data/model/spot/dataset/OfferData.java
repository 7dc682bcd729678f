/*
 * Holds one priced offer that Gson reads from and writes to JSON. Each field's @SerializedName
 * matches the field's own name, so renaming a Java field keeps the wire key, but editing an
 * annotation string changes it. Values enter through Gson reflection or the setters and leave
 * through getters that return the stored references, lists included, without copying. Nothing here
 * validates or converts anything: dates, times and ids stay raw strings. A key missing from the
 * JSON leaves its field at its initializer, which is null for every reference field except
 * productPriceType and scheduleIndex.
 */
package com.brarimex.trackandtrace.data.model.spot.dataset;

import com.google.gson.annotations.SerializedName;
import com.brarimex.trackandtrace.data.model.spot.RouteSchedulesWithPrices;

import java.util.List;

public class OfferData {

    /**
     * Totals come straight from the JSON object under this key. This class never recomputes them
     * from pricedContainers or the charge lists, so they can disagree with those lists.
     */
    @SerializedName("totalBasicOceanFreight")
    private TotalBasicOceanFreight totalBasicOceanFreight;
    @SerializedName("totalSpotPrice")
    private TotalSpotPrice totalSpotPrice;
    /**
     * Stays null, not an empty list, when the JSON lacks the key, so code that iterates it must
     * check for null first. The explicit = null is the same as Java's default.
     */
    @SerializedName("pricedContainers")
    private List<PricedContainer> pricedContainers = null;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON token: a string gives a
     * String, a number gives a Double and an object gives a map. Callers must check the type
     * before casting.
     */
    @SerializedName("contractNumber")
    private Object contractNumber;
    /**
     * Defaults to "spot" because the implicit no-argument constructor runs this initializer before
     * Gson fills the fields. A response without the key keeps "spot", while an explicit JSON null
     * replaces it with null.
     */
    @SerializedName("productPriceType")
    private String productPriceType = "spot";
    /**
     * Boxed Integer starting at 0. setScheduleIndex accepts null, which then throws
     * NullPointerException wherever a caller unboxes the value to int.
     */
    @SerializedName("scheduleIndex")
    private Integer scheduleIndex = 0;
    /**
     * Typed as the nested RouteScheduleFull class of RouteSchedulesWithPrices, not the same-named
     * top-level class in this package, so values of the two types cannot be assigned to each
     * other.
     */
    @SerializedName("routeScheduleFull")
    private RouteSchedulesWithPrices.RouteScheduleFull routeScheduleFull;
    /**
     * Nested deadlines object. The date and time pairs declared further down are separate fields
     * and are not filled from it.
     */
    @SerializedName("deadlines")
    private Deadlines deadlines;
    /**
     * Identifiers are kept verbatim as strings, and the field is null when the key is absent.
     */
    @SerializedName("pennyIds")
    private List<String> pennyIds = null;
    /**
     * Itemised freight charges. This list, like each list field below, is null when its key is
     * absent, and none of them is summed here.
     */
    @SerializedName("basicOceanFreights")
    private List<BasicOceanFreight> basicOceanFreights = null;
    @SerializedName("originCharges")
    private List<OriginCharge> originCharges = null;
    @SerializedName("destinationCharges")
    private List<DestinationCharge> destinationCharges = null;
    /**
     * Reuses OriginCharge as its element type, so entries under the key "other" share that class's
     * fields and JSON mapping.
     */
    @SerializedName("other")
    private List<OriginCharge> other = null;
    /**
     * Two independent product id strings. Nothing here derives one from the other or links either
     * to voluntaryRollingEnabled.
     */
    @SerializedName("gcssProductId")
    private String gcssProductId;
    @SerializedName("gcssProductIdWithVR")
    private String gcssProductIdWithVR;
    /**
     * Primitive, so an absent key or a JSON null leaves it false.
     */
    @SerializedName("voluntaryRollingEnabled")
    private boolean voluntaryRollingEnabled;
    /**
     * Departure is split into three independent strings (date, date with year, time) with no
     * parsing or format check, so any agreement between them depends on whoever produced the JSON.
     */
    @SerializedName("departureDate")
    private String departureDate;
    @SerializedName("departureDateWithYear")
    private String departureDateWithYear;
    @SerializedName("departureTime")
    private String departureTime;

    /**
     * Arrival uses the same three-string split as departure, with the same lack of checks.
     */
    @SerializedName("arrivalDate")
    private String arrivalDate;
    @SerializedName("arrivalDateWithYear")
    private String arrivalDateWithYear;
    @SerializedName("arrivalTime")
    private String arrivalTime;

    /**
     * Boxed, so it is null when the key is absent. Unlike the date strings it is read as a JSON
     * number, so a value that is not numeric makes Gson throw during parsing.
     */
    @SerializedName("oceanTransitDays")
    private Integer oceanTransitDays;
    @SerializedName("originTerminalName")
    private String originTerminalName;
    @SerializedName("originServiceMode")
    private String originServiceMode;
    @SerializedName("destinationServiceMode")
    private String destinationServiceMode;
    /**
     * A raw string like the other dates, so comparing it with departureDate requires parsing both
     * first.
     */
    @SerializedName("latestAllowedLoadDate")
    private String latestAllowedLoadDate;

    @SerializedName("destinationTerminalName")
    private String destinationTerminalName;
    @SerializedName("vesselCode")
    private String vesselCode;
    @SerializedName("vesselName")
    private String vesselName;
    @SerializedName("vesselImo")
    private String vesselImo;
    @SerializedName("vesselFlag")
    private String vesselFlag;
    @SerializedName("exportVoyage")
    private String exportVoyage;

    /**
     * Date and time are kept as separate strings here and in the three pairs below, alongside the
     * deadlines object rather than derived from it.
     */
    @SerializedName("cyInfoDate")
    private String cyInfoDate;
    @SerializedName("cyInfoTime")
    private String cyInfoTime;

    @SerializedName("siNonAmsInfoDate")
    private String siNonAmsInfoDate;
    @SerializedName("siNonAmsInfoTime")
    private String siNonAmsInfoTime;
    @SerializedName("vgmInfoDate")
    private String vgmInfoDate;
    @SerializedName("vgmInfoTime")
    private String vgmInfoTime;

    @SerializedName("siAmsInfoDate")
    private String siAmsInfoDate;
    @SerializedName("siAmsInfoTime")
    private String siAmsInfoTime;



    /*Getters and Setters*/
    public TotalBasicOceanFreight getTotalBasicOceanFreight() {
        return totalBasicOceanFreight;
    }

    public void setTotalBasicOceanFreight(TotalBasicOceanFreight totalBasicOceanFreight) {
        this.totalBasicOceanFreight = totalBasicOceanFreight;
    }

    public TotalSpotPrice getTotalSpotPrice() {
        return totalSpotPrice;
    }

    public void setTotalSpotPrice(TotalSpotPrice totalSpotPrice) {
        this.totalSpotPrice = totalSpotPrice;
    }

    /**
     * Returns the stored list itself, so changes made through it change this offer.
     */
    public List<PricedContainer> getPricedContainers() {
        return pricedContainers;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setPricedContainers(List<PricedContainer> pricedContainers) {
        this.pricedContainers = pricedContainers;
    }

    public Object getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(Object contractNumber) {
        this.contractNumber = contractNumber;
    }

    public String getProductPriceType() {
        return productPriceType;
    }

    public void setProductPriceType(String productPriceType) {
        this.productPriceType = productPriceType;
    }

    public Integer getScheduleIndex() {
        return scheduleIndex;
    }

    public void setScheduleIndex(Integer scheduleIndex) {
        this.scheduleIndex = scheduleIndex;
    }

    public RouteSchedulesWithPrices.RouteScheduleFull getRouteScheduleFull() {
        return routeScheduleFull;
    }

    public void setRouteScheduleFull(RouteSchedulesWithPrices.RouteScheduleFull routeScheduleFull) {
        this.routeScheduleFull = routeScheduleFull;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public String getDepartureDateWithYear() {
        return departureDateWithYear;
    }

    public void setDepartureDateWithYear(String departureDateWithYear) {
        this.departureDateWithYear = departureDateWithYear;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public String getArrivalDateWithYear() {
        return arrivalDateWithYear;
    }

    public void setArrivalDateWithYear(String arrivalDateWithYear) {
        this.arrivalDateWithYear = arrivalDateWithYear;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public Integer getOceanTransitDays() {
        return oceanTransitDays;
    }

    public void setOceanTransitDays(Integer oceanTransitDays) {
        this.oceanTransitDays = oceanTransitDays;
    }

    public String getOriginTerminalName() {
        return originTerminalName;
    }

    public void setOriginTerminalName(String originTerminalName) {
        this.originTerminalName = originTerminalName;
    }

    public String getDestinationTerminalName() {
        return destinationTerminalName;
    }

    public void setDestinationTerminalName(String destinationTerminalName) {
        this.destinationTerminalName = destinationTerminalName;
    }

    public String getVesselCode() {
        return vesselCode;
    }

    public void setVesselCode(String vesselCode) {
        this.vesselCode = vesselCode;
    }

    public String getVesselName() {
        return vesselName;
    }

    public void setVesselName(String vesselName) {
        this.vesselName = vesselName;
    }

    public String getVesselImo() {
        return vesselImo;
    }

    public void setVesselImo(String vesselImo) {
        this.vesselImo = vesselImo;
    }

    public String getVesselFlag() {
        return vesselFlag;
    }

    public void setVesselFlag(String vesselFlag) {
        this.vesselFlag = vesselFlag;
    }

    public String getExportVoyage() {
        return exportVoyage;
    }

    public void setExportVoyage(String exportVoyage) {
        this.exportVoyage = exportVoyage;
    }

    public Deadlines getDeadlines() {
        return deadlines;
    }

    public void setDeadlines(Deadlines deadlines) {
        this.deadlines = deadlines;
    }

    public String getCyInfoDate() {
        return cyInfoDate;
    }

    public void setCyInfoDate(String cyInfoDate) {
        this.cyInfoDate = cyInfoDate;
    }

    public String getCyInfoTime() {
        return cyInfoTime;
    }

    public void setCyInfoTime(String cyInfoTime) {
        this.cyInfoTime = cyInfoTime;
    }

    public String getSiNonAmsInfoDate() {
        return siNonAmsInfoDate;
    }

    public void setSiNonAmsInfoDate(String siNonAmsInfoDate) {
        this.siNonAmsInfoDate = siNonAmsInfoDate;
    }

    public String getSiNonAmsInfoTime() {
        return siNonAmsInfoTime;
    }

    public void setSiNonAmsInfoTime(String siNonAmsInfoTime) {
        this.siNonAmsInfoTime = siNonAmsInfoTime;
    }

    public String getVgmInfoDate() {
        return vgmInfoDate;
    }

    public void setVgmInfoDate(String vgmInfoDate) {
        this.vgmInfoDate = vgmInfoDate;
    }

    public String getVgmInfoTime() {
        return vgmInfoTime;
    }

    public void setVgmInfoTime(String vgmInfoTime) {
        this.vgmInfoTime = vgmInfoTime;
    }

    public String getSiAmsInfoDate() {
        return siAmsInfoDate;
    }

    public void setSiAmsInfoDate(String siAmsInfoDate) {
        this.siAmsInfoDate = siAmsInfoDate;
    }

    public String getSiAmsInfoTime() {
        return siAmsInfoTime;
    }

    public void setSiAmsInfoTime(String siAmsInfoTime) {
        this.siAmsInfoTime = siAmsInfoTime;
    }

    public List<String> getPennyIds() {
        return pennyIds;
    }

    public String getGcssProductId() {
        return gcssProductId;
    }

    public void setGcssProductId(String gcssProductId) {
        this.gcssProductId = gcssProductId;
    }

    public String getGcssProductIdWithVR() {
        return gcssProductIdWithVR;
    }

    public void setGcssProductIdWithVR(String gcssProductIdWithVR) {
        this.gcssProductIdWithVR = gcssProductIdWithVR;
    }

    public boolean isVoluntaryRollingEnabled() {
        return voluntaryRollingEnabled;
    }

    public void setVoluntaryRollingEnabled(boolean voluntaryRollingEnabled) {
        this.voluntaryRollingEnabled = voluntaryRollingEnabled;
    }

    /**
     * Stores the given reference directly, as every setter here does, so later changes to that
     * list show through getPennyIds.
     */
    public void setPennyIds(List<String> pennyIds) {
        this.pennyIds = pennyIds;
    }

    public List<BasicOceanFreight> getBasicOceanFreights() {
        return basicOceanFreights;
    }

    public void setBasicOceanFreights(List<BasicOceanFreight> basicOceanFreights) {
        this.basicOceanFreights = basicOceanFreights;
    }

    public List<OriginCharge> getOriginCharges() {
        return originCharges;
    }

    public void setOriginCharges(List<OriginCharge> originCharges) {
        this.originCharges = originCharges;
    }

    public List<DestinationCharge> getDestinationCharges() {
        return destinationCharges;
    }

    public void setDestinationCharges(List<DestinationCharge> destinationCharges) {
        this.destinationCharges = destinationCharges;
    }

    /**
     * Returns OriginCharge entries, the same element type as getOriginCharges.
     */
    public List<OriginCharge> getOther() {
        return other;
    }

    public void setOther(List<OriginCharge> other) {
        this.other = other;
    }

    public String getOriginServiceMode() {
        return originServiceMode;
    }

    public void setOriginServiceMode(String originServiceMode) {
        this.originServiceMode = originServiceMode;
    }

    public String getDestinationServiceMode() {
        return destinationServiceMode;
    }

    public void setDestinationServiceMode(String destinationServiceMode) {
        this.destinationServiceMode = destinationServiceMode;
    }

    public String getLatestAllowedLoadDate() {
        return latestAllowedLoadDate;
    }

    public void setLatestAllowedLoadDate(String latestAllowedLoadDate) {
        this.latestAllowedLoadDate = latestAllowedLoadDate;
    }
}
