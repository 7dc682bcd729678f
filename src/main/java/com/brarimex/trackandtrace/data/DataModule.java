/*
 * Wires the app's data layer into Dagger. One SQLiteOpenHelper feeds a single StorIOSQLite
 * instance, and every repository provider annotated with @Provides receives that instance. Those
 * repositories, the API services, the preference manager and one configured Gson are then passed
 * into the manager implementations. Dagger resolves each provider's parameters by type, and by
 * qualifier where one is given. Because every @Provides method here is also @Singleton, the
 * component builds at most one instance of each binding, so managers share the same repositories,
 * database and Gson. Callers need no call order, since Dagger orders construction from the
 * dependency graph.
 */
package com.brarimex.trackandtrace.data;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.brarimex.trackandtrace.data.api.AzureLoginClient;
import com.brarimex.trackandtrace.data.api.ConfigService;
import com.brarimex.trackandtrace.data.api.HelpService;
import com.brarimex.trackandtrace.data.api.ImmutableListDeserializer;
import com.brarimex.trackandtrace.data.api.LoginService;
import com.brarimex.trackandtrace.data.api.MyAdapterFactory;
import com.brarimex.trackandtrace.data.api.NotificationService;
import com.brarimex.trackandtrace.data.api.SchedulesService;
import com.brarimex.trackandtrace.data.api.SpotService;
import com.brarimex.trackandtrace.data.api.TrackingService;
import com.brarimex.trackandtrace.data.date.DateTimeDeserializer;
import com.brarimex.trackandtrace.data.date.FullDateTime;
import com.brarimex.trackandtrace.data.date.LocalDateTimeDeserializer;
import com.brarimex.trackandtrace.data.date.ShortDateTime;
import com.brarimex.trackandtrace.data.model.BillOfLadingGT;
import com.brarimex.trackandtrace.data.model.CitySelection;
import com.brarimex.trackandtrace.data.model.ConfigGetResponse;
import com.brarimex.trackandtrace.data.model.ContactRetryContainer;
import com.brarimex.trackandtrace.data.model.Container;
import com.brarimex.trackandtrace.data.model.Country;
import com.brarimex.trackandtrace.data.model.CountryOffices;
import com.brarimex.trackandtrace.data.model.Customer;
import com.brarimex.trackandtrace.data.model.Event;
import com.brarimex.trackandtrace.data.model.FeedbackRetryContainer;
import com.brarimex.trackandtrace.data.model.GlossaryTerm;
import com.brarimex.trackandtrace.data.model.Latest;
import com.brarimex.trackandtrace.data.model.Location;
import com.brarimex.trackandtrace.data.model.Notification;
import com.brarimex.trackandtrace.data.model.Office;
import com.brarimex.trackandtrace.data.model.OfficeSelection;
import com.brarimex.trackandtrace.data.model.PendingTaskSI;
import com.brarimex.trackandtrace.data.model.PendingTaskVGM;
import com.brarimex.trackandtrace.data.model.PointToPointSearch;
import com.brarimex.trackandtrace.data.model.PortSearch;
import com.brarimex.trackandtrace.data.model.PortSelection;
import com.brarimex.trackandtrace.data.model.SchedulePortSelection;
import com.brarimex.trackandtrace.data.model.Terminal;
import com.brarimex.trackandtrace.data.model.Translation;
import com.brarimex.trackandtrace.data.model.TransportPlan;
import com.brarimex.trackandtrace.data.model.VesselSearch;
import com.brarimex.trackandtrace.data.model.VesselSelection;
import com.brarimex.trackandtrace.data.model.booking.BookingAddress;
import com.brarimex.trackandtrace.data.model.internaluser.CountryEntity;
import com.brarimex.trackandtrace.data.model.spot.Commodity;
import com.brarimex.trackandtrace.data.model.spot.FavouriteCommodity;
import com.brarimex.trackandtrace.data.model.spot.RecentSpotSearch;
import com.brarimex.trackandtrace.data.model.spot.SelectedCommodity;
import com.brarimex.trackandtrace.data.model.spot.SpotLocationSelection;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.BookingAddressTableData;
import com.brarimex.trackandtrace.data.repository.CitySelectionTableMeta;
import com.brarimex.trackandtrace.data.repository.ConfigRepository;
import com.brarimex.trackandtrace.data.repository.ConfigTableMeta;
import com.brarimex.trackandtrace.data.repository.ContactRetryTableMeta;
import com.brarimex.trackandtrace.data.repository.ContainerTableMeta;
import com.brarimex.trackandtrace.data.repository.CountryOfficesTableMeta;
import com.brarimex.trackandtrace.data.repository.CountryTableMeta;
import com.brarimex.trackandtrace.data.repository.CustomersTableMeta;
import com.brarimex.trackandtrace.data.repository.DbOpenHelper;
import com.brarimex.trackandtrace.data.repository.EventTableMeta;
import com.brarimex.trackandtrace.data.repository.FavouriteCommodityTableMeta;
import com.brarimex.trackandtrace.data.repository.FeedbackRetryTableMeta;
import com.brarimex.trackandtrace.data.repository.GlossaryTermTableMeta;
import com.brarimex.trackandtrace.data.repository.HelpRepository;
import com.brarimex.trackandtrace.data.repository.LatestTableMeta;
import com.brarimex.trackandtrace.data.repository.LocationTableMeta;
import com.brarimex.trackandtrace.data.repository.NotificationTableMeta;
import com.brarimex.trackandtrace.data.repository.OfficeSelectionTableMeta;
import com.brarimex.trackandtrace.data.repository.OfficeTableMeta;
import com.brarimex.trackandtrace.data.repository.PendingTasksSITableMeta;
import com.brarimex.trackandtrace.data.repository.PendingTasksVGMTableMeta;
import com.brarimex.trackandtrace.data.repository.PointToPointSearchTableMeta;
import com.brarimex.trackandtrace.data.repository.PortScheduleSearchTableMeta;
import com.brarimex.trackandtrace.data.repository.PortSearchTableMeta;
import com.brarimex.trackandtrace.data.repository.PortSelectionTableMeta;
import com.brarimex.trackandtrace.data.repository.RecentSpotSearchTableMeta;
import com.brarimex.trackandtrace.data.repository.SchedulePortSelectionTableMeta;
import com.brarimex.trackandtrace.data.repository.SchedulesRepository;
import com.brarimex.trackandtrace.data.repository.SpotCommodityTableMeta;
import com.brarimex.trackandtrace.data.repository.SpotFavouriteCommodityTableMeta;
import com.brarimex.trackandtrace.data.repository.SpotLocationSelectionTableMeta;
import com.brarimex.trackandtrace.data.repository.SpotRepository;
import com.brarimex.trackandtrace.data.repository.StorIOConfigRepository;
import com.brarimex.trackandtrace.data.repository.StorIOHelpRepository;
import com.brarimex.trackandtrace.data.repository.StorIOSchedulesRepository;
import com.brarimex.trackandtrace.data.repository.StorIOTrackingRepository;
import com.brarimex.trackandtrace.data.repository.StorIOTranslationsRepository;
import com.brarimex.trackandtrace.data.repository.StorIOUserRepository;
import com.brarimex.trackandtrace.data.repository.StoreIOSpotRepository;
import com.brarimex.trackandtrace.data.repository.StoreIOUSICountryRepository;
import com.brarimex.trackandtrace.data.repository.TerminalTableMeta;
import com.brarimex.trackandtrace.data.repository.TrackingRepository;
import com.brarimex.trackandtrace.data.repository.TranslationTableMeta;
import com.brarimex.trackandtrace.data.repository.TranslationsRepository;
import com.brarimex.trackandtrace.data.repository.TransportPlanTableMeta;
import com.brarimex.trackandtrace.data.repository.USICountryRepository;
import com.brarimex.trackandtrace.data.repository.USICountryTableMeta;
import com.brarimex.trackandtrace.data.repository.UserBolTableMeta;
import com.brarimex.trackandtrace.data.repository.UserRepository;
import com.brarimex.trackandtrace.data.repository.VesselSearchTableMeta;
import com.brarimex.trackandtrace.data.repository.VesselSelectionTableMeta;
import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.impl.DefaultStorIOSQLite;

