/*
 * Keeps the app's tracking data in step by joining a remote TrackingService, a local
 * TrackingRepository, values held by PreferenceManager and remote settings from ConfigManager, all
 * through RxJava 1 Observables. Remote fetches first ask ConfigManager for an endpoint value and
 * fall back to a ConfigManagerImpl constant when the answer is null. Server results are then
 * merged with stored records and written back. Paged lists of bills of lading and of SI and VGM
 * pending tasks use a first-page method that replaces the stored list and resets a chunk counter,
 * and a "more" method that appends to it. Two mutable lists owned by the instance are reused
 * across calls, so a list already emitted may later be cleared and refilled by another call.
 */
package com.brarimex.trackandtrace.data;

import android.util.Log;

import androidx.core.util.Pair;

import com.brarimex.trackandtrace.data.api.TrackingService;
import com.brarimex.trackandtrace.data.model.BillOfLadingGT;
import com.brarimex.trackandtrace.data.model.CancelledRequest;
import com.brarimex.trackandtrace.data.model.ChatConfigResponse;
import com.brarimex.trackandtrace.data.model.Container;
import com.brarimex.trackandtrace.data.model.DashboardSummary;
import com.brarimex.trackandtrace.data.model.ItemFollowed;
import com.brarimex.trackandtrace.data.model.ItemStatusEnum;
import com.brarimex.trackandtrace.data.model.PendingTaskSI;
import com.brarimex.trackandtrace.data.model.PendingTaskVGM;
import com.brarimex.trackandtrace.data.model.ShipmentIdResponse;
import com.brarimex.trackandtrace.data.model.SubscriptionRequest;
import com.brarimex.trackandtrace.data.model.Terminal;
import com.brarimex.trackandtrace.data.model.TransportPlan;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.TrackingRepository;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;

/**
 * Implements TrackingManager by delegating reads and writes to the service and repository it is
 * given and adding merge rules on top of them. Its instance lists are plain ArrayLists that each
 * call mutates directly, with no synchronization.
 */
public class TrackingManagerImpl implements TrackingManager {

    private final TrackingService trackingService;
    private final TrackingRepository trackingRepository;
    private final PreferenceManager preferenceManager;
    private final NotificationManager notificationManager;
    /**
     * Working list shared by loadCancelledItems and getTrackedItems. Each of them clears it before
     * refilling it, and getTrackedItems emits this same list object.
     */
    private List<ItemFollowed> trackedItems;
    /**
     * Result list for getTrackedItemsByQuery. It holds header Strings mixed with items and is
     * emitted by reference on every zip emission.
     */
    private List<Object> trackedItemsSearchedByQuery;
    private final ConfigManager configManager;

    public TrackingManagerImpl(TrackingService trackingService,
                               TrackingRepository trackingRepository,
                               NotificationManager notificationManager,
                               PreferenceManager preferenceManager,
                               ConfigManager configManager) {
        this.trackingService = trackingService;
        this.trackingRepository = trackingRepository;
        this.notificationManager = notificationManager;
        this.preferenceManager = preferenceManager;
        this.configManager = configManager;
        // Both working lists start out empty, so a caller that reads one before any load sees no
        // items rather than null.
        this.trackedItems = new ArrayList<>();
        this.trackedItemsSearchedByQuery = new ArrayList<>();
    }

    /**
     * Used only as the log tag for the cancellation check messages in loadCancelledItems.
     */
    private String CANCELLED = "Cancelled feature";

