/*
 * Produces the More presenter from MoreModule. get() pulls the view from viewProvider, and the
 * module's result is null-checked before it is returned. Each call builds a new presenter, and
 * single-instance behaviour comes from the DoubleCheck wrapper in DaggerMoreComponent.
 */
package com.brarimex.trackandtrace.ui.more;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreModule_ProvideMoreMvpPresenterFactory
    implements Factory<MoreMvp.Presenter> {
  private final MoreModule module;

  private final Provider<MoreMvp.View> viewProvider;

  public MoreModule_ProvideMoreMvpPresenterFactory(
      MoreModule module, Provider<MoreMvp.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public MoreMvp.Presenter get() {
    return provideInstance(module, viewProvider);
  }

  public static MoreMvp.Presenter provideInstance(
      MoreModule module, Provider<MoreMvp.View> viewProvider) {
    // The view is resolved once per call, and the presenter wraps whatever the view provider
    // returns.
    return proxyProvideMoreMvpPresenter(module, viewProvider.get());
  }

  public static MoreModule_ProvideMoreMvpPresenterFactory create(
      MoreModule module, Provider<MoreMvp.View> viewProvider) {
    return new MoreModule_ProvideMoreMvpPresenterFactory(module, viewProvider);
  }

  public static MoreMvp.Presenter proxyProvideMoreMvpPresenter(
      MoreModule instance, MoreMvp.View view) {
    // A null presenter throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideMoreMvpPresenter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