import dagger.Provides;

import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormatter;

/**
 * Holds no fields; Dagger calls these provider methods, so code that needs a manager or repository
 * should inject it rather than construct it, or it would get a second copy outside the shared
 * singletons.
 */
@dagger.Module
public class DataModule {

    @Provides
    @Singleton
    SchedulesManager provideSchedulesManager(SchedulesService schedulesService,
                                             SchedulesRepository schedulesRepository,
                                             PreferenceManager preferenceManager,
                                             ConfigManager configManager,
                                             @ShortDateTime DateTimeFormatter dateTimeFormatter,
                                             Gson gson,
                                             Context context) {
        // Arguments are passed positionally in the constructor's order. Since this provider is
        // @Singleton, every later injection of SchedulesManager receives this same object, so the
        // Context it is given lives as long as the component.
        return new SchedulesManagerImpl(schedulesService, schedulesRepository, preferenceManager, configManager, dateTimeFormatter, gson, context);
    }

    /**
     * The USICountryRepository passed here is the same singleton that the login manager receives,
     * so help and login read and write country data through one StorIO-backed store. Gson is the
     * instance built by provideGson.
     */
    @Provides
    @Singleton
    HelpManager provideHelpManager(HelpService helpService, HelpRepository helpRepository, PreferenceManager preferenceManager, ConfigManager configManager, Gson gson, Context context, USICountryRepository usiCountryRepository) {
        // Returns the implementation behind the HelpManager interface, so injection sites depend
        // only on the interface and can receive a different binding without changing callers.
        return new HelpManagerImpl(helpService, helpRepository, preferenceManager, configManager, gson, context, usiCountryRepository);
    }

