/*
 * Supplies the notifications screen's view, presenter and list adapter to the dependency graph,
 * each scoped to one fragment. The view is passed in when the module is built. That same object is
 * handed to anything that asks for the view and to the presenter this module creates.
 */
package com.brarimex.trackandtrace.ui.notifications;

import android.content.Context;

import com.brarimex.trackandtrace.data.NotificationManager;
import com.brarimex.trackandtrace.data.date.DisplayDate;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.UserRepository;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Provides;

import org.joda.time.format.DateTimeFormatter;

@dagger.Module
public class NotificationsModule {

    /**
     * Kept so the presenter is always built around the view this module was created with.
     */
    private final NotificationsMvp.View view;

    public NotificationsModule(NotificationsMvp.View view) {
        this.view = view;
    }

    @Provides
    @PerFragment
    NotificationsMvp.View provideNotificationsView() {
        return view;
    }

    @Provides
    @PerFragment
    NotificationsMvp.Presenter provideNotificationsPresenter(UserRepository userRepository, NotificationManager notificationManager, PreferenceManager preferenceManager) {
        return new NotificationsPresenter(view, userRepository, notificationManager, preferenceManager);
    }

    @Provides
    @PerFragment
    NotificationsListAdapter provideNotificationListAdapter(Context context, @DisplayDate DateTimeFormatter dateFormatter) {
        return new NotificationsListAdapter(context, dateFormatter);
    }

}
