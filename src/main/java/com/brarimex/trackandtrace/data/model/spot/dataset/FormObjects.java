/*
 * Collects the form data for a data-set request: route schedule, tag id, containers, route code,
 * origin and destination locations, departure date, extra details, offer data and service modes.
 * It is pure state with accessors. Dataset nests it under "formObjects", and DataSetRequest also
 * holds one directly. The route schedule reuses the nested RouteScheduleFull type from
 * RouteSchedulesWithPrices rather than a type of its own.
 */
package com.brarimex.trackandtrace.data.model.spot.dataset;

import com.google.gson.annotations.SerializedName;
import com.brarimex.trackandtrace.data.model.spot.RouteSchedulesWithPrices;

import java.util.List;

public class FormObjects {

    @SerializedName("routeSchedule")
    private RouteSchedulesWithPrices.RouteScheduleFull routeSchedule;

    /**
     * The key is "tagId" with a lower-case d, unlike the default key "tagID" of SpotOfferRequest's
     * field.
     */
    @SerializedName("tagId")
    private String tagId;

    /**
     * Null until set or supplied by the JSON, so Gson omits it under its default null handling.
     */
    @SerializedName("containers")
    private List<Container> containers = null;

    /**
     * Starts as "" rather than null, so Gson writes "routeCode":"" even when it is never set. On
     * parse, "" is kept when the key is absent, because the implicit no-arg constructor runs the
     * initializer; an explicit JSON null still replaces it.
     */
    @SerializedName("routeCode")
    private String routeCode = "";

    @SerializedName("from")
    private Location from;

    @SerializedName("to")
    private Location to;

    /**
     * The departure date is kept as an unparsed String, and no format is checked here.
     */
    @SerializedName("departureDate")
    private String departureDate;


    @SerializedName("additionalDetails")
    private AdditionalDetails additionalDetails;


    @SerializedName("offerData")
    private OfferData offerData;

    @SerializedName("originServiceMode")
    private String originServiceMode;

    @SerializedName("destinationServiceMode")
    private String destinationServiceMode;

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public List<Container> getContainers() {
        return containers;
    }

    public void setContainers(List<Container> containers) {
        this.containers = containers;
    }

    public String getRouteCode() {
        return routeCode;
    }

    public void setRouteCode(String routeCode) {
        this.routeCode = routeCode;
    }

    public Location getFrom() {
        return from;
    }

    public void setFrom(Location from) {
        this.from = from;
    }

    public Location getTo() {
        return to;
    }

    public void setTo(Location to) {
        this.to = to;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public AdditionalDetails getAdditionalDetails() {
        return additionalDetails;
    }

    public void setAdditionalDetails(AdditionalDetails additionalDetails) {
        this.additionalDetails = additionalDetails;
    }

    public RouteSchedulesWithPrices.RouteScheduleFull getRouteSchedule() {
        return routeSchedule;
    }

    public void setRouteSchedule(RouteSchedulesWithPrices.RouteScheduleFull routeSchedule) {
        this.routeSchedule = routeSchedule;
    }

    public OfferData getOfferData() {
        return offerData;
    }

    public void setOfferData(OfferData offerData) {
        this.offerData = offerData;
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
}
