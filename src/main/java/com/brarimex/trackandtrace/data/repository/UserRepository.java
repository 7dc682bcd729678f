/*
 * Declares the reactive contract for storing, reading and deleting customers and notifications.
 * Reads emit lists and writes emit Void, so callers act on completion or error rather than on a
 * returned value. Notifications can be fetched all together, by item id, or by item id and type.
 */
package com.brarimex.trackandtrace.data.repository;

import com.brarimex.trackandtrace.data.model.Customer;
import com.brarimex.trackandtrace.data.model.Notification;

import java.util.List;

import rx.Observable;

/**
 * Every method returns an rx Observable, so no work is tied to the call until a caller subscribes.
 */
public interface UserRepository {

    Observable<List<Customer>> getCustomers();

    Observable<Void> putCustomer(Customer customer);

    Observable<Void> putCustomers(List<Customer> customers);

    Observable<Void> deleteCustomer(Customer customer);

    Observable<Void> deleteCustomers();

    Observable<List<Notification>> getNotifications();

    Observable<List<Notification>> getNotificationsBasedOnType(String itemId, String type);

    Observable<List<Notification>> getNotifications(String itemId);

    Observable<Void> putNotification(Notification notification);

    Observable<Void> putNotifications(List<Notification> notifications);

    Observable<Void> deleteNotificationsForItemId(String id);

    Observable<Void> deleteNotification(Notification notification);

    Observable<Void> deleteNotifications();

    Observable<Void> deleteNotifications(String itemId);
}
