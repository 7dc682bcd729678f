/*
 * Contract between the notifications screen and its presenter. The presenter pushes data and state
 * to the screen through View. The screen forwards user actions such as filtering, searching,
 * deleting and marking as read through Presenter.
 */
package com.brarimex.trackandtrace.ui.notifications;

import com.brarimex.trackandtrace.data.model.Notification;
import com.brarimex.trackandtrace.ui.BaseMvp;

import java.util.List;

public interface NotificationsMvp {

    interface View extends BaseMvp.View {
        void showNotificationsRemovedMessage();

        void initSpinner(List<String> filters);

        void putNotifications(List<Notification> notifications);

        void initSearchView();

        void closeOpenedItems();

        void showRefresh(Boolean show);

        void showNotificationRemovedMessage(Notification notification);

        /**
         * Receives every stored notification just before all of them are deleted.
         */
        void setAllNotifications(List<Notification> notifications);
    }

    interface Presenter extends BaseMvp.Presenter {

        /**
         * Takes the filter labels in the same order as the indexes saved for the chosen filter.
         */
        void create(List<String> filters);

        void refreshList();

        void updateNotification(Notification notification);

        void addNotifications(List<Notification> list);

        void deleteNotification(Notification notification);

        void deleteNotifications();

        void markAsReadAll();

        void search(String query);

        void cancelSearch();

        void startSearch();

        /**
         * The position is the spinner index that gets saved as the chosen filter.
         */
        void getNotificationsByType(String type, int position);
    }
}