    /**
     * Asks the server which tracked shipments were cancelled and marks the matching stored items
     * cancelled. It emits null once when nothing is tracked or when the response is null, lacks
     * shipments or is empty, and otherwise emits once for each cancelled id.
     */
    @Override
    public Observable<Void> loadCancelledItems() {
        // take(1) on each repository read uses only the first snapshot of bills and containers, so
        // the chain can finish even if the repository sources keep emitting.
        return trackingRepository.getTrackedBols().take(1).flatMap(trackedBols -> trackingRepository.getTrackedContainers().take(1).flatMap(trackedContainers -> {
            trackedItems.clear();
            for (TransportPlan trackedBol : trackedBols) {
                // An item is skipped only when it is both cancelled and complete. A cancelled item
                // that is not complete, or a complete item that is not cancelled, is still sent to
                // the server for checking.
                if (!(trackedBol.isCancelled() && trackedBol.itemStatus(ItemStatusEnum.COMPLETE))) {
                    trackedItems.add(trackedBol);
                }
            }

            for (Container trackedContainer : trackedContainers) {
                if (!(trackedContainer.isCancelled() && trackedContainer.itemStatus(ItemStatusEnum.COMPLETE))) {
                    trackedItems.add(trackedContainer);
                }
            }

            // With nothing tracked, no request is made and a single null is emitted so subscribers
            // still get one value.
            if (trackedItems.size() == 0) {
                return Observable.just(null);
            }

            String shipments = "";
            // The set removes duplicate ids from the request. For example, two containers under
            // shipment "S1" and a bill under "S2" give the set {S1, S2}, while the log string
            // still lists S1 twice.
            Set<String> set = new HashSet<>();
            for (ItemFollowed item : trackedItems) {
                shipments = shipments + item.shipmentId() + ", ";
                set.add(item.shipmentId());
            }

            CancelledRequest cancelledRequest = CancelledRequest.builder().shipmentId(set).build();
            Log.e(CANCELLED, "checking followed items if they got cancelled: " + shipments);
            // The response is checked in three stages (null response, null list, empty list). Each
            // stage logs its own message and ends the chain with one null.
            return trackingService.getCancelledShipments(cancelledRequest).flatMap(cancelledResponse -> {
                if (cancelledResponse == null) {
                    Log.e(CANCELLED, "cancelled response == null");
                    return Observable.just(null);
                }
                if (cancelledResponse.shipments() == null) {
                    Log.e(CANCELLED, "cancelled response shipments == null");
                    return Observable.just(null);
                }
                if (cancelledResponse.shipments().size() == 0) {
                    Log.e(CANCELLED, "cancelled response shipments == 0");
                    return Observable.just(null);
                }

                // Each cancelled id is handled on its own and flatMap merges the writes, so stores
                // may finish in any order. Every tracked item whose shipmentId matches is
                // written for that id.
                return Observable.from(cancelledResponse.shipments()).flatMap(s -> {
                    Log.e(CANCELLED, "updating items with shipmentId: " + s);
                    List<Observable<Void>> writes = new ArrayList<>();
                    for (ItemFollowed item : trackedItems) {
                        // A tracked item without a shipmentId simply does not match.
                        if (s.equals(item.shipmentId())) {
                            Log.e(CANCELLED, "found in tracked items " + s);
                            // A bill of lading carries its containers inside it, so the plan and
                            // every embedded container are flagged cancelled and stored together
                            // in a single putTransportPlan write.
                            if (item.isBol()) {
                                Log.e(CANCELLED, "updating bol and all containers");
                                TransportPlan transportPlan = (TransportPlan) item;
                                List<Container> newContainers = new ArrayList<>();
                                for (Container container : transportPlan.containers()) {
                                    newContainers.add(container.toBuilder().isCancelled(true).build());
                                }
                                // The Boolean that putTransportPlan emits is mapped to Void so
                                // that bill and container writes can be merged into one
                                // Observable<Void>.
                                writes.add(trackingRepository.putTransportPlan(transportPlan.toBuilder().isCancelled(true).containers(newContainers).build()).flatMap(aBoolean -> Observable.<Void>just(null)));
                            } else {
                                Log.e(CANCELLED, "updating container");
                                Container container = (Container) item;
                                // A container followed on its own is stored again with only the
                                // cancelled flag changed.
                                writes.add(trackingRepository.putContainer(container.toBuilder().isCancelled(true).build()).flatMap(aBoolean -> Observable.<Void>just(null)));
                            }
                        }
                    }
                    if (!writes.isEmpty()) {
                        // One null after all writes, so a caller's take(1) does not cut them short.
                        return Observable.merge(writes).last();
                    }

                    // A cancelled id that matches no tracked item still emits one null, so every
                    // id in the response produces exactly one emission downstream.
                    return Observable.just(null);
                });

            });

        }));
    }

    @Override
    public Observable<Boolean> saveTerminalInfo(Terminal terminal) {
        // take(1) lets the returned Observable complete after the first result of the write.
        return trackingRepository.putTerminal(terminal).take(1);
    }

    @Override
    public Observable<Terminal> retriveTerminalInfoFromServer(String terminalId, String city, String countryCode, String terminalCode) {
        return trackingService.getTerminalInfo(terminalId, city, countryCode, terminalCode);
    }

    @Override
    public Observable<ChatConfigResponse> retrieveChatConfiguration(String idToken, String endpointUrl) {
        return trackingService.getChatConfigForCustomer(idToken, endpointUrl);
    }

    @Override
    public Observable<DashboardSummary> getDashboardSummary(String idToken, String customerCode) {
        // The config entry supplies the endpoint for the summary. When getConfig emits null, the
        // ConfigManagerImpl production constant is used instead. The same fallback pattern appears
        // in the transport plan and shipment id lookups below.
        return configManager.getConfig(ConfigManagerImpl.DASHBORAD_SUMMARY_LINK).flatMap(configGetResponse -> {
            if (configGetResponse != null) {
                return trackingService.getDashboardSummary(idToken, customerCode, configGetResponse.value());
            }
            return trackingService.getDashboardSummary(idToken, customerCode, ConfigManagerImpl.DASHBORAD_SUMMARY_LINK_PROD);
        });
    }

