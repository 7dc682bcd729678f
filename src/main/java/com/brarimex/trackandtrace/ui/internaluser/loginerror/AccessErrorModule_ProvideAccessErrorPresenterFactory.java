/*
 * Creates the access error presenter. It gets a view from the view provider, passes it to
 * AccessErrorModule.provideAccessErrorPresenter and rejects a null result.
 */
package com.brarimex.trackandtrace.ui.internaluser.loginerror;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccessErrorModule_ProvideAccessErrorPresenterFactory implements Factory<AccessErrorMVP.Presenter> {
  private final AccessErrorModule module;

  private final Provider<AccessErrorMVP.View> viewProvider;

  public AccessErrorModule_ProvideAccessErrorPresenterFactory(AccessErrorModule module,
      Provider<AccessErrorMVP.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public AccessErrorMVP.Presenter get() {
    // Every get() runs the module method again and so yields a new presenter; sharing comes only
    // from a caching wrapper around this factory, such as the one DaggerAccessErrorComponent adds.
    return provideInstance(module, viewProvider);
  }

  public static AccessErrorMVP.Presenter provideInstance(AccessErrorModule module,
      Provider<AccessErrorMVP.View> viewProvider) {
    return proxyProvideAccessErrorPresenter(module, viewProvider.get());
  }

  public static AccessErrorModule_ProvideAccessErrorPresenterFactory create(
      AccessErrorModule module, Provider<AccessErrorMVP.View> viewProvider) {
    return new AccessErrorModule_ProvideAccessErrorPresenterFactory(module, viewProvider);
  }

  public static AccessErrorMVP.Presenter proxyProvideAccessErrorPresenter(
      AccessErrorModule instance, AccessErrorMVP.View view) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAccessErrorPresenter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
