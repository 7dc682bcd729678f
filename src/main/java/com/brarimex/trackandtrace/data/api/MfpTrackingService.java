/*
 * Implements TrackingService by building one HeadersJavaProcedureInvoker request per call, running
 * it through RxMfp.invokeProcedure, and mapping the response text to a model with the injected
 * Gson. Most calls pair the "tracking" or "lookup" adapter name with a relative path.
 * getTransportPlan, getShipmentId, getChatConfigForCustomer and getDashboardSummary instead take a
 * full endpoint from the caller. Most methods log the failure and emit null instead of an error,
 * so subscribers must null-check. The subscribe and unsubscribe calls emit false on failure, while
 * both getTerminalInfo overloads log and still pass the error downstream. The only shared state is
 * the context, Gson and RxMfp fixed in the constructor.
 */
package com.brarimex.trackandtrace.data.api;

import android.content.Context;
import android.text.TextUtils;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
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
import com.brarimex.trackandtrace.ui.shipments.DateFilterType;
import com.brarimex.trackandtrace.util.AppLogger;

import rx.Observable;

public class MfpTrackingService implements TrackingService {

    /**
     * Adapter name for shipment, cancellation, pending-task and follow/unfollow calls.
     */
    private static final String ADAPTER = "tracking";
    /**
     * Adapter name used only by the two terminal lookups.
     */
    private static final String ADAPTER_LOOKUP = "lookup";

    private final Context context;
    private final Gson gson;
    /**
     * Runs each built invoker and emits the response whose status and text the methods read.
     */
    private final RxMfp rxMfp;

    public MfpTrackingService(Context context, RxMfp rxMfp, Gson gson) {
        this.context = context;
        this.rxMfp = rxMfp;
        this.gson = gson;
    }

    @Override
    public Observable<CancelledResponse> getCancelledShipments(CancelledRequest cancelledRequest) {
        return rxMfp.invokeProcedure(new HeadersJavaProcedureInvoker.Builder(context, ADAPTER, "v2/shipment/cancelled")
                .body(gson.toJson(cancelledRequest)).httpMethod("POST")
                .header("Content-Type", "application/json")
                .build(), false).map(wlResponse -> gson.fromJson(wlResponse.getResponseText(), CancelledResponse.class))
                .onErrorReturn(throwable -> {
                    AppLogger.debug("AppError", "Error on Cancel Shipments : " + throwable.getMessage());
                    return null;
                });
    }

    @Override
    public Observable<Terminal> getTerminalInfo(String terminalId, String city, String countryCode, String terminalCode) {
        // Always false here; both branches pass it as invokeProcedure's second argument.
        Boolean bool = false;
        final String TERMINAL_BY_CODE = "v1/port/terminalbycode";

        if (terminalCode != null && !terminalCode.equals("null")) {
            return rxMfp.invokeProcedure(new HeadersJavaProcedureInvoker.Builder(context, ADAPTER_LOOKUP, TERMINAL_BY_CODE)
                    .header("terminalCode", terminalCode)
                    .build(), bool)
                    .map(wlResponse -> (Terminal) gson.fromJson(wlResponse.getResponseText(), new TypeToken<Terminal>() {
                    }.getType()))
                    .doOnError((throwable) -> {
                        AppLogger.debug("ErrorTest", "error: " + throwable.toString());
                    });
        } else {
            return rxMfp.invokeProcedure(new HeadersJavaProcedureInvoker.Builder(context, ADAPTER_LOOKUP, "v1/port/terminal")
                    .header("terminal", terminalId)
                    .header("city", city)
                    .header("countryCode", countryCode)
                    .build(), bool)
                    .map(wlResponse -> (Terminal) gson.fromJson(wlResponse.getResponseText(), new TypeToken<Terminal>() {
                    }.getType()))
                    .doOnError((throwable) -> {
                        AppLogger.debug("ErrorTest", "error: " + throwable.toString());
                    });
        }
    }

    @Override
    public Observable<Terminal> getTerminalInfo(String terminalCode) {
        final String TERMINAL_BY_CODE = "v1/port/terminalbycode";

        return rxMfp.invokeProcedure(new HeadersJavaProcedureInvoker.Builder(context, ADAPTER_LOOKUP, TERMINAL_BY_CODE)
                .header("terminalCode", terminalCode)
                .build(), false)
                .map(wlResponse -> (Terminal) gson.fromJson(wlResponse.getResponseText(), new TypeToken<Terminal>() {
                }.getType()))
                .doOnError((throwable) -> {
                    AppLogger.debug("ErrorTest", "error: " + throwable.toString());
                });
    }

