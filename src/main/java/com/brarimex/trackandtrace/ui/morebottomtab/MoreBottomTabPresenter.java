/*
 * A presenter for the more tab with no behaviour of its own; it passes its view to BasePresenter.
 */
package com.brarimex.trackandtrace.ui.morebottomtab;

import com.brarimex.trackandtrace.ui.BasePresenter;

public class MoreBottomTabPresenter extends BasePresenter<MoreBottomTabMvp.View> implements MoreBottomTabMvp.Presenter {

    /**
     * Although it is protected, the module can still call this constructor because both classes
     * share a package.
     */
    protected MoreBottomTabPresenter(MoreBottomTabMvp.View view) {
        super(view);
    }
}
