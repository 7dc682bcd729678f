/*
 * Builds the schedules screen's object graph from an AppComponent and a SchedulesModule, then
 * fills a SchedulesFragment's fields from it. initialize wires the module factories into
 * DoubleCheck providers, so the view, presenter and pager adapter are each created once per
 * component instance and then reused. inject first copies the three managers from appComponent,
 * then asks the cached providers for the presenter and adapter. The builder must receive both
 * dependencies before build, or build fails.
 */
package com.brarimex.trackandtrace.ui.schedules;

import android.content.Context;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSchedulesComponent implements SchedulesComponent {
  private Provider<SchedulesMvp.View> provideSchedulesViewProvider;

  private Provider<SchedulesMvp.Presenter> provideSchedulesPresenterProvider;

  private ContextProvider contextProvider;

  private Provider<SchedulesPagerAdapter> provideSchedulesPagerAdapterProvider;

  private AppComponent appComponent;

  private DaggerSchedulesComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The view provider is created first because both the presenter and pager adapter factories
    // take it as input, so all three share this single cached view.
    this.provideSchedulesViewProvider =
        DoubleCheck.provider(SchedulesModule_ProvideSchedulesViewFactory.create(builder.schedulesModule));
    this.provideSchedulesPresenterProvider =
        DoubleCheck.provider(
            SchedulesModule_ProvideSchedulesPresenterFactory.create(
                builder.schedulesModule, provideSchedulesViewProvider));
    // This provider is not wrapped in DoubleCheck, so each get re-reads appComponent.context(). It
    // is read only when the cached adapter is first built.
    this.contextProvider = new ContextProvider(builder.appComponent);
    this.provideSchedulesPagerAdapterProvider =
        DoubleCheck.provider(
            SchedulesModule_ProvideSchedulesPagerAdapterFactory.create(
                builder.schedulesModule, contextProvider, provideSchedulesViewProvider));
  }

  @Override
  public void inject(SchedulesFragment schedulesFragment) {
    injectSchedulesFragment(schedulesFragment);
  }

  /**
   * Order matters: the base fields come from appComponent with a null check, then the presenter is
   * built, then the adapter. The adapter's first get reads the searches and the child fragment
   * manager from the view at this moment.
   */
  private SchedulesFragment injectSchedulesFragment(SchedulesFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.analyticsManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.preferenceManager(),
            "Cannot return null from a non-@Nullable component method"));
    SchedulesFragment_MembersInjector.injectPresenter(instance, provideSchedulesPresenterProvider.get());
    SchedulesFragment_MembersInjector.injectPagerAdapter(
        instance, provideSchedulesPagerAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SchedulesModule schedulesModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each checkBuilderRequirement call fails if its matching setter was never called, so a
     * component never starts with a missing module or parent.
     */
    public SchedulesComponent build() {
      Preconditions.checkBuilderRequirement(schedulesModule, SchedulesModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSchedulesComponent(this);
    }

    public Builder schedulesModule(SchedulesModule schedulesModule) {
      this.schedulesModule = Preconditions.checkNotNull(schedulesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
