/*
 * Holds one page of location search results together with the token for the next page. The
 * constructor keeps the caller's list itself, because the new ArrayList is replaced at once. The
 * field is therefore exactly the argument, null included, and later changes to that list show
 * through getSpotLocationList.
 */
package com.brarimex.trackandtrace.data.model.spot;

import java.util.ArrayList;
import java.util.List;

public class SpotLocationResponse {

    private String nextPageToken = "";
    private List<SpotLocation> spotLocationList;

    public SpotLocationResponse(String nextPageToken, List<SpotLocation> spotLocationList) {
        this.nextPageToken = nextPageToken;
        this.spotLocationList = new ArrayList<>();;
        this.spotLocationList = spotLocationList;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public void setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }

    public List<SpotLocation> getSpotLocationList() {
        return spotLocationList;
    }

    public void setSpotLocationList(List<SpotLocation> spotLocationList) {
        this.spotLocationList = spotLocationList;
    }
}