    @Override
    public Observable<Terminal> retriveTerminalInfoFromServer(String terminalCode) {
        return trackingService.getTerminalInfo(terminalCode);
    }

    @Override
    public Observable<Terminal> getTerminal(String terminalId) {
        return trackingRepository.getTerminal(terminalId);
    }

    @Override
    public Observable<Boolean> isUserLoggedIn() {
        // Errors are only printed and then passed on to the subscriber unchanged.
        return preferenceManager.isLoggedIn().doOnError(throwable -> throwable.printStackTrace());
    }

    /**
     * Loads the first page of the customer's bills of lading with the legacy token and replaces
     * the stored list. It emits true when storage was updated and false on a null response or on
     * any error, and resets the chunk and maximum counters on failure.
     */
    @Override
    public Observable<Boolean> getUserBols(int from, int count, String filterType, String fromDate, String toDate, String dateFilterType) {
        return preferenceManager.getLegacyToken().take(1).flatMap(s -> {
            return trackingService.getBolsForCustomer(s, from, count, filterType, fromDate, toDate, dateFilterType);
        }).take(1).flatMap(userBolsResponse -> {
            // A null response leaves the stored bills untouched but zeroes both counters and emits
            // false.
            if (userBolsResponse == null) {
                preferenceManager.setNumberOfBolsChunks(0);
                preferenceManager.setMaxBolsNumber(0);
                return Observable.just(false);
            }
            // The server's total is recorded first and is then set back to 0 if the response turns
            // out to carry no bill list.
            preferenceManager.setMaxBolsNumber(userBolsResponse.totalBols());
            if (userBolsResponse.bols() == null) {
                preferenceManager.setNumberOfBolsChunks(0);
                preferenceManager.setMaxBolsNumber(0);
                // A response without bills clears the stored bills and still counts as success
                // (true).
                return trackingRepository.deleteUserBols().take(1).map(aVoid -> true);
            }
            preferenceManager.setNumberOfBolsChunks(userBolsResponse.bols().size());
            preferenceManager.setNumberOfBolsChunks(1);
            // The delete has to finish before putUserBols runs, so the new page replaces the old
            // list instead of being added to it.
            return trackingRepository.deleteUserBols().take(1).flatMap(aVoid -> {
                return trackingRepository.putUserBols(userBolsResponse.bols());
            }).map(aBoolean -> true);
        }).onErrorResumeNext(throwable -> {
            Log.e("AliceTest", "error: " + throwable);
            throwable.printStackTrace();
            preferenceManager.setNumberOfBolsChunks(0);
            preferenceManager.setMaxBolsNumber(0);

            return trackingRepository.deleteUserBols().map(aVoid -> false);
        });
    }

    /**
     * Fetches another page with the same filters and appends it to the stored bills without
     * deleting anything. A null response or a missing total gives false, and a response without a
     * bill list gives true with nothing stored. Errors are passed to the subscriber.
     */
    @Override
    public Observable<Boolean> getMoreUserBols(int from, int count, String filterType, String fromDate, String toDate, String dateFilterType) {
        return preferenceManager.getNumberOfBolsChunks().take(1).flatMap(numberOfChunks -> {
            return preferenceManager.getLegacyToken().take(1).flatMap(s -> {
                return trackingService.getBolsForCustomer(s, from, count, filterType, fromDate, toDate, dateFilterType);
            }).flatMap(userBolsResponse -> {
                if (userBolsResponse == null || userBolsResponse.totalBols() == null) {
                    return Observable.just(false);
                }
                if (userBolsResponse.bols() != null) {
                    return trackingRepository.putUserBols(userBolsResponse.bols()).flatMap(aBoolean -> {
                        return Observable.just(true);
                    });
                }
                return Observable.just(true);
            });
        });
    }

    @Override
    public Observable<Void> deleteUserBols() {
        return trackingRepository.deleteUserBols();
    }

    @Override
    public Observable<List<BillOfLadingGT>> getUserBols() {
        // Sorts each stored snapshot in ascending order of arrival().actualEtaUtc(), compared with
        // compareTo. toSortedList emits one sorted list for each list the repository emits.
        return trackingRepository.getUserBols().flatMap(billOfLadingGTS -> {
            return Observable.from(billOfLadingGTS).toSortedList((o1, o2) -> {
                return o1.arrival().actualEtaUtc().compareTo(o2.arrival().actualEtaUtc());
            });
        });
    }

    @Override
    public Observable<Pair<Boolean, List<BillOfLadingGT>>> getUserBolsNotSorted() {
        // Emits the stored list in repository order, paired with a constant true flag.
        return trackingRepository.getUserBols().map(billOfLadingGTS -> {
            return new Pair<Boolean, List<BillOfLadingGT>>(true, billOfLadingGTS);
        });
    }

