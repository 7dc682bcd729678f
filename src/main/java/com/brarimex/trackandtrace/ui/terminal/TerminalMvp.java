package com.brarimex.trackandtrace.ui.terminal;

import com.brarimex.trackandtrace.data.model.Terminal;
import com.brarimex.trackandtrace.ui.BaseMvp;

/**
 * MVP interfaces for Terminal.
 */
public interface TerminalMvp {

    /**
     * View, implemented by {@link TerminalFragment}.
     */
    interface View extends BaseMvp.View {

        /**
         * Update terminal details
         *
         * @param terminal the terminal object containing the details
         */
        void updateTerminalData(Terminal terminal);

        /**
         * Shown when no data is retrieved
         */
        void showNoInfo();

        /**
         * Shown when there is an error retrieving data
         */
        void showError();

        /**
         * Shown when there is no internet connection
         */
        void showNoInternetConnection();
    }

    /**
     * Presenter for {@link TerminalFragment}.
     */
    interface Presenter extends BaseMvp.Presenter {

        /**
         * Starts loading the terminal details.
         */
        void create(String terminalName, String city, String locationCode, boolean isFromStatusView,boolean isNetworkAvailable);

        /**
         * Form without city or network flag. TerminalFragment calls it only when a location code
         * is present, and always before the five-argument form.
         */
        void create(String terminalName, String locationCode, boolean isFromStatusView);

    }
}
