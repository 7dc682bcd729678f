/*
 * Presenter for the PIN screen, holding the view through BasePresenter and a PreferenceManager
 * supplied by PinAuthModule.
 */
package com.brarimex.trackandtrace.ui.login.pinauth;

import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;

public class PinAuthPresenter extends BasePresenter<PinAuthMvp.View> implements PinAuthMvp.Presenter {

    private final PreferenceManager preferenceManager;

    /**
     * Protected, so only same-package code such as PinAuthModule, or subclasses, can construct it.
     */
    protected PinAuthPresenter(PinAuthMvp.View view, PreferenceManager preferenceManager) {
        super(view);
        this.preferenceManager = preferenceManager;
    }

    @Override
    public void create() {

    }
}
