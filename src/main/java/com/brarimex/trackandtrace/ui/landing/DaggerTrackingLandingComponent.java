/*
 * Builds the object graph for the tracking landing screen. A Builder collects a
 * TrackingLandingModule and an AppComponent, the constructor wires every provider once in
 * initialize, and inject fills a TrackingLandingFragment's fields. Application-wide services are
 * fetched from AppComponent through small Provider adapters on each request. The view and
 * presenter are wrapped in DoubleCheck, so each component instance creates them once and returns
 * the same objects afterwards. Both builder values must be set before build.
 */
package com.brarimex.trackandtrace.ui.landing;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTrackingLandingComponent implements TrackingLandingComponent {
  // Kept so inject can read configManager, analyticsManager and preferenceManager straight from
  // the parent component rather than through the provider adapters.
  private AppComponent appComponent;

  // Cached by DoubleCheck: the first get builds a TrackingLandingPresenter, and every later get on
  // this component returns that same instance, so repeated inject calls share one presenter.
  private Provider<TrackingLandingMvp.Presenter> provideTrackingLandingPresenterProvider;

  private TrackingManagerProvider trackingManagerProvider;

  private Provider<TrackingLandingMvp.View> provideTrackingLandingViewProvider;

  private PreferenceManagerProvider preferenceManagerProvider;

  private ConnectivityStatusProvider connectivityStatusProvider;

  private DaggerTrackingLandingComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: the four providers handed to the presenter factory are created first, because
  // the factory keeps the references it receives. The view provider is cached, so the presenter
  // and any other caller get the same view object.
  private void initialize(final Builder builder) {
    this.trackingManagerProvider = new TrackingManagerProvider(builder.appComponent);
    this.provideTrackingLandingViewProvider =
        DoubleCheck.provider(
            TrackingLandingModule_ProvideTrackingLandingViewFactory.create(
                builder.trackingLandingModule));
    this.preferenceManagerProvider = new PreferenceManagerProvider(builder.appComponent);
    this.connectivityStatusProvider = new ConnectivityStatusProvider(builder.appComponent);
    this.provideTrackingLandingPresenterProvider =
        DoubleCheck.provider(
            TrackingLandingModule_ProvideTrackingLandingPresenterFactory.create(
                builder.trackingLandingModule,
                trackingManagerProvider,
                provideTrackingLandingViewProvider,
                preferenceManagerProvider,
                connectivityStatusProvider));
  }

  @Override
  public void inject(TrackingLandingFragment trackingLandingFragment) {
    injectTrackingLandingFragment(trackingLandingFragment);
  }

  // Sets the three BaseFragment fields from AppComponent, each null-checked so that a null service
  // fails here with NullPointerException. The presenter is set last; the first call builds it,
  // which also pulls the tracking manager, view, preferences and connectivity observable.
  private TrackingLandingFragment injectTrackingLandingFragment(
      TrackingLandingFragment instance) {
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
    TrackingLandingFragment_MembersInjector.injectPresenter(
        instance, provideTrackingLandingPresenterProvider.get());
    return instance;
  }

  // Both setters must be called before build. checkBuilderRequirement throws IllegalStateException
  // naming the missing type, and the setters themselves reject null with NullPointerException.
  public static final class Builder {
    private TrackingLandingModule trackingLandingModule;

    private AppComponent appComponent;

    private Builder() {}

    public TrackingLandingComponent build() {
      Preconditions.checkBuilderRequirement(trackingLandingModule, TrackingLandingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTrackingLandingComponent(this);
    }

    public Builder trackingLandingModule(TrackingLandingModule trackingLandingModule) {
      this.trackingLandingModule = Preconditions.checkNotNull(trackingLandingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Adapts AppComponent.preferenceManager to a Provider with no caching: each get calls the parent
  // again and throws NullPointerException if it returns null.
  private static class PreferenceManagerProvider implements Provider<PreferenceManager> {
    private final AppComponent appComponent;

    PreferenceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferenceManager get() {
      return Preconditions.checkNotNull(
          appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same uncached adapter for the tracking manager, used only as an input to the presenter
  // factory.
  private static class TrackingManagerProvider implements Provider<TrackingManager> {
    private final AppComponent appComponent;

    TrackingManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TrackingManager get() {
      return Preconditions.checkNotNull(
          appComponent.trackingManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies the connectivity Observable from AppComponent on every get; only the presenter's
  // DoubleCheck wrapper keeps the first one it receives.
  private static class ConnectivityStatusProvider implements Provider<Observable<Boolean>> {
    private final AppComponent appComponent;

    ConnectivityStatusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Observable<Boolean> get() {
      return Preconditions.checkNotNull(
          appComponent.connectivityStatus(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
