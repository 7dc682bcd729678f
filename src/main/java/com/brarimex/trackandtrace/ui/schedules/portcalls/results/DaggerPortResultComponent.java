/*
 * Assembles the dependency graph for the port results screen and uses it to inject a
 * PortResultFragment. The Builder takes a PortResultModule and an AppComponent, and build()
 * refuses to go on unless both are set. The constructor then runs initialize() once to wire the
 * providers: plain adapters over AppComponent accessors for app-wide objects, and
 * DoubleCheck-wrapped module factories for the view, presenter and adapter. inject() fills the
 * fragment's base fields straight from AppComponent, and its presenter and adapter from the
 * wrapped providers. A single component instance therefore hands the same view, presenter and
 * adapter to every fragment it injects.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.results;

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

public final class DaggerPortResultComponent implements PortResultComponent {
  /**
   * Kept so that injectPortResultFragment can read the base fragment dependencies directly from it
   * on each injection, without going through providers.
   */
  private AppComponent appComponent;

  private ConnectivityStatusProvider connectivityStatusProvider;

  private Provider<PortResultMvp.View> providePortResultViewProvider;

  private SchedulesManagerProvider schedulesManagerProvider;

  private AnalyticsManagerProvider analyticsManagerProvider;

  private Provider<PortResultMvp.Presenter> providePortResultPresenterProvider;

  private ContextProvider contextProvider;

  private DateFormatterProvider dateFormatterProvider;

  private DateTimeFormatterProvider dateTimeFormatterProvider;

  private Provider<PortResultAdapter> providePortResultAdapterProvider;

  private DaggerPortResultComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    // DoubleCheck keeps the first result, so the view is created once per component, and the
    // presenter built below receives that same view.
    this.providePortResultViewProvider = DoubleCheck.provider(PortResultModule_ProvidePortResultViewFactory.create(builder.portResultModule));
    // These adapters call AppComponent on every get() and keep nothing, so whether the returned
    // objects are shared is up to AppComponent.
    this.schedulesManagerProvider = new SchedulesManagerProvider(builder.appComponent);
    this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);
    this.connectivityStatusProvider = new ConnectivityStatusProvider(builder.appComponent);
    // Every provider passed here is assigned on an earlier line of this method. The factory
    // receives the field values as they stand at this point, so reordering these assignments
    // changes what it gets.
    this.providePortResultPresenterProvider = DoubleCheck.provider(PortResultModule_ProvidePortResultPresenterFactory.create(builder.portResultModule, providePortResultViewProvider, schedulesManagerProvider, analyticsManagerProvider, connectivityStatusProvider));
    this.contextProvider = new ContextProvider(builder.appComponent);
    this.dateFormatterProvider = new DateFormatterProvider(builder.appComponent);
    this.dateTimeFormatterProvider = new DateTimeFormatterProvider(builder.appComponent);
    // The two DateTimeFormatter providers have the same type and are told apart only by position:
    // the dateFormatter provider goes first, then the dateTimeFormatter provider.
    this.providePortResultAdapterProvider = DoubleCheck.provider(PortResultModule_ProvidePortResultAdapterFactory.create(builder.portResultModule, contextProvider, dateFormatterProvider, dateTimeFormatterProvider));
  }

  @Override
  public void inject(PortResultFragment portResultFragment) {
    injectPortResultFragment(portResultFragment);
  }

  /**
   * The base-class fields are set first, each read straight from AppComponent and checked for
   * null. The fragment's own presenter and adapter then come from the cached providers, so
   * repeated injections share them.
   */
  private PortResultFragment injectPortResultFragment(PortResultFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(instance, Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
    PortResultFragment_MembersInjector.injectPresenter(instance, providePortResultPresenterProvider.get());
    PortResultFragment_MembersInjector.injectAdapter(instance, providePortResultAdapterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter rejects null immediately, and calling a setter
   * again replaces the earlier value.
   */
  public static final class Builder {
    private PortResultModule portResultModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * checkBuilderRequirement throws if either setter was never called, so a component is never
     * built with a missing module or AppComponent.
     */
    public PortResultComponent build() {
      Preconditions.checkBuilderRequirement(portResultModule, PortResultModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPortResultComponent(this);
    }

    public Builder portResultModule(PortResultModule portResultModule) {
      this.portResultModule = Preconditions.checkNotNull(portResultModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.connectivityStatus() into a Provider so that a module factory can accept
   * it. The same pattern repeats in each class below: each one forwards a single AppComponent
   * accessor and rejects a null result with NullPointerException.
   */
  private static class ConnectivityStatusProvider implements Provider<Observable<Boolean>> {
    private final AppComponent appComponent;

    ConnectivityStatusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Observable<Boolean> get() {
      return Preconditions.checkNotNull(appComponent.connectivityStatus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SchedulesManagerProvider implements Provider<SchedulesManager> {
    private final AppComponent appComponent;

    SchedulesManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SchedulesManager get() {
      return Preconditions.checkNotNull(appComponent.schedulesManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
    private final AppComponent appComponent;

    AnalyticsManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsManager get() {
      return Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DateFormatterProvider implements Provider<DateTimeFormatter> {
    private final AppComponent appComponent;

    DateFormatterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DateTimeFormatter get() {
      return Preconditions.checkNotNull(appComponent.dateFormatter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DateTimeFormatterProvider implements Provider<DateTimeFormatter> {
    private final AppComponent appComponent;

    DateTimeFormatterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DateTimeFormatter get() {
      return Preconditions.checkNotNull(appComponent.dateTimeFormatter(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
