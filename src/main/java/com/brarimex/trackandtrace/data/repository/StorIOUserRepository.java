/*
 * Keeps customers and notifications in SQLite through a StorIOSQLite instance, exposing each read,
 * write and delete as an RxJava Observable. Whole-table operations use the QUERY_ALL and
 * QUERY_DELETE_ALL constants of the table meta classes. Item-scoped notification reads and deletes
 * build their queries against the granular_notifications table with bound arguments. Writes and
 * deletes map their result to null, so callers see only completion or an error.
 */
package com.brarimex.trackandtrace.data.repository;

import com.brarimex.trackandtrace.data.model.Customer;
import com.brarimex.trackandtrace.data.model.Notification;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio.sqlite.queries.Query;

import java.util.List;

import rx.Observable;

public class StorIOUserRepository implements UserRepository {

  /**
   * Used by every method; the repository keeps no other state.
   */
  private final StorIOSQLite storIOSQLite;

  public StorIOUserRepository(StorIOSQLite storIOSQLite) {
    this.storIOSQLite = storIOSQLite;
  }

  @Override public Observable<List<Customer>> getCustomers() {
    return storIOSQLite.get()
        .listOfObjects(Customer.class)
        .withQuery(CustomersTableMeta.QUERY_ALL)
        .prepare()
        .asRxObservable();
  }

  /**
   * Deletes through the mapping registered for Customer, which derives the row key from the
   * object; the deleted-row count is discarded.
   */
  @Override public Observable<Void> deleteCustomer(Customer customer) {
    return storIOSQLite.delete()
        .object(customer)
        .prepare()
        .asRxObservable()
        .map(result -> null);
  }

  /**
   * Prints the stack trace on failure, and the error still reaches the subscriber.
   */
  @Override public Observable<Void> deleteCustomers() {
    return storIOSQLite.delete()
        .byQuery(CustomersTableMeta.QUERY_DELETE_ALL)
        .prepare()
        .asRxObservable()
        .doOnError(e-> e.printStackTrace())
        .map(result -> null);
  }

  /**
   * Inserts or updates every customer in one put and emits one null item when all are written.
   */
  @Override public Observable<Void> putCustomers(List<Customer> customers) {
    return storIOSQLite.put()
        .objects(customers)
        .prepare()
        .asRxObservable()
        .map(results -> null);
  }

  @Override public Observable<Void> putCustomer(Customer customer) {
    return storIOSQLite.put()
        .object(customer)
        .prepare()
        .asRxObservable()
        .map(result -> null);
  }

  @Override public Observable<Void> putNotifications(List<Notification> notifications) {
    return storIOSQLite.put()
        .objects(notifications)
        .prepare()
        .asRxObservable()
        .map(results -> null);
  }

  @Override public Observable<Void> putNotification(Notification notification) {
    return storIOSQLite.put()
        .object(notification)
        .prepare()
        .asRxObservable()
        .map(result -> null);
  }

  /**
   * Live list of every stored notification; it re-emits whenever the queried table changes.
   */
  @Override public Observable<List<Notification>> getNotifications() {
    return storIOSQLite.get()
        .listOfObjects(Notification.class)
        .withQuery(NotificationTableMeta.QUERY_ALL)
        .prepare()
        .asRxObservable();
  }

  @Override public Observable<Void> deleteNotifications() {
    return storIOSQLite.delete()
        .byQuery(NotificationTableMeta.QUERY_DELETE_ALL)
        .prepare()
        .asRxObservable()
        .map(result -> null);
  }

  @Override public Observable<Void> deleteNotification(Notification notification) {
    return storIOSQLite.delete()
        .object(notification)
        .prepare()
        .asRxObservable()
        .map(result -> null);
  }

  /**
   * Deletes every notification row for one item id; deleteNotifications(String) builds the same
   * query, so both remove the same rows.
   */
  @Override public Observable<Void> deleteNotificationsForItemId(String itemId) {
    return storIOSQLite.delete()
        .byQuery(DeleteQuery.builder()
            .table("granular_notifications")
            .where("item_id = ?")
            .whereArgs(itemId)
            .build())
        .prepare()
        .asRxObservable()
        .map(result -> null);
  }

  @Override public Observable<Void> deleteNotifications(String itemId) {
    return storIOSQLite.delete()
        .byQuery(DeleteQuery.builder()
            .table("granular_notifications")
            .where("item_id = ?")
            .whereArgs(itemId)
            .build())
        .prepare()
        .asRxObservable()
        .map(result -> null);
  }

  /**
   * Reads the notifications of one item. Because this is a live get, it re-emits when
   * granular_notifications changes, including after either item-scoped delete.
   */
  @Override public Observable<List<Notification>> getNotifications(String itemId) {
    return storIOSQLite
        .get()
        .listOfObjects(Notification.class)
        .withQuery(Query.builder()
            .table("granular_notifications")
            .where("item_id = ?")
            .whereArgs(itemId)
            .build())
        .prepare()
        .asRxObservable();
  }

  /**
   * Narrows the result to one item and one type, passed as bound arguments in placeholder order:
   * itemId binds to item_id, then type binds to type.
   */
  @Override
  public Observable<List<Notification>> getNotificationsBasedOnType(String itemId, String type) {
    return storIOSQLite
        .get()
        .listOfObjects(Notification.class)
        .withQuery(Query.builder()
            .table("granular_notifications")
            .where("item_id = ? AND type = ?")
            .whereArgs(itemId, type)
            .build())
        .prepare()
        .asRxObservable();
  }
}