    /**
     * TrackingManager depends on NotificationManager, so Dagger builds the notification manager
     * first. The TrackingRepository handed to both is the same singleton, so both managers work
     * over the same tracking tables. NotificationManager takes no TrackingManager, so the graph
     * has no cycle. Adding one without Provider or Lazy would make Dagger reject the component at
     * compile time.
     */
    @Provides
    @Singleton
    TrackingManager provideTrackingManager(TrackingService trackingService, TrackingRepository trackingRepository, NotificationManager notificationManager, PreferenceManager preferenceManager, ConfigManager configManager) {
        // The NotificationManager argument is the singleton from provideNotificationManager, not a
        // fresh instance.
        return new TrackingManagerImpl(trackingService, trackingRepository, notificationManager, preferenceManager, configManager);
    }

    @Provides
    @Singleton
    NotificationManager provideNotificationManager(NotificationService notificationService, PreferenceManager preferenceManager, TrackingRepository trackingRepository, @FullDateTime DateTimeFormatter dateTimeFormatter, UserRepository userRepository) {
        // The constructor's parameter order differs from this method's signature only in name, not
        // position. Keep the two aligned when adding dependencies so that same-typed arguments are
        // not swapped silently.
        return new NotificationManagerImpl(notificationService, preferenceManager, trackingRepository, dateTimeFormatter, userRepository);
    }

    /**
     * The configuration manager depends on no other manager: only the config API, a Context, the
     * translation and config repositories, preferences and Gson. That is what lets the schedules,
     * help, tracking, login and spot managers all take it without forming a dependency cycle.
     * Making it depend on any of those managers would close a loop that Dagger refuses.
     */
    @Provides
    @Singleton
    ConfigManager provideConfigManager(ConfigService configService, Context context, TranslationsRepository translationsRepository, PreferenceManager preferenceManager, ConfigRepository configRepository, Gson gson) {
        // Both repositories passed here wrap the same StorIOSQLite, so translations and cached
        // config live in the one database opened by DbOpenHelper.
        return new ConfigManagerImpl(configService, context, translationsRepository, preferenceManager, configRepository, gson);
    }

