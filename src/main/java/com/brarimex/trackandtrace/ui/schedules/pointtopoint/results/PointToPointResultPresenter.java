/*
 * Loads point-to-point schedules for a search and turns the outcome into view states. It also runs
 * a share mode in which rows are picked and rendered into an image, which is then shared together
 * with a deep link. `create` must run first because it stores the search, which later picks,
 * shares and link building read. Loading is started by a relay that fires once at subscription and
 * again on every retry. Share selection lives in a sorted set seeded with a marker position, which
 * the count and index calculations account for.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.results;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Pair;

import com.jakewharton.rxrelay.PublishRelay;
import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.PointToPointSchedule;
import com.brarimex.trackandtrace.data.model.PointToPointSearch;
import com.brarimex.trackandtrace.ui.BasePresenter;
import com.brarimex.trackandtrace.util.FileUtils;
import com.brarimex.trackandtrace.util.StringUtils;

import io.branch.referral.util.LinkProperties;

import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.joda.time.format.DateTimeFormatter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PointToPointResultPresenter extends BasePresenter<PointToPointResultMvp.View> implements PointToPointResultMvp.Presenter {

    /**
     * A TreeSet keeps positions in ascending order, which the single-schedule index lookup in
     * `clickDone` depends on.
     */
    private Set<Integer> selectedSchedules = new TreeSet<>();
    private PointToPointSearch pointToPointSearch;
    private boolean scheduledViewed;
    /**
     * Holds the latest value from the connectivity stream; it stays false until the stream first
     * emits.
     */
    private boolean connectionStatus;
    private boolean isFromDeepLink = false;
    private boolean isActionMode = false;
    /**
     * Each value pushed here starts another fetch of the same search.
     */
    private PublishRelay<Boolean> retryRelay = PublishRelay.create();
    /**
     * Set from the last non-null load and compared in `clickDone` to tell whether every schedule
     * was selected.
     */
    private int schedulesCount;

    private final SchedulesManager schedulesManager;
    private final AnalyticsManager analyticsManager;
    private final DateTimeFormatter dateTimeFormatter;

    protected PointToPointResultPresenter(final PointToPointResultMvp.View view,
                                          SchedulesManager schedulesManager,
                                          AnalyticsManager analyticsManager,
                                          Observable<Boolean> connectivityStatus,
                                          DateTimeFormatter dateTimeFormatter) {
        super(view);
        this.schedulesManager = schedulesManager;
        this.analyticsManager = analyticsManager;
        this.dateTimeFormatter = dateTimeFormatter;
        analyticsManager.tagScreen(AnalyticsManager.Screen.P2P_SEARCH_RESULTS);
        // Kept in `subscription` alongside the loading and sharing streams, so the connectivity
        // updates share their lifetime.
        subscription.add(connectivityStatus
                .subscribe(status -> this.connectionStatus = status));
    }

    @Override
    public void create(final PointToPointSearch pointToPointSearch, final boolean isFromDeepLink, String expandedScheduleIndex, boolean scheduleDeepLinked) {
        this.pointToPointSearch = pointToPointSearch;
        this.isFromDeepLink = isFromDeepLink;
        view.setSearch(pointToPointSearch);
        view.showLoading(true);

        // `startWith(true)` triggers the first fetch as soon as this subscribes; later
        // `clickRetry` calls push further values, and `flatMap` starts a new fetch for each one.
        subscription.add(retryRelay.startWith(true)
                .flatMap(retry -> schedulesManager.getPointToPointSchedules(pointToPointSearch))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pointToPointSchedules -> {
                    // A null list counts as a failed load, while an empty list counts as a search
                    // with no results.
                    if (pointToPointSchedules != null) {
                        schedulesCount = pointToPointSchedules.size();
                        if (pointToPointSchedules.size() > 0) {
                            view.setResult(pointToPointSchedules);
                            view.showLoading(false);
                            if (expandedScheduleIndex != null) {
                                // Ignored unless numeric and within the loaded list.
                                int scheduleIndex;
                                try {
                                    scheduleIndex = Integer.parseInt(expandedScheduleIndex);
                                } catch (NumberFormatException e) {
                                    scheduleIndex = -1;
                                }
                                // For example, "3" against five schedules gives index 3, which is
                                // in range; "7" or "abc" does nothing.
                                if (scheduleIndex >= 0 && scheduleIndex < pointToPointSchedules.size()) {
                                    if (scheduleDeepLinked) {
                                        // Records that a deep-linked schedule was opened so
                                        // `onStop` can report it.
                                        scheduledViewed = true;
                                        view.openSchedule(pointToPointSearch, pointToPointSchedules.get(scheduleIndex), scheduleIndex);
                                    } else {
                                        view.jumpToSchedule(scheduleIndex);
                                    }
                                }
                            }
                            view.setShareVisible(true);
                        } else {
                            view.showEmpty();
                            view.setShareVisible(false);
                        }
                    } else {
                        // Uses whatever connectivity value was last seen to choose which error to
                        // show.
                        if (connectionStatus) {
                            view.showError();
                        } else {
                            view.showNoConnectionError();
                        }
                    }
                }, Throwable::printStackTrace));
    }

    @Override
    public void pickSchedule(final PointToPointSchedule pointToPointSchedule, int position) {
        if (!isActionMode) {
            // list positions are offset by 2 from schedule indices
            view.openSchedule(pointToPointSearch, pointToPointSchedule, position - 2);
        } else {
            // In share mode a pick only toggles that position in the selection; nothing is opened.
            boolean selected = selectedSchedules.contains(position);
            if (selected) {
                selectedSchedules.remove(position);
                view.toggleSelection(position, false);
            } else {
                selectedSchedules.add(position);
                view.toggleSelection(position, true);
            }
            // The size includes the marker position 1, so "more than 1" means at least one real
            // schedule. For example, after `clickShare` the set is {1}, and picking position 4
            // gives {1, 4}, which shows Done.
            view.setDoneVisible(selectedSchedules.size() > 1);
        }
    }

    @Override
    public void clickRetry() {
        view.showLoading(true);
        // The loading indicator goes on first, then the relay triggers a new fetch through the
        // stream set up in `create`.
        retryRelay.call(true);
    }

    @Override
    public void clickShare() {
        view.enterActionMode();
        // position 1 is always part of the selection, so real count is size - 1
        selectedSchedules.add(1);
        isActionMode = true;
    }

    @Override
    public void clickUp() {
        view.finish(isFromDeepLink);
    }

    @Override
    public void clickDone(Context context) {
        // The marker is subtracted first. One schedule gives ONE even when it is the only
        // schedule; a count equal to `schedulesCount` gives ALL; anything else gives MANY.
        AnalyticsManager.ListShareType type =
                selectedSchedules.size() - 1 == 1 ? AnalyticsManager.ListShareType.ONE :
                        selectedSchedules.size() - 1 == schedulesCount ? AnalyticsManager.ListShareType.ALL : AnalyticsManager.ListShareType.MANY;
        analyticsManager.trackShareP2PSchedulesList(type);

        final Bitmap bitmap = view.generateBitmap(selectedSchedules);
        if (bitmap == null) {
            view.showShareError(selectedSchedules.size() - 1);
        } else {
            // The link carries the search as control parameters so the receiving side can rebuild
            // the same query.
            LinkProperties linkProperties = new LinkProperties().addControlParameter("linkType", "route");
            for (Map.Entry<String, String> entry : pointToPointSearch.toQueryMap(dateTimeFormatter).entrySet()) {
                linkProperties.addControlParameter(entry.getKey(), entry.getValue());
            }
            if ((selectedSchedules.size() - 1) == 1) {
                int selectedSchedule = 0;
                // With exactly one real pick the set holds the marker 1 and one larger position,
                // so the ascending loop ends on the larger one. For example, {1, 5} leaves 5 - 2 =
                // 3 as the schedule index.
                for (Integer schedule : selectedSchedules) {
                    selectedSchedule = schedule - 2;
                }
                linkProperties.addControlParameter("scheduleIndex", String.valueOf(selectedSchedule));
            }

            // Captured once as a final value because the async callbacks below need it even if the
            // selection changes afterwards.
            final int count = selectedSchedules.size() - 1;
            String filename = pointToPointSearch.departure().location().name() + " to " + pointToPointSearch.arrival().location().name();
            // Saves the image and then resolves the link URL on the IO scheduler, pairing file and
            // URL so the share runs on the main thread. A failure at either step shows the share
            // error for the same count.
            subscription.add(FileUtils.saveBitmapForSharing(context, bitmap, filename)
                    .flatMap(file -> StringUtils.getUrl(context, linkProperties).map(url -> Pair.create(file, url)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(pair -> view.share(pointToPointSearch, count, pair.first, pair.second),
                            throwable -> view.showShareError(count)));
        }
    }

    @Override
    public void exitActionMode() {
        isActionMode = false;
        // Also removes the marker position 1, which the next `clickShare` adds again.
        selectedSchedules.clear();
    }

    @Override
    public void onStop() {
        // Reports whether a deep-linked schedule was opened while this presenter was active.
        analyticsManager.trackShareP2PScheduleDetail(scheduledViewed);
    }
}
