/*
 * Wires the dashboard screen's dependencies. The builder collects a DashboardModule and an
 * AppComponent, and the constructor turns them into a set of providers. inject then fills a
 * DashboardFragment from those providers. App-wide objects such as the context and the tracking,
 * preference, analytics and login managers are fetched from the AppComponent on every request. The
 * view, presenter and ETA-changes adapter come from the module; each is created once per component
 * instance and then reused. Both builder inputs must be set before build, and all wiring is
 * finished in the constructor, so inject can run right after construction.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.dashboard;

import android.content.Context;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDashboardComponent implements DashboardComponent {
  // Forwards to AppComponent.context() on each get; it is handed to both the presenter and the
  // adapter factories.
  private com_brarimex_trackandtrace_AppComponent_context contextProvider;

  // Memoizing provider: the view is obtained from the module on the first get, and the same
  // instance is returned afterwards. The presenter factory reads it through this provider.
  private Provider<DashboardMvp.View> provideViewProvider;

  private com_brarimex_trackandtrace_AppComponent_trackingManager trackingManagerProvider;

  private com_brarimex_trackandtrace_AppComponent_preferenceManager preferenceManagerProvider;

  private com_brarimex_trackandtrace_AppComponent_analyticsManager analyticsManagerProvider;

  private com_brarimex_trackandtrace_AppComponent_loginManager loginManagerProvider;

  // Cached like the view provider, so every fragment injected through one component instance
  // receives the same presenter.
  private Provider<DashboardMvp.Presenter> providePresenterProvider;

  // Cached, so repeated injections through one component hand out the same adapter, which is built
  // with the app context.
  private Provider<DashboardETAChangesAdapter> provideDashboardETAChangesAdapterProvider;

  // Kept so injectDashboardFragment can read the base-fragment dependencies straight from the app
  // component, without going through the provider fields.
  private AppComponent appComponent;

  // Only reachable through Builder.build, which has already checked that both the module and the
  // app component are present.
  private DaggerDashboardComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  // The view, context and manager providers are assigned before the presenter provider because the
  // presenter factory receives them as arguments. Moving that line earlier would pass null fields
  // into the factory.
  private void initialize(final Builder builder) {
    this.contextProvider = new com_brarimex_trackandtrace_AppComponent_context(builder.appComponent);
    this.provideViewProvider = DoubleCheck.provider(DashboardModule_ProvideViewFactory.create(builder.dashboardModule));
    this.trackingManagerProvider = new com_brarimex_trackandtrace_AppComponent_trackingManager(builder.appComponent);
    this.preferenceManagerProvider = new com_brarimex_trackandtrace_AppComponent_preferenceManager(builder.appComponent);
    this.analyticsManagerProvider = new com_brarimex_trackandtrace_AppComponent_analyticsManager(builder.appComponent);
    this.loginManagerProvider = new com_brarimex_trackandtrace_AppComponent_loginManager(builder.appComponent);
    // Wrapped in DoubleCheck, so the presenter is built from these six providers once per
    // component and reused on every later get.
    this.providePresenterProvider = DoubleCheck.provider(DashboardModule_ProvidePresenterFactory.create(builder.dashboardModule, contextProvider, provideViewProvider, trackingManagerProvider, preferenceManagerProvider, analyticsManagerProvider, loginManagerProvider));
    this.provideDashboardETAChangesAdapterProvider = DoubleCheck.provider(DashboardModule_ProvideDashboardETAChangesAdapterFactory.create(builder.dashboardModule, contextProvider));
  }

  // Entry point declared by DashboardComponent; the helper's return value is not used here.
  @Override
  public void inject(DashboardFragment fragment) {
    injectDashboardFragment(fragment);
  }

  // Fills the fields inherited from the base fragment first, then the dashboard-specific presenter
  // and adapter. Each app-component getter is checked, and a null value throws
  // NullPointerException with the message shown. For example, if configManager() returns null,
  // injection stops before any later field is set.
  private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(instance, Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
    DashboardFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    DashboardFragment_MembersInjector.injectAdapterEtaChanges(instance, provideDashboardETAChangesAdapterProvider.get());
    return instance;
  }

  // Collects the two required inputs. Each setter rejects null at once and returns the builder for
  // chaining; calling a setter again replaces the earlier value.
  public static final class Builder {
    private DashboardModule dashboardModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing type if either input was never set.
     */
    public DashboardComponent build() {
      Preconditions.checkBuilderRequirement(dashboardModule, DashboardModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDashboardComponent(this);
    }

    public Builder dashboardModule(DashboardModule dashboardModule) {
      this.dashboardModule = Preconditions.checkNotNull(dashboardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Adapts one AppComponent getter to a Provider. get calls the getter each time without caching
  // and throws NullPointerException if it returns null. The four classes below follow the same
  // pattern for the managers.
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

  private static class com_brarimex_trackandtrace_AppComponent_trackingManager implements Provider<TrackingManager> {
    private final AppComponent appComponent;

    com_brarimex_trackandtrace_AppComponent_trackingManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TrackingManager get() {
      return Preconditions.checkNotNull(appComponent.trackingManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_brarimex_trackandtrace_AppComponent_preferenceManager implements Provider<PreferenceManager> {
    private final AppComponent appComponent;

    com_brarimex_trackandtrace_AppComponent_preferenceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferenceManager get() {
      return Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method");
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

  // Same pass-through pattern; only the presenter factory consumes this provider.
  private static class com_brarimex_trackandtrace_AppComponent_loginManager implements Provider<LoginManager> {
    private final AppComponent appComponent;

    com_brarimex_trackandtrace_AppComponent_loginManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginManager get() {
      return Preconditions.checkNotNull(appComponent.loginManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
