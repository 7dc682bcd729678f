/*
 * Builds the dependency graph for the vessel result screen. A builder collects a
 * VesselResultModule and an AppComponent, initialize wires the providers, and inject fills a
 * VesselResultFragment. The fragment gets the app-wide config, analytics and preference managers
 * plus a presenter and an adapter scoped to this component. Values taken from AppComponent go
 * through small Provider wrappers that call the matching AppComponent method on every get and
 * reject null. The view, presenter and adapter are wrapped in DoubleCheck, so each component
 * instance creates at most one of each and hands the same object to every injection.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.results;

import android.content.Context;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

import rx.Observable;

public final class DaggerVesselResultComponent implements VesselResultComponent {
  private Provider<VesselResultMvp.View> provideVesselResultViewProvider;

  private SchedulesManagerProvider schedulesManagerProvider;

  private AnalyticsManagerProvider analyticsManagerProvider;

  private ConnectivityStatusProvider connectivityStatusProvider;

  private Provider<VesselResultMvp.Presenter> provideVesselResultPresenterProvider;

  private ContextProvider contextProvider;

  private DateFormatterProvider dateFormatterProvider;

  private DateTimeFormatterProvider dateTimeFormatterProvider;

  private Provider<VesselResultAdapter> provideVesselResultAdapterProvider;

  /**
   * Kept so injection can read configManager, analyticsManager and preferenceManager directly,
   * without going through a provider field.
   */
  private AppComponent appComponent;

  private DaggerVesselResultComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: a provider must be assigned before any factory that takes it as an
   * argument is created. So the view provider comes before the presenter factory, and the context
   * and formatter wrappers come before the adapter factory. DoubleCheck defers each creation until
   * the first get.
   */
  private void initialize(final Builder builder) {
    // The view is the one the module was constructed with; caching it keeps the presenter built
    // around that single view.
    this.provideVesselResultViewProvider =
        DoubleCheck.provider(
            VesselResultModule_ProvideVesselResultViewFactory.create(
                builder.vesselResultModule));
    this.schedulesManagerProvider = new SchedulesManagerProvider(builder.appComponent);
    this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);
    this.connectivityStatusProvider = new ConnectivityStatusProvider(builder.appComponent);
    // The presenter receives the view plus schedules, analytics and connectivity sources, each
    // looked up from AppComponent when the factory asks for it.
    this.provideVesselResultPresenterProvider =
        DoubleCheck.provider(
            VesselResultModule_ProvideVesselResultPresenterFactory.create(
                builder.vesselResultModule,
                provideVesselResultViewProvider,
                schedulesManagerProvider,
                analyticsManagerProvider,
                connectivityStatusProvider));
    this.contextProvider = new ContextProvider(builder.appComponent);
    // Two wrappers share the type DateTimeFormatter and differ only in the AppComponent method
    // they call. The date-only one is passed to the adapter factory first and the date-time one
    // second, matching the order of the adapter's constructor parameters.
    this.dateFormatterProvider = new DateFormatterProvider(builder.appComponent);
    this.dateTimeFormatterProvider = new DateTimeFormatterProvider(builder.appComponent);
    this.provideVesselResultAdapterProvider =
        DoubleCheck.provider(
            VesselResultModule_ProvideVesselResultAdapterFactory.create(
                builder.vesselResultModule,
                contextProvider,
                dateFormatterProvider,
                dateTimeFormatterProvider));
  }

  @Override
  public void inject(VesselResultFragment target) {
    injectVesselResultFragment(target);
  }

  /**
   * Base fragment fields come first and are read straight from AppComponent on each injection. A
   * null from any of them throws a NullPointerException with the given message. The presenter and
   * adapter come from the cached providers, so injecting two fragments through the same component
   * gives them the same presenter and adapter.
   */
  private VesselResultFragment injectVesselResultFragment(VesselResultFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.analyticsManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.preferenceManager(),
            "Cannot return null from a non-@Nullable component method"));
    VesselResultFragment_MembersInjector.injectPresenter(
        instance, provideVesselResultPresenterProvider.get());
    VesselResultFragment_MembersInjector.injectAdapter(
        instance, provideVesselResultAdapterProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once. build rejects a setter that was never called with an
   * IllegalStateException naming the missing class.
   */
  public static final class Builder {
    private VesselResultModule vesselResultModule;

    private AppComponent appComponent;

    private Builder() {}

    public VesselResultComponent build() {
      Preconditions.checkBuilderRequirement(vesselResultModule, VesselResultModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVesselResultComponent(this);
    }

    public Builder vesselResultModule(VesselResultModule vesselResultModule) {
      this.vesselResultModule = Preconditions.checkNotNull(vesselResultModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls schedulesManager() on every get instead of holding the result, so any caching is left to
   * AppComponent. The other wrappers below follow the same pattern.
   */
  private static class SchedulesManagerProvider implements Provider<SchedulesManager> {
    private final AppComponent appComponent;

    SchedulesManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SchedulesManager get() {
      return Preconditions.checkNotNull(
          appComponent.schedulesManager(),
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
      return Preconditions.checkNotNull(
          appComponent.analyticsManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the app's connectivity stream of booleans, which the presenter factory receives.
   */
  private static class ConnectivityStatusProvider implements Provider<Observable<Boolean>> {
    private final AppComponent appComponent;

    ConnectivityStatusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Observable<Boolean> get() {
      return Preconditions.checkNotNull(
          appComponent.connectivityStatus(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DateFormatterProvider implements Provider<DateTimeFormatter> {
    private final AppComponent appComponent;

    DateFormatterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DateTimeFormatter get() {
      return Preconditions.checkNotNull(
          appComponent.dateFormatter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DateTimeFormatterProvider implements Provider<DateTimeFormatter> {
    private final AppComponent appComponent;

    DateTimeFormatterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DateTimeFormatter get() {
      return Preconditions.checkNotNull(
          appComponent.dateTimeFormatter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
