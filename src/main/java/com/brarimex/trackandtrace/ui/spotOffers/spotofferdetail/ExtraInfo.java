/*
 * Bundles the details of one chosen spot offer: the offer and tag ids, selected time, service
 * modes, route and product codes, cities, geo ids, commodity and customer, on top of the inherited
 * container fields. Serializing it whole succeeds only if the objects held in containers and
 * selectedTime are themselves serializable.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotofferdetail;

import com.brarimex.trackandtrace.data.model.spot.ProductOffer;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

/**
 * Extra information about a spot offer, like route, product, cities and commodity.
 */
public class ExtraInfo extends ContainerInfo implements Serializable {
    public String tagID;
    public String offerID;
    public Calendar selectedTime;
    public String originServiceMode;
    public String destinationServiceMode;
    public String routeCode;
    public String productCode;
    public String brandScac;
    public String externalReferenceId;
    public String gcssProductId;
    public String gcssProductIdWithVR;
    public boolean isCheapest;
    public int containerWeight;
    public String originCityName;
    public String destinationCityName;
    public List<ProductOffer.Container> containers;
    public String originGeoID;
    public String destinationGeoID;
    public String commodityCode;
    public String commodityName;
    public String customerName;
}
