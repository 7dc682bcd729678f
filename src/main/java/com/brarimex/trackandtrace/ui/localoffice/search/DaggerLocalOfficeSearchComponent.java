/*
 * Wires the local office search screen: the Builder takes a LocalOfficeSearchModule and an
 * AppComponent, the constructor builds providers for the view, presenter and adapter, and inject
 * fills a LocalOfficeSearchFragment from those providers and from the AppComponent. The view,
 * presenter and adapter providers are wrapped in DoubleCheck, so each object is created once per
 * component and reused on every later inject call. The presenter is built from the view plus help
 * and analytics managers read from the AppComponent, the adapter from its context, and the three
 * small Provider classes at the end turn those AppComponent methods into Providers.
 */
package com.brarimex.trackandtrace.ui.localoffice.search;

import android.content.Context;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.HelpManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLocalOfficeSearchComponent implements LocalOfficeSearchComponent {
  /**
   * Kept for injectLocalOfficeSearchFragment, which reads the config, analytics and preference
   * managers from it on every inject call instead of through cached providers.
   */
  private AppComponent appComponent;

  private Provider<LocalOfficeSearchMvp.View> provideLocalOfficeSearchViewProvider;

  private Provider<LocalOfficeSearchMvp.Presenter> provideLocalOfficeSearchPresenterProvider;

  private Provider<LocalOfficeSearchAdapter> provideLocalOfficeSearchAdapterProvider;

  private DaggerLocalOfficeSearchComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The view provider must be assigned first: the presenter factory below reads this field, and
    // with the order swapped it would receive null.
    this.provideLocalOfficeSearchViewProvider =
        DoubleCheck.provider(
            LocalOfficeSearchModule_ProvideLocalOfficeSearchViewFactory.create(
                builder.localOfficeSearchModule));
    // Wrapped in DoubleCheck, so the first get builds the presenter from the view, help manager
    // and analytics manager, and every later get returns that same instance.
    this.provideLocalOfficeSearchPresenterProvider =
        DoubleCheck.provider(
            LocalOfficeSearchModule_ProvideLocalOfficeSearchPresenterFactory.create(
                builder.localOfficeSearchModule,
                provideLocalOfficeSearchViewProvider,
                new HelpManagerProvider(builder.appComponent),
                new AnalyticsManagerProvider(builder.appComponent)));
    this.provideLocalOfficeSearchAdapterProvider =
        DoubleCheck.provider(
            LocalOfficeSearchModule_ProvideLocalOfficeSearchAdapterFactory.create(
                builder.localOfficeSearchModule, new ContextProvider(builder.appComponent)));
  }

  @Override
  public void inject(LocalOfficeSearchFragment localOfficeSearchFragment) {
    injectLocalOfficeSearchFragment(localOfficeSearchFragment);
  }

  /**
   * Fills the three BaseFragment fields first, then the fragment's own presenter and adapter;
   * injecting twice with one component hands out the same presenter and adapter again. If any
   * AppComponent method returns null, checkNotNull throws a NullPointerException carrying the
   * message shown.
   */
  private LocalOfficeSearchFragment injectLocalOfficeSearchFragment(
      LocalOfficeSearchFragment instance) {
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
    LocalOfficeSearchFragment_MembersInjector.injectPresenter(
        instance, provideLocalOfficeSearchPresenterProvider.get());
    LocalOfficeSearchFragment_MembersInjector.injectAdapter(
        instance, provideLocalOfficeSearchAdapterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; build checks both, so leaving either unset throws
   * IllegalStateException instead of producing a component with a null dependency.
   */
  public static final class Builder {
    private LocalOfficeSearchModule localOfficeSearchModule;

    private AppComponent appComponent;

    private Builder() {}

    public LocalOfficeSearchComponent build() {
      Preconditions.checkBuilderRequirement(
          localOfficeSearchModule, LocalOfficeSearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLocalOfficeSearchComponent(this);
    }

    /**
     * A null module fails here with a NullPointerException, before build is reached.
     */
    public Builder localOfficeSearchModule(LocalOfficeSearchModule localOfficeSearchModule) {
      this.localOfficeSearchModule = Preconditions.checkNotNull(localOfficeSearchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.context() again on every get with no caching of its own; the two provider
   * classes below follow the same pattern for their managers.
   */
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

  private static class HelpManagerProvider implements Provider<HelpManager> {
    private final AppComponent appComponent;

    HelpManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HelpManager get() {
      return Preconditions.checkNotNull(
          appComponent.helpManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