    /**
     * First-page loader for SI pending tasks. It follows the same rules as getUserBols but uses
     * its own counter: null response gives false with the cache kept, null shipments clear the
     * cache and give true, and otherwise the cache is replaced and the chunk counter is set to 1.
     */
    @Override
    public Observable<Boolean> getPendingTasksSI(int pageOffset, int numberOfElementsPerPage) {
        return preferenceManager.getLegacyToken().take(1).flatMap(s -> {
            return trackingService.getSIPendingTasks(s, pageOffset, numberOfElementsPerPage);
        }).take(1).flatMap(pendingTaskSIResponse -> {
            if (pendingTaskSIResponse == null) {
                preferenceManager.setNumberOfPendingSITasksChunks(0);
                return Observable.just(false);
            }
            if (pendingTaskSIResponse.shipments() == null) {
                preferenceManager.setNumberOfPendingSITasksChunks(0);
                return trackingRepository.deletePendingTasksSI().take(1).map(aBoolean -> true);
            }
            return trackingRepository.deletePendingTasksSI().take(1).flatMap(aVoid -> {
                return trackingRepository.putPendingTasksSI(pendingTaskSIResponse.shipments());
            }).flatMap(aBoolean -> {
                preferenceManager.setNumberOfPendingSITasksChunks(1);
                return Observable.just(true);
            }).onErrorReturn(throwable -> {
                preferenceManager.setNumberOfPendingSITasksChunks(0);
                return true;
            });
        }).onErrorResumeNext(throwable -> {
            preferenceManager.setNumberOfPendingSITasksChunks(0);
            return trackingRepository.deletePendingTasksSI().map(aVoid -> false);
        });
    }

    /**
     * Same flow as getPendingTasksSI, applied to VGM tasks, the VGM endpoint and the VGM chunk
     * counter.
     */
    @Override
    public Observable<Boolean> getPendingTasksVGM(int pageOffset, int numberOfElementsPerPage) {
        return preferenceManager.getLegacyToken().take(1).flatMap(s -> {
            return trackingService.getVGMPendingTasks(s, pageOffset, numberOfElementsPerPage);
        }).take(1).flatMap(pendingTaskVGMResponse -> {
            if (pendingTaskVGMResponse == null) {
                preferenceManager.setNumberOfPendingVGMTasksChunks(0);
                return Observable.just(false);
            }
            if (pendingTaskVGMResponse.shipments() == null) {
                preferenceManager.setNumberOfPendingVGMTasksChunks(0);
                return trackingRepository.deletePendingTasksVGM().take(1).map(aBoolean -> true);
            }
            return trackingRepository.deletePendingTasksVGM().take(1).flatMap(aVoid -> {
                return trackingRepository.putPendingTasksVGM(pendingTaskVGMResponse.shipments());
            }).flatMap(aBoolean -> {
                preferenceManager.setNumberOfPendingVGMTasksChunks(1);
                return Observable.just(true);
            }).onErrorReturn(throwable -> {
                preferenceManager.setNumberOfPendingVGMTasksChunks(0);
                return true;
            });
        }).onErrorResumeNext(throwable -> {
            preferenceManager.setNumberOfPendingVGMTasksChunks(0);
            return trackingRepository.deletePendingTasksVGM().map(aVoid -> false);
        });
    }

    /**
     * Appends the next page of SI tasks after reading the current chunk count. The counter goes up
     * before the write, for example from 1 to 2, and it is not rolled back if putPendingTasksSI
     * fails. The error is logged and still passed on to the subscriber.
     */
    @Override
    public Observable<Boolean> getMorePendingTasksSI(int pageOffset, int numberOfElementsPerPage) {
        return preferenceManager.getNumberOfPendingSITasksChunks().take(1).flatMap(numberOfChunks -> {
            return preferenceManager.getLegacyToken().take(1).flatMap(s -> {
                return trackingService.getSIPendingTasks(s, pageOffset, numberOfElementsPerPage);
            }).flatMap(pendingTaskSIResponse -> {
                // A null response gives false and leaves the counter and the stored tasks
                // unchanged. A response without shipments gives true and also changes nothing.
                if (pendingTaskSIResponse == null) {
                    return Observable.just(false);
                }
                if (pendingTaskSIResponse.shipments() != null) {
                    preferenceManager.setNumberOfPendingSITasksChunks(numberOfChunks + 1);
                    return trackingRepository.putPendingTasksSI(pendingTaskSIResponse.shipments()).map(aBoolean -> true).doOnError(throwable -> Log.d("AppError", throwable.toString()));
                }
                return Observable.just(true);
            });
        });
    }

    @Override
    public Observable<List<PendingTaskSI>> getPendingTaskSIList() {
        return trackingRepository.getPendingTasksSI();
    }

