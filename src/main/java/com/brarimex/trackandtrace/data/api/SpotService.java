/*
 * Declares the spot offer and booking calls, each returning an Observable. These cover favourite
 * commodities, customer data, booking offices, commodity and city search, data sets, offers,
 * containers and booking submission. Many take a token and either an adapter name or a full url,
 * so the caller chooses the target of each call.
 */
package com.brarimex.trackandtrace.data.api;

import com.google.firebase.perf.metrics.Trace;
import com.brarimex.trackandtrace.data.model.spot.Commodity;
import com.brarimex.trackandtrace.data.model.spot.Containers;
import com.brarimex.trackandtrace.data.model.spot.SpotLocationResponse;
import com.brarimex.trackandtrace.data.model.spot.SpotOfferRequest;
import com.brarimex.trackandtrace.data.model.spot.SpotOffersResponse;
import com.brarimex.trackandtrace.data.model.spot.dataset.DataSetRequest;
import com.brarimex.trackandtrace.data.model.spot.dataset.DataSetResponse;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.BookingOffices;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.BookingRequest;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.BookingSuccessResponse;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.EXTCustomerData;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.INTCustomerData;

import java.util.List;

import rx.Observable;

public interface SpotService {


    /**
     * Returns the favourites as plain strings rather than Commodity objects.
     */
    Observable<List<String>> getFavouriteCommodities(String token, String adapter, String brandCode, String customerCode);

    /**
     * Takes the same arguments as getINTCustomerData below; the two differ only in the model type
     * they return.
     */
    Observable<List<EXTCustomerData>> getEXTCustomerData(String url, String token, String customerCode);

    Observable<List<INTCustomerData>> getINTCustomerData(String url, String token, String customerCode);

    /**
     * Office lookup without a city filter. The overload below also narrows by city.
     */
    Observable<BookingOffices> getOffices(String url, String token, String customerCode, String cargoType);

    Observable<BookingOffices> getOffices(String url, String token, String customerCode, String cargoType, String originCityRkstCode);

    /**
     * Pages with nextPageToken, like getCitiesByQuery below.
     */
    Observable<List<Commodity>> getCommodities(String brand, String adapter, String nextPageToken);

    Observable<SpotLocationResponse> getCitiesByQuery(String query, String adapter, String nextPageToken);

    /**
     * Unlike most calls here, this one takes only a token and a request, with no url or adapter.
     */
    Observable<DataSetResponse> getDataSets(String token, DataSetRequest request);

    /**
     * Takes a Firebase Performance Trace along with the request, so the call can be measured. The
     * url and the consumer key are supplied by the caller.
     */
    Observable<BookingSuccessResponse> bookingAPI(String url, String authToken, BookingRequest bookingRequest, Trace trace,String consumerKey);

    /**
     * The request's API path selects the offers endpoint. The no-argument overload below takes no request.
     */
    Observable<SpotOffersResponse> getSpotOffers(String token,SpotOfferRequest request);

    /**
     * Returns a list of Containers, using an adapter name and a consumer key in place of a url.
     */
    Observable<List<Containers>> getOfferContainers(String token, String adapter, String consumerKey);

    Observable<SpotOffersResponse> getSpotOffers();
}
