/*
 * Defines the contract between the spot offer list screen and its presenter. The presenter fetches
 * offers and reports analytics, then drives the view through the loading, result, no-connection
 * and error callbacks.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotofferlist;

import android.content.Context;

import com.brarimex.trackandtrace.data.model.spot.SpotOfferRequest;
import com.brarimex.trackandtrace.data.model.spot.SpotOffersResponse;
import com.brarimex.trackandtrace.ui.BaseMvp;

public interface SpotOfferListMVP {

    interface View extends BaseMvp.View {

        void loadSpotOffers(SpotOffersResponse response);

        void show429ErrorScreen();

        void showLoading();

        /**
         * error tells the view whether loading ended in failure: the presenter passes true for a
         * null response and false after offers are loaded.
         */
        void hideLoading(boolean error);

        void showNoConnectionError();
    }

    interface Presenter extends BaseMvp.Presenter {

        void create(Context context, SpotOfferRequest spotOfferRequest);

        void create(Context context);

        void trackEditSearchEvent();

        void trackSubmitQuoteEvent();

        void trackNoResultsShown();

        void trackSpotOfferResultDetail(String firstPickupTerminalName);

        void trackNumberOfResults(int numberOfOffers);

        void trackOnClickOfOffer(String spotCurrency);

        void clickRetry(Context context, SpotOfferRequest spotOfferRequest);
    }
}
