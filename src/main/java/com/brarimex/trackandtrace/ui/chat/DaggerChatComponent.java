/*
 * Wires the chat screen's dependencies with Dagger. The Builder collects a ChatModule and the
 * app-wide AppComponent, initialize builds the provider graph once, and inject fills a
 * ChatFragment's fields from that graph. The view and presenter providers are wrapped in
 * DoubleCheck, so each component makes at most one view and one presenter and reuses them for
 * every injection. The three manager providers are not wrapped, and they ask AppComponent again on
 * each get().
 */
package com.brarimex.trackandtrace.ui.chat;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChatComponent implements ChatComponent {
  /**
   * Kept after construction because injection reads the config, analytics and preference managers
   * straight from it.
   */
  private AppComponent appComponent;

  private AnalyticsManagerProvider analyticsManagerProvider;

  private TrackingManagerProvider trackingManagerProvider;

  private PreferenceManagerProvider preferenceManagerProvider;

  private Provider<ChatMvp.View> provideChatViewProvider;

  private Provider<ChatMvp.Presenter> provideChatPresenterProvider;

  private DaggerChatComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view provider is built first because the presenter factory takes it as an input, so the
   * presenter receives the same memoized view.
   */
  private void initialize(final Builder builder) {
    this.provideChatViewProvider = DoubleCheck.provider(ChatModule_ProvideChatViewFactory.create(builder.chatModule));
    this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);

    this.trackingManagerProvider = new TrackingManagerProvider(builder.appComponent);

    this.preferenceManagerProvider = new PreferenceManagerProvider(builder.appComponent);

    this.provideChatPresenterProvider =
        DoubleCheck.provider(
            ChatModule_ProvideChatPresenterFactory.create(
                builder.chatModule,
                provideChatViewProvider,
                analyticsManagerProvider,
                trackingManagerProvider,
                preferenceManagerProvider));
  }

  @Override
  public void inject(ChatFragment chatFragment) {
    injectChatFragment(chatFragment);
  }

  /**
   * Base-class fields are set before the fragment's own. The presenter is obtained here, so the
   * first injection is what creates the view and presenter. The preference manager is injected
   * twice, once into the base and once into the fragment.
   */
  private ChatFragment injectChatFragment(ChatFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.preferenceManager(),
            "Cannot return null from a non-@Nullable component method"));
    ChatFragment_MembersInjector.injectPresenter(instance, provideChatPresenterProvider.get());
    ChatFragment_MembersInjector.injectPreferenceManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.preferenceManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each of the three provider classes forwards to one AppComponent accessor and turns a null
   * result into a NullPointerException with this message.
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

  private static class PreferenceManagerProvider implements Provider<PreferenceManager> {
    private final AppComponent appComponent;

    PreferenceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferenceManager get() {
      return Preconditions.checkNotNull(
          appComponent.preferenceManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TrackingManagerProvider implements Provider<TrackingManager> {
    private final AppComponent appComponent;

    TrackingManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TrackingManager get() {
      return Preconditions.checkNotNull(
          appComponent.trackingManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ChatModule chatModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ChatComponent build() {
      // Dagger's checkBuilderRequirement throws an IllegalStateException if either chatModule or
      // appComponent was never set; the setters below already reject null arguments.
      Preconditions.checkBuilderRequirement(chatModule, ChatModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChatComponent(this);
    }

    public Builder chatModule(ChatModule chatModule) {
      this.chatModule = Preconditions.checkNotNull(chatModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
