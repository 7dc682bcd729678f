/*
 * Holds the port and date range chosen on the search screen and pushes each change to the view.
 * create fills the fields with default dates or with a given search, and loads recent searches off
 * the main thread. The setters then overwrite parts of that state. The click methods open pickers
 * seeded from it or, on search, build a PortSearch and report it to analytics. isRecentSearch is
 * true only after setPortSearch, and any later manual edit resets it.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls;

import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.PortSearch;
import com.brarimex.trackandtrace.data.model.schedule.port.PortEntity;
import com.brarimex.trackandtrace.ui.BasePresenter;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PortCallsSearchPresenter extends BasePresenter<PortCallsSearchMvp.View> implements PortCallsSearchMvp.Presenter {
    private final SchedulesManager schedulesManager;
    private final DateTimeFormatter formatter;
    private final AnalyticsManager analyticsManager;

    private PortEntity port;
    private DateTime from;
    private DateTime to;
    private boolean isRecentSearch;

    protected PortCallsSearchPresenter(PortCallsSearchMvp.View view, SchedulesManager schedulesManager, DateTimeFormatter formatter, AnalyticsManager analyticsManager) {
        super(view);
        this.schedulesManager = schedulesManager;
        this.formatter = formatter;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void create(PortSearch search) {
        if (search == null) {
            // Default range: if it is now 09:00, from is noon the next day and to is noon 28 days
            // after that. Search stays disabled because no port is chosen yet.
            from = DateTime.now().plusDays(1).withTimeAtStartOfDay().plusHours(12);
            view.setFrom(from);
            to = from.plusDays(28).withTimeAtStartOfDay().plusHours(12);
            view.setTo(to);
            view.enableSearch(false);
        } else if (!isRecentSearch) {
            port = search.port();
            if (port != null) {
                view.setPort(port.displayName());
                view.enableSearch(true);
            } else {
                view.enableSearch(false);
            }

            from = search.from();
            view.setFrom(from);
            to = search.to();
            view.setTo(to);
        }

        // The query runs on the io scheduler and the result is applied on the main thread. The
        // null check skips the update if view is null by the time the result arrives.
        subscription.add(schedulesManager.getRecentPortSearches()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (view != null) {
                        view.setRecentSearches(list);
                    }
                }));
    }

    @Override
    public void setPort(PortEntity port) {
        this.port = port;
        // port must not be null, because its display name is read at once.
        view.setPort(port.displayName());
        view.enableSearch(true);
        isRecentSearch = false;
    }

    @Override
    public void setFrom(int year, int month, int day) {
        from = new DateTime()
                .withDate(year, month, day)
                .withTimeAtStartOfDay()
                .plusHours(12);
        view.setFrom(from);

        // Picking a new from moves to to exactly 28 days later at the same noon time, discarding
        // any earlier to.
        to = from.plusDays(28);
        view.setTo(to);

        isRecentSearch = false;
    }

    @Override
    public void setTo(int year, int month, int day) {
        to = new DateTime()
                .withDate(year, month, day)
                .withTimeAtStartOfDay()
                .plusHours(12);
        view.setTo(to);
        isRecentSearch = false;
    }

    @Override
    public void setPortSearch(PortSearch search) {
        // search and its port must be non-null. The flag set at the end is what clickSearch later
        // reports to analytics.
        port = search.port();
        from = search.from();
        to = search.to();
        view.setPort(port.displayName());
        view.setFrom(from);
        view.setTo(to);
        view.enableSearch(true);

        view.scrollToSearch();
        isRecentSearch = true;
    }

    @Override
    public PortSearch getPortSearch() {
        return PortSearch.builder()
                .port(port)
                .from(from)
                .to(to)
                .build();
    }

    @Override
    public void clickPort() {
        view.pickPort();
    }

    @Override
    public void clickFrom() {
        view.pickFrom(from.getYear(), from.getMonthOfYear(), from.getDayOfMonth());
    }

    @Override
    public void clickTo() {
        // The to picker is bounded from the current from date up to 90 days after it; with from at
        // noon on day 1, the latest selectable day is day 91.
        view.pickTo(to.getYear(), to.getMonthOfYear(), to.getDayOfMonth(), from.getMillis(), from.plusDays(90).getMillis());
    }

    @Override
    public void clickSearch() {
        PortSearch search = PortSearch.builder()
                .port(port)
                .from(from)
                .to(to)
                .build();

        analyticsManager.trackSearchPorts(search, isRecentSearch);

        view.openSearch(search);
    }
}
