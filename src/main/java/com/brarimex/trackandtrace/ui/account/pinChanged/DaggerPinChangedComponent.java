/*
 * Dagger component for the PIN-changed screen, which needs only AppComponent. Its Builder requires
 * an AppComponent and accepts a PinChangedModule without storing it. Injection fills just the
 * BaseFragment fields (config, analytics and preference managers) from AppComponent. No presenter
 * is injected here; PinChangedFragment builds its own in presenter().
 */
package com.brarimex.trackandtrace.ui.account.pinChanged;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPinChangedComponent implements PinChangedComponent {
  private AppComponent appComponent;

  private DaggerPinChangedComponent(Builder builder) {
    this.appComponent = builder.appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PinChangedFragment fragment) {
    injectPinChangedFragment(fragment);
  }

  /**
   * Each manager is null-checked before it is set, so a null from AppComponent fails during
   * injection with NullPointerException.
   */
  private PinChangedFragment injectPinChangedFragment(PinChangedFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(
        instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(
        instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(
        instance, Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException unless appComponent(...) was called first.
     */
    public PinChangedComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPinChangedComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder pinChangedModule(PinChangedModule pinChangedModule) {
      Preconditions.checkNotNull(pinChangedModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
