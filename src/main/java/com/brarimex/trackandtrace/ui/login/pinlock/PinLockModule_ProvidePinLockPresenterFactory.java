/*
 * Supplies PinLockMVP.Presenter instances to Dagger by delegating to
 * PinLockModule.providePinLockPresenter. The factory keeps the module and one Provider per
 * dependency. get resolves each Provider at call time and passes the concrete objects to the
 * module method. The static methods run the same steps without a factory instance.
 * proxyProvidePinLockPresenter is the single point that calls into the module and rejects a null
 * result.
 */
package com.brarimex.trackandtrace.ui.login.pinlock;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no presenter of its own, so each get call runs the module method again and returns
 * whatever that method builds.
 */
public final class PinLockModule_ProvidePinLockPresenterFactory implements Factory<PinLockMVP.Presenter> {
  private final PinLockModule module;

  private final Provider<PinLockMVP.View> viewProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get or
   * provideInstance runs.
   */
  public PinLockModule_ProvidePinLockPresenterFactory(PinLockModule module,
      Provider<PinLockMVP.View> viewProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public PinLockMVP.Presenter get() {
    return provideInstance(module, viewProvider, analyticsManagerProvider, loginManagerProvider, preferenceManagerProvider, userRepositoryProvider, trackingManagerProvider);
  }

  public static PinLockMVP.Presenter provideInstance(PinLockModule module,
      Provider<PinLockMVP.View> viewProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    // The six Provider.get calls are evaluated left to right before the module method runs. A
    // failure in any dependency therefore surfaces here, before PinLockPresenter is constructed.
    return proxyProvidePinLockPresenter(module, viewProvider.get(), analyticsManagerProvider.get(), loginManagerProvider.get(), preferenceManagerProvider.get(), userRepositoryProvider.get(), trackingManagerProvider.get());
  }

  /**
   * Static equivalent of the public constructor; it takes the same module and providers and
   * likewise resolves nothing yet.
   */
  public static PinLockModule_ProvidePinLockPresenterFactory create(PinLockModule module,
      Provider<PinLockMVP.View> viewProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new PinLockModule_ProvidePinLockPresenterFactory(module, viewProvider, analyticsManagerProvider, loginManagerProvider, preferenceManagerProvider, userRepositoryProvider, trackingManagerProvider);
  }

  public static PinLockMVP.Presenter proxyProvidePinLockPresenter(PinLockModule instance,
      PinLockMVP.View view, AnalyticsManager analyticsManager, LoginManager loginManager,
      PreferenceManager preferenceManager, UserRepository userRepository,
      TrackingManager trackingManager) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null,
    // because the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providePinLockPresenter(view, analyticsManager, loginManager, preferenceManager, userRepository, trackingManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
