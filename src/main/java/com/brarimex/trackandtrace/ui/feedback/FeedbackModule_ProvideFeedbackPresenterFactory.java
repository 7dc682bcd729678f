/*
 * Creates feedback presenters by resolving the view, help manager and preference manager from
 * their providers and passing them to FeedbackModule.provideFeedbackPresenter. get() delegates to
 * the static provideInstance, which pulls each dependency at call time, and
 * proxyProvideFeedbackPresenter rejects a null result. The factory caches nothing;
 * DaggerFeedbackComponent wraps it in DoubleCheck so one presenter is built per component.
 */
package com.brarimex.trackandtrace.ui.feedback;

import com.brarimex.trackandtrace.data.HelpManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackModule_ProvideFeedbackPresenterFactory implements Factory<FeedbackMvp.Presenter> {
  private final FeedbackModule module;

  // Providers are held rather than values, so dependencies are fetched only when a presenter is
  // requested.
  private final Provider<FeedbackMvp.View> feedbackViewProvider;

  private final Provider<HelpManager> helpManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public FeedbackModule_ProvideFeedbackPresenterFactory(FeedbackModule module,
      Provider<FeedbackMvp.View> feedbackViewProvider,
      Provider<HelpManager> helpManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.feedbackViewProvider = feedbackViewProvider;
    this.helpManagerProvider = helpManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public FeedbackMvp.Presenter get() {
    return provideInstance(module, feedbackViewProvider, helpManagerProvider, preferenceManagerProvider);
  }

  public static FeedbackMvp.Presenter provideInstance(FeedbackModule module,
      Provider<FeedbackMvp.View> feedbackViewProvider,
      Provider<HelpManager> helpManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    // Each call fetches the three dependencies afresh, in this order: view, help manager,
    // preference manager.
    return proxyProvideFeedbackPresenter(module, feedbackViewProvider.get(), helpManagerProvider.get(), preferenceManagerProvider.get());
  }

  public static FeedbackModule_ProvideFeedbackPresenterFactory create(FeedbackModule module,
      Provider<FeedbackMvp.View> feedbackViewProvider,
      Provider<HelpManager> helpManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new FeedbackModule_ProvideFeedbackPresenterFactory(module, feedbackViewProvider, helpManagerProvider, preferenceManagerProvider);
  }

  public static FeedbackMvp.Presenter proxyProvideFeedbackPresenter(FeedbackModule instance,
      FeedbackMvp.View feedbackView, HelpManager helpManager, PreferenceManager preferenceManager) {
    // A null from the module method throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideFeedbackPresenter(feedbackView, helpManager, preferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
