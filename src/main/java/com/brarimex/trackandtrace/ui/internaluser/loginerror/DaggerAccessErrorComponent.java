/*
 * Implements AccessErrorComponent. The Builder collects an AccessErrorModule and an AppComponent,
 * build checks that both are present, and the constructor wires cached providers for the view and
 * presenter. inject then fills the fragment's manager fields from AppComponent and its presenter
 * from the cached provider. One component instance therefore hands out a single presenter however
 * often inject is called.
 */
package com.brarimex.trackandtrace.ui.internaluser.loginerror;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAccessErrorComponent implements AccessErrorComponent {
  private Provider<AccessErrorMVP.View> provideAccessErrorViewProvider;

  private Provider<AccessErrorMVP.Presenter> provideAccessErrorPresenterProvider;

  private AppComponent appComponent;

  private DaggerAccessErrorComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck caches the first result, so the view and presenter are each created once per
    // component. The view provider is built first because the presenter factory takes it.
    this.provideAccessErrorViewProvider = DoubleCheck.provider(AccessErrorModule_ProvideAccessErrorViewFactory.create(builder.accessErrorModule));
    this.provideAccessErrorPresenterProvider = DoubleCheck.provider(AccessErrorModule_ProvideAccessErrorPresenterFactory.create(builder.accessErrorModule, this.provideAccessErrorViewProvider));
  }

  @Override
  public void inject(AccessErrorFragment fragment) {
    injectAccessErrorFragment(fragment);
  }

  private AccessErrorFragment injectAccessErrorFragment(AccessErrorFragment instance) {
    // Each manager is fetched from AppComponent on every inject; a null return throws
    // NullPointerException with the message shown.
    BaseFragment_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(instance, Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
    AccessErrorFragment_MembersInjector.injectPresenter(instance, provideAccessErrorPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AccessErrorModule accessErrorModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public AccessErrorComponent build() {
      // build throws IllegalStateException if either setter was never called; the setters
      // themselves reject null.
      Preconditions.checkBuilderRequirement(accessErrorModule, AccessErrorModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAccessErrorComponent(this);
    }

    public Builder accessErrorModule(AccessErrorModule accessErrorModule) {
      this.accessErrorModule = Preconditions.checkNotNull(accessErrorModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