    /**
     * Same rules as getMorePendingTasksSI, applied to VGM tasks and the VGM chunk counter.
     */
    @Override
    public Observable<Boolean> getMorePendingTasksVGM(int pageOffset, int numberOfElementsPerPage) {
        return preferenceManager.getNumberOfPendingVGMTasksChunks().take(1).flatMap(numberOfChunks -> {
            return preferenceManager.getLegacyToken().take(1).flatMap(s -> {
                return trackingService.getVGMPendingTasks(s, pageOffset, numberOfElementsPerPage);
            }).flatMap(pendingTaskVGMResponse -> {
                if (pendingTaskVGMResponse == null) {
                    return Observable.just(false);
                }
                if (pendingTaskVGMResponse.shipments() != null) {
                    preferenceManager.setNumberOfPendingVGMTasksChunks(numberOfChunks + 1);
                    return trackingRepository.putPendingTasksVGM(pendingTaskVGMResponse.shipments()).map(aBoolean -> true).doOnError(throwable -> Log.d("AppError", throwable.toString()));
                }
                return Observable.just(true);
            });
        });
    }

    @Override
    public Observable<List<PendingTaskVGM>> getPendingTaskVGMList() {
        return trackingRepository.getPendingTasksVGM();
    }

    @Override
    public Observable<TransportPlan> getTransportPlan(String itemID) {
        return trackingRepository.getTransportPlan(itemID);
    }

    @Override
    public Observable<Container> getContainer(String itemID) {
        return trackingRepository.getContainer(itemID);
    }

    @Override
    public Observable<List<Container>> getContainers(String bol) {
        return trackingRepository.getContainers(bol);
    }

    @Override
    public Observable<Boolean> putContainer(Container container) {
        return trackingRepository.putContainer(container);
    }

    /**
     * Downloads a transport plan, merges each of its containers with the stored copy, stores the
     * merged plan, and then emits the plan read back from the repository. A null response emits
     * null, and a response carrying an error is emitted as received without being stored.
     */
    @Override
    public Observable<TransportPlan> refreshTransportPlan(final String organizationId) {
        return configManager.getConfig(ConfigManagerImpl.TRANSPORT_PLAN_LINK).flatMap(configGetResponse -> {
            if (configGetResponse != null) {
                return trackingService.getTransportPlan(configGetResponse.value(), organizationId).take(1);
            }
            return trackingService.getTransportPlan(ConfigManagerImpl.TRANSPORT_PLAN_LINK_VALUE, organizationId).take(1);
        }).flatMap(response -> {
            if (response == null) {
                return Observable.just(null);
            }
            if (response.error() != null) {
                return Observable.just(response);
            }
            return getTransportPlan(response.id()).take(1).flatMap(plan -> {
                if (plan == null) {
                    // concatMap handles containers one at a time and in response order, so toList
                    // gives a list that lines up with response.containers(). A container with no
                    // stored copy is kept as the server sent it, and a stored one is refreshed
                    // with the server data.
                    return Observable.from(response.containers()).concatMap(container -> {
                        return getContainer(container.id()).take(1).flatMap(dbContainer -> {
                            if (dbContainer == null) {
                                return Observable.just(container);
                            }
                            return Observable.just(dbContainer.refresh(container));
                        });
                    }).toList().flatMap(containers -> {
                        // With no stored plan, the server plan and its merged containers are
                        // stored as they are, so flags such as followed or muted come from the
                        // server object.
                        return putTransportPlan(response.toBuilder().containers(containers).build()).take(1).flatMap(ok -> {
                            return getTransportPlan(response.id()).take(1);
                        });
                    });
                } else {
                    return Observable.from(response.containers()).concatMap(apiContainer -> {
                        return getContainer(apiContainer.id()).take(1).flatMap(dbContainer -> {
                            if (dbContainer == null) {
                                return Observable.just(apiContainer);
                            }
                            return Observable.just(dbContainer.refresh(apiContainer));
                        });
                    }).toList().flatMap(containers -> {
                        // With a stored plan, its local state (followed, muted, shipment id and
                        // customer) is copied onto the server plan before writing, so a refresh
                        // does not lose the user's settings.
                        return putTransportPlan(response.toBuilder().isFollowed(plan.isFollowed()).isMuted(plan.isMuted()).shipmentId(plan.shipmentId()).containers(containers).customer(plan.customer()).build()).take(1).flatMap(ok -> {
                            // Reading the plan back after the write means the emitted plan is the
                            // stored form rather than the object that was built here.
                            return getTransportPlan(response.id()).take(1);
                        });
                    });
                }

            });
        });

    }

