/*
 * Supplies the view passed to the constructor and a presenter built from it plus three managers,
 * with both bindings scoped per fragment.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.AddAddress;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class AddAddressModule {
    private final AddAddressMVP.View view;

    public AddAddressModule(AddAddressMVP.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    AddAddressMVP.View provideAddAddressView() {
        return view;
    }

    @PerFragment
    @Provides
    AddAddressMVP.Presenter provideAddAddressPresenter(AddAddressMVP.View view, PreferenceManager preferenceManager, SpotManager bookingManager, LoginManager loginManager) {
        return new AddAddressPresenter(view, preferenceManager, bookingManager, loginManager);
    }
}
