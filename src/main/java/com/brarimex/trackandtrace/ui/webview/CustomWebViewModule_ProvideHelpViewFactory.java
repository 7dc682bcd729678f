/*
 * Dagger factory that returns the view held by a CustomWebViewModule, going from get() through
 * provideInstance to proxyProvideHelpView. The result is null-checked, so a module built with a
 * null view fails here with a NullPointerException instead of handing null on.
 */
package com.brarimex.trackandtrace.ui.webview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomWebViewModule_ProvideHelpViewFactory implements Factory<CustomWebViewMvp.View> {

    private final CustomWebViewModule module;

    public CustomWebViewModule_ProvideHelpViewFactory(CustomWebViewModule module) {
        this.module = module;
    }

    @Override
    public CustomWebViewMvp.View get() {
        return provideInstance(module);
    }

    public static CustomWebViewMvp.View provideInstance(CustomWebViewModule module) {
        return proxyProvideHelpView(module);
    }

    public static CustomWebViewModule_ProvideHelpViewFactory create(CustomWebViewModule module) {
        return new CustomWebViewModule_ProvideHelpViewFactory(module);
    }

    public static CustomWebViewMvp.View proxyProvideHelpView(CustomWebViewModule instance) {
        return Preconditions.checkNotNull(instance.provideHelpView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
