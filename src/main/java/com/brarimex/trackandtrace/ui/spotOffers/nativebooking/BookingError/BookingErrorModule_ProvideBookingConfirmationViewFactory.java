/*
 * Provider for the view binding. It returns whatever the module holds and fails fast if that is
 * null.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingError;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingErrorModule_ProvideBookingConfirmationViewFactory implements Factory<BookingErrorMVP.View> {
  private final BookingErrorModule module;

  public BookingErrorModule_ProvideBookingConfirmationViewFactory(BookingErrorModule module) {
    this.module = module;
  }

  @Override
  public BookingErrorMVP.View get() {
    return provideInstance(module);
  }

  /**
   * get and provideInstance both delegate to the proxy method, so all paths share the same null
   * check.
   */
  public static BookingErrorMVP.View provideInstance(BookingErrorModule module) {
    return proxyProvideBookingConfirmationView(module);
  }

  public static BookingErrorModule_ProvideBookingConfirmationViewFactory create(
      BookingErrorModule module) {
    return new BookingErrorModule_ProvideBookingConfirmationViewFactory(module);
  }

  public static BookingErrorMVP.View proxyProvideBookingConfirmationView(
      BookingErrorModule instance) {
    // Throws with this message if the module was built with a null view, for example when init is
    // called with a null view.
    return Preconditions.checkNotNull(instance.provideBookingConfirmationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
