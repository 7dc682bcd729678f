/*
 * Returns the schedules view held by a SchedulesModule, via get, provideInstance and
 * proxyProvideSchedulesView in turn.
 */
package com.brarimex.trackandtrace.ui.schedules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchedulesModule_ProvideSchedulesViewFactory implements Factory<SchedulesMvp.View> {
  private final SchedulesModule module;

  public SchedulesModule_ProvideSchedulesViewFactory(SchedulesModule module) {
    this.module = module;
  }

  @Override
  public SchedulesMvp.View get() {
    return provideInstance(module);
  }

  public static SchedulesMvp.View provideInstance(SchedulesModule module) {
    return proxyProvideSchedulesView(module);
  }

  public static SchedulesModule_ProvideSchedulesViewFactory create(SchedulesModule module) {
    return new SchedulesModule_ProvideSchedulesViewFactory(module);
  }

  public static SchedulesMvp.View proxyProvideSchedulesView(SchedulesModule instance) {
    // The module returns whatever view it was constructed with, so a module built with null fails
    // here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideSchedulesView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