    /**
     * Refreshes one container. The transport plan endpoint is called with the container id, then
     * the shipment id endpoint, then the stored copy is read. Those three results decide whether
     * the container is stored as new, marked reallocated, refreshed or returned unchanged.
     */
    @Override
    public Observable<Container> refreshContainer(final String containerId) {
        return configManager.getConfig(ConfigManagerImpl.TRANSPORT_PLAN_LINK).flatMap(configGetResponse -> {
            if (configGetResponse != null) {
                return trackingService.getTransportPlan(configGetResponse.value(), containerId).take(1);
            }
            return trackingService.getTransportPlan(ConfigManagerImpl.TRANSPORT_PLAN_LINK_VALUE, containerId).take(1);
        }).flatMap(response -> {
            return configManager.getConfig(ConfigManagerImpl.SHIPMENT_ID_LINK).flatMap(configGetResponse -> {
                if (configGetResponse != null) {
                    return trackingService.getShipmentId(configGetResponse.value(), containerId).take(1);
                }
                return trackingService.getShipmentId(ConfigManagerImpl.SHIPMENT_ID_LINK_VALUE, containerId).take(1);
            }).flatMap(shipmentIdResponse -> {
                return trackingRepository.getContainer(containerId).take(1).flatMap(dbContainer -> {
                    // When the plan response is null or carries an error, the stored container is
                    // emitted as it is, or null if there is none, and nothing is written.
                    if (response == null) {
                        if (dbContainer == null) {
                            return Observable.just(null);
                        }
                        return Observable.just(dbContainer);
                    }
                    if (response.error() != null) {
                        if (dbContainer == null) {
                            return Observable.just(null);
                        }
                        return Observable.just(dbContainer);
                    }

                    // Only the first container in the response is used.
                    Container apiContainer = response.getContainer(0);
                    // A container seen for the first time is stored as the server sent it,
                    // whatever the shipment id lookup returned.
                    if (dbContainer == null) {
                        return trackingRepository.putContainer(apiContainer).take(1).flatMap(aBoolean -> {
                            return Observable.just(apiContainer);
                        });
                    }

                    // A null, missing or empty shipment number gives no basis to compare, so the
                    // stored container is emitted without being refreshed from the server data.
                    if (shipmentIdResponse == null) {
                        return Observable.just(dbContainer);
                    }
                    if (shipmentIdResponse.shipmentNumber() == null) {
                        return Observable.just(dbContainer);
                    }

                    if (shipmentIdResponse.shipmentNumber().equalsIgnoreCase("")) {
                        return Observable.just(dbContainer);
                    }

                    // When the stored copy has no shipment id, a copy carrying the server's number
                    // is emitted. Only the branches below write to the repository.
                    if (dbContainer.shipmentId() == null || dbContainer.shipmentId().equalsIgnoreCase("")) {
                        return Observable.just(dbContainer.toBuilder().shipmentId(shipmentIdResponse.shipmentNumber()).build());
                    }

                    // Shipment numbers are compared ignoring case. For example, a stored "ab12"
                    // and a server "AB12" count as equal and lead to a normal refresh, while
                    // "AB12" and "CD34" flag the stored copy as reallocated without merging the
                    // server data into it.
                    if (!shipmentIdResponse.shipmentNumber().equalsIgnoreCase(dbContainer.shipmentId())) {
                        Log.d("BobTest", "different shipmentId -> container got reallocated! " + dbContainer.containerNum());
                        Container container = dbContainer.toBuilder().isReallocated(true).build();
                        return trackingRepository.putContainer(container).take(1).flatMap(aBoolean -> {
                            return Observable.just(container);
                        });
                    }

                    // The normal path: the stored container absorbs the server data through
                    // refresh, and the result is both stored and emitted.
                    Container container = dbContainer.refresh(apiContainer);
                    return trackingRepository.putContainer(container).take(1).flatMap(aBoolean -> {
                        return Observable.just(container);
                    });
                });
            });
        });
    }

