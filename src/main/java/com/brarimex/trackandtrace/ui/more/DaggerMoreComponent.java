/*
 * Builds the dependency graph for the "more" screen and fills a MoreFragment's injected fields
 * from it. The Builder collects a MoreModule and an AppComponent, and build() rejects a missing
 * one before the constructor wires the providers. initialize() wraps the module's view, presenter
 * and adapter factories in caching providers, so each component hands out one instance of each.
 * inject() then sets the base-fragment managers, taken straight from AppComponent, followed by the
 * presenter and the adapter.
 */
package com.brarimex.trackandtrace.ui.more;

import android.content.Context;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;
import com.brarimex.trackandtrace.ui.main.ExpandableMenuAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMoreComponent implements MoreComponent {
  /**
   * Kept after construction because injectMoreFragment reads the config, analytics and preference
   * managers from it on every inject call.
   */
  private AppComponent appComponent;

  private Provider<MoreMvp.View> provideMoreViewProvider;

  private Provider<MoreMvp.Presenter> provideMoreMvpPresenterProvider;

  /**
   * Not wrapped in DoubleCheck, so every get() asks appComponent for the context again instead of
   * caching it.
   */
  private ContextProvider contextProvider;

  private Provider<ExpandableMenuAdapter> provideMenuListAdapterProvider;

  private DaggerMoreComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the presenter factory takes provideMoreViewProvider, and the adapter factory
   * takes contextProvider, so each must be assigned before the factory that reads it. DoubleCheck
   * makes the first get() build the object and later calls return that same object.
   */
  private void initialize(final Builder builder) {
    this.provideMoreViewProvider =
        DoubleCheck.provider(MoreModule_ProvideMoreViewFactory.create(builder.moreModule));

    this.provideMoreMvpPresenterProvider =
        DoubleCheck.provider(
            MoreModule_ProvideMoreMvpPresenterFactory.create(
                builder.moreModule, provideMoreViewProvider));

    this.contextProvider = new ContextProvider(builder.appComponent);

    this.provideMenuListAdapterProvider =
        DoubleCheck.provider(
            MoreModule_ProvideMenuListAdapterFactory.create(builder.moreModule, contextProvider));
  }

  @Override
  public void inject(MoreFragment fragment) {
    injectMoreFragment(fragment);
  }

  /**
   * Base-fragment fields go in first, then the presenter and the adapter. A null manager from
   * appComponent throws NullPointerException with the given message before any later field is set.
   */
  private MoreFragment injectMoreFragment(MoreFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.configManager(),
            "Cannot return null from a non-@Nullable component method"));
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
    MoreFragment_MembersInjector.injectPresenter(instance, provideMoreMvpPresenterProvider.get());
    MoreFragment_MembersInjector.injectAdapter(instance, provideMenuListAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MoreModule moreModule;

    private AppComponent appComponent;

    private Builder() {}

    public MoreComponent build() {
      // Either missing part throws IllegalStateException naming the class, so a half-configured
      // component is never built.
      Preconditions.checkBuilderRequirement(moreModule, MoreModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMoreComponent(this);
    }

    public Builder moreModule(MoreModule moreModule) {
      this.moreModule = Preconditions.checkNotNull(moreModule);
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

    /**
     * Null-checks on every call, so a null context fails at the point where the adapter is first
     * built.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
