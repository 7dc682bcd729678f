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

/**
 * Spot booking calls covering customer data, offices, commodities, locations, data sets, offers
 * and the booking itself.
 */
public interface SpotService {


    Observable<List<String>> getFavouriteCommodities(String customerCode, String brandCode, String userId, String language);

    Observable<List<EXTCustomerData>> getEXTCustomerData(String customerCode, String brandCode, String idToken);

    Observable<List<INTCustomerData>> getINTCustomerData(String customerCode, String brandCode, String idToken);

    /**
     * Office lookup for a whole country. The overload below also narrows by city.
     */
    Observable<BookingOffices> getOffices(String customerCode, String brandCode, String countryCode, String language);

    Observable<BookingOffices> getOffices(String customerCode, String brandCode, String countryCode, String cityCode, String language);

    Observable<List<Commodity>> getCommodities(String brandCode, String query, String language);

    Observable<SpotLocationResponse> getCitiesByQuery(String brandCode, String query, String language);

    Observable<DataSetResponse> getDataSets(String baseurl, DataSetRequest request);

    /**
     * The caller supplies the Trace and the full booking endpoint.
     */
    Observable<BookingSuccessResponse> bookingAPI(String eventName, String xMasId, BookingRequest request, Trace trace,String bookingUrl);

    /**
     * urlSuffix selects the offers endpoint. The no-argument overload below takes no request.
     */
    Observable<SpotOffersResponse> getSpotOffers(String urlSuffix,SpotOfferRequest request);

    /**
     * Containers belonging to a single offer.
     */
    Observable<List<Containers>> getOfferContainers(String carrierCode, String offerId, String idToken);

    Observable<SpotOffersResponse> getSpotOffers();
}
