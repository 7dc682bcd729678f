/*
 * Declares, as RxJava 1 Observables, the data operations for tracked items, bills of lading,
 * pending SI and VGM tasks, containers, transport plans, terminals, chat settings and item
 * subscriptions. Several calls come in pairs: a paged load that emits only a Boolean (the paged
 * getUserBols, getMoreUserBols, getPendingTasksSI, getMorePendingTasksSI) sits beside an
 * argument-free getter that emits a list. How the two relate is left to implementations.
 */
package com.brarimex.trackandtrace.data;

import androidx.core.util.Pair;

import com.brarimex.trackandtrace.data.model.BillOfLadingGT;
import com.brarimex.trackandtrace.data.model.ChatConfigResponse;
import com.brarimex.trackandtrace.data.model.Container;
import com.brarimex.trackandtrace.data.model.DashboardSummary;
import com.brarimex.trackandtrace.data.model.ItemFollowed;
import com.brarimex.trackandtrace.data.model.PendingTaskSI;
import com.brarimex.trackandtrace.data.model.PendingTaskVGM;
import com.brarimex.trackandtrace.data.model.ShipmentIdResponse;
import com.brarimex.trackandtrace.data.model.SubscriptionRequest;
import com.brarimex.trackandtrace.data.model.Terminal;
import com.brarimex.trackandtrace.data.model.TransportPlan;

import java.util.List;

import rx.Observable;

public interface TrackingManager {
    /**
     * The list is typed as Object, so the signature fixes no element type, and callers must check
     * each element's class before use.
     */
    Observable<List<Object>> getTrackedItemsByQuery(String query);

    Observable<List<ItemFollowed>> getTrackedItems();

    Observable<ItemFollowed> refreshFollowedItem(final ItemFollowed itemFollowed);
    Observable<ItemFollowed> searchAO(final String aoNumber);

    Observable<List<BillOfLadingGT>> getUserBols();

    /**
     * This overload takes paging and filter arguments and emits a Boolean, not bills of
     * lading. Only the no-argument getUserBols() is typed to emit the list.
     */
    Observable<Boolean> getUserBols(int from, int count, String filterType, String fromDate, String toDate, String dateFilterType);

    /**
     * Unlike getUserBols(), this pairs the list with a Boolean whose meaning the signature does
     * not fix.
     */
    Observable<Pair<Boolean, List<BillOfLadingGT>>> getUserBolsNotSorted();

    /**
     * Paging for bills of lading uses from and count, while the pending task calls below use page
     * and perPage.
     */
    Observable<Boolean> getMoreUserBols(int from, int count, String filterType, String fromDate, String toDate, String dateFilterType);

    /**
     * An Observable<Void> can only carry null items, so callers learn the outcome from completion
     * or error.
     */
    Observable<Void> deleteUserBols();

    Observable<Boolean> isUserLoggedIn();

    Observable<Boolean> getPendingTasksSI(int page, int perPage);

    Observable<Boolean> getPendingTasksVGM(int page, int perPage);

    Observable<Boolean> getMorePendingTasksSI(int page, int perPage);

    Observable<Boolean> getMorePendingTasksVGM(int page, int perPage);

    Observable<List<PendingTaskSI>> getPendingTaskSIList();

    Observable<List<PendingTaskVGM>> getPendingTaskVGMList();

    /**
     * The id token comes from the caller here, as it does for retrieveChatConfiguration.
     */
    Observable<DashboardSummary> getDashboardSummary(String idToken, String customerCode);
    Observable<Container> getContainer(String number);
    /**
     * All numbers travel in one String, and this signature does not fix how they are separated.
     */
    Observable<List<Container>> getContainers(String numbers);
    Observable<Container> refreshContainer(String number);
    Observable<TransportPlan> getTransportPlan(String shipmentId);
    /**
     * getTransportPlan and refreshTransportPlan are keyed by a shipment id, which this call yields
     * from a container number.
     */
    Observable<ShipmentIdResponse> getShipmentId(String containerNumber);
    Observable<TransportPlan> refreshTransportPlan(String shipmentId);
    /**
     * Both put calls report a Boolean instead of echoing the stored object.
     */
    Observable<Boolean> putContainer(Container container);
    Observable<Boolean> putTransportPlan(final TransportPlan transportPlan);
    /**
     * Like deleteUserBols, completion is the only useful signal.
     */
    Observable<Void> loadCancelledItems();

    Observable<Terminal> getTerminal(String terminalCode);
    Observable<Boolean> saveTerminalInfo(Terminal terminal);
    /**
     * Two overloads share this name. The four-argument one adds terminal id, city and country
     * code to the terminal code.
     */
    Observable<Terminal> retriveTerminalInfoFromServer(String terminalCode);
    Observable<Terminal> retriveTerminalInfoFromServer(String terminalId, String city, String countryCode, String terminalCode);
    Observable<ChatConfigResponse> retrieveChatConfiguration(String idToken, String endpointUrl);
    /**
     * Subscribing takes one request object, while unsubscribing takes shipment id, item id and
     * device token as separate strings.
     */
    Observable<Boolean> subscribeToItem(SubscriptionRequest subscriptionRequest);
    Observable<Boolean> unsubscribeFromItem(String shipmentId, String itemId, String deviceToken);
}
