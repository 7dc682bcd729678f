/*
 * Builds the presenter from the view, tracking manager, login manager and preference manager
 * resolved from their providers. get delegates to provideInstance, which pulls each dependency
 * once and hands them to the proxy. The proxy calls the module's provider method and rejects a
 * null result. The static methods let a component build the presenter without holding a factory
 * instance. Nothing is cached here, so every get builds a new presenter; reuse within a fragment
 * depends on how the component wraps this factory.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.guestFollowedBols;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestFollowedBolsModule_ProvideGuestFollowedBolsPresenterFactory implements Factory<GuestFollowedBolsMvp.Presenter> {
  private final GuestFollowedBolsModule module;

  private final Provider<GuestFollowedBolsMvp.View> viewProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public GuestFollowedBolsModule_ProvideGuestFollowedBolsPresenterFactory(GuestFollowedBolsModule module,
      Provider<GuestFollowedBolsMvp.View> viewProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public GuestFollowedBolsMvp.Presenter get() {
    return provideInstance(module, viewProvider, trackingManagerProvider, loginManagerProvider, preferenceManagerProvider);
  }

  public static GuestFollowedBolsMvp.Presenter provideInstance(GuestFollowedBolsModule module,
      Provider<GuestFollowedBolsMvp.View> viewProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    // Dependencies are resolved in parameter order, view first, with one get call each per
    // presenter built.
    return proxyProvideGuestFollowedBolsPresenter(module, viewProvider.get(), trackingManagerProvider.get(), loginManagerProvider.get(), preferenceManagerProvider.get());
  }

  public static GuestFollowedBolsModule_ProvideGuestFollowedBolsPresenterFactory create(
      GuestFollowedBolsModule module,
      Provider<GuestFollowedBolsMvp.View> viewProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new GuestFollowedBolsModule_ProvideGuestFollowedBolsPresenterFactory(module, viewProvider, trackingManagerProvider, loginManagerProvider, preferenceManagerProvider);
  }

  public static GuestFollowedBolsMvp.Presenter proxyProvideGuestFollowedBolsPresenter(
      GuestFollowedBolsModule instance, GuestFollowedBolsMvp.View view,
      TrackingManager trackingManager, LoginManager loginManager,
      PreferenceManager preferenceManager) {
    // checkNotNull throws a NullPointerException with this message if the module returns null. The
    // module's method is package-private and called directly, so both classes must stay in the
    // same package.
    return Preconditions.checkNotNull(instance.provideGuestFollowedBolsPresenter(view, trackingManager, loginManager, preferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
