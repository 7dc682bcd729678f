/*
 * Factory that produces the booking summary presenter by calling
 * BookingSummaryModule.provideBookingSummaryPresenter. Each get resolves the view and the three
 * managers from their providers at call time and passes them to the module, and the result must
 * not be null. The static create and provideInstance let the component build the factory, or build
 * a presenter, without first holding an instance.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingSummary;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingSummaryModule_ProvideBookingSummaryPresenterFactory implements Factory<BookingSummaryMVP.Presenter> {
  private final BookingSummaryModule module;

  private final Provider<BookingSummaryMVP.View> viewProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<SpotManager> sportsManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public BookingSummaryModule_ProvideBookingSummaryPresenterFactory(BookingSummaryModule module,
      Provider<BookingSummaryMVP.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SpotManager> sportsManagerProvider, Provider<LoginManager> loginManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.sportsManagerProvider = sportsManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public BookingSummaryMVP.Presenter get() {
    return provideInstance(module, viewProvider, preferenceManagerProvider, sportsManagerProvider, loginManagerProvider);
  }

  public static BookingSummaryMVP.Presenter provideInstance(BookingSummaryModule module,
      Provider<BookingSummaryMVP.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SpotManager> sportsManagerProvider, Provider<LoginManager> loginManagerProvider) {
    // Providers are read in the order view, preferences, spot manager, login manager, which
    // matches the module method's parameters.
    return proxyProvideBookingSummaryPresenter(module, viewProvider.get(), preferenceManagerProvider.get(), sportsManagerProvider.get(), loginManagerProvider.get());
  }

  public static BookingSummaryModule_ProvideBookingSummaryPresenterFactory create(
      BookingSummaryModule module, Provider<BookingSummaryMVP.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SpotManager> sportsManagerProvider, Provider<LoginManager> loginManagerProvider) {
    return new BookingSummaryModule_ProvideBookingSummaryPresenterFactory(module, viewProvider, preferenceManagerProvider, sportsManagerProvider, loginManagerProvider);
  }

  public static BookingSummaryMVP.Presenter proxyProvideBookingSummaryPresenter(
      BookingSummaryModule instance, BookingSummaryMVP.View view,
      PreferenceManager preferenceManager, SpotManager sportsManager,
      LoginManager loginManager) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideBookingSummaryPresenter(view, preferenceManager, sportsManager, loginManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
