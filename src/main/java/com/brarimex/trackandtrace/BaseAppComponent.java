/*
 * Defines the graph contract shared by the app's components. The inject methods fill the @Inject
 * fields of the application, a deep-link activity, several views, a filter option and the
 * translatable text widgets. The provision methods expose managers, the RxMfp client, qualified
 * date formatters, a connectivity stream and notification objects to code that pulls them straight
 * from the component. AppComponent inherits all of these and adds its own receiver injection.
 */
package com.brarimex.trackandtrace;

import android.content.Context;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.HelpManager;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.NotificationManager;
import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.api.RxMfp;
import com.brarimex.trackandtrace.data.date.DisplayDate;
import com.brarimex.trackandtrace.data.date.DisplayDateLong;
import com.brarimex.trackandtrace.data.date.DisplayDateTime;
import com.brarimex.trackandtrace.data.date.DisplayTime;
import com.brarimex.trackandtrace.data.date.ShortDateTime;
import com.brarimex.trackandtrace.data.notifications.Badge;
import com.brarimex.trackandtrace.data.notifications.NotificationHandler;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.UserRepository;
import com.brarimex.trackandtrace.ui.BranchDeepLinkActivity;
import com.brarimex.trackandtrace.ui.bolsImportOverview.BolView;
import com.brarimex.trackandtrace.ui.bolsImportOverview.PendingSIView;
import com.brarimex.trackandtrace.ui.bolsImportOverview.PendingVGMView;
import com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.filters.BolFilterOption;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableET;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import org.joda.time.format.DateTimeFormatter;

import rx.Observable;

public interface BaseAppComponent {

    /**
     * TrackAndTraceApp.onCreate calls this last, which sets the app's notificationHandler field.
     */
    void inject(TrackAndTraceApp application);
    void inject(BranchDeepLinkActivity activity);
    void inject(BolView view);
    void inject(PendingSIView view);
    void inject(PendingVGMView view);
    void inject(BolFilterOption bolFilterOption);
    void inject(TranslatableET translatableET);
    void inject(TranslatableTV translatableTV);

    Context context();

    UserRepository userRepository();

    RxMfp rxMfp();

    SpotManager sportsManager();

    TrackingManager trackingManager();

    SchedulesManager schedulesManager();

    HelpManager helpManager();

    /**
     * All five formatters share the DateTimeFormatter type, so each needs its qualifier annotation
     * to select its own binding. Removing one would leave Dagger unable to tell the bindings
     * apart.
     */
    @DisplayDate
    DateTimeFormatter dateFormatter();

    @ShortDateTime
    DateTimeFormatter shortDateTimeFormatter();

    @DisplayDateTime
    DateTimeFormatter dateTimeFormatter();

    @DisplayTime
    DateTimeFormatter timeFormatter();

    @DisplayDateLong
    DateTimeFormatter dateLongFormatter();

    LoginManager loginManager();

    ConfigManager configManager();

    PreferenceManager preferenceManager();

    /**
     * This binding is unqualified, so the graph can hold only one Observable<Boolean> binding
     * unless a qualifier is added.
     */
    Observable<Boolean> connectivityStatus();

    AnalyticsManager analyticsManager();

    Badge badgeManager();

    NotificationHandler notificationHandler();

    NotificationManager notificationManager();
}
