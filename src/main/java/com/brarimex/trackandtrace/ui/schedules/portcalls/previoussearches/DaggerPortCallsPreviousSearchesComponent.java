/*
 * Builds and holds the object graph for the previous-port-searches screen. The Builder requires
 * both a module and an AppComponent before it will build. initialize wires providers so that the
 * view, the presenter and the adapter are each made once per component. inject then writes the
 * shared app services, the presenter and the adapter into a fragment. App-level services are
 * fetched through small provider classes that call AppComponent on each get and reject null.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.previoussearches;

import android.content.Context;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class DaggerPortCallsPreviousSearchesComponent implements PortCallsPreviousSearchesComponent {
  /**
   * Kept so injectPortCallsPreviousSearchesFragment can read the config, analytics and preference
   * services directly at injection time.
   */
  private AppComponent appComponent;

  /**
   * Wrapped in DoubleCheck, so the first get caches the module's view and every later get returns
   * that same object.
   */
  private Provider<PortCallsPreviousSearchesMvp.View> portCallsPreviousSearchesViewProvider;

  private SchedulesManagerProvider schedulesManagerProvider;

  private AnalyticsManagerProvider analyticsManagerProvider;

  /**
   * Cached like the view provider, so the fragment and the adapter both receive this one presenter
   * instance.
   */
  private Provider<PortCallsPreviousSearchesMvp.Presenter> providePortCallsPreviousSearchesPresenterProvider;

  private ContextProvider contextProvider;

  private DateFormatterProvider dateFormatterProvider;

  private DateLongFormatterProvider dateLongFormatterProvider;

  /**
   * Cached per component, so repeated inject calls on this component hand out the same adapter.
   */
  private Provider<PortCallsPreviousSearchesAdapter> providePortCallsPreviousSearchesAdapterProvider;

  private DaggerPortCallsPreviousSearchesComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters because each factory takes providers assigned earlier in this method. Moving
   * the presenter line above the view line, or the adapter line above the presenter line, would
   * pass null providers to that factory.
   */
  private void initialize(final Builder builder) {
    this.portCallsPreviousSearchesViewProvider =
        DoubleCheck.provider(
            PortCallsPreviousSearchesModule_PortCallsPreviousSearchesViewFactory.create(
                builder.portCallsPreviousSearchesModule));
    // These wrappers hold no cache, so each get asks appComponent again.
    this.schedulesManagerProvider = new SchedulesManagerProvider(builder.appComponent);
    this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);
    this.providePortCallsPreviousSearchesPresenterProvider =
        DoubleCheck.provider(
            PortCallsPreviousSearchesModule_ProvidePortCallsPreviousSearchesPresenterFactory.create(
                builder.portCallsPreviousSearchesModule,
                portCallsPreviousSearchesViewProvider,
                schedulesManagerProvider,
                analyticsManagerProvider));
    this.contextProvider = new ContextProvider(builder.appComponent);
    this.dateFormatterProvider = new DateFormatterProvider(builder.appComponent);
    this.dateLongFormatterProvider = new DateLongFormatterProvider(builder.appComponent);
    this.providePortCallsPreviousSearchesAdapterProvider =
        DoubleCheck.provider(
            PortCallsPreviousSearchesModule_ProvidePortCallsPreviousSearchesAdapterFactory.create(
                builder.portCallsPreviousSearchesModule,
                contextProvider,
                providePortCallsPreviousSearchesPresenterProvider,
                dateFormatterProvider,
                dateLongFormatterProvider));
  }

  @Override
  public void inject(PortCallsPreviousSearchesFragment fragment) {
    injectPortCallsPreviousSearchesFragment(fragment);
  }

  private PortCallsPreviousSearchesFragment injectPortCallsPreviousSearchesFragment(
      PortCallsPreviousSearchesFragment instance) {
    // The base-class fields come first. Each value is fetched from appComponent and must be
    // non-null, otherwise checkNotNull throws NullPointerException with the given message.
    BaseFragment_MembersInjector.injectConfigManager(
        instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(
        instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(
        instance, Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
    // The adapter get on the next step also asks for the presenter, but DoubleCheck returns the
    // cached one, so both fields share it.
    PortCallsPreviousSearchesFragment_MembersInjector.injectPresenter(
        instance, providePortCallsPreviousSearchesPresenterProvider.get());
    PortCallsPreviousSearchesFragment_MembersInjector.injectPreviousSearchesAdapter(
        instance, providePortCallsPreviousSearchesAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PortCallsPreviousSearchesModule portCallsPreviousSearchesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are required, and the module check runs first. For example, calling build with
     * only appComponent set throws IllegalStateException naming PortCallsPreviousSearchesModule.
     */
    public PortCallsPreviousSearchesComponent build() {
      if (portCallsPreviousSearchesModule == null) {
        throw new IllegalStateException(
            PortCallsPreviousSearchesModule.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPortCallsPreviousSearchesComponent(this);
    }

    public Builder portCallsPreviousSearchesModule(
        PortCallsPreviousSearchesModule portCallsPreviousSearchesModule) {
      // Null is rejected here, when the value is set, rather than at build.
      this.portCallsPreviousSearchesModule = Preconditions.checkNotNull(portCallsPreviousSearchesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each nested provider adapts one AppComponent accessor to Provider. It returns a fresh call
   * result on every get and throws NullPointerException if the accessor yields null.
   */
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

  private static class DateLongFormatterProvider implements Provider<DateTimeFormatter> {
    private final AppComponent appComponent;

    DateLongFormatterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DateTimeFormatter get() {
      return Preconditions.checkNotNull(appComponent.dateLongFormatter(), "Cannot return null from a non-@Nullable component method");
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
}
