/*
 * Supplies the chat presenter to Dagger by calling the module's provideChatPresenter method with a
 * view, an analytics manager, a tracking manager and a preference manager. The instance get()
 * delegates to the static provideInstance. That method resolves each of the four providers and
 * hands the results to proxyProvideChatPresenter, where a null result from the module becomes a
 * NullPointerException. The class stores no result, so each get() asks the module again;
 * DaggerChatComponent wraps it in DoubleCheck, so one presenter is reused per component.
 */
package com.brarimex.trackandtrace.ui.chat;

import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvideChatPresenterFactory implements Factory<ChatMvp.Presenter> {
  /**
   * Held for every get() call, since the module method is what actually builds the presenter.
   */
  private final ChatModule module;

  private final Provider<ChatMvp.View> chatViewProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public ChatModule_ProvideChatPresenterFactory(
      ChatModule module,
      Provider<ChatMvp.View> chatViewProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.chatViewProvider = chatViewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public ChatMvp.Presenter get() {
    return provideInstance(
        module,
        chatViewProvider,
        analyticsManagerProvider,
        trackingManagerProvider,
        preferenceManagerProvider);
  }

  public static ChatMvp.Presenter provideInstance(
      ChatModule module,
      Provider<ChatMvp.View> chatViewProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    // Each provider's get() runs once per call, and the values are passed in the order the module
    // method declares them: view, analytics, tracking, preferences.
    return proxyProvideChatPresenter(
        module,
        chatViewProvider.get(),
        analyticsManagerProvider.get(),
        trackingManagerProvider.get(),
        preferenceManagerProvider.get());
  }

  public static ChatModule_ProvideChatPresenterFactory create(
      ChatModule module,
      Provider<ChatMvp.View> chatViewProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new ChatModule_ProvideChatPresenterFactory(
        module,
        chatViewProvider,
        analyticsManagerProvider,
        trackingManagerProvider,
        preferenceManagerProvider);
  }

  public static ChatMvp.Presenter proxyProvideChatPresenter(
      ChatModule instance,
      ChatMvp.View chatView,
      AnalyticsManager analyticsManager,
      TrackingManager trackingManager,
      PreferenceManager preferenceManager) {
    // Dagger's checkNotNull throws a NullPointerException with this message if the module returns
    // null, so callers never receive a null presenter.
    return Preconditions.checkNotNull(
        instance.provideChatPresenter(chatView, analyticsManager, trackingManager, preferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
