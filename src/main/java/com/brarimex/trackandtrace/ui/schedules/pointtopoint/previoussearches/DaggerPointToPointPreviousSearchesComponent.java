/*
 * Builds the object graph for the previous point-to-point searches screen. The builder collects a
 * module and the application component. Construction creates memoizing providers for the view,
 * presenter and adapter. It also creates thin providers that read the schedules manager, analytics
 * manager, context and two date formatters straight from the application component on each
 * request. The presenter draws on the view, schedules and analytics providers. The adapter draws
 * on the context, the presenter provider and both formatters, so the adapter and the fragment
 * receive one and the same presenter. inject fills the fragment's base fields first and then its
 * presenter and adapter.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.previoussearches;

import android.content.Context;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class DaggerPointToPointPreviousSearchesComponent implements PointToPointPreviousSearchesComponent {
  /**
   * Memoized view provider; this capitalised spelling is the one used throughout the class, so a
   * rename must touch every use.
   */
  private Provider<PointToPointPreviousSearchesMvp.View> PointToPointPreviousSearchesViewProvider;

  private com_brarimex_trackandtrace_AppComponent_schedulesManager schedulesManagerProvider;

  private com_brarimex_trackandtrace_AppComponent_analyticsManager analyticsManagerProvider;

  private Provider<PointToPointPreviousSearchesMvp.Presenter> providePointToPointPreviousSearchesPresenterProvider;

  private com_brarimex_trackandtrace_AppComponent_context contextProvider;

  private com_brarimex_trackandtrace_AppComponent_dateFormatter dateFormatterProvider;

  private com_brarimex_trackandtrace_AppComponent_dateLongFormatter dateLongFormatterProvider;

  private Provider<PointToPointPreviousSearchesAdapter> providePointToPointPreviousSearchesAdapterProvider;

  private AppComponent appComponent;

  private DaggerPointToPointPreviousSearchesComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.PointToPointPreviousSearchesViewProvider =
        DoubleCheck.provider(
            PointToPointPreviousSearchesModule_PointToPointPreviousSearchesViewFactory.create(
                builder.pointToPointPreviousSearchesModule));

    // Not memoized: each get reads the application component again, so any sharing of the manager
    // is decided by that component.
    this.schedulesManagerProvider =
        new com_brarimex_trackandtrace_AppComponent_schedulesManager(builder.appComponent);

    this.analyticsManagerProvider =
        new com_brarimex_trackandtrace_AppComponent_analyticsManager(builder.appComponent);

    // Order matters: this reads the view, schedules and analytics provider fields, so they must be
    // assigned above it or the factory would capture null.
    this.providePointToPointPreviousSearchesPresenterProvider =
        DoubleCheck.provider(
            PointToPointPreviousSearchesModule_ProvidePointToPointPreviousSearchesPresenterFactory
                .create(
                    builder.pointToPointPreviousSearchesModule,
                    PointToPointPreviousSearchesViewProvider,
                    schedulesManagerProvider,
                    analyticsManagerProvider));

    this.contextProvider = new com_brarimex_trackandtrace_AppComponent_context(builder.appComponent);

    // The two formatter providers have the same type and differ only in which accessor they call;
    // swapping them swaps the formatters the adapter receives for its two formatter parameters.
    this.dateFormatterProvider =
        new com_brarimex_trackandtrace_AppComponent_dateFormatter(builder.appComponent);

    this.dateLongFormatterProvider =
        new com_brarimex_trackandtrace_AppComponent_dateLongFormatter(builder.appComponent);

    // Because the presenter provider is memoized, the presenter handed to the adapter is the same
    // object later injected into the fragment.
    this.providePointToPointPreviousSearchesAdapterProvider =
        DoubleCheck.provider(
            PointToPointPreviousSearchesModule_ProvidePointToPointPreviousSearchesAdapterFactory
                .create(
                    builder.pointToPointPreviousSearchesModule,
                    contextProvider,
                    providePointToPointPreviousSearchesPresenterProvider,
                    dateFormatterProvider,
                    dateLongFormatterProvider));
  }

  @Override
  public void inject(
      PointToPointPreviousSearchesFragment pointToPointPreviousSearchesFragment) {
    injectPointToPointPreviousSearchesFragment(pointToPointPreviousSearchesFragment);
  }

  /**
   * Base fragment managers are injected before the screen objects; the first get on the presenter
   * provider here, or inside the adapter factory, is what creates the presenter.
   */
  private PointToPointPreviousSearchesFragment injectPointToPointPreviousSearchesFragment(
      PointToPointPreviousSearchesFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(
        instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(
        instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(
        instance, Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
    PointToPointPreviousSearchesFragment_MembersInjector.injectPresenter(
        instance, providePointToPointPreviousSearchesPresenterProvider.get());
    PointToPointPreviousSearchesFragment_MembersInjector.injectPreviousSearchesAdapter(
        instance, providePointToPointPreviousSearchesAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PointToPointPreviousSearchesModule pointToPointPreviousSearchesModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and the application component must have been set, otherwise
     * checkBuilderRequirement throws IllegalStateException naming the missing type.
     */
    public PointToPointPreviousSearchesComponent build() {
      Preconditions.checkBuilderRequirement(pointToPointPreviousSearchesModule,
          PointToPointPreviousSearchesModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPointToPointPreviousSearchesComponent(this);
    }

    public Builder pointToPointPreviousSearchesModule(
        PointToPointPreviousSearchesModule pointToPointPreviousSearchesModule) {
      // Null is rejected as soon as it is passed, not deferred to build.
      this.pointToPointPreviousSearchesModule = Preconditions.checkNotNull(pointToPointPreviousSearchesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each of these nested providers forwards to one application component accessor on every get and
   * throws if that accessor returns null.
   */
  private static class com_brarimex_trackandtrace_AppComponent_schedulesManager
      implements Provider<SchedulesManager> {
    private final AppComponent appComponent;

    com_brarimex_trackandtrace_AppComponent_schedulesManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SchedulesManager get() {
      return Preconditions.checkNotNull(appComponent.schedulesManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The analytics manager reaches the presenter through this provider, while the fragment's base
   * field reads the same accessor directly during injection.
   */
  private static class com_brarimex_trackandtrace_AppComponent_analyticsManager
      implements Provider<AnalyticsManager> {
    private final AppComponent appComponent;

    com_brarimex_trackandtrace_AppComponent_analyticsManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsManager get() {
      return Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the context that the adapter factory receives.
   */
  private static class com_brarimex_trackandtrace_AppComponent_context implements Provider<Context> {
    private final AppComponent appComponent;

    com_brarimex_trackandtrace_AppComponent_context(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the adapter factory's first formatter argument.
   */
  private static class com_brarimex_trackandtrace_AppComponent_dateFormatter
      implements Provider<DateTimeFormatter> {
    private final AppComponent appComponent;

    com_brarimex_trackandtrace_AppComponent_dateFormatter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DateTimeFormatter get() {
      return Preconditions.checkNotNull(appComponent.dateFormatter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the adapter factory's second formatter argument, read from the long-format accessor.
   */
  private static class com_brarimex_trackandtrace_AppComponent_dateLongFormatter
      implements Provider<DateTimeFormatter> {
    private final AppComponent appComponent;

    com_brarimex_trackandtrace_AppComponent_dateLongFormatter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DateTimeFormatter get() {
      return Preconditions.checkNotNull(appComponent.dateLongFormatter(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
