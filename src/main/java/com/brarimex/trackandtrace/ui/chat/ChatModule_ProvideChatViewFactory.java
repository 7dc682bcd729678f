/*
 * Supplies the chat view to Dagger by calling provideChatView on the held module and rejecting a
 * null result with a NullPointerException. The get(), provideInstance and proxy methods form a
 * chain that ends in that single module call.
 */
package com.brarimex.trackandtrace.ui.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatModule_ProvideChatViewFactory implements Factory<ChatMvp.View> {
  private final ChatModule module;

  public ChatModule_ProvideChatViewFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public ChatMvp.View get() {
    return provideInstance(module);
  }

  public static ChatMvp.View provideInstance(ChatModule module) {
    return proxyProvideChatView(module);
  }

  public static ChatModule_ProvideChatViewFactory create(ChatModule module) {
    return new ChatModule_ProvideChatViewFactory(module);
  }

  public static ChatMvp.View proxyProvideChatView(ChatModule instance) {
    return Preconditions.checkNotNull(
        instance.provideChatView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
