/*
 * Declares the data operations for tracked shipments: bill-of-lading records, containers,
 * terminals, transport plans, and pending SI and VGM tasks. Every operation except the list
 * readers returns an Rx Observable, and the list readers return an Observable of a List.
 */
package com.brarimex.trackandtrace.data.repository;

import com.brarimex.trackandtrace.data.model.BillOfLadingGT;
import com.brarimex.trackandtrace.data.model.Container;
import com.brarimex.trackandtrace.data.model.PendingTaskSI;
import com.brarimex.trackandtrace.data.model.PendingTaskVGM;
import com.brarimex.trackandtrace.data.model.Terminal;
import com.brarimex.trackandtrace.data.model.TransportPlan;

import java.util.List;

import rx.Observable;

public interface TrackingRepository {

    /**
     * Returns a list for a bill-of-lading number, unlike getContainer, which yields a single
     * container for a container number.
     */
    Observable<List<Container>> getContainers(String billOfLadingNumber);

    Observable<Void> putUserBol(BillOfLadingGT billOfLadingGT);

    Observable<Void> putUserBols(List<BillOfLadingGT> billOfLadingGTs);

    Observable<List<BillOfLadingGT>> getUserBols();

    /**
     * Takes no argument, so it cannot target a single bill of lading.
     */
    Observable<Void> deleteUserBols();

    Observable<BillOfLadingGT> getUserBol(String Hbl);


    Observable<Container> getContainer(String containerNumber);

    /**
     * Terminal, container and transport-plan writes and deletes report through a Boolean, while
     * bill-of-lading and pending-task operations emit Void, so callers must handle both result
     * shapes.
     */
    Observable<Boolean> putTerminals(List<Terminal> terminals);

    Observable<Boolean> putTerminal(Terminal terminals);

    Observable<Boolean> deleteTerminal(Terminal terminal);

    Observable<Terminal> getTerminal(String terminalName);

    Observable<List<Terminal>> getTerminals();

    Observable<Boolean> putTransportPlan(TransportPlan transportPlan);

    Observable<Boolean> putContainer(Container container);

    Observable<List<Container>> getTrackedContainers();

    Observable<Boolean> deleteContainer(Container container);

    Observable<Boolean> deleteTransportPlan(TransportPlan transportPlan);

    Observable<TransportPlan> getTransportPlan(String shipmentNumber);

    Observable<List<TransportPlan>> getTrackedBols();

    //Pending Tasks
    Observable<Void> putPendingTasksSI(List<PendingTaskSI> pendingTaskSIList);

    /**
     * SI and VGM pending tasks each have the same trio: put a list, get all, delete all.
     */
    Observable<List<PendingTaskSI>> getPendingTasksSI();

    Observable<Void> deletePendingTasksSI();

    Observable<Void> putPendingTasksVGM(List<PendingTaskVGM> pendingTaskVGMList);

    Observable<List<PendingTaskVGM>> getPendingTasksVGM();

    Observable<Void> deletePendingTasksVGM();

}
