/*
 * Builds the dependency graph for the bills-of-lading list fragment and injects it. A Builder
 * collects a BolsListModule and an AppComponent, build checks both, and the constructor wires all
 * providers once in initialize. App-wide services are fetched from the AppComponent on every get
 * through small adapter classes. The view, presenter, two list adapters and spinner adapter are
 * wrapped in DoubleCheck, so each is created once per component and shared. inject then pushes
 * base-fragment services and the screen's own objects into the fragment's fields.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList;

import android.content.Context;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.NotificationManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;
import com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.filters.ItemFilterListAdapter;
import com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.filters.ItemFollowedListAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class DaggerBolsListComponent implements BolsListComponent {
  private ContextProvider contextProvider;

  /**
   * Cached providers hold their instance for the component's lifetime, while the plain provider
   * classes fetch from the AppComponent on each call.
   */
  private Provider<BolsListMvp.View> provideViewProvider;

  private TrackingManagerProvider trackingManagerProvider;

  private NotificationManagerProvider notificationManagerProvider;

  private PreferenceManagerProvider preferenceManagerProvider;

  private AnalyticsManagerProvider analyticsManagerProvider;

  private LoginManagerProvider loginManagerProvider;

  private Provider<BolsListMvp.Presenter> providePresenterProvider;

  private TimeFormatterProvider timeFormatterProvider;

  private DateFormatterProvider dateFormatterProvider;

  private Provider<ItemFilterListAdapter> provideItemFilterListAdapterProvider;

  private Provider<ItemFollowedListAdapter> provideItemFollowedListAdapterProvider;

  private Provider<BolsListSpinnerAdapter> provideBolsListSpinnerAdapterProvider;

  /**
   * Kept for injectBolsListFragment, which reads configManager, analyticsManager,
   * preferenceManager, dateTimeFormatter and timeFormatter from it directly.
   */
  private AppComponent appComponent;

  /**
   * Copies appComponent before initialize runs, since injectBolsListFragment reads the field
   * directly for services not routed through a provider.
   */
  private DaggerBolsListComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.contextProvider = new ContextProvider(builder.appComponent);
    // DoubleCheck memoizes the module's view, so the presenter below receives the same View
    // instance on every get from this component.
    this.provideViewProvider =
        DoubleCheck.provider(BolsListModule_ProvideViewFactory.create(builder.bolsListModule));
    // Each of these adapters reaches the AppComponent afresh on every get rather than holding the
    // service.
    this.trackingManagerProvider = new TrackingManagerProvider(builder.appComponent);
    this.notificationManagerProvider = new NotificationManagerProvider(builder.appComponent);
    this.preferenceManagerProvider = new PreferenceManagerProvider(builder.appComponent);
    this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);
    this.loginManagerProvider = new LoginManagerProvider(builder.appComponent);
    // The presenter factory takes the module plus seven providers in the order its create expects.
    // The view provider must already be assigned at this point, or a null provider would be
    // passed. Wrapped in DoubleCheck, one presenter serves every injection from this component.
    this.providePresenterProvider =
        DoubleCheck.provider(
            BolsListModule_ProvidePresenterFactory.create(
                builder.bolsListModule,
                contextProvider,
                provideViewProvider,
                trackingManagerProvider,
                notificationManagerProvider,
                preferenceManagerProvider,
                analyticsManagerProvider,
                loginManagerProvider));
    // Time and date formatters share the DateTimeFormatter type, so they are told apart only by
    // which AppComponent method their adapter class calls: timeFormatter or dateFormatter.
    this.timeFormatterProvider = new TimeFormatterProvider(builder.appComponent);
    this.dateFormatterProvider = new DateFormatterProvider(builder.appComponent);
    // Both list adapters get the same two formatter providers, but each factory yields its own
    // cached instance.
    this.provideItemFilterListAdapterProvider =
        DoubleCheck.provider(
            BolsListModule_ProvideItemFilterListAdapterFactory.create(
                builder.bolsListModule, timeFormatterProvider, dateFormatterProvider));
    this.provideItemFollowedListAdapterProvider =
        DoubleCheck.provider(
            BolsListModule_ProvideItemFollowedListAdapterFactory.create(
                builder.bolsListModule, timeFormatterProvider, dateFormatterProvider));
    // The spinner adapter needs only the Context from the AppComponent.
    this.provideBolsListSpinnerAdapterProvider =
        DoubleCheck.provider(
            BolsListModule_ProvideBolsListSpinnerAdapterFactory.create(
                builder.bolsListModule, contextProvider));
  }

  /**
   * Single entry point from the fragment; the instance returned by the private helper is
   * discarded.
   */
  @Override
  public void inject(BolsListFragment fragment) {
    injectBolsListFragment(fragment);
  }

  /**
   * Base-fragment fields are injected first, then the screen's own fields. Each AppComponent
   * getter is null-checked, and a null result throws NullPointerException with the message shown.
   * Injecting two fragments from one component gives both the same presenter and adapters, because
   * those providers are cached.
   */
  private BolsListFragment injectBolsListFragment(BolsListFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(instance,
        Preconditions.checkNotNull(appComponent.configManager(), 
        "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(instance,
        Preconditions.checkNotNull(appComponent.analyticsManager(), 
        "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(instance,
        Preconditions.checkNotNull(appComponent.preferenceManager(), 
        "Cannot return null from a non-@Nullable component method"));
    BolsListFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    BolsListFragment_MembersInjector.injectAdapterUserBols(
        instance, provideItemFilterListAdapterProvider.get());
    BolsListFragment_MembersInjector.injectAdapterFollowedItems(
        instance, provideItemFollowedListAdapterProvider.get());
    BolsListFragment_MembersInjector.injectSpinnerAdapter(
        instance, provideBolsListSpinnerAdapterProvider.get());
    // These two formatters come straight from the AppComponent at injection time, not through the
    // cached providers above.
    BolsListFragment_MembersInjector.injectDateTimeFormatter(
        instance,
        Preconditions.checkNotNull(appComponent.dateTimeFormatter(), 
        "Cannot return null from a non-@Nullable component method"));
    BolsListFragment_MembersInjector.injectTimeFormatter(
        instance,
        Preconditions.checkNotNull(appComponent.timeFormatter(), 
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adapts one AppComponent getter to Provider. get is not cached and rejects null, and the
   * classes below follow the same shape for one service each.
   */
  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(appComponent.context(), 
      "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TrackingManagerProvider implements Provider<TrackingManager> {
    private final AppComponent appComponent;

    TrackingManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TrackingManager get() {
      return Preconditions.checkNotNull(appComponent.trackingManager(), 
      "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class NotificationManagerProvider implements Provider<NotificationManager> {
    private final AppComponent appComponent;

    NotificationManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NotificationManager get() {
      return Preconditions.checkNotNull(appComponent.notificationManager(), 
      "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PreferenceManagerProvider implements Provider<PreferenceManager> {
    private final AppComponent appComponent;

    PreferenceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferenceManager get() {
      return Preconditions.checkNotNull(appComponent.preferenceManager(), 
      "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
    private final AppComponent appComponent;

    AnalyticsManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsManager get() {
      return Preconditions.checkNotNull(appComponent.analyticsManager(), 
      "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LoginManagerProvider implements Provider<LoginManager> {
    private final AppComponent appComponent;

    LoginManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginManager get() {
      return Preconditions.checkNotNull(appComponent.loginManager(), 
      "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Fed to both list adapter factories as their time formatter.
   */
  private static class TimeFormatterProvider implements Provider<DateTimeFormatter> {
    private final AppComponent appComponent;

    TimeFormatterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DateTimeFormatter get() {
      return Preconditions.checkNotNull(appComponent.timeFormatter(), 
      "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Fed to both list adapter factories as their date formatter.
   */
  private static class DateFormatterProvider implements Provider<DateTimeFormatter> {
    private final AppComponent appComponent;

    DateFormatterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DateTimeFormatter get() {
      return Preconditions.checkNotNull(appComponent.dateFormatter(), 
      "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two required inputs. The setters reject null right away with NullPointerException
   * and return the Builder for chaining.
   */
  public static final class Builder {
    private BolsListModule bolsListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if either input was never set, so no
     * component is built without both.
     */
    public BolsListComponent build() {
      Preconditions.checkBuilderRequirement(bolsListModule, BolsListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBolsListComponent(this);
    }

    public Builder bolsListModule(BolsListModule bolsListModule) {
      this.bolsListModule = Preconditions.checkNotNull(bolsListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
