/*
 * Exposes the module's view method as a Dagger Factory. get, provideInstance and the proxy method
 * all end in the same module call, which returns the stored view and rejects null.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingConfirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingConfirmationModule_ProvideBookingConfirmationViewFactory
        implements Factory<BookingConfirmationMVP.View> {
    private final BookingConfirmationModule module;

    public BookingConfirmationModule_ProvideBookingConfirmationViewFactory(
            BookingConfirmationModule module) {
        this.module = module;
    }

    @Override
    public BookingConfirmationMVP.View get() {
        return provideInstance(module);
    }

    public static BookingConfirmationMVP.View provideInstance(BookingConfirmationModule module) {
        return proxyProvideBookingConfirmationView(module);
    }

    /**
     * The component obtains the factory through this method; the factory does no caching of its
     * own.
     */
    public static BookingConfirmationModule_ProvideBookingConfirmationViewFactory create(
            BookingConfirmationModule module) {
        return new BookingConfirmationModule_ProvideBookingConfirmationViewFactory(module);
    }

    /**
     * checkNotNull throws NullPointerException with the given message when the module was
     * constructed with a null view.
     */
    public static BookingConfirmationMVP.View proxyProvideBookingConfirmationView(
            BookingConfirmationModule instance) {
        return Preconditions.checkNotNull(
                instance.provideBookingConfirmationView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
