/*
 * Builds the search-country screen's presenter, adapter and view from SearchCountryModule and
 * AppComponent, and injects them into SearchCountryFragment. initialize wires providers once per
 * component. Each module-backed provider is wrapped in DoubleCheck, so the first get creates the
 * object and later gets return that same one for this component's life. Context and analytics come
 * from AppComponent through small Provider adapters that query it on each call. inject first sets
 * the BaseFragment fields from AppComponent, then the presenter and adapter.
 */
package com.brarimex.trackandtrace.ui.login.forgotusername.searchcountry;

import android.content.Context;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchCountryComponent implements SearchCountryComponent {
  /**
   * Kept so injectSearchCountryFragment can read the config, analytics and preference managers
   * directly.
   */
  private AppComponent appComponent;

  private Provider<SearchCountryMvp.Presenter> provideSearchCountryPresenterProvider;

  private Provider<SearchCountryAdapter> provideSearchCountryAdapterProvider;

  private Provider<SearchCountryMvp.View> provideSearchCountryViewProvider;

  private ContextProvider contextProvider;

  private AnalyticsManagerProvider analyticsManagerProvider;

  private DaggerSearchCountryComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order follows dependencies. The context and view providers must exist before the presenter
   * factory that takes them, and the context provider before the adapter factory.
   */
  private void initialize(final Builder builder) {
    this.contextProvider = new ContextProvider(builder.appComponent);
    this.provideSearchCountryViewProvider =
        DoubleCheck.provider(SearchCountryModule_ProvideSearchCountryViewFactory.create(builder.searchCountryModule));
    this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);
    this.provideSearchCountryPresenterProvider =
        DoubleCheck.provider(
            SearchCountryModule_ProvideSearchCountryPresenterFactory.create(
                builder.searchCountryModule,
                contextProvider,
                provideSearchCountryViewProvider,
                analyticsManagerProvider));
    // The adapter gets only the context, not the view or presenter, so it can be built
    // independently of them.
    this.provideSearchCountryAdapterProvider =
        DoubleCheck.provider(
            SearchCountryModule_ProvideSearchCountryAdapterFactory.create(
                builder.searchCountryModule, contextProvider));
  }

  @Override
  public void inject(SearchCountryFragment fragment) {
    injectSearchCountryFragment(fragment);
  }

  /**
   * The BaseFragment members go first and the screen's own presenter and adapter after. A null
   * from any AppComponent accessor throws NullPointerException before the fragment is partly
   * filled with later fields.
   */
  private SearchCountryFragment injectSearchCountryFragment(SearchCountryFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.configManager(),
            "Cannot return null from a non-@Nullable component method"));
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
    // The first get on these DoubleCheck providers creates the presenter and adapter, so they are
    // built during injection, not in initialize.
    SearchCountryFragment_MembersInjector.injectPresenter(
        instance, provideSearchCountryPresenterProvider.get());
    SearchCountryFragment_MembersInjector.injectAdapter(
        instance, provideSearchCountryAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SearchCountryModule searchCountryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and AppComponent must have been set. checkBuilderRequirement throws
     * IllegalStateException naming the missing class if either is absent.
     */
    public SearchCountryComponent build() {
      Preconditions.checkBuilderRequirement(searchCountryModule, SearchCountryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchCountryComponent(this);
    }

    public Builder searchCountryModule(SearchCountryModule searchCountryModule) {
      // Rejects null right away, so build only ever sees a missing module, never a null one.
      this.searchCountryModule = Preconditions.checkNotNull(searchCountryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.context() to a Provider. It calls through on every get and never caches
   * the value itself.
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

  /**
   * Same adapter pattern for the analytics manager. Caching, if any, is left to AppComponent.
   */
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
}
