/*
 * Supplies the View binding by asking NativeBookingModule for the View it was constructed with.
 * get, provideInstance and proxyProvideNativeBookingView form a chain that ends in that single
 * module call.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeBookingModule_ProvideNativeBookingViewFactory implements Factory<NativeBookingMVP.View> {
  private final NativeBookingModule module;

  public NativeBookingModule_ProvideNativeBookingViewFactory(NativeBookingModule module) {
    this.module = module;
  }

  @Override
  public NativeBookingMVP.View get() {
    return provideInstance(module);
  }

  public static NativeBookingMVP.View provideInstance(NativeBookingModule module) {
    return proxyProvideNativeBookingView(module);
  }

  public static NativeBookingModule_ProvideNativeBookingViewFactory create(NativeBookingModule module) {
    return new NativeBookingModule_ProvideNativeBookingViewFactory(module);
  }

  public static NativeBookingMVP.View proxyProvideNativeBookingView(NativeBookingModule instance) {
    // Throws a NullPointerException with this message if the module was built with a null View.
    return Preconditions.checkNotNull(instance.provideNativeBookingView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
