/*
 * Holds the vessel, start date and end date of a vessel schedule search and keeps the view in step
 * with them. create fills the fields, either with a default four-week window or from a passed
 * search, then loads recent searches on an IO thread and delivers them on the main thread. Each
 * setter and the recent-search pick updates a field and pushes it to the view. The click methods
 * hand the current values to the view's pickers, or build a VesselSearch for analytics and for
 * opening. isRecentSearch is set only when a stored search is applied and cleared by each manual
 * edit, so analytics can tell the two cases apart.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels;

import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.Vessel;
import com.brarimex.trackandtrace.data.model.VesselSearch;
import com.brarimex.trackandtrace.ui.BasePresenter;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VesselsSearchPresenter extends BasePresenter<VesselsSearchMvp.View> implements VesselsSearchMvp.Presenter {

    //<editor-fold desc="Members">

    private final SchedulesManager schedulesManager;
    private final DateTimeFormatter formatter;
    private final AnalyticsManager analyticsManager;

    /**
     * Search window bounds. When the presenter picks them they sit at 12:00 of the chosen day;
     * when copied from a VesselSearch they keep that search's time.
     */
    private DateTime from;
    private DateTime to;

    /**
     * Null until a vessel is chosen or copied in; getVesselSearch and clickSearch pass it on as it
     * is.
     */
    private Vessel vessel;

    /**
     * True only while the fields still hold a search applied by setVesselSearch; setVessel,
     * setFrom and setTo reset it.
     */
    private boolean isRecentSearch;

    //</editor-fold>

    //<editor-fold desc="Constructors">

    protected VesselsSearchPresenter(
            VesselsSearchMvp.View view,
            SchedulesManager schedulesManager,
            DateTimeFormatter formatter,
            AnalyticsManager analyticsManager) {
        super(view);
        this.schedulesManager = schedulesManager;
        this.formatter = formatter;
        this.analyticsManager = analyticsManager;
    }
    //</editor-fold>

    //<editor-fold desc="View Lifecycle">

    @Override
    public void create(VesselSearch vesselSearch) {

        // With no saved search, the window defaults to tomorrow at 12:00 through four weeks later,
        // and search stays disabled because no vessel is set. Example: at 10 March 15:30, from
        // becomes 11 March 12:00 and to becomes 8 April 12:00.
        if (vesselSearch == null) {
            from = DateTime.now().plusDays(1).withTimeAtStartOfDay().plusHours(12);
            view.setFrom(from);
            to = from.plusDays(28).withTimeAtStartOfDay().plusHours(12);
            view.setTo(to);
            view.enableSearch(false);
        } else if (!isRecentSearch){
            vessel = vesselSearch.vessel();
            // Search is enabled only when the saved search carries a vessel.
            if (vessel != null) {
                view.enableSearch(true);
                view.setVessel(vessel.name());
            } else view.enableSearch(false);
            from = vesselSearch.from();
            view.setFrom(from);
            to = vesselSearch.to();
            view.setTo(to);
        }

        // Recent searches are read off the main thread and handed back on it; the subscription is
        // added to the presenter's shared subscription so it can be released with the others.
        subscription.add(schedulesManager.getRecentVesselSearches()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vesselSearches -> {
                    // The view may be gone by the time the result arrives, so it is checked first.
                    if (view != null) view.setRecentSearches(vesselSearches);
                }));
    }
    //</editor-fold>

    //<editor-fold desc="Actions">

    @Override
    public void setVessel(Vessel chosenVessel) {
        isRecentSearch = false;
        vessel = chosenVessel;
        view.setVessel(chosenVessel.name());
        view.enableSearch(true);
    }

    @Override
    public void setFrom(int year, int monthOfYear, int dayOfMonth) {
        isRecentSearch = false;
        // The picked day is anchored at 12:00, like the defaults, so from.plusDays(28) below also
        // lands at noon.
        from = new DateTime().withDate(year, monthOfYear, dayOfMonth).withTimeAtStartOfDay().plusHours(12);
        view.setFrom(from);
        // A new start date resets the end date to four weeks later
        to = from.plusDays(28);
        view.setTo(to);
    }

    @Override
    public void setTo(int year, int monthOfYear, int dayOfMonth) {
        // Unlike setFrom, this leaves from untouched; the allowed range for the end date is set by
        // clickTo.
        to = new DateTime().withDate(year, monthOfYear, dayOfMonth).withTimeAtStartOfDay().plusHours(12);
        view.setTo(to);
        isRecentSearch = false;
    }

    @Override
    public void setVesselSearch(VesselSearch vesselSearch) {
        // Copies every field from the stored search and refreshes the view; vessel must be
        // non-null here because its name is read.
        vessel = vesselSearch.vessel();
        from = vesselSearch.from();
        to = vesselSearch.to();
        view.setVessel(vessel.name());
        view.setFrom(from);
        view.setTo(to);
        view.enableSearch(true);
        view.scrollToSearch();
        isRecentSearch = true;
    }

    @Override
    public VesselSearch getVesselSearch() {
        return VesselSearch.builder()
                .vessel(vessel)
                .from(from)
                .to(to)
                .build();
    }

    //</editor-fold>

    //<editor-fold desc="View Actions">

    @Override
    public void clickVessel() {
        view.pickVessel();
    }

    @Override
    public void clickFrom() {
        view.pickFrom(from.getYear(), from.getMonthOfYear(), from.getDayOfMonth());
    }

    @Override
    public void clickTo() {
        // The end picker opens on the current end day and is limited to the range from start to 90
        // days after it, both given in epoch milliseconds. Example: a start of 11 March allows an
        // end no later than 9 June.
        view.pickTo(to.getYear(), to.getMonthOfYear(), to.getDayOfMonth(), from.getMillis(), from.plusDays(90).getMillis());
    }

    @Override
    public void clickSearch() {
        VesselSearch vesselSearch = VesselSearch.builder()
                .vessel(vessel)
                .from(from)
                .to(to)
                .build();
        // Analytics receives the same search that is opened, flagged with whether it came from the
        // recent list.
        analyticsManager.trackSearchVessels(vesselSearch, isRecentSearch);
        view.openSearch(vesselSearch);
    }

    //</editor-fold>

}
