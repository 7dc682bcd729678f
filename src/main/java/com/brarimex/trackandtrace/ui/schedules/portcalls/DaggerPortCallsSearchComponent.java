/*
 * Builds the object graph for the port-calls search screen and injects it into
 * PortCallsSearchFragment. The Builder collects a PortCallsSearchModule and an AppComponent,
 * build() checks both, and the constructor wires every provider once in initialize. Values owned
 * by AppComponent are fetched through small Provider classes that ask the component on each call
 * and reject null. The view, presenter, adapter and layout manager are wrapped in DoubleCheck, so
 * each is created once per component instance and shared, for example one presenter for both the
 * fragment and the adapter.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class DaggerPortCallsSearchComponent implements PortCallsSearchComponent {
  /**
   * Kept so inject can read the base-fragment dependencies straight from the app component rather
   * than through a provider field.
   */
  private AppComponent appComponent;

  private Provider<PortCallsSearchMvp.View> providePortCallsSearchViewProvider;

  private SchedulesManagerProvider schedulesManagerProvider;

  private DateLongFormatterProvider dateLongFormatterProvider;

  private AnalyticsManagerProvider analyticsManagerProvider;

  /**
   * Single presenter for this component; both the adapter factory and the fragment injection draw
   * from it, so they hold the same object.
   */
  private Provider<PortCallsSearchMvp.Presenter> providePortCallsSearchPresenterProvider;

  private ContextProvider contextProvider;

  private DateFormatterProvider dateFormatterProvider;

  private Provider<PortCallsSearchAdapter> providePortCallsSearchAdapterProvider;

  private Provider<LinearLayoutManager> provideLinearLayoutManagerProvider;

  /**
   * Private so instances come only from Builder.build, which has already checked that the module
   * and AppComponent are both set.
   */
  private DaggerPortCallsSearchComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.providePortCallsSearchViewProvider =
        DoubleCheck.provider(
            PortCallsSearchModule_ProvidePortCallsSearchViewFactory.create(
                builder.portCallsSearchModule));
    this.schedulesManagerProvider = new SchedulesManagerProvider(builder.appComponent);
    this.dateLongFormatterProvider = new DateLongFormatterProvider(builder.appComponent);
    this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);
    this.providePortCallsSearchPresenterProvider =
        DoubleCheck.provider(
            PortCallsSearchModule_ProvidePortCallsSearchPresenterFactory.create(
                builder.portCallsSearchModule,
                providePortCallsSearchViewProvider,
                schedulesManagerProvider,
                dateLongFormatterProvider,
                analyticsManagerProvider));
    // Context and the plain date formatter are used only by the adapter and layout manager
    // factories, so they are set up after the presenter.
    this.contextProvider = new ContextProvider(builder.appComponent);
    this.dateFormatterProvider = new DateFormatterProvider(builder.appComponent);
    this.providePortCallsSearchAdapterProvider =
        DoubleCheck.provider(
            PortCallsSearchModule_ProvidePortCallsSearchAdapterFactory.create(
                builder.portCallsSearchModule,
                contextProvider,
                providePortCallsSearchPresenterProvider,
                dateFormatterProvider));
    // Depends only on the context; DoubleCheck returns the same LinearLayoutManager on every get()
    // for this component.
    this.provideLinearLayoutManagerProvider =
        DoubleCheck.provider(
            PortCallsSearchModule_ProvideLinearLayoutManagerFactory.create(
                builder.portCallsSearchModule, contextProvider));
  }

  @Override
  public void inject(PortCallsSearchFragment fragment) {
    injectPortCallsSearchFragment(fragment);
  }

  /**
   * Fills the base-class fields first, then the screen fields. Config, analytics and preferences
   * are read from AppComponent at each call, and checkNotNull throws NullPointerException if any
   * is null. The presenter, adapter and layout manager come from the cached providers, so a second
   * fragment injected by the same component gets the same objects.
   */
  private PortCallsSearchFragment injectPortCallsSearchFragment(PortCallsSearchFragment instance) {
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
    PortCallsSearchFragment_MembersInjector.injectPresenter(
        instance, providePortCallsSearchPresenterProvider.get());
    PortCallsSearchFragment_MembersInjector.injectAdapter(
        instance, providePortCallsSearchAdapterProvider.get());
    PortCallsSearchFragment_MembersInjector.injectLayoutManager(
        instance, provideLinearLayoutManagerProvider.get());
    return instance;
  }

  /**
   * Forwards to AppComponent on each get() with no caching and throws if it returns null; the
   * provider classes below follow the same pattern.
   */
  private static class DateFormatterProvider implements Provider<DateTimeFormatter> {
    private final AppComponent appComponent;

    DateFormatterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DateTimeFormatter get() {
      return Preconditions.checkNotNull(
          appComponent.dateFormatter(), "Cannot return null from a non-@Nullable component method");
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

  private static class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
    private final AppComponent appComponent;

    AnalyticsManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsManager get() {
      return Preconditions.checkNotNull(
          appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Separate from DateFormatterProvider: this one feeds the presenter, while dateFormatter goes to
   * the adapter.
   */
  private static class DateLongFormatterProvider implements Provider<DateTimeFormatter> {
    private final AppComponent appComponent;

    DateLongFormatterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DateTimeFormatter get() {
      return Preconditions.checkNotNull(
          appComponent.dateLongFormatter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SchedulesManagerProvider implements Provider<SchedulesManager> {
    private final AppComponent appComponent;

    SchedulesManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SchedulesManager get() {
      return Preconditions.checkNotNull(
          appComponent.schedulesManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both setters must be called before build(); a later call replaces the earlier value, and
   * passing null throws at once.
   */
  public static final class Builder {
    private PortCallsSearchModule portCallsSearchModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class if either part was
     * never set.
     */
    public PortCallsSearchComponent build() {
      Preconditions.checkBuilderRequirement(portCallsSearchModule, PortCallsSearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPortCallsSearchComponent(this);
    }

    public Builder portCallsSearchModule(PortCallsSearchModule portCallsSearchModule) {
      this.portCallsSearchModule = Preconditions.checkNotNull(portCallsSearchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
