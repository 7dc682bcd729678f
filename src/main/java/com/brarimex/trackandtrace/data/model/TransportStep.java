/*
 * Classifies container event activity codes into a transport mode with active, inactive and
 * complete icon drawables, and maps the same codes to display string resources. getByActivity
 * walks the constants in declaration order and their activity lists, matching case-insensitively,
 * and falls back to Nothing for null or unknown codes. Nothing has an empty activity list, so it
 * is only returned as that fallback. getActivityDisplayName is a separate, case-sensitive lookup
 * that returns -1 for codes it does not know.
 */
package com.brarimex.trackandtrace.data.model;

import com.brarimex.trackandtrace.R;

import java.util.ArrayList;
import java.util.List;

public enum TransportStep {
    /**
     * Nothing reuses the blue clock as its complete icon, so its active and complete states look
     * the same.
     */
    Nothing(R.drawable.ic_clock_blue, R.drawable.ic_clock_grey, R.drawable.ic_clock_blue, new ArrayList<>()),
    Truck(R.drawable.ic_truck_blue, R.drawable.ic_truck_grey, R.drawable.ic_truck_green, getTruckActivities()),
    Ship(R.drawable.ic_ship_blue, R.drawable.ic_ship_grey, R.drawable.ic_ship_green, getShipActivities()),
    Rail(R.drawable.ic_train_blue, R.drawable.ic_train_grey, R.drawable.ic_train_green, getRailActivities());

    /**
     * Drawable resource ids chosen by a view according to whether the step is active, not yet
     * reached or complete.
     */
    int activeIcon;
    int inactiveIcon;
    int completeIcon;
    /**
     * Codes that select this constant in getByActivity. Each code appears in exactly one list, so
     * the first match is the only one.
     */
    List<String> activities;

    TransportStep(int activeIcon, int inactiveIcon, List<String> activities) {
        this.activeIcon = activeIcon;
        this.inactiveIcon = inactiveIcon;
        this.activities = activities;
    }

    TransportStep(int activeIcon, int inactiveIcon, int completeIcon, List<String> activities) {
        this.activeIcon = activeIcon;
        this.inactiveIcon = inactiveIcon;
        this.completeIcon = completeIcon;
        this.activities = activities;
    }

    private static List<String> getTruckActivities() {
        List<String> activities = new ArrayList<>();
        activities.add("GATE-IN-EMPTY");
        activities.add("GATE-OUT-EMPTY");
        activities.add("GATE-IN");
        activities.add("GATE-OUT");
        activities.add("STUFFING");
        activities.add("ARRIVECU");
        activities.add("DEPARTCU");
        activities.add("STRIPPIN");
        activities.add("STRIPPIN-EMPTY");

        return activities;
    }

    /**
     * Both DISCHARG and DISCHARGE select Ship and share one display string.
     */
    private static List<String> getShipActivities() {
        List<String> activities = new ArrayList<>();
        activities.add("LOAD");
        activities.add("DISCHARG");
        activities.add("DISCHARGE");
        activities.add("BARGE-IN");
        activities.add("BARGE-OUT");

        return activities;
    }

    private static List<String> getRailActivities() {
        List<String> activities = new ArrayList<>();
        activities.add("ON-RAIL");
        activities.add("OFF-RAIL");

        return activities;
    }

    /**
     * Matching is exact, so "load" returns -1 here while getByActivity maps it to Ship. A null
     * activity throws NullPointerException from the String switch. Callers must check for -1
     * before using the result as a string resource id.
     */
    public static int getActivityDisplayName(String activity) {
        switch (activity) {
            case "GATE-IN-EMPTY":
                return R.string.transport_plan_activity_gate_in_empty;
            case "GATE-OUT-EMPTY":
                return R.string.transport_plan_activity_gate_out_empty;
            case "GATE-IN":
                return R.string.transport_plan_activity_gate_in;
            case "GATE-OUT":
                return R.string.transport_plan_activity_gate_out;
            case "LOAD":
                return R.string.transport_plan_activity_load;
            case "DISCHARG":
            case "DISCHARGE":
                return R.string.transport_plan_activity_discharge;
            case "ON-RAIL":
                return R.string.transport_plan_activity_on_rail;
            case "OFF-RAIL":
                return R.string.transport_plan_activity_off_rail;
            case "STRIPPIN-EMPTY":
                return R.string.transport_plan_activity_strippin_empty;
            case "STRIPPIN":
                return R.string.transport_plan_activity_strippin;
            case "STUFFING":
                return R.string.transport_plan_activity_stuffing;
            case "ARRIVECU":
                return R.string.transport_plan_activity_arrive_at_customer;
            case "DEPARTCU":
                return R.string.transport_plan_activity_depart_from_customer;
            case "BARGE-IN":
                return R.string.transport_plan_activity_barge_in;
            case "BARGE-OUT":
                return R.string.transport_plan_activity_barge_out;
            default:
                return -1;
        }
    }

    /**
     * For example, "gate-out" is in neither Ship's nor Rail's list but matches Truck's GATE-OUT,
     * so Truck is returned; an unlisted code gives Nothing.
     */
    public static TransportStep getByActivity(String currentActivity) {
        if (currentActivity == null) { return Nothing; }

        for (TransportStep transportStep : TransportStep.values()) {
            for (String activity : transportStep.activities) {
                if (currentActivity.equalsIgnoreCase(activity)) {
                    return transportStep;
                }
            }
        }
        return Nothing;
    }

    public int getActiveIcon() {
        return activeIcon;
    }

    public int getInactiveIcon() {
        return inactiveIcon;
    }

    public int getCompleteIcon() {
        return completeIcon;
    }
}
