/*
 * Hands the graph the view stored in a BookOnlineModule. get, provideInstance and the proxy all
 * end at provideBookOnlineView. A null view there raises an exception carrying the given message
 * instead of being returned.
 */
package com.brarimex.trackandtrace.ui.bookonline;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookOnlineModule_ProvideBookOnlineViewFactory implements Factory<BookOnlineMvp.View> {
    private final BookOnlineModule module;

    public BookOnlineModule_ProvideBookOnlineViewFactory(BookOnlineModule module) {
        this.module = module;
    }

    @Override
    public BookOnlineMvp.View get() {
        return provideInstance(module);
    }

    public static BookOnlineMvp.View provideInstance(BookOnlineModule module) {
        return proxyProvideBookOnlineView(module);
    }

    public static BookOnlineModule_ProvideBookOnlineViewFactory create(BookOnlineModule module) {
        return new BookOnlineModule_ProvideBookOnlineViewFactory(module);
    }

    public static BookOnlineMvp.View proxyProvideBookOnlineView(BookOnlineModule instance) {
        return Preconditions.checkNotNull(instance.provideBookOnlineView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