    /**
     * Besides the login API and user store, the login manager receives TrackingService directly,
     * the shared ConfigManager, the same USICountryRepository as the help manager, and an
     * AzureLoginClient resolved from the graph. Dagger matches on the return type LoginManager, so
     * the long method name has no effect on injection.
     */
    @Provides
    @Singleton
    LoginManager provideLoginManagerImplementation(PreferenceManager preferenceManager, LoginService loginService, UserRepository userRepository, TrackingService trackingService, ConfigManager configManager, USICountryRepository usiCountryRepository, AzureLoginClient azureLoginClient) {
        // Returns LoginManagerImplementation, whose class name follows a different suffix from the
        // other Impl classes; the binding is still keyed only by the LoginManager return type.
        return new LoginManagerImplementation(preferenceManager, loginService, userRepository, trackingService, configManager, usiCountryRepository, azureLoginClient);
    }

    @Provides
    @Singleton
    SpotManager provideSportsManagerImplementation(SpotService spotService, PreferenceManager preferenceManager, ConfigManager configManager, SpotRepository repository) {
        // The spot manager gets the shared preferences and ConfigManager like the other managers,
        // but no Gson and no Context.
        return new SpotManagerImpl(spotService, preferenceManager, configManager, repository);
    }

    /**
     * Single Gson shared by the schedules, help and config managers. Changing a registration here
     * changes JSON parsing for all three at once. DateTime and LocalDateTime go through the
     * injected deserializers, and ImmutableList through a new ImmutableListDeserializer.
     */
    @Provides
    @Singleton
    Gson provideGson(DateTimeDeserializer deserializer, LocalDateTimeDeserializer localDateTimeDeserializer) {
        // Gson registers a JsonDeserializer given a raw Class so that it also matches
        // parameterized uses of that class. ImmutableList fields of any element type therefore
        // reach ImmutableListDeserializer. GsonBuilder consults later-registered factories first,
        // so the factory from MyAdapterFactory.create() is asked before these three type adapters.
        // Any type it returns an adapter for takes precedence over them.
        return new GsonBuilder()
                .registerTypeAdapter(DateTime.class, deserializer)
                .registerTypeAdapter(LocalDateTime.class, localDateTimeDeserializer)
                .registerTypeAdapter(ImmutableList.class, new ImmutableListDeserializer())
                .registerTypeAdapterFactory(MyAdapterFactory.create())
                .create();
    }

    /**
     * This provider and the other repository providers that follow all wrap the one shared
     * StorIOSQLite. How these repositories' objects are put, read and deleted is therefore decided
     * by the type mappings registered in provideStorIOSQLite.
     */
    @Provides
    @Singleton
    SchedulesRepository provideStorIOSchedulesRepository(StorIOSQLite storIOSQLite) {
        return new StorIOSchedulesRepository(storIOSQLite);
    }

    /**
     * Bound as SpotRepository, the type the spot manager asks for; the implementation class name
     * is StoreIOSpotRepository, spelled with "Store".
     */
    @Provides
    @Singleton
    SpotRepository provideStorIOSpotRepository(StorIOSQLite storIOSQLite) {
        return new StoreIOSpotRepository(storIOSQLite);
    }

    /**
     * Help data persists through the same StorIOSQLite, so it uses the mappings registered there,
     * such as those for GlossaryTerm, Office and CountryOffices.
     */
    @Provides
    @Singleton
    HelpRepository provideStorIOHelpRepository(StorIOSQLite storIOSQLite) {
        return new StorIOHelpRepository(storIOSQLite);
    }

    /**
     * The one UserRepository instance is injected into both the notification manager and the login
     * manager.
     */
    @Provides
    @Singleton
    UserRepository provideStorIOUserRepository(StorIOSQLite storIOSQLite) {
        return new StorIOUserRepository(storIOSQLite);
    }

