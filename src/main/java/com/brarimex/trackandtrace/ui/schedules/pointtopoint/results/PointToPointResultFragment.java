/*
 * Shows the results of a point-to-point schedule search in a RecyclerView and sends each user
 * action to the injected presenter, which calls back through the View methods to fill the adapter,
 * report errors and start sharing. Dependencies are injected in onAttach, so they exist before
 * onCreateView reads the arguments and calls presenter.create with either the plain search or the
 * deep-link index and open-detail flag. Sharing runs through a support action mode in which rows
 * are selected; generateBitmap then draws the chosen rows into one image and share hands it to a
 * chooser. Share visibility is kept in a field so it holds until the options menu exists.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.results;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bignerdranch.android.multiselector.MultiSelector;
import com.bumptech.glide.util.LruCache;
import com.google.android.material.snackbar.Snackbar;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.PointToPointSchedule;
import com.brarimex.trackandtrace.data.model.PointToPointSearch;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MainPresenter;
import com.brarimex.trackandtrace.ui.main.splash.SplashActivity;
import com.brarimex.trackandtrace.ui.schedules.pointtopoint.results.detail.PointToPointDetailFragment;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import java.io.File;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class PointToPointResultFragment extends BaseFragment<PointToPointResultMvp.Presenter>
        implements PointToPointResultMvp.View {

    /**
     * Argument keys; the last three are only written by the deep-link newInstance.
     */
    public static final String EXTRA_SEARCH = "point_to_point_search";
    public static final String EXTRA_IS_DEEP_LINK = "is_deep_link";
    public static final String EXTRA_INDEX = "index";
    public static final String EXTRA_OPEN_DETAIL = "open_detail";

    /**
     * Plain entry: with no deep-link flag, onCreateView reads EXTRA_IS_DEEP_LINK as false and
     * passes null and false to the presenter instead of an index and open-detail flag.
     */
    public static PointToPointResultFragment newInstance(PointToPointSearch search) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_SEARCH, search);
        PointToPointResultFragment fragment = new PointToPointResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Deep-link entry: marks the bundle as a deep link so onCreateView hands index and openDetail
     * on to the presenter. The index is stored with putSerializable and read back with getString.
     */
    public static PointToPointResultFragment newInstance(final PointToPointSearch search, final String index, final boolean openDetail) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_SEARCH, search);
        bundle.putBoolean(EXTRA_IS_DEEP_LINK, true);
        bundle.putSerializable(EXTRA_INDEX, index);
        bundle.putBoolean(EXTRA_OPEN_DETAIL, openDetail);
        PointToPointResultFragment fragment = new PointToPointResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Inject
    PointToPointResultAdapter adapter;
    @Inject
    LinearLayoutManager layoutManager;
    @Inject
    MultiSelector multiSelector;
    @Inject
    PointToPointResultMvp.Presenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.empty)
    TranslatableTV empty;
    @BindView(R.id.progress)
    View progress;

    /**
     * Captured in onCreateView and used for menus, action mode, navigation and the share intent,
     * so those calls assume the view has been created.
     */
    private Activity mActivity;
    /**
     * Null until onCreateOptionsMenu runs.
     */
    private MenuItem share;
    /**
     * Last requested share visibility, applied when the menu is later inflated.
     */
    private boolean shareVisible;
    /**
     * Done item of the selection action mode; set only between onCreateActionMode and
     * onDestroyActionMode, null otherwise.
     */
    private MenuItem done;
    /**
     * Latest snackbar, kept so onDestroyView can dismiss it; each new message replaces the
     * reference.
     */
    Snackbar snackbar;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Builds the fragment component and injects adapter, layout manager, multi selector and
        // presenter; this must run before onCreateView, which uses all of them.
        PointToPointResultComponent.Initializer.init(getComponent(), this)
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        mActivity = requireActivity();
        BaseActivity activity = ((BaseActivity) mActivity);
        // The toolbar becomes the action bar so the title, the up arrow and the options menu below
        // apply to it.
        activity.setSupportActionBar(toolbar);

        ActionBar actionBar = ((BaseActivity) mActivity).getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle(translate(R.string.schedules));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called.
        setHasOptionsMenu(true);

        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        // Row clicks are passed to the presenter with the schedule and its position rather than
        // handled here.
        adapter.setScheduleClickListener((schedule, index) -> presenter.pickSchedule(schedule,index));

        // Assumes arguments are present; both newInstance factories set them.
        PointToPointSearch search = getArguments().getParcelable(EXTRA_SEARCH);
        if (getArguments().getBoolean(EXTRA_IS_DEEP_LINK, false)) {
            presenter.create(search, true, getArguments().getString(EXTRA_INDEX), getArguments().getBoolean(EXTRA_OPEN_DETAIL));
        } else {
            presenter.create(search, false, null, false);
        }

        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_share, menu);

        share = menu.findItem(R.id.action_share);
        // Reapplies a visibility the presenter may have requested before the menu existed.
        setShareVisible(shareVisible);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share:
                presenter.clickShare();
                return true;
            // The up arrow enabled in onCreateView is handled by the presenter, not by the
            // activity.
            case android.R.id.home:
                presenter.clickUp();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int layout() {
        return R.layout.fragment_result;
    }

    @Override
    protected PointToPointResultMvp.Presenter presenter() {
        return presenter;
    }

    @Override
    public void setSearch(PointToPointSearch search) {
        adapter.setPointToPointSearch(search);
    }

    @Override
    public void setResult(List<PointToPointSchedule> pointToPointSchedules) {
        adapter.setPointToPointSchedules(pointToPointSchedules);
    }

    @Override
    public void jumpToSchedule(int index) {
        // Zero offset puts adapter position index + 2 at the top; index 3 brings position 5 to the
        // top.
        layoutManager.scrollToPositionWithOffset(index + 2, 0);
    }

    @Override
    public void showEmpty() {
        // The message is shown inside the list by the adapter, so the list stays visible while the
        // standalone empty and progress views are hidden.
        list.setVisibility(View.VISIBLE);
        empty.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);

        adapter.setEmptyText(translate(R.string.schedules_result_empty));
    }

    @Override
    public void showError() {
        list.setVisibility(View.VISIBLE);
        empty.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);

        // Clears the adapter's message so only the snackbar reports the failure.
        adapter.setEmptyText("");
        // Indefinite length keeps the message until retry is pressed or the view is destroyed; the
        // action calls presenter.clickRetry.
        snackbar = Snackbar.make(list, translate(R.string.schedules_result_error_point_to_point), Snackbar.LENGTH_INDEFINITE)
                .setAction(translate(R.string.action_retry), view -> presenter.clickRetry());
        snackbar.show();
    }

    @Override
    public void showNoConnectionError() {
        list.setVisibility(View.VISIBLE);
        empty.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);

        adapter.setEmptyText("");
        snackbar = Snackbar.make(list, translate(R.string.error_no_connection), Snackbar.LENGTH_INDEFINITE)
                .setAction(translate(R.string.action_retry), view -> presenter.clickRetry());
        snackbar.show();
    }

    @Override
    public void showLoading(boolean isRetry) {
        list.setVisibility(View.VISIBLE);
        empty.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);

        // Passes null rather than an empty string; what the adapter shows for null is decided
        // there.
        adapter.setEmptyText(null);
    }

    @Override
    public void openSchedule(PointToPointSearch search, PointToPointSchedule schedule, int index) {
        ((MainActivity) mActivity).showChildMenuFragment(com.brarimex.trackandtrace.ui.main.MenuItem.SCHEDULES, "point_to_point_detail",
                PointToPointDetailFragment.newInstance(search, schedule, index), false);
    }

    @Override
    public void enterActionMode() {
        ((MainActivity) mActivity).startSupportActionMode(
                new ActionMode.Callback() {
                    @Override
                    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                        // The done item starts hidden and only appears when the presenter calls
                        // setDoneVisible(true).
                        mActivity.getMenuInflater().inflate(R.menu.menu_done, menu);

                        done = menu.findItem(R.id.action_done);
                        setDoneVisible(false);

                        mode.setTitle(translate(R.string.schedule_share_select));
                        // Rows stay in share mode for the lifetime of this action mode;
                        // onDestroyActionMode switches it off.
                        adapter.setShareMode(true);

                        return true;
                    }

                    @Override
                    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                        // Returning false reports that the menu did not change, so it is not
                        // refreshed.
                        return false;
                    }

                    @Override
                    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                        if (item.getItemId() == R.id.action_done) {
                            // Called before mode.finish(), whose onDestroyActionMode clears the
                            // selections.
                            presenter.clickDone(requireContext());
                            mode.finish();
                            return true;
                        } else {
                            return false;
                        }
                    }

                    @Override
                    public void onDestroyActionMode(ActionMode mode) {
                        // Runs after Done and on any other way the mode closes, resetting
                        // presenter, adapter, done item and selector together.
                        presenter.exitActionMode();
                        adapter.setShareMode(false);

                        // Dropping the reference turns later setDoneVisible calls into no-ops.
                        done = null;
                        multiSelector.clearSelections();
                        multiSelector.setSelectable(false);
                    }
                });
    }

    @Override
    public void setShareVisible(boolean visible) {
        // Stored even when the item is absent so onCreateOptionsMenu can apply it later.
        shareVisible = visible;
        if (share != null) {
            share.setVisible(visible);
        }
    }

    @Override
    public void setDoneVisible(boolean visible) {
        if (done != null) {
            done.setVisible(visible);
        }
    }

    @Override
    public void toggleSelection(int index, boolean isSelected) {
        adapter.setSelected(index, isSelected);
    }

    @Override
    public void share(PointToPointSearch search, int size, File file, String link) {
        // The authority is the package name; getUriForFile throws if the file lies outside the
        // provider's configured paths.
        Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName(), file);

        String title;
        String body;
        // More than one schedule picks the plural strings; 1 or 0 uses the singular ones.
        if (size > 1) {
            title = translate(R.string.schedules_share_title);
            body = translate(R.string.schedules_share_body);
        } else {
            title = translate(R.string.schedule_share_title);
            body = translate(R.string.schedule_share_body);
        }


        // The body is a format string filled with a name and the link; the subject is filled with
        // the departure and arrival display names.
        Intent intent = ShareCompat.IntentBuilder.from(mActivity)
                .setType("image/jpeg")
                .setStream(uri)
                .setText(String.format(body, "Example Shipping Line", link))
                .setChooserTitle(title)
                .setSubject(translate(R.string.schedule_share_subject, search.departure().location().displayName(), search.arrival().location().displayName()))
                .createChooserIntent();

        // Lets the receiving app read the image behind the content URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);

        startActivity(intent);
    }


    /*
    Renders each selected item into its own bitmap, then stacks them vertically into one image.
    */
    @Override
    public Bitmap generateBitmap(Set<Integer> selectedVoyages) {
        // Stays null when there is no adapter, and that null is returned.
        Bitmap bigBitmap = null;
        if (adapter != null) {
            Paint paint = new Paint();
            // maxMemory divided by 1024; 268435456 gives 262144, so the cache below is limited to
            // 32768.
            int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024);
            // Use 1/8th of the available memory for this memory cache.
            LruCache<String, Bitmap> bitmapsCache = new LruCache<String, Bitmap>(cacheSize / 8);

            int height = 0;
            // First pass: each selected position is bound into a fresh view holder off-screen, not
            // taken from the list, so rows scrolled out of view can still be drawn.
            for (Integer i : selectedVoyages) {
                // The list is the parent so layout params match those of real rows.
                PointToPointResultAdapter.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
                adapter.onBindViewHolder(holder, i);

                int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                // Width is forced to the list's width and height left unspecified so each row
                // takes its natural height; layout must follow measure before the drawing cache
                // can be built.
                holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), spec);
                holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
                holder.itemView.setDrawingCacheEnabled(true);
                holder.itemView.buildDrawingCache();
                Bitmap drawingCache = holder.itemView.getDrawingCache();

                if (drawingCache != null) {
                    // Keyed by the position as a string so the second pass finds it; a row whose
                    // cache is null is not stored, but its height is still added below.
                    bitmapsCache.put(String.valueOf(i), drawingCache);
                }

                // Running sum is the height of the combined image; rows of 300 and 420 pixels give
                // 720.
                height += holder.itemView.getMeasuredHeight();
            }

            // One tall bitmap, as wide as the list and as tall as the summed rows.
            bigBitmap = Bitmap.createBitmap(list.getMeasuredWidth(), height, Bitmap.Config.ARGB_8888);
            Canvas bigCanvas = new Canvas(bigBitmap);

            int iHeight = 0;
            // White background under any transparent parts of the rows.
            bigCanvas.drawColor(Color.WHITE);

            // Second pass walks the same set in the same order, so each row lands directly below
            // the one before.
            for (Integer i : selectedVoyages) {
                Bitmap bitmap = bitmapsCache.get(String.valueOf(i));
                bigCanvas.drawBitmap(
                        bitmap,
                        0f,
                        (float) iHeight,
                        paint
                );

                // With rows of 300 then 420, the second row is drawn at y = 300.
                iHeight += bitmap.getHeight();

                // The per-row bitmap is recycled once copied; only the combined image is returned.
                bitmap.recycle();
            }
        }
        return bigBitmap;
    }

    @Override
    public void showShareError(int size) {
        // Same singular and plural split as in share.
        if (size > 1) {
            snackbar = Snackbar.make(list, translate(R.string.schedules_share_error), Snackbar.LENGTH_SHORT);
        } else {
            snackbar = Snackbar.make(list, translate(R.string.schedule_share_error), Snackbar.LENGTH_SHORT);
        }
        snackbar.show();
    }

    @Override
    public void finish(boolean shouldSaveState) {
        // Starts the splash screen with the SCHEDULES state before this screen is left.
        if (shouldSaveState) {
            SplashActivity.start(mActivity, MainPresenter.State.SCHEDULES);
        }
        // Leaves through the activity's back handling.
        requireActivity().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        // An indefinite snackbar would otherwise stay attached to the destroyed list.
        if (snackbar != null) {
            snackbar.dismiss();
        }
        // The layout manager is injected once per fragment and outlives the view; a
        // LinearLayoutManager attached to one RecyclerView cannot be set on another, so it is
        // detached for a recreated list to take it.
        list.setLayoutManager(null);
        super.onDestroyView();
    }
}
