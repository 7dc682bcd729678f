/*
 * Builds the DND charges dependency graph and injects a DNDFragment from it. The Builder must
 * receive both a DNDModule and an AppComponent before build succeeds. initialize then wires the
 * providers: the view, presenter, adapter and layout manager come from the module factories
 * wrapped in DoubleCheck, so each is made once per component. The schedules manager, date
 * formatter, analytics manager and context are fetched from AppComponent on every request. inject
 * fills the fragment's base fields from AppComponent first, then sets its presenter, adapter and
 * layout manager.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges.dndcharges;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class DaggerDNDComponent implements DNDComponent {
  private Provider<DNDMvp.View> provideDNDViewProvider;

  private SchedulesManagerProvider schedulesManagerProvider;

  private DateLongFormatterProvider dateLongFormatterProvider;

  private AnalyticsManagerProvider analyticsManagerProvider;

  private Provider<DNDMvp.Presenter> provideDNDPresenterProvider;

  private ContextProvider contextProvider;

  private Provider<DNDAdapter> provideDNDAdapterProvider;

  private Provider<LinearLayoutManager> provideLinearLayoutManagerProvider;

  /**
   * Kept for injectDNDFragment, which reads the config, analytics and preference managers directly
   * from it rather than through a provider.
   */
  private AppComponent appComponent;

  private DaggerDNDComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Order matters here, because each provider must be assigned before a later factory captures
    // it. The view comes first, the presenter follows its four inputs, and the adapter follows the
    // presenter and context. Reordering would hand a factory a null provider that fails on its
    // first get().
    this.provideDNDViewProvider = DoubleCheck.provider(DNDModule_ProvideDNDViewFactory.create(builder.dNDModule));
    this.schedulesManagerProvider = new SchedulesManagerProvider(builder.appComponent);
    this.dateLongFormatterProvider = new DateLongFormatterProvider(builder.appComponent);
    this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);
    // Because this factory and the adapter's both use the same DoubleCheck view provider, the
    // presenter and the adapter share one view instance, and the adapter also receives this same
    // cached presenter.
    this.provideDNDPresenterProvider = DoubleCheck.provider(DNDModule_ProvideDNDPresenterFactory.create(builder.dNDModule, provideDNDViewProvider, schedulesManagerProvider, dateLongFormatterProvider, analyticsManagerProvider));
    this.contextProvider = new ContextProvider(builder.appComponent);
    this.provideDNDAdapterProvider = DoubleCheck.provider(DNDModule_ProvideDNDAdapterFactory.create(builder.dNDModule, contextProvider, provideDNDPresenterProvider, provideDNDViewProvider));
    this.provideLinearLayoutManagerProvider = DoubleCheck.provider(DNDModule_ProvideLinearLayoutManagerFactory.create(builder.dNDModule, contextProvider));
  }

  @Override
  public void inject(DNDFragment fragment) {
    injectDNDFragment(fragment);
  }

  private DNDFragment injectDNDFragment(DNDFragment instance) {
    // The base fragment fields are read from AppComponent on every injection and null-checked; a
    // null from any of them throws NullPointerException before the DND fields are set.
    BaseFragment_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(instance, Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
    // The first get() on each DoubleCheck provider creates the object and later injections reuse
    // it, so two fragments injected by one component share the presenter, adapter and layout
    // manager.
    DNDFragment_MembersInjector.injectPresenter(instance, provideDNDPresenterProvider.get());
    DNDFragment_MembersInjector.injectAdapter(instance, provideDNDAdapterProvider.get());
    DNDFragment_MembersInjector.injectLayoutManager(instance, provideLinearLayoutManagerProvider.get());
    return instance;
  }

  public static final class Builder {
    private DNDModule dNDModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if either setter was never called, so a component cannot be
     * built without its module or AppComponent.
     */
    public DNDComponent build() {
      Preconditions.checkBuilderRequirement(dNDModule, DNDModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDNDComponent(this);
    }

    public Builder dNDModule(DNDModule dNDModule) {
      // A null argument throws NullPointerException here, at the call site, rather than later in
      // build.
      this.dNDModule = Preconditions.checkNotNull(dNDModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Unscoped bridge: each get() asks AppComponent again and null-checks the result. The other
   * three nested providers follow the same pattern for their own AppComponent method.
   */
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
}
