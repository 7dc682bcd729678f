/*
 * Supplies the list screen's presenter from a context, a view and five managers. provideInstance
 * resolves the providers and proxyProvidePresenter takes values that are already resolved, so
 * either can be called directly. The proxy passes the values to BolsListModule.providePresenter,
 * which constructs a new BolsListPresenter, and rejects a null result.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList;

import android.content.Context;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.NotificationManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter through the module, reading each dependency from its provider when get() is called.
 */
public final class BolsListModule_ProvidePresenterFactory implements Factory<BolsListMvp.Presenter> {
  private final BolsListModule module;

  /**
   * One provider per presenter dependency, in the same order the module method takes them.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BolsListMvp.View> viewProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * The providers are stored as given; none is called before get.
   */
  public BolsListModule_ProvidePresenterFactory(BolsListModule module, Provider<Context> contextProvider, Provider<BolsListMvp.View> viewProvider, Provider<TrackingManager> trackingManagerProvider, Provider<NotificationManager> notificationManagerProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<LoginManager> loginManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public BolsListMvp.Presenter get() {
    // Each call resolves all seven providers again and gets a new presenter from the module, so
    // any sharing must come from scoping outside this class.
    return provideInstance(module, contextProvider, viewProvider, trackingManagerProvider, notificationManagerProvider, preferenceManagerProvider, analyticsManagerProvider, loginManagerProvider);
  }

  public static BolsListMvp.Presenter provideInstance(BolsListModule module, Provider<Context> contextProvider, Provider<BolsListMvp.View> viewProvider, Provider<TrackingManager> trackingManagerProvider, Provider<NotificationManager> notificationManagerProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<LoginManager> loginManagerProvider) {
    // Java evaluates these arguments left to right, so the providers are resolved as context,
    // view, tracking, notification, preference, analytics, login; a provider that throws stops the
    // rest.
    return proxyProvidePresenter(module, contextProvider.get(), viewProvider.get(), trackingManagerProvider.get(), notificationManagerProvider.get(), preferenceManagerProvider.get(), analyticsManagerProvider.get(), loginManagerProvider.get());
  }

  public static BolsListModule_ProvidePresenterFactory create(BolsListModule module, Provider<Context> contextProvider, Provider<BolsListMvp.View> viewProvider, Provider<TrackingManager> trackingManagerProvider, Provider<NotificationManager> notificationManagerProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<LoginManager> loginManagerProvider) {
    // Equivalent to the public constructor with the same arguments.
    return new BolsListModule_ProvidePresenterFactory(module, contextProvider, viewProvider, trackingManagerProvider, notificationManagerProvider, preferenceManagerProvider, analyticsManagerProvider, loginManagerProvider);
  }

  public static BolsListMvp.Presenter proxyProvidePresenter(BolsListModule instance, Context context, BolsListMvp.View view, TrackingManager trackingManager, NotificationManager notificationManager, PreferenceManager preferenceManager, AnalyticsManager analyticsManager, LoginManager loginManager) {
    // A null from providePresenter makes checkNotNull throw a NullPointerException with this
    // message, so callers never receive a null presenter.
    return Preconditions.checkNotNull(instance.providePresenter(context, view, trackingManager, notificationManager, preferenceManager, analyticsManager, loginManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
