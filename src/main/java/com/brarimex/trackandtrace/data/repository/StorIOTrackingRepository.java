/*
 * Persists tracking data (terminals, pending SI and VGM tasks, transport plans, bills of lading
 * and containers) in SQLite through one StorIOSQLite instance. Reads return Observables built from
 * get queries, using either a table meta's QUERY_ALL or an inline query with bound arguments.
 * Several reads and writes attach a get, put or delete resolver from the matching table meta, and
 * that resolver then decides how rows and objects map. Writes and deletes map the library result
 * to true or null, so a failed operation shows up only through onError. The doOnError steps log or
 * print the exception and let the error continue to the subscriber.
 */
package com.brarimex.trackandtrace.data.repository;

import android.util.Log;

import com.brarimex.trackandtrace.data.model.BillOfLadingGT;
import com.brarimex.trackandtrace.data.model.Container;
import com.brarimex.trackandtrace.data.model.PendingTaskSI;
import com.brarimex.trackandtrace.data.model.PendingTaskVGM;
import com.brarimex.trackandtrace.data.model.Terminal;
import com.brarimex.trackandtrace.data.model.TransportPlan;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.queries.Query;

import java.util.List;

import rx.Observable;

public class StorIOTrackingRepository implements TrackingRepository {

    /**
     * Used by every method; each call starts a new prepared operation on it.
     */
    private final StorIOSQLite storIOSQLite;

    public StorIOTrackingRepository(StorIOSQLite storIOSQLite) {
        this.storIOSQLite = storIOSQLite;
    }

    /**
     * Emits true once the insert-or-update finishes. It can never emit false, because a failed put
     * goes to onError instead.
     */
    @Override
    public Observable<Boolean> putTerminal(Terminal terminal) {
        return storIOSQLite.put()
                .object(terminal)
                .prepare()
                .asRxObservable()
                .map(result -> true);
    }

    @Override
    public Observable<Boolean> putTerminals(List<Terminal> terminals) {
        return storIOSQLite.put()
                .objects(terminals)
                .prepare()
                .asRxObservable()
                .map(results -> true);
    }

    /**
     * Finds a terminal by name with a bound argument against the terminals table; the mapping
     * registered for Terminal converts the row.
     */
    @Override
    public Observable<Terminal> getTerminal(String name) {
        return storIOSQLite.get()
                .object(Terminal.class)
                .withQuery(Query.builder()
                        .table("terminals")
                        .where("name = ?")
                        .whereArgs(name)
                        .build()
                )
                .prepare()
                .asRxObservable();
    }

    @Override
    public Observable<List<Terminal>> getTerminals() {
        return storIOSQLite.get()
                .listOfObjects(Terminal.class)
                .withQuery(TerminalTableMeta.QUERY_ALL)
                .prepare()
                .asRxObservable();
    }

    /**
     * Deletes through the delete resolver registered for Terminal and maps to true no matter how
     * many rows were removed, including zero.
     */
    @Override
    public Observable<Boolean> deleteTerminal(Terminal terminal) {
        return storIOSQLite.delete()
                .object(terminal)
                .prepare()
                .asRxObservable()
                .map(result -> true);
    }

    /**
     * Uses the table meta's GET_RESOLVER instead of the registered mapping, so that resolver
     * decides how each cursor row becomes a PendingTaskSI. The log call only observes the error
     * and does not swallow it.
     */
    @Override
    public Observable<List<PendingTaskSI>> getPendingTasksSI() {
        return storIOSQLite.get()
                .listOfObjects(PendingTaskSI.class)
                .withQuery(PendingTasksSITableMeta.QUERY_ALL)
                .withGetResolver(PendingTasksSITableMeta.GET_RESOLVER)
                .prepare()
                .asRxObservable()
                .doOnError(e -> Log.d("DevOneTest", "error: " + e.getMessage()));
    }

    /**
     * Writes the list through the table meta's put resolver. The results object is logged for
     * debugging and then replaced by null.
     */
    @Override
    public Observable<Void> putPendingTasksSI(List<PendingTaskSI> pendingTasksSI) {

        return storIOSQLite.put()
                .objects(pendingTasksSI)
                .withPutResolver(PendingTasksSITableMeta.PUT_RESOLVER)
                .prepare()
                .asRxObservable()
                .map(results -> {
                    Log.d("DevTwoTest", results.toString());
                    return null;
                });
    }

