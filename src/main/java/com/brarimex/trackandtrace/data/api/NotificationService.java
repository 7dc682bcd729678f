/*
 * Declares a single call that sends a RefreshNotificationsRequest and emits a
 * RefreshNotificationsResponse as an Observable.
 */
package com.brarimex.trackandtrace.data.api;

import com.brarimex.trackandtrace.data.model.RefreshNotificationsRequest;
import com.brarimex.trackandtrace.data.model.RefreshNotificationsResponse;

import rx.Observable;

public interface NotificationService {

    Observable<RefreshNotificationsResponse> refreshNotifications(RefreshNotificationsRequest request);
}
