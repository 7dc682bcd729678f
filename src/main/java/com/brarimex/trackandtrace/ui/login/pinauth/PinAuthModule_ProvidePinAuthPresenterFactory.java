/*
 * Builds a PinAuthMvp.Presenter on demand. create wires the factory, and get passes its stored
 * module and providers to provideInstance, which resolves the view and preference manager.
 * proxyProvidePinAuthPresenter then calls PinAuthModule.providePinAuthPresenter and rejects a null
 * result with NullPointerException. The factory caches nothing, so each get yields a new presenter
 * unless a caller such as DaggerPinAuthComponent wraps it in DoubleCheck.
 */
package com.brarimex.trackandtrace.ui.login.pinauth;

import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinAuthModule_ProvidePinAuthPresenterFactory implements Factory<PinAuthMvp.Presenter> {
  private final PinAuthModule module;

  private final Provider<PinAuthMvp.View> viewProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public PinAuthModule_ProvidePinAuthPresenterFactory(
      PinAuthModule module,
      Provider<PinAuthMvp.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public PinAuthMvp.Presenter get() {
    return provideInstance(module, viewProvider, preferenceManagerProvider);
  }

  public static PinAuthMvp.Presenter provideInstance(
      PinAuthModule module,
      Provider<PinAuthMvp.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    // Both providers are queried on every call. Under DaggerPinAuthComponent the view comes from a
    // memoized provider, while the preference manager is fetched from the app component each time.
    return proxyProvidePinAuthPresenter(
        module, viewProvider.get(), preferenceManagerProvider.get());
  }

  public static PinAuthModule_ProvidePinAuthPresenterFactory create(
      PinAuthModule module,
      Provider<PinAuthMvp.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new PinAuthModule_ProvidePinAuthPresenterFactory(
        module, viewProvider, preferenceManagerProvider);
  }

  public static PinAuthMvp.Presenter proxyProvidePinAuthPresenter(
      PinAuthModule instance, PinAuthMvp.View view, PreferenceManager preferenceManager) {
    return Preconditions.checkNotNull(
        instance.providePinAuthPresenter(view, preferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
