/*
 * Supplies the fragment's view, its presenter and the pager adapter, each in per-fragment scope.
 * The view given to the constructor is returned by provideGuestFollowedBolsView. Dagger then
 * passes that same view into the presenter and adapter providers, so one module instance serves
 * one fragment.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.guestFollowedBols;

import android.content.Context;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerFragment;
import com.brarimex.trackandtrace.ui.bolsImportOverview.BolsPageAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class GuestFollowedBolsModule {

    private final GuestFollowedBolsMvp.View view;

    public GuestFollowedBolsModule(GuestFollowedBolsMvp.View view){
        this.view = view;
    }

    @PerFragment
    @Provides
    GuestFollowedBolsMvp.View provideGuestFollowedBolsView() { return view; }

    @PerFragment
    @Provides
    GuestFollowedBolsMvp.Presenter provideGuestFollowedBolsPresenter(GuestFollowedBolsMvp.View view, TrackingManager trackingManager, LoginManager loginManager,PreferenceManager preferenceManager){
            return new GuestFollowedBolsPresenter(view, trackingManager, loginManager, preferenceManager);
    }

    @PerFragment
    @Provides
    BolsPageAdapter provideTrackingPagerAdapter(Context context, GuestFollowedBolsMvp.View view){
        // The adapter gets the view's child fragment manager, not the activity's, so the fragments
        // it manages are nested in this fragment.
        return new BolsPageAdapter(context, view.getChildFragmentManager());
    }

}
