/*
 * Supplies the more tab's view, presenter and menu adapter, each scoped to a single fragment's
 * component.
 */
package com.brarimex.trackandtrace.ui.morebottomtab;

import android.content.Context;

import com.brarimex.trackandtrace.ui.PerFragment;
import com.brarimex.trackandtrace.ui.main.ExpandableMenuAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class MoreBottomTabModule {

    private final MoreBottomTabMvp.View view;

    /**
     * The view is held here and returned unchanged by provideMoreBottomTabView.
     */
    public MoreBottomTabModule(MoreBottomTabMvp.View view) {
        this.view = view;
    }

    @Provides
    @PerFragment
    MoreBottomTabMvp.View provideMoreBottomTabView() {
        return view;
    }

    @Provides
    @PerFragment
    MoreBottomTabMvp.Presenter provideMoreMvpPresenter(MoreBottomTabMvp.View view) {
        // Receives its view from the graph, which is the same object held in the field. Each call
        // creates a new presenter; caching is left to the scope.
        return new MoreBottomTabPresenter(view);
    }

    @Provides
    @PerFragment
    ExpandableMenuAdapter provideMenuListAdapter(Context context) {
        return new ExpandableMenuAdapter(context);
    }
}
