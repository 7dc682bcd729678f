/*
 * Supplies a NotificationManager from a notification service, preferences, the tracking and user
 * repositories and a Joda-Time DateTimeFormatter. All of these arrive as providers and are
 * forwarded to DataModule.provideNotificationManager. Construction only stores the providers.
 * get() resolves each one and calls the module through proxyProvideNotificationManager, which
 * throws if the module returns null.
 */
package com.brarimex.trackandtrace.data;

import com.brarimex.trackandtrace.data.api.NotificationService;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.TrackingRepository;
import com.brarimex.trackandtrace.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class DataModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
    /**
     * Module that builds the NotificationManager; a null module makes get() fail with a
     * NullPointerException.
     */
    private final DataModule module;

    private final Provider<NotificationService> serviceProvider;

    private final Provider<PreferenceManager> preferenceManagerProvider;

    private final Provider<TrackingRepository> trackingRepositoryProvider;

    /**
     * The formatter type is Joda-Time's org.joda.time.format.DateTimeFormatter, so only a binding
     * for that type satisfies this provider, not one for java.time's formatter.
     */
    private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public DataModule_ProvideNotificationManagerFactory(DataModule module,
                                                        Provider<NotificationService> serviceProvider,
                                                        Provider<PreferenceManager> preferenceManagerProvider,
                                                        Provider<TrackingRepository> trackingRepositoryProvider,
                                                        Provider<DateTimeFormatter> dateTimeFormatterProvider,
                                                        Provider<UserRepository> userRepositoryProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
        this.trackingRepositoryProvider = trackingRepositoryProvider;
        this.dateTimeFormatterProvider = dateTimeFormatterProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    /**
     * Every call resolves all five providers and calls the module again; this class holds no built
     * instance.
     */
    @Override
    public NotificationManager get() {
        return provideInstance(module, serviceProvider, preferenceManagerProvider,
                trackingRepositoryProvider, dateTimeFormatterProvider, userRepositoryProvider);
    }

    public static NotificationManager provideInstance(DataModule module,
                                                      Provider<NotificationService> serviceProvider,
                                                      Provider<PreferenceManager> preferenceManagerProvider,
                                                      Provider<TrackingRepository> trackingRepositoryProvider,
                                                      Provider<DateTimeFormatter> dateTimeFormatterProvider,
                                                      Provider<UserRepository> userRepositoryProvider) {
        // The providers are resolved in argument order, service first and userRepository last; an
        // exception from one stops the remaining lookups.
        return proxyProvideNotificationManager(module, serviceProvider.get(),
                preferenceManagerProvider.get(), trackingRepositoryProvider.get(),
                dateTimeFormatterProvider.get(), userRepositoryProvider.get());
    }

    /**
     * Equivalent to calling the constructor; no dependency is resolved here.
     */
    public static DataModule_ProvideNotificationManagerFactory create(DataModule module,
                                                                      Provider<NotificationService> serviceProvider,
                                                                      Provider<PreferenceManager> preferenceManagerProvider,
                                                                      Provider<TrackingRepository> trackingRepositoryProvider,
                                                                      Provider<DateTimeFormatter> dateTimeFormatterProvider,
                                                                      Provider<UserRepository> userRepositoryProvider) {
        return new DataModule_ProvideNotificationManagerFactory(module, serviceProvider,
                preferenceManagerProvider, trackingRepositoryProvider, dateTimeFormatterProvider,
                userRepositoryProvider);
    }

    /**
     * Builds from already-resolved instances. The order service, preferences, tracking repository,
     * formatter, user repository must match provideNotificationManager's parameters.
     */
    public static NotificationManager proxyProvideNotificationManager(DataModule module,
                                                                      NotificationService service, PreferenceManager preferenceManager,
                                                                      TrackingRepository trackingRepository,
                                                                      DateTimeFormatter dateTimeFormatter, UserRepository userRepository) {
        // If provideNotificationManager returns null, checkNotNull throws a NullPointerException
        // with this message.
        return Preconditions.checkNotNull(
                module.provideNotificationManager(service, preferenceManager,
                        trackingRepository, dateTimeFormatter, userRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
