package com.brarimex.trackandtrace.ui.spotOffers.commodity;

import com.brarimex.trackandtrace.data.model.spot.SelectedCommodity;
import com.brarimex.trackandtrace.ui.BaseMvp;

import java.util.List;

/**
 * Contract between the commodity list fragment and its presenter.
 */
public class CommodityListMVP {
    interface View extends BaseMvp.View {
        void showCommodities(List<SelectedCommodity> commodities);
        void clearData();
        void popBack();
    }
    interface Presenter extends BaseMvp.Presenter {
        void create();
        /**
         * An empty query lists every favourite commodity.
         */
        void getCommodities(String searchQuery);
        void saveSelectedCommodity(SelectedCommodity selectedCommodity);
        void trackCommoditySelection(boolean manual);
    }
}
