/*
 * Supplies the main screen's view, presenter and menu adapter to the component. The view is the
 * object passed in at construction. The presenter is built from that view plus eight dependencies
 * taken from the AppComponent, and the adapter from a Context. Each provider is marked
 * @PerActivity, so one component creates each object at most once.
 */
package com.brarimex.trackandtrace.ui.main;

import android.content.Context;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.HelpManager;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.UserRepository;
import com.brarimex.trackandtrace.ui.PerActivity;

import dagger.Provides;

import rx.Observable;

@dagger.Module
public class MainModule {

    /**
     * The presenter receives this object through provideMainView rather than by reading the field
     * directly.
     */
    private final MainMvp.View view;

    public MainModule(MainMvp.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    MainMvp.View provideMainView() {
        return view;
    }

    @PerActivity
    @Provides
    MainMvp.Presenter provideMainPresenter(MainMvp.View view,
                                           TrackingManager trackingManager,
                                           AnalyticsManager analyticsManager,
                                           UserRepository userRepository,
                                           HelpManager helpManager,
                                           LoginManager loginManager,
                                           PreferenceManager preferenceManager,
                                           Observable<Boolean> connectivityStatus,
                                           ConfigManager configManager) {
        // Dependencies are passed in the order MainPresenter's constructor takes them, and the
        // view argument is the same object this module holds.
        return new MainPresenter(view, trackingManager, analyticsManager, userRepository, helpManager, loginManager, preferenceManager, connectivityStatus, configManager);
    }

    @PerActivity
    @Provides
    ExpandableMenuAdapter provideExpandableMenuAdapter(Context context){
        return new ExpandableMenuAdapter(context);
    }
}