    @Override
    public Observable<UserBolsResponse> getBolsForCustomer(String usiToken, int from, int count, String filterType,
                                                       String fromDate, String toDate, String dateFilterType) {
        String bolsType = "import";

        if (dateFilterType.equalsIgnoreCase(DateFilterType.ETA_CHANGES.toString())) {
            bolsType = "export";
        }

        final String USER_BOLS = "v1/shipments/" + bolsType;
        // The lambda below needs an effectively final copy, because bolsType may be reassigned
        // above.
        final String finalBolsType = bolsType;

        return rxMfp.invokeProcedure(new HeadersJavaProcedureInvoker.Builder(context, ADAPTER, USER_BOLS)
                .header("usiToken", usiToken)
                .queryParam("from", from + "")
                .queryParam("count", count +"")
                .queryParam("filterType", filterType)
                .queryParam("fromDate", fromDate)
                .queryParam("toDate", toDate)
                .queryParam("dateFilterType", dateFilterType)
                .build(), true)
                .map(wlResponse -> {
                    UserBolsResponse userBolsResponse = gson.fromJson(wlResponse.getResponseText(), UserBolsResponse.class);

                    // Export responses carry their list and total in shipments and totalShipments.
                    // These are copied into bols and totalBols, so callers read the same fields on
                    // either path.
                    if (finalBolsType.equalsIgnoreCase("export")) {
                        return userBolsResponse.toBuilder()
                                .bols(userBolsResponse.shipments())
                                .totalBols(userBolsResponse.totalShipments())
                                .build();
                    }

                    return userBolsResponse;
                }).onErrorReturn(throwable -> {
            // Any failure becomes a null emission after the message is logged.
            AppLogger.debug("AppError", "Error on Get User's bols: " + throwable.getMessage());
            return null;
        });
    }

    @Override
    public Observable<PendingTaskSIResponse> getSIPendingTasks(String usiToken, int from, int count) {
        final String SI_TASKS = "v1/shipments/pendingtask/si";
        return rxMfp.invokeProcedure(new HeadersJavaProcedureInvoker.Builder(context, ADAPTER, SI_TASKS)
                .header("usiToken", usiToken)
                .queryParam("from", from+"")
                .queryParam("count", count+"")
                .build(), true)
                .map(wlResponse -> gson.fromJson(wlResponse.getResponseText(), PendingTaskSIResponse.class))
                .onErrorReturn(throwable -> {
                    AppLogger.debug("AppError", "Error on Get SI Pending Tasks: " + throwable.getMessage());
                    return null;
                });
    }

    @Override
    public Observable<PendingTaskVGMResponse> getVGMPendingTasks(String usiToken, int from, int count) {
        final String VGM_TASKS = "v1/shipments/pendingtask/vgm";
        return rxMfp.invokeProcedure(new HeadersJavaProcedureInvoker.Builder(context, ADAPTER, VGM_TASKS)
                .header("usiToken", usiToken)
                .queryParam("from", from+"")
                .queryParam("count", count+"")
                .build(), true)
                .map(wlResponse -> gson.fromJson(wlResponse.getResponseText(), PendingTaskVGMResponse.class))
                .onErrorReturn(throwable -> {
                    AppLogger.debug("AppError", "Error on Get VGM Pending Tasks: " + throwable.getMessage());
                    return null;
                });
    }

    /**
     * The URL is link and documentId joined with no separator, e.g. ".../track/" + "123" gives ".../track/123".
     */
    @Override
    public Observable<TransportPlan> getTransportPlan(String link, String documentId) {
        // Uses the full-URL builder, so no adapter name is involved. The only added query param is
        // operator.
        return rxMfp.invokeProcedure(new HeadersJavaProcedureInvoker.Builder(context, link + documentId)
                .queryParam("operator", "MCPU")
                .build(), false)

                .map(wlResponse -> {
                    // A new Gson is built on each emission with the ImmutableList deserializer and
                    // the AutoValue factory, not the injected one, so TransportPlan's list and
                    // value fields can be parsed.
                    TransportPlan transportPlan = new GsonBuilder()
                            .registerTypeAdapter(ImmutableList.class, new ImmutableListDeserializer())
                            .registerTypeAdapterFactory(MyAdapterFactory.create())
                            .create().fromJson(wlResponse.getResponseText(), TransportPlan.class);

                    // A plan carrying an error is returned as parsed, skipping the tpDoc fallback.
                    if (transportPlan.error() != null) return transportPlan;

                    // An empty or missing tpDoc falls back to documentId.
                    if (TextUtils.isEmpty(transportPlan.tpDoc())) {
                        transportPlan = transportPlan.toBuilder().tpDoc(documentId).build();
                    }

                    return transportPlan;
                }).onErrorReturn(throwable -> {
                    // Prints the stack trace and emits null. The logged text does not include the
                    // error message.
                    AppLogger.debug("AppError", "Error on Get AO response");
                    throwable.printStackTrace();
                    return null;
        });
    }