    /**
     * Shared by the tracking and notification managers; as a singleton it is built once, on first
     * demand by either.
     */
    @Provides
    @Singleton
    TrackingRepository provideStorIOTrackingRepository(StorIOSQLite storIOSQLite) {
        return new StorIOTrackingRepository(storIOSQLite);
    }

    /**
     * Consumed by the configuration manager, which every other manager above depends on, so it is
     * created whenever any of those managers is.
     */
    @Provides
    @Singleton
    TranslationsRepository provideStorIOTranslationsRepository(StorIOSQLite storIOSQLite) {
        return new StorIOTranslationsRepository(storIOSQLite);
    }

    /**
     * Also consumed only by the configuration manager among the providers in this module; it wraps
     * the same StorIOSQLite as every other repository.
     */
    @Provides
    @Singleton
    ConfigRepository provideStorIOConfigRepository(StorIOSQLite storIOSQLite) {
        return new StorIOConfigRepository(storIOSQLite);
    }

    SpotRepository provideStoreIOSpotRepository(StorIOSQLite storIOSQLite) {
        return new StoreIOSpotRepository(storIOSQLite);
    }

    /**
     * Bound as USICountryRepository and shared by the help and login managers. Its objects are
     * stored as CountryEntity through USICountryTableMeta.
     */
    @Provides
    @Singleton
    USICountryRepository provideStoreIOUSICountryRepository(StorIOSQLite storIOSQLite) {
        return new StoreIOUSICountryRepository(storIOSQLite);
    }

