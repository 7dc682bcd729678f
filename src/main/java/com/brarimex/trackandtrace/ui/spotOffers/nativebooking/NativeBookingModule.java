/*
 * Wires the native booking screen into a Dagger graph. It keeps the View handed in by the screen
 * and returns it as the View binding. The graph feeds that binding back into the presenter and
 * adapter provider methods, so all three bindings share one View object.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking;

import android.content.Context;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Provides;

@dagger.Module
public class NativeBookingModule {

    /**
     * Set once in the constructor. Because the presenter and adapter methods take the View binding
     * served from this field, they all see the same instance.
     */
    private final NativeBookingMVP.View view;

    public NativeBookingModule(NativeBookingMVP.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    NativeBookingMVP.View provideNativeBookingView() {
        return view;
    }

    /**
     * Each call builds a new NativeBookingPresenter from the View binding and five managers
     * resolved by the graph.
     */
    @PerFragment
    @Provides
    NativeBookingMVP.Presenter provideNativeBookingPresenter(NativeBookingMVP.View view,
                                                             PreferenceManager preferenceManager,
                                                             SpotManager spotManager,
                                                             LoginManager loginManager,
                                                             AnalyticsManager analyticsManager,
                                                             ConfigManager configManager) {
        return new NativeBookingPresenter(view, preferenceManager, spotManager,
                loginManager, analyticsManager, configManager);
    }

    @PerFragment
    @Provides
    BookingDetailsAdapter provideBookingPagerAdapter(Context context, NativeBookingMVP.View view) {
        // The View's getters are called here, at provision time. The adapter therefore receives
        // whatever fragment manager, schedules, extra info and address the View holds at that
        // moment.
        return new BookingDetailsAdapter(context, view.getChildFragmentManager(), view.getRouteSchedules(),
                view.getExtraInfo(), view.getBookingAddress());
    }

}
