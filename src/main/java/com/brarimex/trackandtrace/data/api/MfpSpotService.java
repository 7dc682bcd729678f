/*
 * Builds one HTTP request per call with HeadersJavaProcedureInvoker.Builder, passes it to
 * RxMfp.invokeProcedure, and maps the raw response inside the returned Observable into spot,
 * offer, customer, office or booking models. Each method turns the statuses it accepts into parsed
 * Gson objects and emits null for the rest. Any error in the stream, including a parse exception
 * thrown inside map, is logged and replaced by a null emission through onErrorReturn, so
 * subscribers must check for null rather than rely on onError. The Context, RxMfp and Gson given
 * to the constructor are shared by every call.
 */
package com.brarimex.trackandtrace.data.api;

import android.content.Context;
import android.util.Log;

import com.google.firebase.perf.metrics.Trace;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarimex.trackandtrace.data.model.spot.Commodity;
import com.brarimex.trackandtrace.data.model.spot.CommodityResponse;
import com.brarimex.trackandtrace.data.model.spot.Containers;
import com.brarimex.trackandtrace.data.model.spot.FavouriteCommodityResponse;
import com.brarimex.trackandtrace.data.model.spot.FavouritesDataResponse;
import com.brarimex.trackandtrace.data.model.spot.SpotLocation;
import com.brarimex.trackandtrace.data.model.spot.SpotLocationResponse;
import com.brarimex.trackandtrace.data.model.spot.SpotOfferErrorResponse;
import com.brarimex.trackandtrace.data.model.spot.SpotOfferRequest;
import com.brarimex.trackandtrace.data.model.spot.SpotOffersResponse;
import com.brarimex.trackandtrace.data.model.spot.dataset.DataSetRequest;
import com.brarimex.trackandtrace.data.model.spot.dataset.DataSetResponse;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.BookingOffices;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.BookingRequest;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.BookingSuccessResponse;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.EXTCustomerData;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.INTCustomerData;
import com.brarimex.trackandtrace.util.AppLogger;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class MfpSpotService implements SpotService {
  private final Context context;
  private final RxMfp rxMfp;
  /**
   * Injected Gson, used for request bodies and most response parsing; getSpotOffers, getDataSets,
   * bookingAPI and the nested favourites decode use new Gson() instead, so any adapters registered
   * on this instance do not apply there.
   */
  private final Gson gson;

  public MfpSpotService(Context context, RxMfp rxMfpApi, Gson gson) {
    this.context = context;
    this.rxMfp = rxMfpApi;
    this.gson = gson;
  }

  @Override
  public Observable<SpotLocationResponse> getCitiesByQuery(String query, String adapter, String nexPageToken) {
    // The adapter argument is the builder's target; the builder is reassigned from the chain so
    // the configured instance is the one built.
    HeadersJavaProcedureInvoker.Builder invoker = new HeadersJavaProcedureInvoker.Builder(context, adapter);
    invoker = invoker.header("Content-Type", "application/json")
        .header("Accept", "application/json")
        .queryParam("brandCode", "MCPU")
        .queryParam("cityName", query)
        .queryParam("type", "city")
        .queryParam("pageSize", Integer.toString(50))
        .queryParam("sort", "cityName")
        .queryParam("pageToken", nexPageToken);

    // A null response or any status other than 200 emits null; otherwise the body is a bare JSON
    // array of SpotLocation.
    return rxMfp.invokeProcedure(invoker.build(), false).map(response -> {
      if (response != null) {
        if (response.getStatus() != 200) {
          return null;
        }
        // The paging token comes from a response header, not the body, and is handed back in
        // SpotLocationResponse so the caller can pass it as nexPageToken for the next page.
        String nextPageToken = response.getFirstHeader("nextPageToken");
        List<SpotLocation> locations = gson.fromJson(response.getResponseText(), new TypeToken<List<SpotLocation>>() {
        }.getType());
        return new SpotLocationResponse(nextPageToken, locations);
      }
      return null;
    }).onErrorReturn(throwable -> {
      // Swallowing the error here keeps the stream alive: the subscriber gets a single null
      // instead of an onError call.
      AppLogger.debug("ErrorTest", "error: " + throwable.toString());
      return null;
    });
  }

  @Override
  public Observable<List<Commodity>> getCommodities(String brand, String adapter, String nextPageToken) {
    HeadersJavaProcedureInvoker.Builder invoker = new HeadersJavaProcedureInvoker.Builder(context, adapter);
    invoker = invoker.header("Content-Type", "application/json")
        .header("Accept", "application/json")
        .queryParam("cargoTypes", "DRY")
        .queryParam("pageToken", nextPageToken);

    return rxMfp.invokeProcedure(invoker.build(), false).map(response -> {
      if (response.getStatus() != 200) {
        return null;
      }
      response.getFirstHeader("nextPageToken");
      // The body is a CommodityResponse wrapper and only its commodities list is emitted, so this
      // result carries no token for the next page.
      return ((CommodityResponse) gson.fromJson(response.getResponseText(), new TypeToken<CommodityResponse>() {
      }.getType())).commodities();
    }).onErrorReturn(throwable -> {
      AppLogger.debug("ErrorTest", "error: " + throwable.toString());
      return null;
    });
  }

  @Override
  public Observable<List<Containers>> getOfferContainers(String token, String adapter, String consumerKey) {
    HeadersJavaProcedureInvoker.Builder invoker = new HeadersJavaProcedureInvoker.Builder(context, adapter);
    // The token is sent as a Bearer credential and the consumer key in the X-BRARIMEX-CONSUMER-KEY
    // header.
    invoker = invoker.header("Authorization", "Bearer " + token)
        .header("Content-Type", "application/json")
        .header("Accept", "application/json")
        .header("X-BRARIMEX-CONSUMER-KEY", consumerKey);

    return rxMfp.invokeProcedure(invoker.build(), false).map(response -> {
      if (response.getStatus() != 200) {
        return null;
      }
      response.getFirstHeader("nextPageToken");
      // The body is expected to be a bare JSON array of Containers.
      return (List<Containers>) gson.fromJson(response.getResponseText(), new TypeToken<List<Containers>>() {
      }.getType());
    }).onErrorReturn(throwable -> {
      AppLogger.debug("ErrorTest", "error: " + throwable.toString());
      return null;
    });
  }

  @Override
  public Observable<List<String>> getFavouriteCommodities(String token, String adapter, String brandCode, String customerCode) {
    HeadersJavaProcedureInvoker.Builder invoker = new HeadersJavaProcedureInvoker.Builder(context, adapter);
    // Only customerCode and brandCode vary; applicationName, userId, componentName and
    // isUserIdLevelOnly are fixed values that select the spot configuration record.
    invoker = invoker.header("Authorization", "Bearer " + token)
        .header("Content-Type", "application/json")
        .header("Accept", "application/json")
        .queryParam("applicationName", "product-prices")
        .queryParam("userId", "productPricesSystemUser")
        .queryParam("customerCode", customerCode)
        .queryParam("brandCode", brandCode)
        .queryParam("componentName", "spot-config")
        .queryParam("isUserIdLevelOnly", "true");

    return rxMfp.invokeProcedure(invoker.build(), false).map(response -> {
      if (response.getStatus() != 200) {
        return null;
      }
      FavouriteCommodityResponse commodityResponse = gson.fromJson(response.getResponseText(), new TypeToken<FavouriteCommodityResponse>() {
      }.getType());
      // favouritesData is itself a JSON-encoded list
      String favouritesDataJson = commodityResponse.favouritesData();
      // Second decode of the string field into a list; Gson returns null for a null string, which
      // the check below turns into an empty list.
      List<FavouritesDataResponse> favouritesDataResponseList = new Gson().fromJson(favouritesDataJson, new TypeToken<List<FavouritesDataResponse>>() {
      }.getType());
      List<String> commodities = new ArrayList<>();
      // Only the first entry's allowed commodities are used, and a missing or empty list yields an
      // empty ArrayList rather than null, so a 200 response never emits null here.
      if (favouritesDataResponseList != null && !favouritesDataResponseList.isEmpty())
        commodities = favouritesDataResponseList.get(0).getAllowedCommodities();
      return commodities;
    }).onErrorReturn(throwable -> {
      AppLogger.debug("ErrorTest", "error: " + throwable.toString());
      return null;
    });
  }

  @Override
  public Observable<SpotOffersResponse> getSpotOffers(String token, SpotOfferRequest request) {
    // The path is APIPath + "brand/" + brandCode + "/departuredate/" + departureDate with no
    // separator added before "brand/", so APIPath must end in a slash; for example "spot/" with
    // brand B1 and date D gives "spot/brand/B1/departuredate/D".
    HeadersJavaProcedureInvoker.Builder invoker = new HeadersJavaProcedureInvoker.Builder(context, request.getAPIPath()
        + "brand/"
        + request.getBrandCode()
        + "/departuredate/"
        + request.getDepartureDate());
    // Route, container, commodity and service-mode filters travel as query parameters taken
    // straight from the request object.
    invoker = invoker.header("Authorization", "Bearer " + token)
        .header("Content-Type", "application/json")
        .header("Accept", "application/json")
        .header("X-BRARIMEX-CONSUMER-KEY", request.getConsumerKey())
        .queryParam("originRkstCode", request.getOriginRkstCode())
        .queryParam("destinationRkstCode", request.getDestinationRkstCode())
        .queryParam("includeContainerInfo", request.getIncludeContainerInfo())
        .queryParam("containers", request.getContainers())
        .queryParam("commodities", request.getCommodityCode())
        .queryParam("originServiceMode", request.getOriginServiceMode())
        .queryParam("destinationServiceMode", request.getDestinationServiceMode());

    return rxMfp.invokeProcedure(invoker.build(), false).map(response -> {
      int statusCode = response.getStatus();
      // Both branches must return a SpotOffersResponse for the map to type-check, so a 429 body
      // parsed as SpotOfferErrorResponse is emitted as one; callers tell a rate-limit reply apart
      // by its runtime type.
      switch (statusCode) {
        case 200: {
          return new Gson().fromJson(response.getResponseText(), SpotOffersResponse.class);
        }
        case 429: {
          return new Gson().fromJson(response.getResponseText(), SpotOfferErrorResponse.class);
        }
        default:
          return null;
      }
    }).onErrorReturn(throwable -> {
      AppLogger.debug("ErrorTest", "error: " + throwable.toString());
      return null;
    });
  }

  @Override
  public Observable<DataSetResponse> getDataSets(String token, DataSetRequest request) {

    // The post body is serialized with the injected Gson before the request is built and sent as a
    // POST.
    String body = gson.toJson(request.getPostBody());

    HeadersJavaProcedureInvoker.Builder invoker = new HeadersJavaProcedureInvoker.Builder(context, request.getAPIPath());
    invoker = invoker.header("Authorization", "Bearer " + token)
        .header("Content-Type", "application/json")
        .header("Accept", "application/json")
        .body(body)
        .httpMethod("POST");

    return rxMfp.invokeProcedure(invoker.build(), false).map(response -> {
      int statusCode = response.getStatus();
      // 200 and 201 are both treated as success and parsed into DataSetResponse; 500 is logged
      // and, like every other status, emits null.
      switch (statusCode) {
        case 200:
        case 201: {
          return (DataSetResponse) new Gson().fromJson(response.getResponseText(), DataSetResponse.class);
        }
        case 500: {
          Log.e("sd", "500");
          return null;
        }
        default:
          return null;
      }
    }).onErrorReturn(throwable -> {
      // Errors here go to android.util.Log rather than AppLogger.
      Log.d("ErrorTest", "error: " + throwable.toString());
      return null;
    });
  }


  @Override
  public Observable<List<EXTCustomerData>> getEXTCustomerData(String url, String token, String customerCode) {
    // The Authorization value is sent as given, with no "Bearer " prefix added, so the caller must
    // pass the complete header value; the same holds for the INT customer, office and booking
    // calls.
    HeadersJavaProcedureInvoker.Builder invoker = new HeadersJavaProcedureInvoker.Builder(context, url);
    invoker = invoker.header("Content-Type", "application/json")
        .header("Accept", "application/json")
        .header("Authorization", token)
        .queryParam("customerCode", customerCode);

    return rxMfp.invokeProcedure(invoker.build(), false).map(response -> {
      if (response != null) {
        if (response.getStatus() != 200) {
          return null;
        }
        // A null response or a non-200 status emits null; otherwise the body is read as a JSON
        // array of EXTCustomerData.
        return (List<EXTCustomerData>) gson.fromJson(response.getResponseText(), new TypeToken<List<EXTCustomerData>>() {
        }.getType());
      }
      return null;
    }).onErrorReturn(throwable -> {
      AppLogger.debug("ErrorTest", "error: " + throwable.toString());
      return null;
    });
  }

  @Override
  public Observable<List<INTCustomerData>> getINTCustomerData(String url, String token, String customerCode) {
    HeadersJavaProcedureInvoker.Builder invoker = new HeadersJavaProcedureInvoker.Builder(context, url);
    invoker = invoker.header("Content-Type", "application/json")
        .header("Accept", "application/json")
        .header("Authorization", token)
        .queryParam("customerCode", customerCode);

    return rxMfp.invokeProcedure(invoker.build(), false).map(response -> {
      if (response != null) {
        if (response.getStatus() != 200) {
          return null;
        }
        // Identical to the EXT lookup apart from the element type parsed.
        return (List<INTCustomerData>) gson.fromJson(response.getResponseText(), new TypeToken<List<INTCustomerData>>() {
        }.getType());
      }
      return null;
    }).onErrorReturn(throwable -> {
      AppLogger.debug("ErrorTest", "error: " + throwable.toString());
      return null;
    });
  }

  @Override
  public Observable<BookingOffices> getOffices(String url, String token, String customerCode, String cargoType, String originCityRkstCode) {
    HeadersJavaProcedureInvoker.Builder invoker = new HeadersJavaProcedureInvoker.Builder(context, url);
    // Brand is fixed to MCPU; cargoType goes out as "type" and the origin city code as "name",
    // which narrows the office search.
    invoker = invoker.header("Content-Type", "application/json")
        .header("Accept", "application/json")
        .header("Authorization", token)
        .queryParam("customerCode", customerCode)
        .queryParam("brandCode", "MCPU")
        .queryParam("type", cargoType)
        .queryParam("name", originCityRkstCode);

    return rxMfp.invokeProcedure(invoker.build(), false).map(response -> {
      if (response != null) {
        if (response.getStatus() != 200) {
          return null;
        }
        List<BookingOffices> offices = gson.fromJson(response.getResponseText(), new TypeToken<List<BookingOffices>>() {
        }.getType());
        // Only the first office is emitted and an empty array gives null; a JSON null body makes
        // offices null, so size() throws and the error path emits null instead.
        if (offices.size() > 0)
          return offices.get(0);
      }
      return null;
    }).onErrorReturn(throwable -> {
      AppLogger.debug("ErrorTest", "error: " + throwable.toString());
      return null;
    });
  }

  @Override
  public Observable<BookingOffices> getOffices(String url, String token, String customerCode, String cargoType) {
    HeadersJavaProcedureInvoker.Builder invoker = new HeadersJavaProcedureInvoker.Builder(context, url);
    invoker = invoker.header("Content-Type", "application/json")
        .header("Accept", "application/json")
        .header("Authorization", token)
        .queryParam("customerCode", customerCode)
        .queryParam("brandCode", "MCPU")
        .queryParam("type", cargoType);

    return rxMfp.invokeProcedure(invoker.build(), false).map(response -> {
      if (response != null) {
        if (response.getStatus() != 200) {
          return null;
        }
        List<BookingOffices> offices = gson.fromJson(response.getResponseText(), new TypeToken<List<BookingOffices>>() {
        }.getType());
        if (offices.size() > 0)
          return offices.get(0);
      }
      return null;
    }).onErrorReturn(throwable -> {
      AppLogger.debug("ErrorTest", "error: " + throwable.toString());
      return null;
    });
  }

  /**
   * The consumer key is sent here as "Consumer-Key", not the X-BRARIMEX-CONSUMER-KEY header used by
   * the offer calls. The booking endpoint is asked for version 2.0 of its contract.
   */
  @Override
  public Observable<BookingSuccessResponse> bookingAPI(String url, String authToken, BookingRequest bookingRequest, Trace trace, String consumerKey) {
    // The whole BookingRequest is serialized as the POST body before the invoker is built.
    String postBody = gson.toJson(bookingRequest);
    HeadersJavaProcedureInvoker.Builder invoker = new HeadersJavaProcedureInvoker.Builder(context, url);
    invoker = invoker.header("Content-Type", "application/json")
        .header("Accept", "application/json")
        .header("Authorization", authToken)
        .header("Consumer-Key", consumerKey)
        .header("X-Accept-Version", "2.0")
        .httpMethod("POST")
        .body(postBody);

    return rxMfp.invokeProcedure(invoker.build(), false).map(response -> {
      if (response != null) {
        int responseCode = response.getStatus();
        // 202 Accepted is the only status that yields a BookingSuccessResponse; 400, 401, 403 and
        // 500 each add 1 to a trace metric named "Error Code" plus the status, so trace must not
        // be null when those arrive.
        switch (responseCode) {
          case 202:
            return new Gson().fromJson(response.getResponseText(), BookingSuccessResponse.class);
          case 403:
            trace.incrementMetric("Error Code 403", 1);
            return null;
          case 401:
            trace.incrementMetric("Error Code 401", 1);
            return null;
          case 400:
            trace.incrementMetric("Error Code 400", 1);
            return null;
          case 500:
            trace.incrementMetric("Error Code 500", 1);
            return null;
          // Any other status emits null without touching the trace.
          default:
            return null;
        }
      }
      return null;
    }).onErrorReturn(throwable -> {
      AppLogger.debug("ErrorTest", "error: " + throwable.toString());
      return null;
    });
  }

  @Override
  public Observable<SpotOffersResponse> getSpotOffers() {
    return null;
  }

}
