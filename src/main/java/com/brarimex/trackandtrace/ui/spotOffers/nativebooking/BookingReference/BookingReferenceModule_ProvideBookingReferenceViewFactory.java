/*
 * Supplies the booking-reference view by asking the module for it directly, with no other
 * dependencies. get(), provideInstance and the proxy method form a chain ending in that module
 * call. A null view raises an exception.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingReference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingReferenceModule_ProvideBookingReferenceViewFactory implements Factory<BookingReferenceMVP.View> {
  private final BookingReferenceModule module;

  public BookingReferenceModule_ProvideBookingReferenceViewFactory(BookingReferenceModule module) {
    this.module = module;
  }

  @Override
  public BookingReferenceMVP.View get() {
    // No caching happens here; reuse of the view depends on the provider that wraps this factory.
    return provideInstance(module);
  }

  public static BookingReferenceMVP.View provideInstance(BookingReferenceModule module) {
    return proxyProvideBookingReferenceView(module);
  }

  public static BookingReferenceModule_ProvideBookingReferenceViewFactory create(BookingReferenceModule module) {
    return new BookingReferenceModule_ProvideBookingReferenceViewFactory(module);
  }

  public static BookingReferenceMVP.View proxyProvideBookingReferenceView(BookingReferenceModule instance) {
    // A null from provideBookingReferenceView throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBookingReferenceView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