    /**
     * Clears the SI task table with the delete-all query; the deleted-row count is discarded.
     */
    @Override
    public Observable<Void> deletePendingTasksSI() {
        return storIOSQLite.delete()
                .byQuery(PendingTasksSITableMeta.QUERY_DELETE_ALL)
                .prepare()
                .asRxObservable()
                .map(result -> null);
    }

    /**
     * Mirrors getPendingTasksSI for VGM tasks, with the same resolver and error-logging pattern.
     */
    @Override
    public Observable<List<PendingTaskVGM>> getPendingTasksVGM() {
        return storIOSQLite.get()
                .listOfObjects(PendingTaskVGM.class)
                .withQuery(PendingTasksVGMTableMeta.QUERY_ALL)
                .withGetResolver(PendingTasksVGMTableMeta.GET_RESOLVER)
                .prepare()
                .asRxObservable()
                .doOnError(e -> Log.d("DevOneTest", "error: " + e.getMessage()));
    }

    /**
     * doOnError sits before map, so a failing put is logged and still reaches the subscriber as an
     * error.
     */
    @Override
    public Observable<Void> putPendingTasksVGM(List<PendingTaskVGM> pendingTasksVGM) {
        return storIOSQLite.put()
                .objects(pendingTasksVGM)
                .withPutResolver(PendingTasksVGMTableMeta.PUT_RESOLVER)
                .prepare()
                .asRxObservable()
                .doOnError(e -> Log.d("DevOneTest", "error:" + e.getMessage()))
                .map(results -> null);
    }

    @Override
    public Observable<Void> deletePendingTasksVGM() {
        return storIOSQLite.delete()
                .byQuery(PendingTasksVGMTableMeta.QUERY_DELETE_ALL)
                .prepare()
                .asRxObservable()
                .map(result -> null);
    }

    /**
     * Looks up one transport plan by its document value. TransportPlan reads, writes and deletes
     * here all go through the TransportPlanTableMeta resolvers, so a change to how the row is laid
     * out has to be made there for all three.
     */
    @Override
    public Observable<TransportPlan> getTransportPlan(String doc) {
        return storIOSQLite
                .get()
                .object(TransportPlan.class)
                .withQuery(Query.builder()
                        .table("transportPlan")
                        .where("tp_doc = ? ")
                        .whereArgs(doc)
                        .build()
                )
                .withGetResolver(TransportPlanTableMeta.GET_RESOLVER)
                .prepare()
                .asRxObservable()
                .doOnError(e -> e.printStackTrace());
    }

    /**
     * Writes through the table meta's put resolver and emits true on success; a failure is logged
     * and passed on as an error.
     */
    @Override
    public Observable<Boolean> putTransportPlan(TransportPlan transportPlan) {
        return storIOSQLite.put()
                .object(transportPlan)
                .withPutResolver(TransportPlanTableMeta.PUT_RESOLVER)
                .prepare()
                .asRxObservable()
                .doOnError(e -> Log.d("DevOneTest", "error" + e.getMessage()))
                .map(result -> true);
    }

    /**
     * Uses the table meta's delete resolver, so that resolver decides which rows count as this
     * plan. Emits true whatever the row count.
     */
    @Override
    public Observable<Boolean> deleteTransportPlan(TransportPlan transportPlan) {
        return storIOSQLite.delete()
                .object(transportPlan)
                .withDeleteResolver(TransportPlanTableMeta.DELETE_RESOLVER)
                .prepare()
                .asRxObservable()
                .map(result -> true);
    }

    /**
     * Fetches one bill of lading by id from user_bols, read through the same resolver that
     * getUserBols uses.
     */
    @Override
    public Observable<BillOfLadingGT> getUserBol(String id) {
        return storIOSQLite.get()
                .object(BillOfLadingGT.class)
                .withQuery(Query.builder()
                        .table("user_bols")
                        .where("id = ?")
                        .whereArgs(id)
                        .build()
                )
                .withGetResolver(UserBolTableMeta.GET_RESOLVER)
                .prepare()
                .asRxObservable();
    }

    @Override
    public Observable<List<BillOfLadingGT>> getUserBols() {
        return storIOSQLite.get()
                .listOfObjects(BillOfLadingGT.class)
                .withQuery(UserBolTableMeta.QUERY_ALL)
                .withGetResolver(UserBolTableMeta.GET_RESOLVER)
                .prepare()
                .asRxObservable();
    }

