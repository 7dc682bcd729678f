/*
 * Dagger factory that makes a new PinChangedPresenter on each get() by reading the view from its
 * provider and calling the module's providePinChangedPresenter. create() builds the factory and
 * provideInstance resolves the view. proxyProvidePinChangedPresenter makes the call with a null
 * check, so a null presenter from the module raises NullPointerException.
 */
package com.brarimex.trackandtrace.ui.account.pinChanged;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinChangedModule_ProvidePinChangedPresenterFactory implements Factory<PinChangedMvp.Presenter> {
  private final PinChangedModule module;

  private final Provider<PinChangedMvp.View> viewProvider;

  public PinChangedModule_ProvidePinChangedPresenterFactory(PinChangedModule module,
      Provider<PinChangedMvp.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public PinChangedMvp.Presenter get() {
    // No caching happens here; a single instance results only if a caller wraps this factory, for
    // example in DoubleCheck.
    return provideInstance(module, viewProvider);
  }

  public static PinChangedMvp.Presenter provideInstance(PinChangedModule module,
      Provider<PinChangedMvp.View> viewProvider) {
    return proxyProvidePinChangedPresenter(module, viewProvider.get());
  }

  public static PinChangedModule_ProvidePinChangedPresenterFactory create(PinChangedModule module,
      Provider<PinChangedMvp.View> viewProvider) {
    return new PinChangedModule_ProvidePinChangedPresenterFactory(module, viewProvider);
  }

  public static PinChangedMvp.Presenter proxyProvidePinChangedPresenter(PinChangedModule instance,
      PinChangedMvp.View view) {
    return Preconditions.checkNotNull(
        instance.providePinChangedPresenter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
