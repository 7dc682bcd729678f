package com.brarimex.trackandtrace.ui;

import rx.subscriptions.CompositeSubscription;

/**
 * Using this as a standard for all presentators.
 * For more complex logic implement your own presentor.
 *
 * @param <Vie> View interface.
 */
public abstract class BasePresenter<Vie extends BaseMvp.View> implements BaseMvp.Presenter {

    protected Vie view;
    /**
     * Subclasses add their Rx subscriptions here so that both clear paths unsubscribe them.
     */
    protected CompositeSubscription subscription = new CompositeSubscription();

    protected BasePresenter(Vie view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        subscription.clear();
        // After this the view is null, so later callbacks must check it.
        view = null;
    }

    @Override
    public void clearSubscriptions() {
        // Unlike onDestroy, this keeps the view, and the composite stays usable for new
        // subscriptions.
        subscription.clear();
    }
}