    /**
     * Central StorIO instance over the single SQLiteOpenHelper. Each addTypeMapping ties a model
     * class to the put, get and delete resolvers of a table-meta class. StorIO later looks these
     * up by the object's class when a repository runs put, get or delete calls without passing
     * resolvers explicitly. A model class that is not registered here needs resolvers supplied at
     * each call site.
     */
    @Provides
    @Singleton
    StorIOSQLite provideStorIOSQLite(SQLiteOpenHelper sqLiteOpenHelper) {
        // Pairings do not always follow matching names. BillOfLadingGT uses UserBolTableMeta,
        // Commodity uses SpotCommodityTableMeta, SelectedCommodity uses
        // FavouriteCommodityTableMeta, FavouriteCommodity uses SpotFavouriteCommodityTableMeta,
        // CountryEntity uses USICountryTableMeta and BookingAddress uses BookingAddressTableData.
        // When changing a table, check which meta class is actually registered for the class. Each
        // mapping is built by passing the three resolvers in put, get, delete order and then
        // calling build().
        return DefaultStorIOSQLite.builder()
                .sqliteOpenHelper(sqLiteOpenHelper)
                .addTypeMapping(PointToPointSearch.class, SQLiteTypeMapping.<PointToPointSearch>builder()
                        .putResolver(PointToPointSearchTableMeta.PUT_RESOLVER)
                        .getResolver(PointToPointSearchTableMeta.GET_RESOLVER)
                        .deleteResolver(PointToPointSearchTableMeta.DELETE_RESOLVER)
                        .build())
                .addTypeMapping(CitySelection.class, SQLiteTypeMapping.<CitySelection>builder()
                        .putResolver(CitySelectionTableMeta.PUT_RESOLVER)
                        .getResolver(CitySelectionTableMeta.GET_RESOLVER)
                        .deleteResolver(CitySelectionTableMeta.DELETE_RESOLVER)
                        .build())
                .addTypeMapping(PortSearch.class, SQLiteTypeMapping.<PortSearch>builder()
                        .putResolver(PortSearchTableMeta.PUT_RESOLVER)
                        .getResolver(PortSearchTableMeta.GET_RESOLVER)
                        .deleteResolver(PortSearchTableMeta.DELETE_RESOLVER)
                        .build())
                .addTypeMapping(PortSelection.class, SQLiteTypeMapping.<PortSelection>builder()
                        .putResolver(PortSelectionTableMeta.PUT_RESOLVER)
                        .getResolver(PortSelectionTableMeta.GET_RESOLVER)
                        .deleteResolver(PortSelectionTableMeta.DELETE_RESOLVER)
                        .build())
                .addTypeMapping(VesselSearch.class, SQLiteTypeMapping.<VesselSearch>builder()
                        .putResolver(VesselSearchTableMeta.PUT_RESOLVER)
                        .getResolver(VesselSearchTableMeta.GET_RESOLVER)
                        .deleteResolver(VesselSearchTableMeta.DELETE_RESOLVER)
                        .build())
                .addTypeMapping(VesselSelection.class, SQLiteTypeMapping.<VesselSelection>builder()
                        .putResolver(VesselSelectionTableMeta.PUT_RESOLVER)
                        .getResolver(VesselSelectionTableMeta.GET_RESOLVER)
                        .deleteResolver(VesselSelectionTableMeta.DELETE_RESOLVER)
                        .build())
                .addTypeMapping(Country.class, SQLiteTypeMapping.<Country>builder()
                        .putResolver(CountryTableMeta.PUT_RESOLVER)
                        .getResolver(CountryTableMeta.GET_RESOLVER)
                        .deleteResolver(CountryTableMeta.DELETE_RESOLVER)
                        .build())
                .addTypeMapping(GlossaryTerm.class, SQLiteTypeMapping.<GlossaryTerm>builder()
                        .putResolver(GlossaryTermTableMeta.PUT_RESOLVER)
                        .getResolver(GlossaryTermTableMeta.GET_RESOLVER)
                        .deleteResolver(GlossaryTermTableMeta.DELETE_RESOLVER)
                        .build())
                .addTypeMapping(CountryOffices.class, SQLiteTypeMapping.<CountryOffices>builder()
                        .putResolver(CountryOfficesTableMeta.PUT_RESOLVER)
                        .getResolver(CountryOfficesTableMeta.GET_RESOLVER)
                        .deleteResolver(CountryOfficesTableMeta.DELETE_RESOLVER)
                        .build())
                .addTypeMapping(Office.class, SQLiteTypeMapping.<Office>builder()
                        .putResolver(OfficeTableMeta.PUT_RESOLVER)
                        .getResolver(OfficeTableMeta.GET_RESOLVER)
                        .deleteResolver(OfficeTableMeta.DELETE_RESOLVER)
                        .build())
                .addTypeMapping(OfficeSelection.class, SQLiteTypeMapping.<OfficeSelection>builder()
                        .putResolver(OfficeSelectionTableMeta.PUT_RESOLVER)
                        .getResolver(OfficeSelectionTableMeta.GET_RESOLVER)
                        .deleteResolver(OfficeSelectionTableMeta.DELETE_RESOLVER)
                        .build())
                .addTypeMapping(FeedbackRetryContainer.class, SQLiteTypeMapping.<FeedbackRetryContainer>builder()
                        .putResolver(FeedbackRetryTableMeta.PUT_RESOLVER)
                        .getResolver(FeedbackRetryTableMeta.GET_RESOLVER)
                        .deleteResolver(FeedbackRetryTableMeta.DELETE_RESOLVER)
                        .build())
                .addTypeMapping(ContactRetryContainer.class, SQLiteTypeMapping.<ContactRetryContainer>builder()
                        .putResolver(ContactRetryTableMeta.PUT_RESOLVER)
                        .getResolver(ContactRetryTableMeta.GET_RESOLVER)
                        .deleteResolver(ContactRetryTableMeta.DELETE_RESOLVER)
                        .build())
                .addTypeMapping(Terminal.class, SQLiteTypeMapping.<Terminal>builder()
                        .putResolver(TerminalTableMeta.PUT_RESOLVER)
                        .getResolver(TerminalTableMeta.GET_RESOLVER)
                        .deleteResolver(TerminalTableMeta.DELETE_RESOLVER)
                        .build())
                .addTypeMapping(Customer.class, SQLiteTypeMapping.<Customer>builder()
                        .putResolver(CustomersTableMeta.PUT_RESOLVER)
                        .getResolver(CustomersTableMeta.GET_RESOLVER)
                        .deleteResolver(CustomersTableMeta.DELETE_RESOLVER)
                        .build())
                .addTypeMapping(Notification.class, SQLiteTypeMapping.<Notification>builder()
                        .putResolver(NotificationTableMeta.PUT_RESOLVER)
                        .getResolver(NotificationTableMeta.GET_RESOLVER)
                        .deleteResolver(NotificationTableMeta.DELETE_RESOLVER)
                        .build())
                .addTypeMapping(Translation.class, SQLiteTypeMapping.<Translation>builder()
                        .putResolver(TranslationTableMeta.PUT_RESOLVER)
                        .getResolver(TranslationTableMeta.GET_RESOLVER)
                        .deleteResolver(TranslationTableMeta.DELETE_RESOLVER)
                        .build())
                .addTypeMapping(PendingTaskSI.class, SQLiteTypeMapping.<PendingTaskSI>builder()
                        .putResolver(PendingTasksSITableMeta.PUT_RESOLVER)
                        .getResolver(PendingTasksSITableMeta.GET_RESOLVER)
                        .deleteResolver(PendingTasksSITableMeta.DELETE_RESOLVER)
                        .build())
                .addTypeMapping(PendingTaskVGM.class, SQLiteTypeMapping.<PendingTaskVGM>builder()
                        .putResolver(PendingTasksVGMTableMeta.PUT_RESOLVER)
                        .getResolver(PendingTasksVGMTableMeta.GET_RESOLVER)
                        .deleteResolver(PendingTasksVGMTableMeta.DELETE_RESOLVER)
                        .build())
                .addTypeMapping(TransportPlan.class, SQLiteTypeMapping.<TransportPlan>builder()
                        .putResolver(TransportPlanTableMeta.PUT_RESOLVER)
                        .getResolver(TransportPlanTableMeta.GET_RESOLVER)
                        .deleteResolver(TransportPlanTableMeta.DELETE_RESOLVER)
                        .build())
                .addTypeMapping(Container.class, SQLiteTypeMapping.<Container>builder()
                        .putResolver(ContainerTableMeta.PUT_RESOLVER)
                        .getResolver(ContainerTableMeta.GET_RESOLVER)
                        .deleteResolver(ContainerTableMeta.DELETE_RESOLVER)
                        .build())
                .addTypeMapping(Location.class, SQLiteTypeMapping.<Location>builder()
                        .putResolver(LocationTableMeta.PUT_RESOLVER)
                        .getResolver(LocationTableMeta.GET_RESOLVER)
                        .deleteResolver(LocationTableMeta.DELETE_RESOLVER)
                        .build())
                .addTypeMapping(Latest.class, SQLiteTypeMapping.<Latest>builder()
                        .putResolver(LatestTableMeta.PUT_RESOLVER)
                        .getResolver(LatestTableMeta.GET_RESOLVER)
                        .deleteResolver(LatestTableMeta.DELETE_RESOLVER)
                        .build())
                .addTypeMapping(Event.class, SQLiteTypeMapping.<Event>builder()
                        .putResolver(EventTableMeta.PUT_RESOLVER)
                        .getResolver(EventTableMeta.GET_RESOLVER)
                        .deleteResolver(EventTableMeta.DELETE_RESOLVER)
                        .build())
                .addTypeMapping(BillOfLadingGT.class, SQLiteTypeMapping.<BillOfLadingGT>builder()
                        .putResolver(UserBolTableMeta.PUT_RESOLVER)
                        .getResolver(UserBolTableMeta.GET_RESOLVER)
                        .deleteResolver(UserBolTableMeta.DELETE_RESOLVER)
                        .build())
                .addTypeMapping(ConfigGetResponse.class, SQLiteTypeMapping.<ConfigGetResponse>builder()
                        .putResolver(ConfigTableMeta.PUT_RESOLVER)
                        .getResolver(ConfigTableMeta.GET_RESOLVER)
                        .deleteResolver(ConfigTableMeta.DELETE_RESOLVER)
                        .build())
                .addTypeMapping(SpotLocationSelection.class, SQLiteTypeMapping.<SpotLocationSelection>builder()
                        .putResolver(SpotLocationSelectionTableMeta.PUT_RESOLVER)
                        .getResolver(SpotLocationSelectionTableMeta.GET_RESOLVER)
                        .deleteResolver(SpotLocationSelectionTableMeta.DELETE_RESOLVER)
                        .build())
                .addTypeMapping(Commodity.class, SQLiteTypeMapping.<Commodity>builder()
                        .putResolver(SpotCommodityTableMeta.PUT_RESOLVER)
                        .getResolver(SpotCommodityTableMeta.GET_RESOLVER)
                        .deleteResolver(SpotCommodityTableMeta.DELETE_RESOLVER)
                        .build())
                .addTypeMapping(SelectedCommodity.class, SQLiteTypeMapping.<SelectedCommodity>builder()
                        .putResolver(FavouriteCommodityTableMeta.PUT_RESOLVER)
                        .getResolver(FavouriteCommodityTableMeta.GET_RESOLVER)
                        .deleteResolver(FavouriteCommodityTableMeta.DELETE_RESOLVER)
                        .build())
                .addTypeMapping(FavouriteCommodity.class, SQLiteTypeMapping.<FavouriteCommodity>builder()
                        .putResolver(SpotFavouriteCommodityTableMeta.PUT_RESOLVER)
                        .getResolver(SpotFavouriteCommodityTableMeta.GET_RESOLVER)
                        .deleteResolver(SpotFavouriteCommodityTableMeta.DELETE_RESOLVER)
                        .build())
                .addTypeMapping(RecentSpotSearch.class, SQLiteTypeMapping.<RecentSpotSearch>builder()
                        .putResolver(RecentSpotSearchTableMeta.PUT_RESOLVER)
                        .getResolver(RecentSpotSearchTableMeta.GET_RESOLVER)
                        .deleteResolver(RecentSpotSearchTableMeta.DELETE_RESOLVER)
                        .build())
                .addTypeMapping(CountryEntity.class, SQLiteTypeMapping.<CountryEntity>builder()
                        .putResolver(USICountryTableMeta.PUT_RESOLVER)
                        .getResolver(USICountryTableMeta.GET_RESOLVER)
                        .deleteResolver(USICountryTableMeta.DELETE_RESOLVER)
                        .build())
                .addTypeMapping(SchedulePortSelection.class, SQLiteTypeMapping.<SchedulePortSelection>builder()
                        .putResolver(SchedulePortSelectionTableMeta.PUT_RESOLVER)
                        .getResolver(SchedulePortSelectionTableMeta.GET_RESOLVER)
                        .deleteResolver(SchedulePortSelectionTableMeta.DELETE_RESOLVER)
                        .build())
                .addTypeMapping(PortSearch.class, SQLiteTypeMapping.<PortSearch>builder()
                        .putResolver(PortScheduleSearchTableMeta.PUT_RESOLVER)
                        .getResolver(PortScheduleSearchTableMeta.GET_RESOLVER)
                        .deleteResolver(PortScheduleSearchTableMeta.DELETE_RESOLVER)
                        .build())
                .addTypeMapping(BookingAddress.class, SQLiteTypeMapping.<BookingAddress>builder()
                        .putResolver(BookingAddressTableData.PUT_RESOLVER)
                        .getResolver(BookingAddressTableData.GET_RESOLVER)
                        .deleteResolver(BookingAddressTableData.DELETE_RESOLVER)
                        .build())
                .build();
    }

    /**
     * The only SQLiteOpenHelper binding the StorIOSQLite provider receives. SQLiteOpenHelper does
     * not open, create or upgrade the database at construction; that happens on the first
     * getReadableDatabase or getWritableDatabase call, made through StorIO's first operation.
     */
    @Provides
    @Singleton
    SQLiteOpenHelper provideSQLiteOpenHelper(Context context) {
        // Being a singleton, this one helper serves every repository through the single
        // StorIOSQLite instead of separate helpers opening the same database file.
        return new DbOpenHelper(context);
    }
}
