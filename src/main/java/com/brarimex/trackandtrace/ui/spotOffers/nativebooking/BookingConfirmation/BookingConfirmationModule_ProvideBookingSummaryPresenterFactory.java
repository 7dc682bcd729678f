/*
 * Builds the booking confirmation presenter through the module by pulling one value from each of
 * four providers. get delegates to provideInstance, which resolves the view, preference, spot and
 * login providers in that order. provideInstance passes the results to the proxy method, which
 * calls the module and rejects a null result. Each get builds a new presenter, so a single shared
 * instance depends on the caller wrapping this factory in a caching provider.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingConfirmation;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingConfirmationModule_ProvideBookingSummaryPresenterFactory
    implements Factory<BookingConfirmationMVP.Presenter> {
  private final BookingConfirmationModule module;

  /**
   * Providers are stored instead of values, so each dependency is resolved when get is called, not
   * when the factory is created.
   */
  private final Provider<BookingConfirmationMVP.View> viewProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<SpotManager> sportsManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public BookingConfirmationModule_ProvideBookingSummaryPresenterFactory(
      BookingConfirmationModule module,
      Provider<BookingConfirmationMVP.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SpotManager> sportsManagerProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.sportsManagerProvider = sportsManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public BookingConfirmationMVP.Presenter get() {
    return provideInstance(
        module,
        viewProvider,
        preferenceManagerProvider,
        sportsManagerProvider,
        loginManagerProvider);
  }

  /**
   * Static so a presenter can be built without a factory instance; each provider's get runs again
   * on every call.
   */
  public static BookingConfirmationMVP.Presenter provideInstance(
      BookingConfirmationModule module,
      Provider<BookingConfirmationMVP.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SpotManager> sportsManagerProvider,
      Provider<LoginManager> loginManagerProvider) {
    return proxyProvideBookingSummaryPresenter(
        module,
        viewProvider.get(),
        preferenceManagerProvider.get(),
        sportsManagerProvider.get(),
        loginManagerProvider.get());
  }

  /**
   * Takes the same arguments as the constructor; the component builds the factory through this
   * method.
   */
  public static BookingConfirmationModule_ProvideBookingSummaryPresenterFactory create(
      BookingConfirmationModule module,
      Provider<BookingConfirmationMVP.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SpotManager> sportsManagerProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new BookingConfirmationModule_ProvideBookingSummaryPresenterFactory(
        module,
        viewProvider,
        preferenceManagerProvider,
        sportsManagerProvider,
        loginManagerProvider);
  }

  /**
   * The module's method creates a new presenter on each call; the null check turns a null return
   * into a NullPointerException carrying the given message.
   */
  public static BookingConfirmationMVP.Presenter proxyProvideBookingSummaryPresenter(
      BookingConfirmationModule instance,
      BookingConfirmationMVP.View view,
      PreferenceManager preferenceManager,
      SpotManager sportsManager,
      LoginManager loginManager) {
    return Preconditions.checkNotNull(
        instance.provideBookingSummaryPresenter(
            view, preferenceManager, sportsManager, loginManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
