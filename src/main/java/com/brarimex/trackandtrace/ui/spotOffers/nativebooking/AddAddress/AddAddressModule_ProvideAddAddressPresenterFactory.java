/*
 * Supplies the add-address presenter on demand: each get() pulls the view, preference, spot and
 * login dependencies from their providers and hands them to the module's
 * provideAddAddressPresenter method. The static methods run the same construction without an
 * instance. create builds the factory, provideInstance resolves the providers, and
 * proxyProvideAddAddressPresenter makes the final module call and null check.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.AddAddress;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAddressModule_ProvideAddAddressPresenterFactory implements Factory<AddAddressMVP.Presenter> {
  private final AddAddressModule module;

  private final Provider<AddAddressMVP.View> viewProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<SpotManager> sportsManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public AddAddressModule_ProvideAddAddressPresenterFactory(AddAddressModule module,
      Provider<AddAddressMVP.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SpotManager> sportsManagerProvider, Provider<LoginManager> loginManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.sportsManagerProvider = sportsManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public AddAddressMVP.Presenter get() {
    // Delegates to the static path with the stored providers, so each call here resolves every
    // dependency afresh; any caching comes from how the caller wraps this factory.
    return provideInstance(module, viewProvider, preferenceManagerProvider, sportsManagerProvider, loginManagerProvider);
  }

  public static AddAddressMVP.Presenter provideInstance(AddAddressModule module,
      Provider<AddAddressMVP.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SpotManager> sportsManagerProvider, Provider<LoginManager> loginManagerProvider) {
    // Providers are resolved in the order view, preferences, spot manager, login manager before
    // the module is called, and an exception from any of them stops construction.
    return proxyProvideAddAddressPresenter(module, viewProvider.get(), preferenceManagerProvider.get(), sportsManagerProvider.get(), loginManagerProvider.get());
  }

  public static AddAddressModule_ProvideAddAddressPresenterFactory create(AddAddressModule module,
      Provider<AddAddressMVP.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SpotManager> sportsManagerProvider, Provider<LoginManager> loginManagerProvider) {
    return new AddAddressModule_ProvideAddAddressPresenterFactory(module, viewProvider, preferenceManagerProvider, sportsManagerProvider, loginManagerProvider);
  }

  public static AddAddressMVP.Presenter proxyProvideAddAddressPresenter(AddAddressModule instance,
      AddAddressMVP.View view, PreferenceManager preferenceManager, SpotManager spotManager,
      LoginManager loginManager) {
    // A null from the module is rejected with a NullPointerException carrying this message, so
    // callers of get() and provideInstance never receive null.
    return Preconditions.checkNotNull(instance.provideAddAddressPresenter(view, preferenceManager, spotManager, loginManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