    /**
     * On failure the stack trace is printed and the message logged, and then the error continues
     * to the subscriber.
     */
    @Override
    public Observable<Void> putUserBols(List<BillOfLadingGT> bols) {
        return storIOSQLite.put()
                .objects(bols)
                .withPutResolver(UserBolTableMeta.PUT_RESOLVER)
                .prepare()
                .asRxObservable()
                .doOnError(e -> {
                    e.printStackTrace();
                    Log.e("DevOneTest", "eroare: " + e.getMessage());
                })
                .map(results -> null);
    }

    /**
     * Uses the same put resolver as putUserBols, so single and bulk writes store a bill of lading
     * the same way.
     */
    @Override
    public Observable<Void> putUserBol(BillOfLadingGT bol) {
        return storIOSQLite.put()
                .object(bol)
                .withPutResolver(UserBolTableMeta.PUT_RESOLVER)
                .prepare()
                .asRxObservable()
                .map(result -> null);
    }

    /**
     * The log line runs when this method is called, not when rows are removed, because the delete
     * only executes once the returned Observable is subscribed.
     */
    @Override
    public Observable<Void> deleteUserBols() {
        Log.d("DevThreeTest11", "delete all bols!!");
        return storIOSQLite.delete()
                .byQuery(UserBolTableMeta.QUERY_DELETE_ALL)
                .prepare()
                .asRxObservable()
                .map(result -> null);
    }

    /**
     * Finds one container by container number with the default mapping for Container, printing the
     * stack trace on error.
     */
    @Override
    public Observable<Container> getContainer(String containerNum) {
        return storIOSQLite.get()
                .object(Container.class)
                .withQuery(Query.builder()
                        .table("containers")
                        .where("container_num = ?")
                        .whereArgs(containerNum)
                        .build()
                )
                .prepare()
                .asRxObservable()
                .doOnError(e -> e.printStackTrace());
    }

    /**
     * Lists the containers whose parent_id column matches bolDoc, which are the containers stored
     * under one bill of lading.
     */
    @Override
    public Observable<List<Container>> getContainers(String bolDoc) {
        return storIOSQLite.get()
                .listOfObjects(Container.class)
                .withQuery(Query.builder()
                        .table("containers")
                        .where("parent_id = ?")
                        .whereArgs(bolDoc)
                        .build()
                )
                .prepare()
                .asRxObservable()
                .doOnError(e -> e.printStackTrace());
    }

    /**
     * Uses the default mapping for Container, while getTrackedContainers reads through
     * ContainerTableMeta.GET_RESOLVER, so the two must agree on the columns.
     */
    @Override
    public Observable<Boolean> putContainer(Container container) {
        return storIOSQLite.put()
                .object(container)
                .prepare()
                .asRxObservable()
                .doOnError(e -> Log.d("DevTwoTest", "error" + e.getMessage()))
                .map(result -> true);
    }

    /**
     * Deletes through the registered Container mapping and emits true whatever the row count; a
     * failure is logged and passed on.
     */
    @Override
    public Observable<Boolean> deleteContainer(Container container) {
        return storIOSQLite.delete()
                .object(container)
                .prepare()
                .asRxObservable()
                .doOnError(e -> Log.d("DevTwoTest", "error" + e.getMessage()))
                .map(result -> true);
    }

    /**
     * Selects transport plans whose is_followed column equals 1. Because this is a live get, the
     * list re-emits when rows in transportPlan change, such as when a plan's followed flag is
     * rewritten.
     */
    @Override
    public Observable<List<TransportPlan>> getTrackedBols() {
        return storIOSQLite
                .get()
                .listOfObjects(TransportPlan.class)
                .withQuery(Query.builder()
                        .table("transportPlan")
                        .where("is_followed = ?")
                        .whereArgs(1)
                        .build()
                )
                .withGetResolver(TransportPlanTableMeta.GET_RESOLVER)
                .prepare()
                .asRxObservable();
    }

    /**
     * Same followed-flag filter as getTrackedBols, applied to containers and read through the
     * container table meta's resolver.
     */
    @Override
    public Observable<List<Container>> getTrackedContainers() {
        return storIOSQLite
                .get()
                .listOfObjects(Container.class)
                .withQuery(Query.builder()
                        .table("containers")
                        .where("is_followed = ?")
                        .whereArgs(1)
                        .build()
                )
                .withGetResolver(ContainerTableMeta.GET_RESOLVER)
                .prepare()
                .asRxObservable();
    }

}
