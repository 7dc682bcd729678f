/*
 * Presenter for the access error screen; it adds no behaviour and only passes its view to
 * BasePresenter.
 */
package com.brarimex.trackandtrace.ui.internaluser.loginerror;

import com.brarimex.trackandtrace.ui.BasePresenter;

public class AccessErrorPresenter extends BasePresenter<AccessErrorMVP.View> implements AccessErrorMVP.Presenter {

    protected AccessErrorPresenter(AccessErrorMVP.View view) {
        super(view);
    }
}
