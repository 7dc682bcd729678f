/*
 * Assembles the dependencies of the transport-plan fragment. A Builder collects a
 * BolTransportPlanModule and an AppComponent, build() checks that both are present, and the
 * private constructor runs initialize once to set up the provider graph. The view, presenter and
 * adapter providers are wrapped in DoubleCheck, so one component instance hands out a single
 * presenter and a single adapter however often they are asked for. The four nested providers
 * forward every get() to the AppComponent and reject a null result. inject fills the base fragment
 * fields straight from the AppComponent, then sets the cached presenter and adapter.
 */
package com.brarimex.trackandtrace.ui.bolDetails.bolTransportPlan;

import android.content.Context;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;
import com.brarimex.trackandtrace.ui.bolDetails.TransportPlanAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class DaggerBolTransportPlanComponent implements BolTransportPlanComponent {
  /**
   * Kept so that each inject call can read the config, analytics and preference managers directly,
   * without a provider in between.
   */
  private AppComponent appComponent;

  private DateTimeFormatterProvider dateTimeFormatterProvider;

  private Provider<TransportPlanAdapter> provideTransportPlanAdapterProvider;

  private Provider<BolTransportPlanMvp.View> provideBolDetailViewProvider;

  private TrackingManagerProvider trackingManagerProvider;

  private AnalyticsManagerProvider analyticsManagerProvider;

  private Provider<BolTransportPlanMvp.Presenter> provideBolTransportPlanPresenterProvider;

  private ContextProvider contextProvider;

  /**
   * Only Builder.build reaches this constructor, and only after both of its inputs have been
   * checked for null.
   */
  private DaggerBolTransportPlanComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: the view provider must exist before the presenter factory receives it, and
   * the context and formatter providers must exist before the adapter factory is created from
   * them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideBolDetailViewProvider = DoubleCheck.provider(BolTransportPlanModule_ProvideBolDetailViewFactory.create(builder.bolTransportPlanModule));
    this.trackingManagerProvider = new TrackingManagerProvider(builder.appComponent);
    this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);
    // The presenter is built from the view, tracking and analytics providers. DoubleCheck creates
    // it on the first get() and returns that same instance on later calls.
    this.provideBolTransportPlanPresenterProvider = DoubleCheck.provider(BolTransportPlanModule_ProvideBolTransportPlanPresenterFactory.create(builder.bolTransportPlanModule, this.provideBolDetailViewProvider, this.trackingManagerProvider, this.analyticsManagerProvider));
    this.contextProvider = new ContextProvider(builder.appComponent);
    this.dateTimeFormatterProvider = new DateTimeFormatterProvider(builder.appComponent);
    // The adapter is cached the same way, so repeated inject calls on one component share one
    // TransportPlanAdapter.
    this.provideTransportPlanAdapterProvider = DoubleCheck.provider(BolTransportPlanModule_ProvideTransportPlanAdapterFactory.create(builder.bolTransportPlanModule, this.contextProvider, this.dateTimeFormatterProvider));
  }

  @Override
  public void inject(BolTransportPlanFragment bolTransportPlanFragment) {
    injectBolTransportPlanFragment(bolTransportPlanFragment);
  }

  private BolTransportPlanFragment injectBolTransportPlanFragment(
      BolTransportPlanFragment instance) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // AppComponent returns null, so a missing manager fails at injection time rather than later.
    BaseFragment_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(instance, Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
    // The first get() here also creates the view through the module, because the presenter factory
    // pulls the view provider.
    BolTransportPlanFragment_MembersInjector.injectPresenter(instance, provideBolTransportPlanPresenterProvider.get());
    BolTransportPlanFragment_MembersInjector.injectAdapter(instance, provideTransportPlanAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private BolTransportPlanModule bolTransportPlanModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so when neither input was set, the reported
     * IllegalStateException names BolTransportPlanModule.
     */
    public BolTransportPlanComponent build() {
      if (bolTransportPlanModule == null) {
        throw new IllegalStateException(BolTransportPlanModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBolTransportPlanComponent(this);
    }

    public Builder bolTransportPlanModule(BolTransportPlanModule bolTransportPlanModule) {
      // A null module is rejected here, at the setter. The check in build therefore only catches a
      // setter that was never called.
      this.bolTransportPlanModule = Preconditions.checkNotNull(bolTransportPlanModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This provider and the three below it keep no cache. Every get() asks the AppComponent again,
   * so whether the same object comes back depends on the AppComponent.
   */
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

  private static class TrackingManagerProvider implements Provider<TrackingManager> {
    private final AppComponent appComponent;

    TrackingManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TrackingManager get() {
      return Preconditions.checkNotNull(appComponent.trackingManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
