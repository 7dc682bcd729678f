package com.brarimex.trackandtrace.ui.spotOffers.spotofferdetail;

import java.io.Serializable;

/**
 * Header information like origin and destination city and whether the offer is the cheapest.
 */
public class HeaderInfo extends ContainerInfo implements Serializable {
    /**
     * Unset names stay null and isCheapest defaults to false; the container fields come from
     * ContainerInfo.
     */
    public String originCityName;
    public String destinationCityName;
    public boolean isCheapest;
}