    @Override
    public Observable<ShipmentIdResponse> getShipmentId(String link, String documentId) {
        return rxMfp.invokeProcedure(new HeadersJavaProcedureInvoker.Builder(context, link + documentId)
                .queryParam("operator", "MCPU")
                .build(), false)
                .map(wlResponse -> gson.fromJson(wlResponse.getResponseText(), ShipmentIdResponse.class))
                .onErrorReturn(throwable -> {
                    AppLogger.debug("AppError", "Error on Get AO response");
                    throwable.printStackTrace();
                    return null;
                });
    }

    @Override
    public Observable<Boolean> subscribeToItem(SubscriptionRequest subscriptionRequest) {
        final String SUBSCRIPTION = "v2/follow/item";

        return rxMfp.invokeProcedure(new HeadersJavaProcedureInvoker.Builder(context, ADAPTER, SUBSCRIPTION)
                .body(gson.toJson(subscriptionRequest))
                .header("Content-Type", "application/json")
                .httpMethod("PUT")
                .build(), true)
                .map(wlResponse -> wlResponse.getStatus() == 200)
                .onErrorReturn(throwable -> {
                    throwable.printStackTrace();
                    return false;
                });
    }

    @Override
    public Observable<Boolean> unsubscribeFromItem(String shipmentId, String itemId, String deviceToken) {
        final String UNSUBSCRIPTION = "v2/unfollow/item";

        return rxMfp.invokeProcedure(new HeadersJavaProcedureInvoker.Builder(context, ADAPTER, UNSUBSCRIPTION)
                .queryParam("shipmentId", shipmentId)
                .queryParam("itemId", itemId)
                .queryParam("deviceToken", deviceToken)
                .httpMethod("DELETE")
                .build(), true)
                .map(wlResponse -> wlResponse.getStatus() == 200)
                .onErrorReturn(throwable -> false);
    }

    @Override
    public Observable<ChatConfigResponse> getChatConfigForCustomer(String idToken, String endpointUrl) {
        return rxMfp.invokeProcedure(new HeadersJavaProcedureInvoker.Builder(context, endpointUrl)
                .header("carrierCode", "MCPU")
                .header("idToken", idToken)
                .header("Consumer-Key", "YOUR_CONSUMER_KEY")
                .buildAzure(), false)
                .map(wlResponse -> {
                    if (wlResponse.getStatus() != 200) return null;

                    ChatConfigResponse chatConfigResponse = gson.fromJson(wlResponse.getResponseText(),
                            new TypeToken<ChatConfigResponse>() {}.getType());

                    return chatConfigResponse;
                })
                .onErrorReturn(throwable -> {
                    AppLogger.debug("ErrorTest", "error: " + throwable.toString());
                    return null;
                });
    }

    @Override
    public Observable<DashboardSummary> getDashboardSummary(String idToken, String customerCode,
                                                           String url) {

        return rxMfp.invokeProcedure(new HeadersJavaProcedureInvoker.Builder(context, url)
                .header("Content-Type", "application/json")
                .header("Authorization",idToken)
                .queryParam("customerCode", customerCode)
                .queryParam("brandCode","MCPU")
                .build(), false)
                .map(wlResponse -> {
                    if (wlResponse.getStatus() != 200) return null;

                    DashboardSummary custOfficeModal = gson.fromJson(wlResponse.getResponseText(),
                            new TypeToken<DashboardSummary>(){}.getType());

                    return custOfficeModal;
                })
                .onErrorReturn(throwable -> {
                    AppLogger.debug("ErrorTest", "error: " + throwable.toString());
                    return null;
                });
    }
}