    /**
     * Looks up an id and emits either a container or a transport plan for display. Items not in
     * the repository are marked muted and are not stored, while items that are already stored are
     * refreshed and written back. A null or error response emits null.
     */
    @Override
    public Observable<ItemFollowed> searchAO(final String organizationId) {
        return configManager.getConfig(ConfigManagerImpl.TRANSPORT_PLAN_LINK).flatMap(configGetResponse -> {
            if (configGetResponse != null) {
                return trackingService.getTransportPlan(configGetResponse.value(), organizationId).take(1);
            }
            return trackingService.getTransportPlan(ConfigManagerImpl.TRANSPORT_PLAN_LINK_VALUE, organizationId).take(1);
        }).flatMap(response -> {
            if (response == null) {
                return Observable.just(null);
            }
            if (response.error() != null) {
                return Observable.just(null);
            }

            if (response.isContainerSearch()) {
                return configManager.getConfig(ConfigManagerImpl.SHIPMENT_ID_LINK).flatMap(configGetResponse -> {
                    if (configGetResponse != null) {
                        return trackingService.getShipmentId(configGetResponse.value(), organizationId).take(1);
                    }
                    return trackingService.getShipmentId(ConfigManagerImpl.SHIPMENT_ID_LINK_VALUE, organizationId).take(1);
                }).flatMap(shipmentIdResponse -> {
                    // The stored container is looked up by the response id in upper case, so a
                    // lowercase query still finds a container stored under its upper-case number.
                    return getContainer(response.id().toUpperCase()).take(1).flatMap(dbContainer -> {
                        // The default result is the server's first container, marked muted and not
                        // stored.
                        Container container = response.getContainer(0).toBuilder().isMuted(true).build();
                        if (dbContainer == null) {
                            return Observable.just(container);
                        }

                        // For a stored but unfollowed container, only its parentId is carried over
                        // to the server copy. The shipment number check below applies only to
                        // followed containers.
                        if (!dbContainer.isFollowed()) {
                            return Observable.just(container.toBuilder().parentId(dbContainer.parentId()).build());
                        }

                        if (shipmentIdResponse == null) {
                            return Observable.just(dbContainer);
                        }
                        if (shipmentIdResponse.shipmentNumber() == null) {
                            return Observable.just(dbContainer);
                        }

                        if (shipmentIdResponse.shipmentNumber().equalsIgnoreCase("")) {
                            return Observable.just(dbContainer);
                        }

                        if (dbContainer.shipmentId() == null || dbContainer.shipmentId().equalsIgnoreCase("")) {
                            return Observable.just(dbContainer.toBuilder().shipmentId(shipmentIdResponse.shipmentNumber()).build());
                        }

                        // A followed container whose shipment number differs is stored flagged
                        // reallocated. The emitted item is the server copy, marked followed and
                        // reallocated, with the stored parentId.
                        if (!shipmentIdResponse.shipmentNumber().equalsIgnoreCase(dbContainer.shipmentId())) {
                            Log.d("BobTest", "container got reallocated! " + dbContainer.containerNum());
                            Container dbContainerRealocated = dbContainer.toBuilder().isReallocated(true).build();
                            String dbContainerRealocatedParentId = dbContainerRealocated.parentId();
                            return putContainer(dbContainerRealocated).take(1).flatMap(aBoolean -> {
                                return Observable.just(container.toBuilder().isFollowed(true).isReallocated(true).parentId(dbContainerRealocatedParentId).build());
                            });
                        }

                        return Observable.just(dbContainer);
                    });
                });

            } else {
                // For a plan search, each container is merged in order. Stored containers are
                // refreshed and written back, and new ones are marked muted without being stored.
                return getTransportPlan(response.id()).take(1).flatMap(plan -> {
                    if (plan == null) {
                        return Observable.from(response.containers()).concatMap(container -> {
                            return getContainer(container.id()).take(1).flatMap(dbContainer -> {
                                if (dbContainer == null) {
                                    return Observable.just(container.toBuilder().isMuted(true).build());
                                }
                                Container refreshedContainer = dbContainer.refresh(container);
                                return trackingRepository.putContainer(refreshedContainer).flatMap(aBoolean1 -> {
                                    return Observable.just(refreshedContainer);
                                });
                            });
                        }).toList().flatMap(containers -> {
                            // Without a stored plan, the combined plan is emitted without being
                            // stored, even though the stored containers inside it were updated
                            // above.
                            return Observable.just(response.toBuilder().containers(containers).build());
                        });
                    } else {
                        return Observable.from(response.containers()).concatMap(apiContainer -> {
                            return getContainer(apiContainer.id()).take(1).flatMap(dbContainer -> {
                                if (dbContainer == null) {
                                    return Observable.just(apiContainer.toBuilder().isMuted(true).build());
                                }
                                Container refreshedContainer = dbContainer.refresh(apiContainer);
                                return trackingRepository.putContainer(refreshedContainer).flatMap(aBoolean1 -> {
                                    return Observable.just(refreshedContainer);
                                });
                            });
                        }).toList().flatMap(containers -> {
                            // With a stored plan, its followed, muted, shipmentId and customer
                            // values are kept, and the combined plan is stored before it is
                            // emitted.
                            TransportPlan transportPlan = response.toBuilder().isFollowed(plan.isFollowed()).isMuted(plan.isMuted()).shipmentId(plan.shipmentId()).containers(containers).customer(plan.customer()).build();
                            return trackingRepository.putTransportPlan(transportPlan).flatMap(aBoolean1 -> {
                                return Observable.just(transportPlan);
                            });
                        });
                    }
                });
            }
        });
    }

