/*
 * Declares the fragment-scoped Dagger graph for the account screen. It takes shared bindings from
 * AppComponent and adds the view and presenter bound in AccountModule, and Initializer builds it
 * so AccountFragment can inject itself.
 */
package com.brarimex.trackandtrace.ui.account;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class,
        modules = {AccountModule.class})
public interface AccountComponent {

    void inject(AccountFragment accountFragment);

    // Use the methods of this class to create an {@link AccountComponent}.
    final class Initializer {
        private Initializer() {}

        /**
         * A new component and module are built on every call, so each attach gets its own
         * fragment-scoped presenter bound to the given view.
         */
        public static AccountComponent init(AppComponent appComponent, AccountMvp.View view) {
            return DaggerAccountComponent.builder()
                    .appComponent(appComponent)
                    .accountModule(new AccountModule(view))
                    .build();
        }
    }
}
