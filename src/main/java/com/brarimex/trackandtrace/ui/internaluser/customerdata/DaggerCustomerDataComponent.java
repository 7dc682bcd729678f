/*
 * Dagger component implementation that injects a CustomerDataFragment. Builder.build requires both
 * the module and the AppComponent. The constructor copies them and calls initialize, which wraps
 * the view and both adapter factories in DoubleCheck so that each is created at most once per
 * component, while Context comes from AppComponent on demand. inject first fills the BaseFragment
 * fields from AppComponent, then sets a newly built presenter and the two cached adapters.
 */
package com.brarimex.trackandtrace.ui.internaluser.customerdata;

import android.content.Context;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCustomerDataComponent implements CustomerDataComponent {
  private AppComponent appComponent;

  private CustomerDataModule customerDataModule;

  private Provider<CustomerDataMVP.View> provideCustomerDataViewProvider;

  /**
   * Not memoized: every get asks AppComponent for the context again.
   */
  private AppContextProvider contextProvider;

  private Provider<CountryListAdapter> providePortsListAdapterProvider;

  private Provider<OfficeListAdapter> provideOfficeListAdapterProvider;

  private DaggerCustomerDataComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.customerDataModule = builder.customerDataModule;
    // Runs after the fields are assigned; initialize reads from the builder, and the providers it
    // creates are needed by inject.
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  private CustomerDataPresenter getCustomerDataPresenter() {
    // Builds a new presenter on each call. The view comes from the cached provider, and each
    // manager from AppComponent, where a null fails with a NullPointerException carrying this
    // message.
    return CustomerDataModule_ProvideCustomerDataPresenterFactory.proxyProvideCustomerDataPresenter(customerDataModule, provideCustomerDataViewProvider.get(), Preconditions.checkNotNull(appComponent.helpManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.loginManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final Builder builder) {
    // DoubleCheck calls the wrapped factory on the first get and returns that same instance on
    // every later get.
    this.provideCustomerDataViewProvider = DoubleCheck.provider(CustomerDataModule_ProvideCustomerDataViewFactory.create(builder.customerDataModule));
    this.contextProvider = new AppContextProvider(builder.appComponent);
    // Both adapters share one context provider, but each reads the context only once, when it is
    // first created.
    this.providePortsListAdapterProvider = DoubleCheck.provider(CustomerDataModule_ProvidePortsListAdapterFactory.create(builder.customerDataModule, contextProvider));
    this.provideOfficeListAdapterProvider = DoubleCheck.provider(CustomerDataModule_ProvideOfficeListAdapterFactory.create(builder.customerDataModule, contextProvider));
  }

  @Override
  public void inject(CustomerDataFragment customerDataFragment) {
    injectCustomerDataFragment(customerDataFragment);
  }

  private CustomerDataFragment injectCustomerDataFragment(
      CustomerDataFragment instance) {
    // Base fragment fields are set before the fragment's own presenter and adapters.
    BaseFragment_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(instance, Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
    CustomerDataFragment_MembersInjector.injectPresenter(instance, getCustomerDataPresenter());
    // Because of DoubleCheck, injecting a second fragment through the same component hands it the
    // same two adapter instances as the first, but a new presenter.
    CustomerDataFragment_MembersInjector.injectCountryListAdapter(instance, providePortsListAdapterProvider.get());
    CustomerDataFragment_MembersInjector.injectOfficeListAdapter(instance, provideOfficeListAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CustomerDataModule customerDataModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public CustomerDataComponent build() {
      // Throws an IllegalStateException if either setter was not called before build.
      Preconditions.checkBuilderRequirement(customerDataModule, CustomerDataModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCustomerDataComponent(this);
    }

    public Builder customerDataModule(CustomerDataModule customerDataModule) {
      // A null argument is rejected here with a NullPointerException rather than later at build.
      this.customerDataModule = Preconditions.checkNotNull(customerDataModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges AppComponent.context() into a Provider so the adapter factories can take it as a
   * dependency; it calls AppComponent on each get.
   */
  private static class AppContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    AppContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
