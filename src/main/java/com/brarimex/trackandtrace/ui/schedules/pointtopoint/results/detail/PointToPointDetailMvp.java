/*
 * Declares the contract between the point-to-point detail screen and its presenter.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.results.detail;

import android.content.Context;
import android.graphics.Bitmap;

import com.brarimex.trackandtrace.data.model.PointToPointSchedule;
import com.brarimex.trackandtrace.data.model.PointToPointSearch;
import com.brarimex.trackandtrace.ui.BaseMvp;

import java.io.File;

public interface PointToPointDetailMvp {

    /**
     * The presenter calls generateBitmap synchronously and share later, after the file is saved
     * and the link is built.
     */
    interface View extends BaseMvp.View {
        void showSchedule(PointToPointSchedule schedule);
        void share(PointToPointSearch search, File imageFile, String url);
        Bitmap generateBitmap();
        void showShareError();
    }

    /**
     * create has to be called before clickShare, because clickShare reads the search that create
     * stores.
     */
    interface Presenter extends BaseMvp.Presenter {
        void create(PointToPointSearch search, PointToPointSchedule schedule, int index);
        void clickShare(Context context);
    }
}
