/*
 * Declares the tracking calls: cancelled shipments, terminal details, customer bols, SI and VGM
 * pending tasks, transport plans, shipment ids, item follow and unfollow, chat configuration and
 * the dashboard summary. MfpTrackingService implements each one. On failure most calls emit null
 * rather than an error, while the follow and unfollow calls emit false.
 */
package com.brarimex.trackandtrace.data.api;

import com.brarimex.trackandtrace.data.model.CancelledRequest;
import com.brarimex.trackandtrace.data.model.CancelledResponse;
import com.brarimex.trackandtrace.data.model.ChatConfigResponse;
import com.brarimex.trackandtrace.data.model.DashboardSummary;
import com.brarimex.trackandtrace.data.model.PendingTaskSIResponse;
import com.brarimex.trackandtrace.data.model.PendingTaskVGMResponse;
import com.brarimex.trackandtrace.data.model.ShipmentIdResponse;
import com.brarimex.trackandtrace.data.model.SubscriptionRequest;
import com.brarimex.trackandtrace.data.model.Terminal;
import com.brarimex.trackandtrace.data.model.TransportPlan;
import com.brarimex.trackandtrace.data.model.UserBolsResponse;

import rx.Observable;

public interface TrackingService {

    Observable<CancelledResponse> getCancelledShipments(CancelledRequest cancelledRequest);

    /**
     * Looks up a terminal by id, city and country, or by terminalCode when that is present. The
     * one-argument overload below looks up by code only.
     */
    Observable<Terminal> getTerminalInfo(String terminalId, String city, String countryCode, String terminalCode);

    Observable<Terminal> getTerminalInfo(String terminalCode);

    /**
     * from and count page the list. dateFilterType decides whether import or export bols are
     * fetched.
     */
    Observable<UserBolsResponse> getBolsForCustomer(String usiToken, int from, int count, String filterType,
                                                    String fromDate, String toDate, String dateFilterType);

    /**
     * from and count are sent as query params of the same names.
     */
    Observable<PendingTaskSIResponse> getSIPendingTasks(String usiToken, int from, int count);

    /**
     * Uses the same paging as getSIPendingTasks, for VGM tasks.
     */
    Observable<PendingTaskVGMResponse> getVGMPendingTasks(String usiToken, int from, int count);

    /**
     * tpDoc falls back to documentId when the response leaves it empty.
     */
    Observable<TransportPlan> getTransportPlan(String link, String documentId);

    /**
     * link and documentId are joined into the request URL, as in getTransportPlan.
     */
    Observable<ShipmentIdResponse> getShipmentId(String link, String documentId);

    /**
     * Emits true only when the request gets status 200.
     */
    Observable<Boolean> subscribeToItem(SubscriptionRequest subscriptionRequest);

    Observable<Boolean> unsubscribeFromItem(String shipmentId, String itemId, String deviceToken);

    /**
     * endpointUrl is the full address. Any status other than 200 yields null.
     */
    Observable<ChatConfigResponse> getChatConfigForCustomer(String idToken, String endpointUrl);

    /**
     * idToken authorizes the request, and customerCode selects the customer whose summary is
     * returned.
     */
    Observable<DashboardSummary> getDashboardSummary(String idToken, String customerCode,String url);
}
