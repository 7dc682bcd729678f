package com.brarimex.trackandtrace.ui.more;

import com.brarimex.trackandtrace.ui.BasePresenter;

/**
 * Presenter for the "more" screen. It adds nothing beyond BasePresenter's handling of the view.
 */
public class MorePresenter extends BasePresenter<MoreMvp.View> implements MoreMvp.Presenter {

    /**
     * Protected, yet reachable from MoreModule because both classes share a package.
     */
    protected MorePresenter(MoreMvp.View view) {
        super(view);
    }

}
