/*
 * Shows one container's transport plan with follow, mute and share controls, acting as the passive
 * view of an MVP pair. onAttach injects the presenter and adapter. onCreateView then sets up the
 * toolbar, list and click listeners, and either hands a passed Container to the presenter or asks
 * it to load one by id. The presenter calls back through the View methods to fill the header, list
 * and status banner, toggle buttons and show snackbars. The fragment keeps the Container last
 * given to setContainer for the follow button to read, and dismisses the latest snackbar when the
 * view is destroyed.
 */
package com.brarimex.trackandtrace.ui.containerDetails;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.Container;
import com.brarimex.trackandtrace.data.model.SimpleDialogData;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.bolDetails.TransportPlanAdapter;
import com.brarimex.trackandtrace.ui.bolsImportOverview.BolView;
import com.brarimex.trackandtrace.ui.bolsImportOverview.BolViewType;
import com.brarimex.trackandtrace.ui.custom.ContainerReallocationDialog;
import com.brarimex.trackandtrace.ui.custom.CustomDialog;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MenuItem;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;
import com.brarimex.trackandtrace.ui.terminal.TerminalFragment;

import java.io.File;

import javax.inject.Inject;

public class ContainerDetailFragment extends BaseFragment<ContainerDetailMvp.Presenter> implements ContainerDetailMvp.View {

