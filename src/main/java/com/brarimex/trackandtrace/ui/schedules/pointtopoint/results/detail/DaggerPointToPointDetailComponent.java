/*
 * Builds the object graph for the point-to-point detail screen and injects it into
 * PointToPointDetailFragment. The Builder collects a PointToPointDetailModule and an AppComponent,
 * and the constructor passes them to initialize. initialize chains the providers so that the
 * presenter factory receives the view, the analytics manager and the short date formatter, and the
 * adapter factory receives the context and the full date formatter. The view, presenter and
 * adapter providers are wrapped in DoubleCheck, so each is created once per component instance and
 * then shared, while the app-level values are fetched from AppComponent on every get. inject fills
 * the base fragment fields first, then the presenter and the adapter.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.results.detail;

import android.content.Context;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class DaggerPointToPointDetailComponent implements PointToPointDetailComponent {
  /**
   * Kept after construction because injectPointToPointDetailFragment reads the config, analytics
   * and preference managers directly from it, not through the provider fields.
   */
  private AppComponent appComponent;

  private Provider<PointToPointDetailMvp.View> providePointToPointDetailViewProvider;

  private AnalyticsManagerProvider analyticsManagerProvider;

  private ShortDateTimeFormatterProvider shortDateTimeFormatterProvider;

  private Provider<PointToPointDetailMvp.Presenter> providePointToPointDetailPresenterProvider;

  private ContextProvider contextProvider;

  private DateTimeFormatterProvider dateTimeFormatterProvider;

  private Provider<PointToPointDetailAdapter> providePointToPointDetailAdapterProvider;

  private DaggerPointToPointDetailComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck makes the presenter receive the same view instance on every get, and this
    // provider must be assigned before the presenter provider that takes it as an argument.
    this.providePointToPointDetailViewProvider =
        DoubleCheck.provider(
            PointToPointDetailModule_ProvidePointToPointDetailViewFactory.create(
                builder.pointToPointDetailModule));
    this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);
    this.shortDateTimeFormatterProvider = new ShortDateTimeFormatterProvider(builder.appComponent);
    // Depends on the three providers assigned above, so this assignment must stay after them;
    // DoubleCheck gives every injection from this component the same presenter.
    this.providePointToPointDetailPresenterProvider =
        DoubleCheck.provider(
            PointToPointDetailModule_ProvidePointToPointDetailPresenterFactory.create(
                builder.pointToPointDetailModule,
                providePointToPointDetailViewProvider,
                analyticsManagerProvider,
                shortDateTimeFormatterProvider));
    this.contextProvider = new ContextProvider(builder.appComponent);
    this.dateTimeFormatterProvider = new DateTimeFormatterProvider(builder.appComponent);
    // Built last from the context and full date formatter providers; as with the presenter, one
    // adapter is cached per component.
    this.providePointToPointDetailAdapterProvider =
        DoubleCheck.provider(
            PointToPointDetailModule_ProvidePointToPointDetailAdapterFactory.create(
                builder.pointToPointDetailModule, contextProvider, dateTimeFormatterProvider));
  }

  @Override
  public void inject(PointToPointDetailFragment fragment) {
    injectPointToPointDetailFragment(fragment);
  }

  /**
   * If AppComponent returns null for any of the three managers, checkNotNull throws a
   * NullPointerException with the given message, so the field is never left empty.
   */
  private PointToPointDetailFragment injectPointToPointDetailFragment(
      PointToPointDetailFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(
        instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(
        instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(
        instance, Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
    PointToPointDetailFragment_MembersInjector.injectPresenter(
        instance, providePointToPointDetailPresenterProvider.get());
    PointToPointDetailFragment_MembersInjector.injectAdapter(
        instance, providePointToPointDetailAdapterProvider.get());
    return instance;
  }

  /**
   * Adapts AppComponent.analyticsManager to a Provider; it does not cache, so each get calls
   * through again, and a null result throws.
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
   * Supplies the short formatter that the presenter receives, which differs from the one
   * DateTimeFormatterProvider hands to the adapter.
   */
  private static class ShortDateTimeFormatterProvider implements Provider<DateTimeFormatter> {
    private final AppComponent appComponent;

    ShortDateTimeFormatterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DateTimeFormatter get() {
      return Preconditions.checkNotNull(appComponent.shortDateTimeFormatter(), "Cannot return null from a non-@Nullable component method");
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

  private static class DateTimeFormatterProvider implements Provider<DateTimeFormatter> {
    private final AppComponent appComponent;

    DateTimeFormatterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DateTimeFormatter get() {
      return Preconditions.checkNotNull(appComponent.dateTimeFormatter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both setters reject null at once, and build does not run until each has been set, so the
   * component is never constructed without a dependency.
   */
  public static final class Builder {
    private PointToPointDetailModule pointToPointDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder pointToPointDetailModule(PointToPointDetailModule pointToPointDetailModule) {
      this.pointToPointDetailModule = Preconditions.checkNotNull(pointToPointDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first unset dependency, and checks the module before
     * the app component.
     */
    public PointToPointDetailComponent build() {
      if (pointToPointDetailModule == null) {
        throw new IllegalStateException(PointToPointDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPointToPointDetailComponent(this);
    }
  }
}
