/*
 * Supplies the fragment-scoped bindings for the account screen. One binding is the view given at
 * construction; the other is an AccountPresenter built from that view plus PreferenceManager,
 * LoginManager, UserRepository and AnalyticsManager taken from the graph. With @PerFragment, one
 * presenter exists per component instance, and AccountComponent.Initializer makes a new component
 * for each attach.
 */
package com.brarimex.trackandtrace.ui.account;

import androidx.annotation.NonNull;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.UserRepository;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Module;
import dagger.Provides;

/**
 * A dagger Module which provides the account view and presenter.
 */
@Module
public class AccountModule {
    /**
     * Held for the life of the component; it is the same fragment that the component injects.
     */
    private final AccountMvp.View view;

    public AccountModule(@NonNull AccountMvp.View view) {
        this.view = view;
    }

    @Provides
    @PerFragment
    AccountMvp.View provideLocalOfficeView() {
        return view;
    }

    /**
     * The view argument comes from provideLocalOfficeView, so the presenter talks back to the
     * fragment that built this module.
     */
    @Provides
    @PerFragment
    AccountMvp.Presenter provideLocalOfficePresenter(AccountMvp.View view,
                                                     PreferenceManager dataManager,
                                                     LoginManager loginManager,
                                                     UserRepository userRepository,
                                                     AnalyticsManager analyticsManager) {
        return new AccountPresenter(view, dataManager, loginManager, userRepository, analyticsManager);
    }
}
