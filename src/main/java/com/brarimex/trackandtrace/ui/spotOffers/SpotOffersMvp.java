/*
 * Declares the contract between the spot offers screen and its presenter, both extending the
 * shared BaseMvp contracts. The presenter side receives cities, haulage, commodity, container
 * quantity and weight, tag, departure date, retry and tracking calls. The view side renders those
 * selections and also shows loading, login, prices, recent searches and a no-connection error.
 */
package com.brarimex.trackandtrace.ui.spotOffers;

import androidx.fragment.app.FragmentManager;

import com.brarimex.trackandtrace.data.model.Haulage;
import com.brarimex.trackandtrace.data.model.SpotContainerEnum;
import com.brarimex.trackandtrace.data.model.spot.RecentSpotSearch;
import com.brarimex.trackandtrace.data.model.spot.SelectedCommodity;
import com.brarimex.trackandtrace.data.model.spot.SpotLocation;
import com.brarimex.trackandtrace.data.model.spot.SpotOfferRequest;
import com.brarimex.trackandtrace.data.model.spot.SpotOffersResponse;
import com.brarimex.trackandtrace.data.model.spot.submit.form.analytics.Data;
import com.brarimex.trackandtrace.ui.BaseMvp;

import java.util.List;

public interface SpotOffersMvp {

    interface Presenter extends BaseMvp.Presenter {
        void create();

        /**
         * The four city and haulage setters have counterparts on View with the same names and
         * argument types.
         */
        void setFromCity(SpotLocation spotLocation);

        void setFromHaulage(Haulage haulage);

        void setToCity(SpotLocation spotLocation);

        void setToHaulage(Haulage haulage);

        void clickFromPrices(SpotOfferRequest request);

        void setCommodity(SelectedCommodity selectedCommodity);

        /**
         * Quantity and weight are plain ints with no range stated here, so any limits belong to
         * the implementation.
         */
        void setContainerQuantity(int quantity);

        void setContainerWeight(int weight);

        void trackContainerCount();

        void trackContainerWeight();

        void trackContainerTypeHelpLink();

        void trackFormSubmit(Data data);

        void setTagID(String tagID);

        void setDepartureDate(String departureDate);

        void clickRetry();

        void getRecentSpotSearches();

        void saveSpotSearch(RecentSpotSearch recentSpotSearch);

        void trackRecentSearchSelected(int position);
    }

    interface View extends BaseMvp.View {
        void viewPrices(SpotOffersResponse spotOfferDetails);

        void clickViewPrices();

        void pickContainer(SpotContainerEnum type);

        void hideLoading();

        void showLoading();

        void showLogin();

        void setFromCity(SpotLocation fromCity);

        void setFromHaulage(Haulage haulage);

        void setToCity(SpotLocation toCity);

        void setToHaulage(Haulage haulage);

        /**
         * A Fragment implementing this interface meets this method through its own inherited
         * getChildFragmentManager.
         */
        FragmentManager getChildFragmentManager();

        void setCommodity(SelectedCommodity commodity);

        /**
         * This method has no Presenter counterpart; container types reach the view only here and
         * through pickContainer.
         */
        void setContainer(SpotContainerEnum container);

        void setNumberOfContainers(int number);

        void setContainerWeight(int weight);

        void showSpotOffers();

        void showRecentSearches(List<RecentSpotSearch> recentSpotSearches);

        void showNoConnectionError();
    }
}
