package com.brarimex.trackandtrace.ui;

/**
 * Shared contracts: View is a marker, and each Presenter is released by its host.
 */
public interface BaseMvp {

    interface View {

    }

    interface Presenter {

        /**
         * Called by hosts on teardown, meaning activity destroy, fragment destroy or dialog stop.
         */
        void onDestroy();

        void clearSubscriptions();
    }
}
