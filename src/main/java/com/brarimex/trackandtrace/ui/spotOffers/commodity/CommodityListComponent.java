/*
 * Dagger component that injects CommodityListFragment, taking shared bindings from AppComponent
 * and the view, presenter and adapter from a CommodityListModule built around the given view.
 */
package com.brarimex.trackandtrace.ui.spotOffers.commodity;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

/**
 * Per-fragment scope: it draws on AppComponent and CommodityListModule.
 */
@PerFragment
@Component(dependencies = AppComponent.class, modules = CommodityListModule.class)
public interface CommodityListComponent {

    void inject(CommodityListFragment fragment);

    final class Initializer {
        private Initializer() {
        }

        /**
         * Each call builds a new component, so the per-fragment instances belong to the component
         * returned here.
         */
        public static CommodityListComponent init(AppComponent appComponent, CommodityListMVP.View view) {
            return DaggerCommodityListComponent
                    .builder()
                    .appComponent(appComponent)
                    .commodityListModule(new CommodityListModule(view))
                    .build();
        }
    }
}
