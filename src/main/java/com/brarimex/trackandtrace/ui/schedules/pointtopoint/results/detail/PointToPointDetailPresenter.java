/*
 * Drives the point-to-point detail screen. create stores the search and index and has the view
 * show the schedule. clickShare renders the view to a bitmap, builds link parameters from a fixed
 * route type, the schedule index and the search's query map, saves the image, resolves a link URL
 * and hands both to the view to share. The save and link steps run on the io scheduler, and the
 * result is delivered on the main thread.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.results.detail;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.util.Pair;

import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.PointToPointSchedule;
import com.brarimex.trackandtrace.data.model.PointToPointSearch;
import com.brarimex.trackandtrace.ui.BasePresenter;
import com.brarimex.trackandtrace.util.FileUtils;
import com.brarimex.trackandtrace.util.StringUtils;

import io.branch.referral.util.LinkProperties;

import java.util.Map;

import org.joda.time.format.DateTimeFormatter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PointToPointDetailPresenter extends BasePresenter<PointToPointDetailMvp.View>
                implements PointToPointDetailMvp.Presenter {

    /**
     * Stays null until create runs; clickShare dereferences it without a check.
     */
    private PointToPointSearch pointToPointSearch;
    private int index;

    private final DateTimeFormatter dateTimeFormatter;

    protected PointToPointDetailPresenter(PointToPointDetailMvp.View view, AnalyticsManager analyticsManager,
                                          DateTimeFormatter dateTimeFormatter) {
        super(view);
        this.dateTimeFormatter = dateTimeFormatter;
        // The screen is tagged once for each presenter built, at construction rather than when the
        // view is shown.
        analyticsManager.tagScreen(AnalyticsManager.Screen.P2P_SEARCH_DETAILS);
    }

    @Override public void create(PointToPointSearch search, PointToPointSchedule schedule, int index) {
        pointToPointSearch = search;
        this.index = index;
        // The schedule is passed on without being stored; only the search and index are kept for
        // sharing.
        view.showSchedule(schedule);
    }

    @Override public void clickShare(Context context) {
        // Drawing happens on the calling thread, which is the main thread when called from the
        // menu, before any background work starts.
        Bitmap bitmap = view.generateBitmap();
        if(bitmap == null) {
            Log.e("Share bitmap error", "Share bitmap was null");
            view.showShareError();

            return;
        }

        // These fixed parameters are put in first; a query-map entry with the same key is passed
        // to addControlParameter later in the loop.
        LinkProperties props = new LinkProperties()
                        .addControlParameter("linkType", "route")
                        .addControlParameter("scheduleIndex", String.valueOf(index))
                        .addControlParameter("pushDetail", "true");

        // The search is written out with the short formatter injected through the module, not the
        // display formatter the adapter uses.
        Map<String, String> queryMap = pointToPointSearch.toQueryMap(dateTimeFormatter);
        for(Map.Entry<String, String> query : queryMap.entrySet()) {
            props.addControlParameter(query.getKey(), query.getValue());
        }

        // This title uses the location name(), while the fragment's share subject uses
        // displayName().
        String title = pointToPointSearch.departure().location().name() + " to " + pointToPointSearch.arrival().location().name();

        // The file is saved first; flatMap then resolves the link and pairs it with that file, so
        // share gets both together. The work is added to the inherited subscription.
        subscription.add(FileUtils.saveBitmapForSharing(context, bitmap, title)
                        .flatMap(file -> StringUtils.getUrl(context, props)
                                        .map((url) -> Pair.create(file, url)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(filePair -> view.share(pointToPointSearch, filePair.first, filePair.second), error -> {
                                        // A failure in either saving or link creation ends up here
                                        // and shows the same snackbar as a null bitmap does.
                                        error.printStackTrace();
                                        view.showShareError();
                                    }
                        )
        );
    }
}
