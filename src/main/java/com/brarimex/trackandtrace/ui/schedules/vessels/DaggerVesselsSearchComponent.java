/*
 * Assembles the vessel search screen's object graph from a VesselsSearchModule and an
 * AppComponent. initialize wires the providers once: objects made by the module (view, presenter,
 * adapter, layout manager) are wrapped in DoubleCheck so each is created once per component, while
 * app-level objects are fetched from AppComponent on every get through small nested provider
 * classes. inject fills the fragment's base fields straight from AppComponent and its presenter,
 * adapter and layout manager from the cached providers. Both builder inputs must be set before
 * build.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels;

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

public final class DaggerVesselsSearchComponent implements VesselsSearchComponent {
  private AppComponent appComponent;

  private Provider<VesselsSearchMvp.View> provideVesselsSearchViewProvider;

  private SchedulesManagerProvider schedulesManagerProvider;

  private DateLongFormatterProvider dateLongFormatterProvider;

  private AnalyticsManagerProvider analyticsManagerProvider;

  private Provider<VesselsSearchMvp.Presenter> provideVesselsSearchPresenterProvider;

  private ContextProvider contextProvider;

  private DateFormatterProvider dateFormatterProvider;

  private Provider<VesselsSearchAdapter> provideVesselsSearchAdapterProvider;

  private Provider<LinearLayoutManager> provideLinearLayoutManagerProvider;

  private DaggerVesselsSearchComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the presenter provider needs the view provider, and the adapter provider needs
   * the presenter provider.
   */
  private void initialize(final Builder builder) {
    this.provideVesselsSearchViewProvider =
        DoubleCheck.provider(
            VesselsSearchModule_ProvideVesselsSearchViewFactory.create(
                builder.vesselsSearchModule));
    this.schedulesManagerProvider = new SchedulesManagerProvider(builder.appComponent);
    this.dateLongFormatterProvider = new DateLongFormatterProvider(builder.appComponent);
    this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);
    // Because of DoubleCheck the adapter and the fragment receive the same presenter instance.
    this.provideVesselsSearchPresenterProvider =
        DoubleCheck.provider(
            VesselsSearchModule_ProvideVesselsSearchPresenterFactory.create(
                builder.vesselsSearchModule,
                provideVesselsSearchViewProvider,
                schedulesManagerProvider,
                dateLongFormatterProvider,
                analyticsManagerProvider));
    this.contextProvider = new ContextProvider(builder.appComponent);
    this.dateFormatterProvider = new DateFormatterProvider(builder.appComponent);
    this.provideVesselsSearchAdapterProvider =
        DoubleCheck.provider(
            VesselsSearchModule_ProvideVesselsSearchAdapterFactory.create(
                builder.vesselsSearchModule,
                contextProvider,
                provideVesselsSearchPresenterProvider,
                dateFormatterProvider));
    this.provideLinearLayoutManagerProvider =
        DoubleCheck.provider(
            VesselsSearchModule_ProvideLinearLayoutManagerFactory.create(
                builder.vesselsSearchModule, contextProvider));
  }

  @Override
  public void inject(VesselsSearchFragment fragment) {
    injectVesselsSearchFragment(fragment);
  }

  private VesselsSearchFragment injectVesselsSearchFragment(VesselsSearchFragment instance) {
    // checkNotNull throws a NullPointerException with this message if AppComponent returns null.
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
            appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
    // Each get returns the instance cached in the DoubleCheck provider, so repeated injections
    // share it.
    VesselsSearchFragment_MembersInjector.injectPresenter(
        instance, provideVesselsSearchPresenterProvider.get());
    VesselsSearchFragment_MembersInjector.injectAdapter(
        instance, provideVesselsSearchAdapterProvider.get());
    VesselsSearchFragment_MembersInjector.injectLayoutManager(
        instance, provideLinearLayoutManagerProvider.get());
    return instance;
  }

  /**
   * The nested providers cache nothing; every get asks AppComponent again.
   */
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

  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The two formatter providers differ only in the AppComponent method they call: this one feeds
   * the adapter, the long one feeds the presenter.
   */
  private static class DateFormatterProvider implements Provider<DateTimeFormatter> {
    private final AppComponent appComponent;

    DateFormatterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DateTimeFormatter get() {
      return Preconditions.checkNotNull(appComponent.dateFormatter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DateLongFormatterProvider implements Provider<DateTimeFormatter> {
    private final AppComponent appComponent;

    DateLongFormatterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DateTimeFormatter get() {
      return Preconditions.checkNotNull(appComponent.dateLongFormatter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SchedulesManagerProvider implements Provider<SchedulesManager> {
    private final AppComponent appComponent;

    SchedulesManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SchedulesManager get() {
      return Preconditions.checkNotNull(appComponent.schedulesManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private VesselsSearchModule vesselsSearchModule;

    private AppComponent appComponent;

    private Builder() {}

    public VesselsSearchComponent build() {
      // checkBuilderRequirement throws an IllegalStateException if a setter was never called.
      Preconditions.checkBuilderRequirement(vesselsSearchModule, VesselsSearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVesselsSearchComponent(this);
    }

    public Builder vesselsSearchModule(VesselsSearchModule vesselsSearchModule) {
      // The setters reject null at once rather than at build time.
      this.vesselsSearchModule = Preconditions.checkNotNull(vesselsSearchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
