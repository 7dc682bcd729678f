/*
 * Builds the fragment-scoped object graph for the previous-searches screen and fills a
 * VesselsPreviousSearchesFragment from it. The Builder requires both a
 * VesselsPreviousSearchesModule and an AppComponent. initialize then wires the providers: the
 * view, presenter and adapter come from the module and are wrapped in DoubleCheck, so each is
 * created once per component. The schedules manager, analytics manager, context and date formatter
 * are fetched from the AppComponent on every get. inject sets the base fragment's config,
 * analytics and preference managers straight from the AppComponent, then sets the presenter and
 * the adapter.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.previoussearches;

import android.content.Context;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

@SuppressWarnings("unchecked")
public final class DaggerVesselsPreviousSearchesComponent implements VesselsPreviousSearchesComponent {
  private Provider<VesselsPreviousSearchesMvp.View> VesselsPreviousSearchesViewProvider;

  private Provider<SchedulesManager> schedulesManagerProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<VesselsPreviousSearchesMvp.Presenter> provideVesselsPreviousSearchesPresenterProvider;

  private Provider<Context> contextProvider;

  private Provider<DateTimeFormatter> dateFormatterProvider;

  private Provider<VesselsPreviousSearchesAdapter> provideVesselsPreviousSearchesAdapterProvider;

  /**
   * Kept because inject reads the base fragment's managers directly from it rather than through
   * providers.
   */
  private AppComponent appComponent;

  private DaggerVesselsPreviousSearchesComponent(Builder builder) {

    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Single view instance, reused by the presenter provider below.
    this.VesselsPreviousSearchesViewProvider = DoubleCheck.provider(VesselsPreviousSearchesModule_VesselsPreviousSearchesViewFactory.create(builder.vesselsPreviousSearchesModule));
    this.schedulesManagerProvider = new com_brarimex_trackandtrace_AppComponent_schedulesManager(builder.appComponent);
    this.analyticsManagerProvider = new com_brarimex_trackandtrace_AppComponent_analyticsManager(builder.appComponent);
    // The presenter is cached, so the fragment and the adapter receive the same instance.
    this.provideVesselsPreviousSearchesPresenterProvider = DoubleCheck.provider(VesselsPreviousSearchesModule_ProvideVesselsPreviousSearchesPresenterFactory.create(builder.vesselsPreviousSearchesModule, VesselsPreviousSearchesViewProvider, schedulesManagerProvider, analyticsManagerProvider));
    // These two providers ask the AppComponent on every get and do not cache.
    this.contextProvider = new com_brarimex_trackandtrace_AppComponent_context(builder.appComponent);
    this.dateFormatterProvider = new com_brarimex_trackandtrace_AppComponent_dateFormatter(builder.appComponent);
    // The adapter is built once from the context, the shared presenter and the date formatter.
    this.provideVesselsPreviousSearchesAdapterProvider = DoubleCheck.provider(VesselsPreviousSearchesModule_ProvideVesselsPreviousSearchesAdapterFactory.create(builder.vesselsPreviousSearchesModule, contextProvider, provideVesselsPreviousSearchesPresenterProvider, dateFormatterProvider));
  }

  @Override
  public void inject(VesselsPreviousSearchesFragment frag) {
    injectVesselsPreviousSearchesFragment(frag);
  }

  private VesselsPreviousSearchesFragment injectVesselsPreviousSearchesFragment(VesselsPreviousSearchesFragment instance) {
    // Each AppComponent result is null-checked; a null throws a NullPointerException carrying this
    // message.
    BaseFragment_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(instance, Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
    // The presenter and adapter both come from cached providers, so every fragment injected by
    // this component gets the same two objects.
    VesselsPreviousSearchesFragment_MembersInjector.injectPresenter(instance, provideVesselsPreviousSearchesPresenterProvider.get());
    VesselsPreviousSearchesFragment_MembersInjector.injectPreviousSearchesAdapter(instance, provideVesselsPreviousSearchesAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private VesselsPreviousSearchesModule vesselsPreviousSearchesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public VesselsPreviousSearchesComponent build() {
      // Both dependencies are mandatory; build throws an IllegalStateException naming whichever
      // one is missing.
      if (vesselsPreviousSearchesModule == null) {
        throw new IllegalStateException(VesselsPreviousSearchesModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVesselsPreviousSearchesComponent(this);
    }

    public Builder vesselsPreviousSearchesModule(VesselsPreviousSearchesModule vesselsPreviousSearchesModule) {
      // A null module is rejected at set time, before build is reached.
      this.vesselsPreviousSearchesModule = Preconditions.checkNotNull(vesselsPreviousSearchesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.schedulesManager() to a Provider that null-checks each result; the three
   * classes below follow the same pattern for the other AppComponent values.
   */
  private static class com_brarimex_trackandtrace_AppComponent_schedulesManager implements Provider<SchedulesManager> {
    private final AppComponent appComponent;

    com_brarimex_trackandtrace_AppComponent_schedulesManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SchedulesManager get() {
      return Preconditions.checkNotNull(appComponent.schedulesManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_brarimex_trackandtrace_AppComponent_analyticsManager implements Provider<AnalyticsManager> {
    private final AppComponent appComponent;

    com_brarimex_trackandtrace_AppComponent_analyticsManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsManager get() {
      return Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class com_brarimex_trackandtrace_AppComponent_dateFormatter implements Provider<DateTimeFormatter> {
    private final AppComponent appComponent;

    com_brarimex_trackandtrace_AppComponent_dateFormatter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DateTimeFormatter get() {
      return Preconditions.checkNotNull(appComponent.dateFormatter(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
