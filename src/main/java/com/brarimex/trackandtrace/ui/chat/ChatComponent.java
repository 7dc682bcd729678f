/*
 * Declares the per-fragment injector for the chat screen, which depends on AppComponent for shared
 * services. Initializer.init builds it from an AppComponent and the view, wrapping the view in a
 * new ChatModule.
 */
package com.brarimex.trackandtrace.ui.chat;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(modules = ChatModule.class, dependencies = AppComponent.class)
public interface ChatComponent {

    void inject(ChatFragment bookingSearchFragment);

    final class Initializer {
        private Initializer() {
        }

        public static ChatComponent init(AppComponent appComponent, ChatMvp.View view) {
            return DaggerChatComponent.builder()
                    .appComponent(appComponent)
                    .chatModule(new ChatModule(view))
                    .build();
        }
    }
}
