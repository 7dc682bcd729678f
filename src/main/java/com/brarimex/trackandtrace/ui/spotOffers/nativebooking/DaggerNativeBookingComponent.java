/*
 * Builds the native booking object graph for one fragment: the builder takes a NativeBookingModule
 * and an AppComponent, initialize wires the providers once, and inject fills a
 * NativeBookingFragment. App-wide managers and the context are pulled from the AppComponent on
 * each request and null-checked. The view, presenter and pager adapter are wrapped in DoubleCheck,
 * so each is created at most once per component instance. The presenter depends on the view and
 * five managers; the adapter depends on the context and the view.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking;

import android.content.Context;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNativeBookingComponent implements NativeBookingComponent {
  /**
   * Cached view from the module, shared by the presenter and adapter providers so both receive the
   * same view instance.
   */
  private Provider<NativeBookingMVP.View> provideNativeBookingViewProvider;

  private PreferenceManagerProvider preferenceManagerProvider;

  private SpotManagerProvider sportsManagerProvider;

  private LoginManagerProvider loginManagerProvider;

  private AnalyticsManagerProvider analyticsManagerProvider;

  private ConfigManagerProvider configManagerProvider;

  private Provider<NativeBookingMVP.Presenter> provideNativeBookingPresenterProvider;

  private ContextProvider contextProvider;

  private Provider<BookingDetailsAdapter> provideBookingPagerAdapterProvider;

  /**
   * Kept for injectNativeBookingFragment, which reads the base fragment members straight from it
   * rather than through the provider fields.
   */
  private AppComponent appComponent;

  private DaggerNativeBookingComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The view provider must be assigned before the presenter and adapter providers are created,
    // because their factories take it as an argument and would otherwise capture null.
    this.provideNativeBookingViewProvider =
        DoubleCheck.provider(NativeBookingModule_ProvideNativeBookingViewFactory.create(builder.nativeBookingModule));
    this.preferenceManagerProvider = new PreferenceManagerProvider(builder.appComponent);
    this.sportsManagerProvider = new SpotManagerProvider(builder.appComponent);
    this.loginManagerProvider = new LoginManagerProvider(builder.appComponent);
    this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);
    this.configManagerProvider = new ConfigManagerProvider(builder.appComponent);
    // DoubleCheck makes every later get return the first presenter built, so two fragments
    // injected by the same component share one presenter.
    this.provideNativeBookingPresenterProvider =
        DoubleCheck.provider(
            NativeBookingModule_ProvideNativeBookingPresenterFactory.create(
                builder.nativeBookingModule,
                provideNativeBookingViewProvider,
                preferenceManagerProvider,
                sportsManagerProvider,
                loginManagerProvider,
                analyticsManagerProvider,
                configManagerProvider));
    this.contextProvider = new ContextProvider(builder.appComponent);
    // The adapter is cached the same way, so one component yields one adapter, built from the app
    // context and the cached view.
    this.provideBookingPagerAdapterProvider =
        DoubleCheck.provider(NativeBookingModule_ProvideBookingPagerAdapterFactory.create(
            builder.nativeBookingModule, contextProvider, provideNativeBookingViewProvider));
  }

  @Override
  public void inject(NativeBookingFragment nativeBookingFragment) {
    injectNativeBookingFragment(nativeBookingFragment);
  }

  /**
   * Sets the three base fragment managers first, then the presenter and adapter. The first get on
   * each DoubleCheck wrapper is what actually creates the presenter or adapter. A null from any
   * AppComponent accessor throws NullPointerException with the given message.
   */
  private NativeBookingFragment injectNativeBookingFragment(NativeBookingFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(instance, Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
    NativeBookingFragment_MembersInjector.injectPresenter(instance, provideNativeBookingPresenterProvider.get());
    NativeBookingFragment_MembersInjector.injectAdapter(instance, provideBookingPagerAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private NativeBookingModule nativeBookingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public NativeBookingComponent build() {
      // Both the module and the AppComponent are required; if either was never set, build throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(nativeBookingModule, NativeBookingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNativeBookingComponent(this);
    }

    public Builder nativeBookingModule(NativeBookingModule nativeBookingModule) {
      // Null is rejected here with NullPointerException rather than later at build time.
      this.nativeBookingModule = Preconditions.checkNotNull(nativeBookingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each of these small classes exposes one AppComponent accessor as a Provider. Every get queries
   * the AppComponent again without caching and throws NullPointerException if the accessor returns
   * null.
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

  private static class LoginManagerProvider implements Provider<LoginManager> {
    private final AppComponent appComponent;

    LoginManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginManager get() {
      return Preconditions.checkNotNull(appComponent.loginManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SpotManagerProvider implements Provider<SpotManager> {
    private final AppComponent appComponent;

    SpotManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SpotManager get() {
      return Preconditions.checkNotNull(appComponent.sportsManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the presenter factory; the fragment's own preference manager comes from
   * appComponent directly in injectNativeBookingFragment.
   */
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
}
