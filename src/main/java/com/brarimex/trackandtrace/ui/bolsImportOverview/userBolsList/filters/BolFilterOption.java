/*
 * Builds the display labels for the shipment list filters: the constructor takes the application
 * context, has the injector fill in the ConfigManager, then turns each constant of the two nested
 * enums into a translated string. Each label comes from taking the constant's string resource,
 * reading its entry name from the context's resources and passing that name to
 * ConfigManager.getTranslation. The enums read the shared static context, so their toArray methods
 * work only after a constructor call has set it.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.filters;

import android.content.Context;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.TrackAndTraceApp;
import com.brarimex.trackandtrace.data.ConfigManager;

import java.util.ArrayList;

import javax.inject.Inject;

public class BolFilterOption {
    private ArrayList<String> bolsFilterOptions;
    private ArrayList<String> bolsFilterQueryOptions;
    /**
     * Static, so it is shared by every instance and by both nested enums; each new instance
     * overwrites it, and the last one constructed wins.
     */
    public static Context context;

    @Inject
    public ConfigManager configManager;

    public BolFilterOption(Context context) {
        this.context = context;
        // The context must be the TrackAndTraceApp application object; any other Context fails
        // this cast with ClassCastException.
        TrackAndTraceApp trackAndTraceApp = (TrackAndTraceApp) context;
        // Injection has to come before the two toArray calls below, since both read configManager
        // and would throw NullPointerException without it.
        trackAndTraceApp.component().inject(this);

        bolsFilterOptions = BolFilterOptions.toArray(configManager);
        bolsFilterQueryOptions = BolsFilterQueryOptions.toArray(configManager);
    }

    public ArrayList<String> getBolsFilterOptions() {
        return bolsFilterOptions;
    }

    enum BolFilterOptions {
        NextDeparting(R.string.shipments_filter_next_departing),
        NextArriving(R.string.shipments_filter_next_arriving),
        ArrivedBols(R.string.shipments_filter_arrived),
        CancelledBols(R.string.shipments_filter_cancelled),
        Bols(R.string.tracking_bol),
        Containers(R.string.tracking_containers),
        All(R.string.shipments_filter_all);

        int textResId;

        BolFilterOptions(int resourceId) {
            textResId = resourceId;
        }

        public int getTextResId() {
            return textResId;
        }

        // Translations are looked up by the string resource's entry name.
        public static ArrayList<String> toArray(ConfigManager configManager) {
            ArrayList<String> bolFilterOptions = new ArrayList<String>();
            // values() returns constants in declaration order, so the list runs from NextDeparting
            // at position 0 to All at position 6, the same order as FollowedBolsFilter.
            for (BolFilterOptions filterOption : BolFilterOptions.values()) {
                bolFilterOptions.add(configManager.getTranslation(context.getResources().getResourceEntryName(filterOption.getTextResId())));
            }
            return bolFilterOptions;
        }
    }

    public enum BolsFilterQueryOptions {
        DepartingIn7Days(R.string.shipments_filter_query_departing_next_7_days, false),
        ArrivingIn7Days(R.string.shipments_filter_query_arriving_next_7_days, false),
        EtaChanges(R.string.shipments_filter_query_eta_changes, false),
        /**
         * The second argument is true only for the two pending-document queries, marking them as
         * the ones that show a count indicator.
         */
        PendingSI(R.string.shipments_filter_query_pending_si, true),
        PendingVGM(R.string.shipments_filter_query_pending_vgm, true);

        private final int textResId;
        private final boolean showCountIndicator;

        BolsFilterQueryOptions(int resourceId, boolean showCountIndicator) {
            textResId = resourceId;
            this.showCountIndicator = showCountIndicator;
        }

        public int getTextResId() {
            return textResId;
        }

        public boolean getShowCountIndicator() {
            return showCountIndicator;
        }

        public static ArrayList<String> toArray(ConfigManager configManager) {
            ArrayList<String> bolsFilterQueryOptions = new ArrayList<String>();
            for (BolsFilterQueryOptions filterQueryOption : BolsFilterQueryOptions.values()) {
                bolsFilterQueryOptions.add(configManager.getTranslation(context.getResources().getResourceEntryName(filterQueryOption.getTextResId())));
            }
            return bolsFilterQueryOptions;
        }
    }
}
