/*
 * Factory that hands out the view held by BookingSummaryModule. get, provideInstance and the proxy
 * all end in provideBookingSummaryView, and the proxy throws NullPointerException if the module
 * holds a null view.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingSummary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingSummaryModule_ProvideBookingSummaryViewFactory implements Factory<BookingSummaryMVP.View> {
  private final BookingSummaryModule module;

  public BookingSummaryModule_ProvideBookingSummaryViewFactory(BookingSummaryModule module) {
    this.module = module;
  }

  @Override
  public BookingSummaryMVP.View get() {
    return provideInstance(module);
  }

  public static BookingSummaryMVP.View provideInstance(BookingSummaryModule module) {
    return proxyProvideBookingSummaryView(module);
  }

  public static BookingSummaryModule_ProvideBookingSummaryViewFactory create(
      BookingSummaryModule module) {
    return new BookingSummaryModule_ProvideBookingSummaryViewFactory(module);
  }

  public static BookingSummaryMVP.View proxyProvideBookingSummaryView(BookingSummaryModule instance) {
    // Nothing is created here: every call returns the same view object that the module holds.
    return Preconditions.checkNotNull(instance.provideBookingSummaryView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
