/*
 * Contract for the enter-customer screen. The view hands a chosen customer to the presenter, and
 * the presenter reports back through loading, error and success callbacks.
 */
package com.brarimex.trackandtrace.ui.login.entercustomer;

import com.google.firebase.perf.metrics.Trace;
import com.brarimex.trackandtrace.ui.BaseMvp;

public interface EnterCustomerMvp {

    interface Presenter extends BaseMvp.Presenter {
        void create();
        /**
         * The caller passes in an already started trace, and the presenter records a result metric
         * on it.
         */
        void setInternalCustomer(String customer, boolean fromMainActivity, Trace setCustomerScreenTrace);
    }

    interface View extends BaseMvp.View {
        void showLoading(boolean loading);
        void showError(String error);
        void successfullySettingCustomer();
    }
}
