/*
 * Shows one point-to-point schedule as a vertical list and lets the user share it as a JPEG image
 * together with a link. newInstance packs the search, schedule and index into the arguments.
 * onAttach injects the presenter and adapter, and onCreateView then hands the arguments to
 * presenter.create, which calls back into showSchedule. Choosing the share menu item starts
 * presenter.clickShare, which calls generateBitmap here to draw the adapter's rows into one image
 * and later calls share with a saved file and a URL. Share failures come back through
 * showShareError as a snackbar, which onDestroyView dismisses.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.results.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.PointToPointSchedule;
import com.brarimex.trackandtrace.data.model.PointToPointSearch;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PointToPointDetailFragment extends BaseFragment<PointToPointDetailMvp.Presenter>
                implements PointToPointDetailMvp.View {

    /**
     * Argument keys, written only by newInstance and read back in onCreateView; changing one side
     * alone leaves the search and schedule null there.
     */
    public static final String EXTRA_SEARCH = "point_to_point_search";
    public static final String EXTRA_SCHEDULE = "point_to_point_schedule";
    public static final String EXTRA_INDEX = "point_to_point_schedule_index";

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.list) RecyclerView list;
    @BindView(R.id.empty) TranslatableTV empty;
    @BindView(R.id.progress) View progress;

    @Inject PointToPointDetailMvp.Presenter presenter;
    @Inject PointToPointDetailAdapter adapter;

    /**
     * Set in onCreateView and used by the share path, so sharing only works once the view has been
     * created.
     */
    private Activity mActivity;
    /**
     * Kept so onDestroyView can dismiss the last error snackbar.
     */
    Snackbar snackbar;

    /**
     * The search and schedule must be Parcelable for putParcelable; scheduleIndex is passed
     * through to the presenter, which puts it in the shared link.
     */
    public static PointToPointDetailFragment newInstance(PointToPointSearch search, PointToPointSchedule schedule,
                                                        int scheduleIndex) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_SEARCH, search);
        args.putParcelable(EXTRA_SCHEDULE, schedule);
        args.putInt(EXTRA_INDEX, scheduleIndex);
        PointToPointDetailFragment fragment = new PointToPointDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected int layout() {
        return R.layout.fragment_result;
    }

    /**
     * The presenter and adapter are injected here, before onCreateView, which uses both right
     * away.
     */
    @Override public void onAttach(Context context) {
        super.onAttach(context);
        PointToPointDetailComponent.Initializer.init(getComponent(), this)
                        .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The bound views (toolbar, list) are touched only after this superclass call returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The host must be a BaseActivity, because the casts below would otherwise throw
        // ClassCastException.
        mActivity = requireActivity();
        ((BaseActivity) mActivity).setSupportActionBar(toolbar);
        ActionBar bar = ((BaseActivity) mActivity).getSupportActionBar();
        if(bar != null) {
            bar.setTitle(translate(R.string.schedules));
            bar.setDisplayHomeAsUpEnabled(true);
        }
        // Without this, onCreateOptionsMenu is never called and the share item does not appear.
        setHasOptionsMenu(true);

        list.setLayoutManager(new LinearLayoutManager(mActivity));
        list.setAdapter(adapter);

        // getArguments() is dereferenced without a check, so the fragment expects to be created
        // through newInstance; a missing index falls back to 0.
        PointToPointSearch search = getArguments().getParcelable(EXTRA_SEARCH);
        PointToPointSchedule schedule = getArguments().getParcelable(EXTRA_SCHEDULE);
        int scheduleIndex = getArguments().getInt(EXTRA_INDEX, 0);

        // The presenter stores the search and index for sharing and calls showSchedule
        // synchronously with the schedule.
        presenter.create(search, schedule, scheduleIndex);

        return view;
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_share, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Only the share item is handled here; everything else, such as the up arrow, goes to the
        // superclass.
        if(item.getItemId() == R.id.action_share) {
            presenter.clickShare(mActivity);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override protected PointToPointDetailMvp.Presenter presenter() {
        return presenter;
    }

    /**
     * Shows the list and hides the empty and progress views, then gives the schedule to the
     * adapter, which builds the rows.
     */
    @Override public void showSchedule(PointToPointSchedule schedule) {
        list.setVisibility(View.VISIBLE);
        empty.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
        adapter.setSchedule(schedule);
    }

    @Override public void share(PointToPointSearch search, File imageFile, String url) {
        // The authority passed is the app package name, so it has to match the FileProvider
        // authority the app declares, and the file has to lie under one of its configured paths;
        // otherwise getUriForFile throws IllegalArgumentException.
        Uri fileUri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName(), imageFile);

        // The body text fills the share-body format with a fixed name and the link URL; the
        // subject uses the display names of the departure and arrival locations.
        Intent shareIntent = ShareCompat.IntentBuilder.from(mActivity)
                        .setType("image/jpeg")
                        .setStream(fileUri)
                        .setText(String.format(translate(R.string.schedule_share_body), "Bluewave Freight", url))
                        .setChooserTitle(translate(R.string.schedule_share_title))
                        .setSubject(translate(R.string.schedule_share_subject,
                        search.departure()
                                        .location()
                                        .displayName(), search.arrival()
                                        .location()
                                        .displayName()))
                        .createChooserIntent();
        // Lets the app picked in the chooser read the content URI of the image.
        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);

        startActivity(shareIntent);
    }

    /**
     * Draws the adapter's rows, after the first, onto one white bitmap. Each row is bound into a
     * fresh view holder rather than taken from the RecyclerView, so rows scrolled off screen are
     * included. Returns null only when the adapter is null, which the presenter treats as a share
     * error.
     */
    @Override public Bitmap generateBitmap() {
        Bitmap bitmap = null;

        if(adapter != null) {
            // Taper out the edges of each card
            float taperHeight = getResources().getDimensionPixelSize(R.dimen.negative_margin);

            // Calculate the size of the image
            int itemCount = adapter.getItemCount();
            List<View> items = new ArrayList<>(itemCount);
            List<Integer> itemPos = new ArrayList<>(itemCount);

            //ignore the filtering information view
            int startItemIndex = 1;
            int height = 0;
            // Each row is measured at exactly the list's width with unspecified height, laid out,
            // and its top is recorded at the running total height. Example: rows of heights 200,
            // 150 and 250 get tops 0, 200 and 350, for a total height of 600.
            for (int i = startItemIndex; i < itemCount; i++) {
                PointToPointDetailAdapter.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
                adapter.onBindViewHolder(holder, i);

                holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());

                items.add(holder.itemView);
                itemPos.add(height);
                height += holder.itemView.getMeasuredHeight();
            }

            // Create the image
            bitmap = Bitmap.createBitmap(list.getMeasuredWidth(), height, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);

            // Row i is drawn at its stacked top minus an offset that grows by 2·|taperHeight| per
            // row; the first row also gets a larger start of 3.5·|taperHeight|. For a taperHeight
            // of -8, the offsets are 28 for row 0, 32 for row 1 (16 + 16) and 48 for row 2 (32 +
            // 16), so the rows overlap and move up the canvas.
            for (int i = 0; i < itemCount - startItemIndex; i++) {
                // Progressively negatively margin each position, reducing space
                int offset;
                int multiplier = i * (int) Math.abs(2 * taperHeight);

                if (i == 0)
                    offset = (int) (multiplier + Math.abs(3.5 * taperHeight));
                else
                    offset = (int) (multiplier + Math.abs(2 * taperHeight));

                // save and restore around each translate keep the offsets from adding up between
                // rows.
                canvas.save();
                canvas.translate(0, itemPos.get(i) - offset);
                items.get(i)
                                .draw(canvas);
                canvas.restore();
            }

            // Crop away the tapered space past the last child
            int heightWithoutTaper = (int) (height + 1.9 * (taperHeight * itemCount));
            Bitmap cropped = Bitmap.createBitmap(bitmap, 0, 0, list.getMeasuredWidth(), heightWithoutTaper);
            // The uncropped bitmap is freed once the crop has copied its top part.
            bitmap.recycle();
            bitmap = cropped;
        }

        return  bitmap;
    }

    @Override public void showShareError() {
        // The snackbar is attached to the list, which is why onDestroyView dismisses it before the
        // view goes away.
        snackbar = Snackbar.make(list, translate(R.string.schedule_share_error), Snackbar.LENGTH_SHORT);
        snackbar.show();
    }

    @Override public void onDestroyView() {
        if(snackbar != null) snackbar.dismiss();
        super.onDestroyView();
    }
}
