/*
 * Presenter for the PIN-changed screen with no behaviour of its own; it only passes its view to
 * BasePresenter.
 */
package com.brarimex.trackandtrace.ui.account.pinChanged;

import com.brarimex.trackandtrace.ui.BasePresenter;

public class PinChangedPresenter extends BasePresenter<PinChangedMvp.View>
        implements PinChangedMvp.Presenter {

    protected PinChangedPresenter(PinChangedMvp.View view) {
        super(view);
    }
}
