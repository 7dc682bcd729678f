/*
 * Supplies BookingDetailsAdapter instances from a Context provider and a View provider. get
 * delegates to provideInstance, which resolves both providers and passes the results to
 * proxyProvideBookingPagerAdapter. That method calls
 * NativeBookingModule.provideBookingPagerAdapter and rejects a null result.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeBookingModule_ProvideBookingPagerAdapterFactory implements Factory<BookingDetailsAdapter> {
  private final NativeBookingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NativeBookingMVP.View> viewProvider;

  /**
   * Only stores the module and providers; nothing is resolved until get is called.
   */
  public NativeBookingModule_ProvideBookingPagerAdapterFactory(NativeBookingModule module,
      Provider<Context> contextProvider, Provider<NativeBookingMVP.View> viewProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public BookingDetailsAdapter get() {
    return provideInstance(module, contextProvider, viewProvider);
  }

  /**
   * Calls get on both providers on every invocation rather than caching. Any reuse of one adapter
   * therefore depends on scoping applied outside this class.
   */
  public static BookingDetailsAdapter provideInstance(NativeBookingModule module,
      Provider<Context> contextProvider, Provider<NativeBookingMVP.View> viewProvider) {
    return proxyProvideBookingPagerAdapter(module, contextProvider.get(), viewProvider.get());
  }

  public static NativeBookingModule_ProvideBookingPagerAdapterFactory create(NativeBookingModule module,
      Provider<Context> contextProvider, Provider<NativeBookingMVP.View> viewProvider) {
    return new NativeBookingModule_ProvideBookingPagerAdapterFactory(module, contextProvider, viewProvider);
  }

  public static BookingDetailsAdapter proxyProvideBookingPagerAdapter(NativeBookingModule instance,
      Context context, NativeBookingMVP.View view) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null.
    return Preconditions.checkNotNull(instance.provideBookingPagerAdapter(context, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
