/*
 * Defines the contract between the point-to-point results screen and its presenter. The presenter
 * receives user events such as picks, retry, share, done and up, and drives the view through calls
 * that show loading, results, empty and error states, selection toggles and sharing. The view also
 * does work for the presenter by rendering the selected rows into a bitmap.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.results;

import android.content.Context;
import android.graphics.Bitmap;

import com.brarimex.trackandtrace.data.model.PointToPointSchedule;
import com.brarimex.trackandtrace.data.model.PointToPointSearch;
import com.brarimex.trackandtrace.ui.BaseMvp;

import java.io.File;
import java.util.List;
import java.util.Set;

public interface PointToPointResultMvp {
    interface View extends BaseMvp.View {
        void setSearch(final PointToPointSearch pointToPointSearch);

        void setResult(final List<PointToPointSchedule> pointToPointSchedules);

        void showLoading(boolean show);

        void showEmpty();

        void showError();

        void showNoConnectionError();

        void jumpToSchedule(int scheduleIndex);

        void setDoneVisible(boolean visible);

        void enterActionMode();

        void toggleSelection(int position, boolean selected);

        void setShareVisible(boolean visible);

        /**
         * The presenter treats a null return as a failed render and reports a share error for the
         * selected count instead of saving a file.
         */
        Bitmap generateBitmap(Set<Integer> selectedSchedules);

        void share(PointToPointSearch pointToPointSearch, int selectedSchedulesCount, File imageFile, String shareUrl);

        void showShareError(int scheduleCount);

        void openSchedule(final PointToPointSearch pointToPointSearch, final PointToPointSchedule pointToPointSchedule, final int index);

        void finish(final boolean isFromDeepLink);
    }

    interface Presenter extends BaseMvp.Presenter {
        /**
         * The index arrives as a string and is only acted on after parsing; `openSchedule` chooses
         * between opening that schedule directly and just scrolling to it.
         */
        void create(PointToPointSearch pointToPointSearch, final boolean isFromDeepLink, String scheduleIndex, boolean openSchedule);

        void pickSchedule(PointToPointSchedule pointToPointSchedule, int position);

        void clickRetry();

        void clickShare();

        void clickDone(Context context);

        void clickUp();

        void exitActionMode();

        void onStop();
    }
}
