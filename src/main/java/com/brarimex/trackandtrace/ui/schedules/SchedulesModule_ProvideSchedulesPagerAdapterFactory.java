/*
 * Builds a SchedulesPagerAdapter by resolving a context and the schedules view from their
 * providers and passing them to SchedulesModule.provideSchedulesPagerAdapter. get, provideInstance
 * and proxyProvideSchedulesPagerAdapter form one chain. None of them caches, so each get builds a
 * new adapter unless the caller wraps this factory, as DaggerSchedulesComponent does with
 * DoubleCheck.
 */
package com.brarimex.trackandtrace.ui.schedules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchedulesModule_ProvideSchedulesPagerAdapterFactory implements Factory<SchedulesPagerAdapter> {
  private final SchedulesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SchedulesMvp.View> schedulesViewProvider;

  public SchedulesModule_ProvideSchedulesPagerAdapterFactory(SchedulesModule module,
      Provider<Context> contextProvider, Provider<SchedulesMvp.View> schedulesViewProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.schedulesViewProvider = schedulesViewProvider;
  }

  @Override
  public SchedulesPagerAdapter get() {
    return provideInstance(module, contextProvider, schedulesViewProvider);
  }

  public static SchedulesPagerAdapter provideInstance(SchedulesModule module,
      Provider<Context> contextProvider, Provider<SchedulesMvp.View> schedulesViewProvider) {
    // Java evaluates the arguments left to right, so the context is resolved before the view, and
    // a failing context provider stops the chain before the view is asked for anything.
    return proxyProvideSchedulesPagerAdapter(module, contextProvider.get(), schedulesViewProvider.get());
  }

  public static SchedulesModule_ProvideSchedulesPagerAdapterFactory create(SchedulesModule module,
      Provider<Context> contextProvider, Provider<SchedulesMvp.View> schedulesViewProvider) {
    return new SchedulesModule_ProvideSchedulesPagerAdapterFactory(module, contextProvider, schedulesViewProvider);
  }

  public static SchedulesPagerAdapter proxyProvideSchedulesPagerAdapter(SchedulesModule instance,
      Context context, SchedulesMvp.View schedulesView) {
    // A null adapter from the module raises a NullPointerException carrying this message instead
    // of being returned.
    return Preconditions.checkNotNull(instance.provideSchedulesPagerAdapter(context, schedulesView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