    /**
     * Decides per item whether to refresh it from the server. The checks run in order: an expired
     * item is deleted together with its notifications and null is emitted; a cancelled, complete
     * or reallocated item is emitted unchanged without any request; anything else goes through
     * refreshTransportPlan or refreshContainer.
     */
    @Override
    public Observable<ItemFollowed> refreshFollowedItem(final ItemFollowed followedItem) {
        if (followedItem.hasExpired()) {
            if (followedItem.isBol()) {
                // The cast relies on isBol() being true only for TransportPlan instances. The
                // notification deletion runs only after the item deletion has emitted.
                return trackingRepository.deleteTransportPlan((TransportPlan) followedItem).flatMap(aBoolean -> notificationManager.deleteNotificationsForItem(followedItem.id()).flatMap(integers -> Observable.just(null)));
            }
            return trackingRepository.deleteContainer((Container) followedItem).flatMap(aBoolean -> notificationManager.deleteNotificationsForItem(followedItem.id()).flatMap(integers -> Observable.just(null)));
        }

        if (followedItem.isCancelled()) {
            return Observable.just(followedItem);
        }

        if (followedItem.itemStatus(ItemStatusEnum.COMPLETE)) {
            return Observable.just(followedItem);
        }

        if (followedItem.isReallocated()) {
            return Observable.just(followedItem);
        }

        if (followedItem.isBol()) {
            // flatMap(Observable::just) passes the refreshed value on unchanged. It widens the
            // element type from TransportPlan or Container to ItemFollowed.
            return refreshTransportPlan(followedItem.id()).take(1).flatMap(Observable::just);
        }
        return refreshContainer(followedItem.id()).flatMap(Observable::just);

    }

    @Override
    public Observable<Boolean> putTransportPlan(TransportPlan plan) {
        return trackingRepository.putTransportPlan(plan);
    }

    @Override
    public Observable<ShipmentIdResponse> getShipmentId(String bolNumber) {
        return configManager.getConfig(ConfigManagerImpl.SHIPMENT_ID_LINK).flatMap(configGetResponse -> {
            if (configGetResponse != null) {
                return trackingService.getShipmentId(configGetResponse.value(), bolNumber).take(1);
            }

            return trackingService.getShipmentId(ConfigManagerImpl.SHIPMENT_ID_LINK_VALUE, bolNumber).take(1);
        });
    }

    @Override
    public Observable<Boolean> subscribeToItem(SubscriptionRequest subscriptionRequest) {
        return trackingService.subscribeToItem(subscriptionRequest);
    }

    @Override
    public Observable<Boolean> unsubscribeFromItem(String shipmentId, String itemId, String deviceToken) {
        return trackingService.unsubscribeFromItem(shipmentId, itemId, deviceToken);
    }

    @Override
    public Observable<List<ItemFollowed>> getTrackedItems() {
        // Rebuilds the shared trackedItems list from one snapshot of bills followed by one
        // snapshot of containers and emits the list object itself. A later call, or
        // loadCancelledItems, will clear and refill the list a subscriber already holds.
        return trackingRepository.getTrackedBols().take(1).flatMap(trackedBols -> {
            return trackingRepository.getTrackedContainers().take(1).flatMap(trackedContainers -> {
                trackedItems.clear();
                trackedItems.addAll(trackedBols);
                trackedItems.addAll(trackedContainers);
                return Observable.just(trackedItems);
            }).doOnError(throwable -> throwable.printStackTrace());
        });
    }

    @Override
    public Observable<List<Object>> getTrackedItemsByQuery(String query) {
        // Cleared when the method is called and again on each emission. The result mixes translated
        // header Strings with items, hence List<Object>.
        trackedItemsSearchedByQuery.clear();
        // zip pairs the n-th filtered bill list with the n-th filtered container list, so a new
        // result appears only after both repository sources have emitted again. Filtering is a
        // case-insensitive prefix match: query "ab" matches tpDoc "AB123" but not "XAB1".
        return Observable.zip(trackingRepository.getTrackedBols().flatMap(billOfLadingGTS -> {
            return Observable.from(billOfLadingGTS).filter(transportPlan -> {
                return transportPlan.tpDoc().toLowerCase().startsWith(query.toLowerCase());
            }).toList();
        }), trackingRepository.getTrackedContainers().flatMap(containers -> {
            return Observable.from(containers).filter(container -> {
                return container.containerNum().toLowerCase().startsWith(query.toLowerCase());
            }).toList();
        }), Pair::create).flatMap(pair -> {
            trackedItemsSearchedByQuery.clear();
            // The layout is the bills header followed by its bills, then the containers header
            // followed by its containers. A group with no matches gets no header, so a query
            // matching nothing emits an empty list.
            if (!pair.first.isEmpty()) {
                trackedItemsSearchedByQuery.add(configManager.getTranslation("search_header_bols"));
                trackedItemsSearchedByQuery.addAll(pair.first);
            }

            if (!pair.second.isEmpty()) {
                trackedItemsSearchedByQuery.add(configManager.getTranslation("search_header_containers"));
                trackedItemsSearchedByQuery.addAll(pair.second);
            }
            return Observable.just(trackedItemsSearchedByQuery);
        });
    }
}