    /**
     * Argument keys hold either an id or number with a refresh flag, or a whole parcelled
     * Container. A fragment built by one factory lacks the other keys, so in the Container form
     * the refresh flag reads as false and the id as null.
     */
    public static final String EXTRA_CONTAINER_ID = "container_id";
    public static final String EXTRA_NEEDS_REFRESH = "needs_refresh";
    public static final String EXTRA_CONTAINER = "container";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.content)
    View content;
    @BindView(R.id.header_subtitle)
    TranslatableTV headerSubtitle;
    @BindView(R.id.icons_subtitle)
    TranslatableTV iconsSubtitle;
    @BindView(R.id.header_title)
    TranslatableTV headerTitle;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.buttons)
    View buttons;
    @BindView(R.id.follow_unfollow)
    ImageView follow;
    @BindView(R.id.mute_unmute)
    ImageView mute;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.loading)
    LinearLayout loading;
    @BindView(R.id.dispatched_icon)
    ImageView disPatchedIcon;
    @BindView(R.id.completion_status_view)
    LinearLayout statusView;
    @BindView(R.id.dispatched_tv)
    TranslatableTV mDispatchedTV;
    @BindView(R.id.container_type_tv)
    TranslatableTV containerTypeTV;

    @Inject
    ContainerDetailMvp.Presenter presenter;
    @Inject
    TransportPlanAdapter adapter;

    /**
     * Holds the latest snackbar shown. Each new message replaces the reference, so onDestroyView
     * dismisses only the last one.
     */
    private Snackbar snackbar;

    /**
     * Used when only the identifier is known. needsRefresh is passed to presenter.create and
     * reused by the retry action in showTransportPlanError.
     */
    public static ContainerDetailFragment newInstance(String containerIdOrNumber, boolean needsRefresh) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_CONTAINER_ID, containerIdOrNumber);
        bundle.putBoolean(EXTRA_NEEDS_REFRESH, needsRefresh);
        ContainerDetailFragment fragment = new ContainerDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Used when the caller already holds the Container. onCreateView gives it straight to the
     * presenter and starts no load by id.
     */
    public static ContainerDetailFragment newInstance(Container container) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_CONTAINER, container);
        ContainerDetailFragment fragment = new ContainerDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Builds a new per-fragment component on each attach and injects the presenter, adapter
        // and base fields. Android calls onAttach before onCreateView, which needs both the
        // presenter and the adapter.
        ContainerDetailComponent.Initializer.init(getComponent(), this).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, parent, savedInstanceState);

        Bundle arguments = getArguments();
        boolean needsRefresh = arguments.getBoolean(EXTRA_NEEDS_REFRESH, false);

        ((BaseActivity) requireActivity()).setSupportActionBar(toolbar);
        ActionBar actionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(translate(R.string.container_details_title));
        }

        // Turns on onCreateOptionsMenu, which clears the menu before super runs.
        setHasOptionsMenu(true);

        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);

        // Unfollowing a container that is followed and not reallocated asks for confirmation
        // first. Following, or tapping on a reallocated container, calls the presenter at once.
        // The check reads the container field that setContainer fills.
        follow.setOnClickListener(v -> {
            if (container.isFollowed() && !container.isReallocated()) {
                final CustomDialog stopFollowDialog = new CustomDialog(requireContext());
                stopFollowDialog.set(SimpleDialogData.builder()
                        .title(translate(R.string.shipments_title_please_confirm))
                        .message(translate(R.string.message_stop_follow))
                        .confirmButtonText(translate(R.string.action_ok).toUpperCase())
                        .dismissButtonText(translate(R.string.action_cancel).toUpperCase())
                        .build())
                        .setOnDialogConfirmClickListener(() -> {
                            // Confirming makes the same presenter call as the direct path, then
                            // closes the dialog.
                            presenter.clickedFollow();
                            stopFollowDialog.dismiss();
                        })
                        .setOnDialogDismissClickListener(stopFollowDialog::dismiss)
                        .show();
            } else {
                presenter.clickedFollow();
            }
        });
        mute.setOnClickListener(v -> presenter.clickedMute());
        share.setOnClickListener(v -> presenter.clickedShare());

        // Terminal rows open a TerminalFragment as a child of the shipments menu under the tag
        // "terminal". The cast requires the host to be MainActivity.
        adapter.setOnTerminalClickListener((id, name, code) -> {
            ((MainActivity) requireActivity()).showChildMenuFragment(MenuItem.SHIPMENTS, "terminal", TerminalFragment.newInstance(id, name, code, false), false);
        });

        // A parcelled Container takes priority over an id: the header and type label are filled at
        // once and the presenter gets the object. Otherwise only the id is known, so the header
        // shows the id and the presenter loads the data, receiving the refresh flag.
        Container passedContainer = getArguments().getParcelable(EXTRA_CONTAINER);
        if (passedContainer != null) {
            presenter.setContainer(passedContainer);
            headerTitle.translate(R.string.container_header, passedContainer.id());
            containerTypeTV.translate(R.string.container_type_label, passedContainer.containerSize(), passedContainer.containerType());
        } else {
            String containerId = getArguments().getString(EXTRA_CONTAINER_ID);
            headerTitle.translate(R.string.container_header, containerId);
            presenter.create(containerId, needsRefresh);
        }

        return view;
    }

    @Override
    protected ContainerDetailMvp.Presenter presenter() {
        return presenter;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_container_details;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing before super removes items already in the shared menu, so only what super adds
        // remains for this screen.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showCustomerCode(String customerCode) {
        // The subtitle stays hidden until a customer code arrives.
        headerSubtitle.setVisibility(View.VISIBLE);
        headerSubtitle.setText(customerCode);
    }

    @Override
    public void showTransportPlan(Container container) {
        // Reveals the content area, which showTransportPlanError hides.
        content.setVisibility(View.VISIBLE);

        String type = translate(R.string.container_display_type_details, container.containerSize(), container.containerType());

        iconsSubtitle.setVisibility(View.VISIBLE);
        // The subtitle is the translated details-type label, a single space, then the size and
        // type formatted together.
        iconsSubtitle.setText(translate(R.string.container_details_type) + " " + type);

        adapter.showContainerTransportPlan(container);
    }

    /**
     * Styles the banner like a completed plan, shows follow as unselected and hides mute. It
     * leaves the adapter's completion state untouched.
     */
    @Override
    public void setReallocated() {
        statusView.setVisibility(View.VISIBLE);
        statusView.setBackground(getResources().getDrawable(R.drawable.rectangle_green_border));
        disPatchedIcon.setImageResource(R.drawable.ic_discharged_green);
        mDispatchedTV.translate(R.string.transportation_plan_completed);
        mDispatchedTV.setTextColor(getResources().getColor(R.color.text_positive_green));
        follow.setSelected(false);
        mute.setVisibility(View.GONE);
    }

    @Override
    public void showReallocatedpopup() {
        final ContainerReallocationDialog customDialog = new ContainerReallocationDialog(requireActivity());
        // Tapping outside cannot close this dialog. Confirming asks the presenter to follow again
        // before closing.
        customDialog.setCanceledOnTouchOutside(false);
        customDialog
                .setOnDialogConfirmClickListener(() -> {
                    presenter.clickedRefollow();
                    customDialog.dismiss();
                })
                .setOnDialogDismissClickListener(customDialog::dismiss)
                .show();
    }

    @Override
    public void showTransportPlanError(String transportPlanError) {
        // Hides the plan and buttons, then shows an indefinite snackbar with the given message, or
        // a default one when the message is null.
        content.setVisibility(View.GONE);
        buttons.setVisibility(View.GONE);

        String error = transportPlanError != null ? transportPlanError : translate(R.string.container_error);
        boolean needsRefresh = getArguments().getBoolean(EXTRA_NEEDS_REFRESH, false);
        String containerIdOrNumber = getArguments().getString(EXTRA_CONTAINER_ID);
        snackbar = Snackbar.make(list, error, Snackbar.LENGTH_INDEFINITE)
                .setAction(translate(R.string.action_retry), v -> presenter.create(containerIdOrNumber, needsRefresh));
        snackbar.show();
    }

    @Override
    public void showShareError() {
        snackbar = Snackbar.make(list, translate(R.string.container_share_error), Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    @Override
    public void showNoConnectionError() {
        snackbar = Snackbar.make(list, translate(R.string.tracking_error_no_connection), Snackbar.LENGTH_SHORT);
        snackbar.show();
    }

    @Override
    public void showLoading(boolean loading) {
        this.loading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setFollowed(boolean followed) {
        // Any follow state makes the buttons visible, but mute shows only while followed:
        // setFollowed(false) hides it.
        buttons.setVisibility(View.VISIBLE);
        follow.setSelected(followed);
        follow.setImageResource(followed ? R.drawable.ic_transport_followed : R.drawable.ic_transport_unfollowed);
        mute.setVisibility(followed ? View.VISIBLE : View.GONE);
    }

    @Override
    public void followSuccess(boolean followed) {
        // Any exception from translating or showing the message is sent to Crashlytics instead of
        // reaching the caller.
        try {
            snackbar = Snackbar.make(list, translate(followed ? R.string.tracking_container_follow : R.string.tracking_container_unfollow), Snackbar.LENGTH_SHORT);
            snackbar.show();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void setCompleted(boolean status) {
        // Unlike setStatus, this leaves the adapter's state unchanged. false only hides the
        // banner.
        if (status) {
            mute.setVisibility(View.GONE);
            statusView.setVisibility(View.VISIBLE);
            statusView.setBackground(getResources().getDrawable(R.drawable.rectangle_green_border));
            disPatchedIcon.setImageResource(R.drawable.ic_discharged_green);
            mDispatchedTV.translate(R.string.transportation_plan_completed);
            mDispatchedTV.setTextColor(getResources().getColor(R.color.text_positive_green));
        } else {
            statusView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCancelled(boolean isCancelled) {
        // true shows the red cancelled banner and hides mute; false hides the banner. The adapter
        // is not updated here.
        if (isCancelled) {
            statusView.setVisibility(View.VISIBLE);
            statusView.setBackground(getResources().getDrawable(R.drawable.rectangle_red_border));
            disPatchedIcon.setImageResource(R.drawable.ic_cancelled_red_cross);
            mDispatchedTV.translate(R.string.tracking_cancelled);
            mDispatchedTV.setTextColor(getResources().getColor(R.color.text_negative_red));
            mute.setVisibility(View.GONE);
        } else {
            statusView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setStatus(boolean isCompleted, boolean isCancelled) {
        // Completed takes priority: setStatus(true, true) shows the green completed banner and
        // marks the adapter complete. The cancelled branch runs only when isCompleted is false.
        // Both branches hide mute. With neither flag set, the banner is hidden and the adapter
        // keeps its state.
        if (isCompleted) {
            mute.setVisibility(View.GONE);
            statusView.setVisibility(View.VISIBLE);
            statusView.setBackground(getResources().getDrawable(R.drawable.rectangle_green_border));
            disPatchedIcon.setImageResource(R.drawable.ic_discharged_green);
            mDispatchedTV.translate(R.string.transportation_plan_completed);
            mDispatchedTV.setTextColor(getResources().getColor(R.color.text_positive_green));
            adapter.setComplete(true);
        } else if (isCancelled) {
            mute.setVisibility(View.GONE);
            statusView.setVisibility(View.VISIBLE);
            statusView.setBackground(getResources().getDrawable(R.drawable.rectangle_red_border));
            disPatchedIcon.setImageResource(R.drawable.ic_cancelled_red_cross);
            mDispatchedTV.translate(R.string.tracking_cancelled);
            mDispatchedTV.setTextColor(getResources().getColor(R.color.text_negative_red));
            adapter.isCancelled(true);
        } else {
            statusView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFollowError(boolean followed) {
        // Loading is turned off first so the spinner does not stay up beside the error.
        showLoading(false);
        try {
            snackbar = Snackbar.make(list, translate(followed ? R.string.tracking_container_follow_error : R.string.tracking_container_unfollow_error), Snackbar.LENGTH_LONG);
            snackbar.show();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void setMuted(boolean muted, boolean followed) {
        // Selected state is the inverse of muted, so a muted container shows an unselected button
        // with the mute icon.
        mute.setSelected(!muted);
        mute.setImageResource(muted ? R.drawable.ic_transport_mute : R.drawable.ic_transport_unmute);
    }

    @Override
    public void muteSuccess(boolean muted) {
        try {
            snackbar = Snackbar.make(list, translate(muted ? R.string.tracking_container_mute : R.string.tracking_container_unmute), Snackbar.LENGTH_SHORT);
            snackbar.show();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void showMuteError(boolean muted) {
        // Like showFollowError, this clears the loading state before the snackbar, and Crashlytics
        // records any exception.
        showLoading(false);
        try {
            snackbar = Snackbar.make(list, translate(muted ? R.string.tracking_container_mute_error : R.string.tracking_container_unmute_error), Snackbar.LENGTH_LONG);
            snackbar.show();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public Bitmap generateBitmap(Container container) {
        // Renders an off-screen BolView for the share image. Width is the list's current width
        // exactly, and a height spec of 0 means UNSPECIFIED, so the view takes its natural height.
        // layout must follow measure before getBitmap draws it.
        final BolView bolView = new BolView(requireActivity(), BolViewType.BOL_USER);
        bolView.setItemFollowed(container);
        bolView.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), 0);
        bolView.layout(0, 0, bolView.getMeasuredWidth(), bolView.getMeasuredHeight());
        return bolView.getBitmap();
    }

    @Override
    public void share(String bookingNumber, File imageFile, String containerNumber) {
        // The authority passed is the package name, so it must match the authority of this app's
        // declared FileProvider, or getUriForFile fails.
        Uri imageUri = FileProvider.getUriForFile(requireActivity(), requireActivity().getPackageName(), imageFile);
        // The body text combines a fixed sender name with the container number, and the booking
        // number becomes the subject.
        Intent intent = ShareCompat.IntentBuilder.from(requireActivity())
                .setType("image/jpeg")
                .setStream(imageUri)
                .setText(translate(R.string.container_share_body, "Sealand Brarimex", containerNumber))
                .setChooserTitle(translate(R.string.container_share_title))
                .setSubject(bookingNumber)
                .createChooserIntent();
        // setFlags replaces the chooser intent's flags with read and persistable grants, so the
        // chosen app can open the image URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        startActivity(intent);
    }

    @Override
    public void setContainer(Container container) {
        // Kept for the follow button's check. A null container is still stored, but the type label
        // stays as it was.
        this.container = container;
        if (container != null) {
            containerTypeTV.translate(R.string.container_type_label, container.containerSize(), container.containerType());
        }
    }

    Container container;

    @Override
    public void onDestroyView() {
        // Only the last snackbar is tracked. Dismissing it here stops an indefinite retry bar from
        // outliving the view.
        if (snackbar != null) {
            snackbar.dismiss();
        }

        super.onDestroyView();
    }
}
