/*
 * Builds the schedules presenter by resolving the view from its provider and passing it to
 * SchedulesModule.provideSchedulesPresenter. get, provideInstance and the proxy method call one
 * another in that order and keep no instance, so any caching depends on the caller's wrapper.
 */
package com.brarimex.trackandtrace.ui.schedules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchedulesModule_ProvideSchedulesPresenterFactory implements Factory<SchedulesMvp.Presenter> {
  private final SchedulesModule module;

  private final Provider<SchedulesMvp.View> schedulesViewProvider;

  public SchedulesModule_ProvideSchedulesPresenterFactory(SchedulesModule module,
      Provider<SchedulesMvp.View> schedulesViewProvider) {
    this.module = module;
    this.schedulesViewProvider = schedulesViewProvider;
  }

  @Override
  public SchedulesMvp.Presenter get() {
    return provideInstance(module, schedulesViewProvider);
  }

  public static SchedulesMvp.Presenter provideInstance(SchedulesModule module,
      Provider<SchedulesMvp.View> schedulesViewProvider) {
    // The view is fetched on every call. With the component's cached view provider, it is the same
    // view each time.
    return proxyProvideSchedulesPresenter(module, schedulesViewProvider.get());
  }

  public static SchedulesModule_ProvideSchedulesPresenterFactory create(SchedulesModule module,
      Provider<SchedulesMvp.View> schedulesViewProvider) {
    return new SchedulesModule_ProvideSchedulesPresenterFactory(module, schedulesViewProvider);
  }

  public static SchedulesMvp.Presenter proxyProvideSchedulesPresenter(SchedulesModule instance,
      SchedulesMvp.View schedulesView) {
    // Each call to the module creates a new SchedulesPresenter, and a null result raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSchedulesPresenter(schedulesView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
