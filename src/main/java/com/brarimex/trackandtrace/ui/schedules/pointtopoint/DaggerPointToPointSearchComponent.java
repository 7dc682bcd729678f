/*
 * Builds the object graph for the point-to-point search screen and fills a
 * PointToPointSearchFragment's injected fields from it. A Builder collects a
 * PointToPointSearchModule and an AppComponent, build() rejects either if missing, and the
 * constructor then wires every provider in initialize. App-wide objects (context, both date
 * formatters, schedules and analytics managers) are fetched from the AppComponent again on each
 * get(). The view, presenter, adapter and layout manager are wrapped in DoubleCheck, so each is
 * created once per component instance. inject() copies the base-fragment services straight from
 * the AppComponent and the cached screen objects into the fragment.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint;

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

public final class DaggerPointToPointSearchComponent implements PointToPointSearchComponent {
  private AnalyticsManagerProvider analyticsManagerProvider;

  private ContextProvider contextProvider;

  private DateFormatterProvider dateFormatterProvider;

  private DateLongFormatterProvider dateLongFormatterProvider;

  /**
   * Kept for injectPointToPointSearchFragment, which reads configManager, analyticsManager and
   * preferenceManager from it directly rather than through one of the provider fields.
   */
  private AppComponent appComponent;

  private Provider<LinearLayoutManager> provideLinearLayoutManagerProvider;

  private Provider<PointToPointSearchAdapter> providePointToPointSearchAdapterProvider;

  private Provider<PointToPointSearchMvp.Presenter> providePointToPointSearchPresenterProvider;

  private SchedulesManagerProvider schedulesManagerProvider;

  private Provider<PointToPointSearchMvp.View> providePointToPointSearchViewProvider;

  /**
   * Private, so instances come only through Builder.build(), which has already checked that both
   * builder fields are set.
   */
  private DaggerPointToPointSearchComponent(Builder builder) {
    this.appComponent = builder.appComponent;

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory receives providers assigned above it, so the view
   * provider must come before the presenter, and presenter, context and both formatter providers
   * before the adapter; moving a line down would hand a null provider to a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck caches the first result, so this view, and likewise the presenter, adapter and
    // layout manager below, stay single instances for the life of this component.
    this.providePointToPointSearchViewProvider = DoubleCheck.provider(PointToPointSearchModule_ProvidePointToPointSearchViewFactory.create(builder.pointToPointSearchModule));
    this.schedulesManagerProvider = new SchedulesManagerProvider(builder.appComponent);
    this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);
    this.providePointToPointSearchPresenterProvider = DoubleCheck.provider(PointToPointSearchModule_ProvidePointToPointSearchPresenterFactory.create(builder.pointToPointSearchModule, providePointToPointSearchViewProvider, schedulesManagerProvider, analyticsManagerProvider));
    this.contextProvider = new ContextProvider(builder.appComponent);
    this.dateFormatterProvider = new DateFormatterProvider(builder.appComponent);
    this.dateLongFormatterProvider = new DateLongFormatterProvider(builder.appComponent);
    // The adapter receives the same cached presenter that inject() later puts into the fragment,
    // so the form and the fragment talk to one presenter.
    this.providePointToPointSearchAdapterProvider = DoubleCheck.provider(PointToPointSearchModule_ProvidePointToPointSearchAdapterFactory.create(builder.pointToPointSearchModule, contextProvider, providePointToPointSearchPresenterProvider, dateFormatterProvider, dateLongFormatterProvider));
    this.provideLinearLayoutManagerProvider = DoubleCheck.provider(PointToPointSearchModule_ProvideLinearLayoutManagerFactory.create(builder.pointToPointSearchModule, contextProvider));
  }

  @Override
  public void inject(PointToPointSearchFragment fragment) {
    injectPointToPointSearchFragment(fragment);
  }

  /**
   * Fills the base-class fields first, then the screen's own. Injecting twice with the same
   * component reuses the cached presenter, adapter and layout manager instead of creating new
   * ones.
   */
  private PointToPointSearchFragment injectPointToPointSearchFragment(
      PointToPointSearchFragment instance) {
    // checkNotNull throws a NullPointerException with this message if the AppComponent returns
    // null, so a broken parent graph fails at injection time, not at first use.
    BaseFragment_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(instance, Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
    PointToPointSearchFragment_MembersInjector.injectPresenter(instance, providePointToPointSearchPresenterProvider.get());
    PointToPointSearchFragment_MembersInjector.injectAdapter(instance, providePointToPointSearchAdapterProvider.get());
    PointToPointSearchFragment_MembersInjector.injectLayoutManager(instance, provideLinearLayoutManagerProvider.get());
    return instance;
  }

  /**
   * Unscoped bridge to the parent graph: every get() calls appComponent.context() again, so any
   * caching is up to the AppComponent.
   */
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

  /**
   * Used only by the presenter factory.
   */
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

  /**
   * Feeds the presenter factory; the fragment's own analyticsManager field is filled by a direct
   * AppComponent call instead.
   */
  private static class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
    private final AppComponent appComponent;

    AnalyticsManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsManager get() {
      return Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both setters must be called before build(); each setter rejects null at once, and build()
   * throws if either value was never set.
   */
  public static final class Builder {
    private PointToPointSearchModule pointToPointSearchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public PointToPointSearchComponent build() {
      Preconditions.checkBuilderRequirement(pointToPointSearchModule, PointToPointSearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPointToPointSearchComponent(this);
    }

    public Builder pointToPointSearchModule(PointToPointSearchModule pointToPointSearchModule) {
      this.pointToPointSearchModule = Preconditions.checkNotNull(pointToPointSearchModule);
      return this;
    }

    /**
     * Calling a setter again replaces the earlier value, so the last call wins.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
