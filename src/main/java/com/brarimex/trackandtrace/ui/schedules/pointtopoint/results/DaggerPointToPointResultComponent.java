/*
 * Dagger component that assembles the objects behind the point-to-point results fragment and
 * assigns them to its fields. The builder takes a PointToPointResultModule and an AppComponent.
 * Construction then wires providers once: module-built objects are wrapped in DoubleCheck so each
 * component instance creates them at most once, while application-level values are fetched from
 * AppComponent on every request. inject then pushes the base-fragment fields and the screen's
 * presenter, adapter, layout manager and multi-selector into a fragment, so build must come before
 * inject.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.results;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bignerdranch.android.multiselector.MultiSelector;
import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

import rx.Observable;

public final class DaggerPointToPointResultComponent implements PointToPointResultComponent {
  /**
   * Kept so the fragment injection can read the config, analytics and preference managers straight
   * from the parent component rather than through a provider field.
   */
  private AppComponent appComponent;

  /**
   * Cached because it is both the presenter's view dependency and the root of the presenter graph;
   * wrapping it in DoubleCheck means one view object per component.
   */
  private Provider<PointToPointResultMvp.View> providePointToPointResultViewProvider;

  private SchedulesManagerProvider schedulesManagerProvider;

  private AnalyticsManagerProvider analyticsManagerProvider;

  private ConnectivityStatusProvider connectivityStatusProvider;

  private ShortDateTimeFormatterProvider shortDateTimeFormatterProvider;

  private Provider<PointToPointResultMvp.Presenter> providePointToPointResultPresenterProvider;

  private ContextProvider contextProvider;

  /**
   * Shared by the adapter factory and the fragment's own multi-selector field, so both draw from
   * this single cached provider rather than each building their own.
   */
  private Provider<MultiSelector> provideMultiSelectorProvider;

  private DateFormatterProvider dateFormatterProvider;

  private DateTimeFormatterProvider dateTimeFormatterProvider;

  private TimeFormatterProvider timeFormatterProvider;

  private Provider<PointToPointResultAdapter>
      providePointToPointResultAdapterProvider;

  private Provider<LinearLayoutManager> provideLinearLayoutManagerProvider;

  /**
   * Only reachable through Builder.build, which has already rejected a missing module or parent
   * component, so initialize can dereference both without checks.
   */
  private DaggerPointToPointResultComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wiring order matters here: each factory is handed providers that must already be assigned,
   * otherwise it would capture null and fail on first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Must be assigned before the presenter provider below, which takes it as an argument.
    this.providePointToPointResultViewProvider =
        DoubleCheck.provider(
            PointToPointResultModule_ProvidePointToPointResultViewFactory.create(
                builder.pointToPointResultModule));

    // These four wrappers only adapt AppComponent accessors to the Provider interface; nothing is
    // fetched until the presenter is first requested.
    this.schedulesManagerProvider = new SchedulesManagerProvider(builder.appComponent);

    this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);

    this.connectivityStatusProvider = new ConnectivityStatusProvider(builder.appComponent);

    this.shortDateTimeFormatterProvider =
        new ShortDateTimeFormatterProvider(builder.appComponent);

    // DoubleCheck makes the presenter lazy and per-component: the first get runs the module
    // factory, and later gets return that same object. For example, injecting two fragments with
    // one component gives both the same presenter.
    this.providePointToPointResultPresenterProvider =
        DoubleCheck.provider(
            PointToPointResultModule_ProvidePointToPointResultPresenterFactory.create(
                builder.pointToPointResultModule,
                providePointToPointResultViewProvider,
                schedulesManagerProvider,
                analyticsManagerProvider,
                connectivityStatusProvider,
                shortDateTimeFormatterProvider));

    // Assigned here, ahead of both the adapter and layout-manager providers, since both depend on
    // it.
    this.contextProvider = new ContextProvider(builder.appComponent);

    // Created before the adapter provider so the adapter factory can be given this cached
    // provider.
    this.provideMultiSelectorProvider =
        DoubleCheck.provider(
            PointToPointResultModule_ProvideMultiSelectorFactory.create(
                builder.pointToPointResultModule));

    this.dateFormatterProvider = new DateFormatterProvider(builder.appComponent);

    this.dateTimeFormatterProvider = new DateTimeFormatterProvider(builder.appComponent);

    this.timeFormatterProvider = new TimeFormatterProvider(builder.appComponent);

    // The adapter depends on three separate formatter providers, each mapped to a different
    // AppComponent accessor, so swapping them would silently change how dates and times are
    // rendered.
    this.providePointToPointResultAdapterProvider =
        DoubleCheck.provider(
            PointToPointResultModule_ProvidePointToPointResultAdapterFactory.create(
                builder.pointToPointResultModule,
                contextProvider,
                provideMultiSelectorProvider,
                dateFormatterProvider,
                dateTimeFormatterProvider,
                timeFormatterProvider));

    // Receives the same contextProvider as the adapter, but as a fresh lookup on each get, since
    // that provider is not cached.
    this.provideLinearLayoutManagerProvider =
        DoubleCheck.provider(
            PointToPointResultModule_ProvideLinearLayoutManagerFactory.create(
                builder.pointToPointResultModule, contextProvider));
  }

  /**
   * Delegates to the private helper; the returned fragment is discarded because the caller already
   * holds it.
   */
  @Override
  public void inject(PointToPointResultFragment pointToPointResultFragment) {
    injectPointToPointResultFragment(pointToPointResultFragment);
  }

  /**
   * Fills inherited BaseFragment fields first, then this screen's own fields; each cached provider
   * returns the object it created on its first call.
   */
  private PointToPointResultFragment injectPointToPointResultFragment(
      PointToPointResultFragment instance) {
    // A null from the parent component throws NullPointerException with the given message instead
    // of leaving the field unset.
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
    // Calling get here is what first triggers presenter construction, pulling in the view,
    // schedules manager, analytics, connectivity stream and short formatter.
    PointToPointResultFragment_MembersInjector.injectPresenter(
        instance, providePointToPointResultPresenterProvider.get());
    PointToPointResultFragment_MembersInjector.injectAdapter(
        instance, providePointToPointResultAdapterProvider.get());
    PointToPointResultFragment_MembersInjector.injectLayoutManager(
        instance, provideLinearLayoutManagerProvider.get());
    // Returns the same multi-selector instance that the adapter factory is handed, which keeps
    // selection state consistent between list and fragment.
    PointToPointResultFragment_MembersInjector.injectMultiSelector(
        instance, provideMultiSelectorProvider.get());
    return instance;
  }

  /**
   * Both setters are required; calling one twice simply replaces the earlier value.
   */
  public static final class Builder {
    private PointToPointResultModule pointToPointResultModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Module is checked before the parent component, so when both are missing the message names
     * the module.
     */
    public PointToPointResultComponent build() {
      if (pointToPointResultModule == null) {
        throw new IllegalStateException(
            PointToPointResultModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPointToPointResultComponent(this);
    }

    /**
     * Null is rejected immediately with NullPointerException, so the IllegalStateException in
     * build only covers a setter that was never called.
     */
    public Builder pointToPointResultModule(PointToPointResultModule pointToPointResultModule) {
      this.pointToPointResultModule = Preconditions.checkNotNull(pointToPointResultModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds no cache: each get calls the parent component again, so any scoping of the returned
   * object depends on AppComponent.
   */
  private static class SchedulesManagerProvider implements Provider<SchedulesManager> {
    private final AppComponent appComponent;

    SchedulesManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Throws NullPointerException with the fixed message if the parent returns null, matching the
     * other accessor wrappers below.
     */
    @Override
    public SchedulesManager get() {
      return Preconditions.checkNotNull(
          appComponent.schedulesManager(), "Cannot return null from a non-@Nullable component method");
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
   * Supplies the boolean Observable handed to the presenter; nothing here subscribes to it.
   */
  private static class ConnectivityStatusProvider implements Provider<Observable<Boolean>> {
    private final AppComponent appComponent;

    ConnectivityStatusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Observable<Boolean> get() {
      return Preconditions.checkNotNull(
          appComponent.connectivityStatus(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * One of four DateTimeFormatter providers of identical type, kept apart as distinct classes
   * because each reads a different accessor.
   */
  private static class ShortDateTimeFormatterProvider implements Provider<DateTimeFormatter> {
    private final AppComponent appComponent;

    ShortDateTimeFormatterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DateTimeFormatter get() {
      return Preconditions.checkNotNull(
          appComponent.shortDateTimeFormatter(),
          "Cannot return null from a non-@Nullable component method");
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

  /**
   * Feeds the adapter's date formatting, separate from the date-time and time formatters that
   * follow.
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

  private static class DateTimeFormatterProvider implements Provider<DateTimeFormatter> {
    private final AppComponent appComponent;

    DateTimeFormatterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DateTimeFormatter get() {
      return Preconditions.checkNotNull(
          appComponent.dateTimeFormatter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Last of the adapter's three formatter sources; like the others it performs a fresh parent
   * lookup on every get.
   */
  private static class TimeFormatterProvider implements Provider<DateTimeFormatter> {
    private final AppComponent appComponent;

    TimeFormatterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DateTimeFormatter get() {
      return Preconditions.checkNotNull(
          appComponent.timeFormatter(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
