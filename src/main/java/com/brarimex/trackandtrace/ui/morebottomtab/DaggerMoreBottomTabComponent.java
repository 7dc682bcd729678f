/*
 * Builds the per-fragment object graph for the more tab and fills a MoreBottomTabFragment's fields
 * from it. The builder takes a module that holds the fragment's view, plus the app-wide component.
 * initialize wires the view, presenter and menu adapter providers, each wrapped in DoubleCheck so
 * that one instance is made per component. The presenter provider reads from the view provider,
 * and the adapter provider reads a Context taken from the app component. Injection first sets the
 * base fragment's three managers from the app component, then the presenter and the adapter from
 * the cached providers.
 */
package com.brarimex.trackandtrace.ui.morebottomtab;

import android.content.Context;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;
import com.brarimex.trackandtrace.ui.main.ExpandableMenuAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMoreBottomTabComponent implements MoreBottomTabComponent {
  private Provider<MoreBottomTabMvp.View> provideMoreBottomTabViewProvider;

  private Provider<MoreBottomTabMvp.Presenter> provideMoreMvpPresenterProvider;

  private ContextProvider contextProvider;

  private Provider<ExpandableMenuAdapter> provideMenuListAdapterProvider;

  private AppComponent appComponent;

  /**
   * The app component is kept in a field because the injection method reads the managers from it
   * on every call. initialize still takes the builder for the module.
   */
  private DaggerMoreBottomTabComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters here: the view provider must exist before the presenter factory is created,
    // because that factory takes it as an input.
    this.provideMoreBottomTabViewProvider =
        DoubleCheck.provider(
            MoreBottomTabModule_ProvideMoreBottomTabViewFactory.create(
                builder.moreBottomTabModule));
    this.provideMoreMvpPresenterProvider =
        DoubleCheck.provider(
            MoreBottomTabModule_ProvideMoreMvpPresenterFactory.create(
                builder.moreBottomTabModule, provideMoreBottomTabViewProvider));
    // The Context is not read here. ContextProvider calls appComponent.context() only when the
    // adapter is first requested.
    this.contextProvider = new ContextProvider(builder.appComponent);
    this.provideMenuListAdapterProvider =
        DoubleCheck.provider(
            MoreBottomTabModule_ProvideMenuListAdapterFactory.create(
                builder.moreBottomTabModule, contextProvider));
  }

  @Override
  public void inject(MoreBottomTabFragment moreTabFragment) {
    injectMoreBottomTabFragment(moreTabFragment);
  }

  private MoreBottomTabFragment injectMoreBottomTabFragment(
      MoreBottomTabFragment instance) {
    // Each manager is requested from the app component at injection time. A null result throws a
    // NullPointerException with this message instead of leaving the field empty.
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
    // Because these providers are DoubleCheck-wrapped, repeated injections through the same
    // component receive the same presenter and adapter.
    MoreBottomTabFragment_MembersInjector.injectPresenter(
        instance, provideMoreMvpPresenterProvider.get());
    MoreBottomTabFragment_MembersInjector.injectExpandableMenuAdapter(
        instance, provideMenuListAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MoreBottomTabModule moreBottomTabModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if either the module or the app component was never set, so
     * both setters must be called before build.
     */
    public MoreBottomTabComponent build() {
      Preconditions.checkBuilderRequirement(moreBottomTabModule, MoreBottomTabModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMoreBottomTabComponent(this);
    }

    public Builder moreBottomTabModule(MoreBottomTabModule moreBottomTabModule) {
      // A null module is rejected as soon as it is passed in, rather than later at build time.
      this.moreBottomTabModule = Preconditions.checkNotNull(moreBottomTabModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the app component's context() accessor to a Provider so the adapter factory can pull a
   * Context on demand. Each get() calls through again and rejects null.
   */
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
