/*
 * Wires the book-online screen: a builder collects a BookOnlineModule and the AppComponent, the
 * constructor stores the app component and builds a provider graph, and inject fills a
 * BookOnlineFragment's fields from it. The view and presenter providers are wrapped in
 * DoubleCheck, so one component yields a single presenter however often inject runs. The three
 * manager providers instead ask the AppComponent again on every get. Fragment fields are set in a
 * fixed order: the base-class managers, then the presenter, then the fragment's own preference
 * manager. Both builder setters must be called before build, or it throws.
 */
package com.brarimex.trackandtrace.ui.bookonline;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBookOnlineComponent implements BookOnlineComponent {
  /**
   * Kept for injectBookOnlineFragment, which reads the three managers straight from it rather than
   * through the provider fields.
   */
  private AppComponent appComponent;

  private Provider<BookOnlineMvp.View> provideBookOnlineViewProvider;

  private AnalyticsManagerProvider analyticsManagerProvider;

  private PreferenceManagerProvider preferenceManagerProvider;

  private ConfigManagerProvider configManagerProvider;

  private Provider<BookOnlineMvp.Presenter> provideBookOnlineProvider;

  private DaggerBookOnlineComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the view provider and the three manager providers must be assigned before
   * they are passed into the presenter factory, otherwise the factory would capture null
   * references.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck caches the first value, so every later get on this component returns the same
    // view instance.
    this.provideBookOnlineViewProvider =
        DoubleCheck.provider(BookOnlineModule_ProvideBookOnlineViewFactory.create(builder.bookOnlineModule));
    this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);
    this.preferenceManagerProvider = new PreferenceManagerProvider(builder.appComponent);
    this.configManagerProvider = new ConfigManagerProvider(builder.appComponent);
    // Also cached, so the presenter is built once, on first use, from the cached view and whatever
    // managers the AppComponent returns at that moment.
    this.provideBookOnlineProvider =
        DoubleCheck.provider(
            BookOnlineModule_ProvideBookOnlineFactory.create(
                builder.bookOnlineModule,
                provideBookOnlineViewProvider,
                analyticsManagerProvider,
                preferenceManagerProvider,
                configManagerProvider));
  }

  @Override
  public void inject(BookOnlineFragment bookOnlineFragment) {
    injectBookOnlineFragment(bookOnlineFragment);
  }

  /**
   * Each manager call goes through checkNotNull, so an AppComponent that returns null fails here
   * with a NullPointerException instead of leaving a null field. The presenter comes from the
   * cached provider, so two fragments injected by one component receive the same presenter.
   */
  private BookOnlineFragment injectBookOnlineFragment(BookOnlineFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(
        instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(
        instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(
        instance, Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
    BookOnlineFragment_MembersInjector.injectPresenter(instance, provideBookOnlineProvider.get());
    BookOnlineFragment_MembersInjector.injectPreferenceManager(
        instance, Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private BookOnlineModule bookOnlineModule;

    private AppComponent appComponent;

    private Builder() {}

    public BookOnlineComponent build() {
      // Throws IllegalStateException naming the missing class if a setter was skipped; for
      // example, build() with only appComponent set fails on BookOnlineModule.
      Preconditions.checkBuilderRequirement(bookOnlineModule, BookOnlineModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBookOnlineComponent(this);
    }

    public Builder bookOnlineModule(BookOnlineModule bookOnlineModule) {
      // Null is rejected at set time, so build only has to catch the never-set case.
      this.bookOnlineModule = Preconditions.checkNotNull(bookOnlineModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent getter to the Provider type the presenter factory expects, with no
   * caching: each get calls the component again and null-checks the result.
   */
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

  private static class PreferenceManagerProvider implements Provider<PreferenceManager> {
    private final AppComponent appComponent;

    PreferenceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferenceManager get() {
      return Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ConfigManagerProvider implements Provider<ConfigManager> {
    private final AppComponent appComponent;

    ConfigManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConfigManager get() {
      return Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
