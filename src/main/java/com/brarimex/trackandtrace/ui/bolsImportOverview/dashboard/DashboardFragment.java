/*
 * Shows a dashboard of shipment counts: vessels arriving and departing, pending SI and VGM tasks,
 * and a horizontal list of ETA changes. onAttach injects the presenter and the ETA adapter.
 * onCreateView sets up the list and click listeners, then calls presenter.create(). The
 * DashboardMvp.View methods showLoading, loadContent and showError then switch between the
 * spinner, the filled sections and an error state. Each tap opens a BolsListFragment through
 * MainActivity, filtered by a UserBolFilter ordinal. The context kept from onAttach is shared by
 * every colour and drawable lookup, so those helpers only work once the fragment is attached.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.dashboard;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.DashboardSummary;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.bolsImportOverview.BolViewType;
import com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.BolsListFragment;
import com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.filters.UserBolFilter;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MenuItem;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import java.util.Objects;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * This Fragment will highlight pending tasks for user such as pending VGM,
 * Shipping Instructions, Arriving Departing vessels in the next 7 days.
 * This fragment will also offer a way of viewing ETA changes for Bols.
 */

public class DashboardFragment extends BaseFragment<DashboardMvp.Presenter>
        implements DashboardMvp.View, View.OnClickListener, DashboardETAChangesAdapter.ETAChangeItemClickListener {


    @BindView(R.id.dashboard_content)
    View dashboardContent;

    @BindView(R.id.loading)
    View loading;

    @BindView(R.id.departing_circle)
    TextView tv_departing_circle;

    @BindView(R.id.shipment_departing_footer)
    TranslatableTV departingFooter;

    @BindView(R.id.list_eta_changes)
    RecyclerView rv_eta_changes;

    @BindView(R.id.arriving_circle)
    TextView tv_arriving_circle;

    @BindView(R.id.shipment_arriving_footer)
    TranslatableTV arrivingFooter;

    @BindView(R.id.tasks_pending_si_icon)
    ImageView iVPendingSI;

    @BindView(R.id.pending_si_label)
    TranslatableTV pendingSILabel;

    @BindView(R.id.pending_si_value)
    TextView tvPendingSIValue;

    @BindView(R.id.tasks_pending_vgm_icon)
    ImageView iVPendingVGM;

    @BindView(R.id.pending_vgm_label)
    TranslatableTV pendingVGMLabel;

    @BindView(R.id.pending_vgm_value)
    TextView tvPendingVGMValue;

    @BindView(R.id.view_all_label)
    TranslatableTV tv_viewall_eta;

    @BindView(R.id.pending_si_section)
    View pending_si_view;

    @BindView(R.id.pending_vgm_section)
    View pending_vgm_view;

    /**
     * Captured in onAttach and used for ContextCompat colours, drawables and the list divider; it
     * stays null until the fragment is attached.
     */
    private Context context;
    /**
     * Overwritten on every navigation tap, so bolViewType and bolsUserFragment hold only the most
     * recently opened list.
     */
    private BolViewType bolViewType;
    private BolsListFragment bolsUserFragment;
    private DashboardSummary dashboardSummary;

    /**
     * Injected in onAttach and returned by presenter(); onCreateView and the Retry button both
     * start a load with create().
     */
    @Inject
    DashboardMvp.Presenter presenter;

    /**
     * One adapter instance is reused across reloads; loadContent gives it each new summary, and
     * showError reattaches it with whatever summary it last held.
     */
    @Inject
    DashboardETAChangesAdapter adapterEtaChanges;

    /**
     * -1 means no summary has been applied yet. loadContent replaces each value with 0 or the
     * received count, e.g. 3 arriving vessels gives 3, while showError leaves them unchanged.
     */
    int arrivingNextCount = -1;
    int departingNextCount = -1;
    int pendingSICount = -1;
    int pendingVGMCount = -1;


    public static DashboardFragment newInstance() {
        return new DashboardFragment();
    }

    @Override
    protected int layout() {
        return R.layout.fragment_dashboard;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Injection has to happen here, before onCreateView, because onCreateView uses both
     * adapterEtaChanges and presenter. The component is built with this fragment as the
     * DashboardMvp.View.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        DashboardComponent.Initializer.init(getComponent(), this).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The bound view fields are used right after this call, so they must already be set when
        // super.onCreateView returns.
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        setIsChildFragment(true);
        setWithForcedKeyboardClose(false);
        setHasOptionsMenu(true);
        // Horizontal layout, matching the HORIZONTAL divider below, so ETA change cards scroll
        // sideways.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        rv_eta_changes.setLayoutManager(linearLayoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.eta_recycler_view_divider, null));
        rv_eta_changes.addItemDecoration(dividerItemDecoration);

        // All seven views share one onClick, which tells them apart by view id.
        tv_departing_circle.setOnClickListener(this);
        departingFooter.setOnClickListener(this);
        tv_arriving_circle.setOnClickListener(this);
        arrivingFooter.setOnClickListener(this);
        tv_viewall_eta.setOnClickListener(this);
        pending_si_view.setOnClickListener(this);
        pending_vgm_view.setOnClickListener(this);
        // A tap on any ETA card goes to onETAItemClick.
        adapterEtaChanges.setETAChangeItemClickListener(this);

        // Called last, so any callback from the presenter finds the list and listeners already in
        // place.
        presenter.create();
        return view;
    }

    @Override
    protected DashboardMvp.Presenter presenter() {
        return presenter;
    }

    /**
     * Hides the content and shows the spinner; any exception, such as from views already cleared
     * by unbind, is swallowed.
     */
    @Override
    public void showLoading() {
        try {
            hideError();
            dashboardContent.setVisibility(View.GONE);
            loading.setVisibility(View.VISIBLE);
        } catch (Exception ignored) {
        }
    }

    /**
     * A null summary goes straight to showError. Otherwise the adapter gets the data first, then
     * each section is filled.
     */
    @Override
    public void loadContent(DashboardSummary dashboardSummary) {
        if (dashboardSummary != null) {
            this.dashboardSummary = dashboardSummary;

            adapterEtaChanges.setDashboardSummary(dashboardSummary);
            adapterEtaChanges.notifyDataSetChanged();
            // The adapter is attached on every load rather than once in onCreateView.
            rv_eta_changes.setAdapter(adapterEtaChanges);

            hideLoading();

            // Zero shows "0" with greyed colours; any other count, e.g. 5, shows "5" with the
            // selected colours and is stored in arrivingNextCount.
            if (dashboardSummary.vesselArrivingInNext7Days().intValue() == Integer.valueOf(0).intValue()) {
                tv_arriving_circle.setText("0");
                arrivingNextCount = 0;
                disableArrivingCicle();
            } else {
                tv_arriving_circle.setText(String.valueOf(dashboardSummary.vesselArrivingInNext7Days()));
                arrivingNextCount = dashboardSummary.vesselArrivingInNext7Days();
                enableArrivingCicle();
            }

            // Same rule as the arriving circle: zero greys the departing circle and footer, any
            // other value enables them.
            if (dashboardSummary.vesselDepartingInNext7Days().intValue() == Integer.valueOf(0).intValue()) {
                tv_departing_circle.setText("0");
                departingNextCount = 0;
                disableDepartingCircle();
            } else {
                tv_departing_circle.setText(String.valueOf(dashboardSummary.vesselDepartingInNext7Days()));
                departingNextCount = dashboardSummary.vesselDepartingInNext7Days();
                enableDepartingCirlce();
            }

            // When tasks() is null, the SI and VGM views, texts and counts are left as they were,
            // which is -1 and the layout's defaults on the first load.
            if (dashboardSummary.tasks() != null) {
                // Unlike the vessel circles, only a null SI count greys the section. A value of 0
                // still shows "0" in enabled colours.
                if (dashboardSummary.tasks().sSI() != null) {
                    tvPendingSIValue.setText(String.valueOf(Objects.requireNonNull(dashboardSummary.tasks().sSI()).intValue()));
                    pendingSICount = Objects.requireNonNull(dashboardSummary.tasks().sSI()).intValue();
                    enablePendingSIView();
                } else {
                    tvPendingSIValue.setText("0");
                    pendingSICount = 0;
                    disablePendingSIView();
                }

                // VGM follows the same null-only rule as SI; colours and text are independent, so
                // enabling before setting the text has no effect on the result.
                if (dashboardSummary.tasks().vGM() != null) {
                    enablePendingVGMView();
                    tvPendingVGMValue.setText(String.valueOf(dashboardSummary.tasks().vGM()));
                    pendingVGMCount = Objects.requireNonNull(dashboardSummary.tasks().vGM()).intValue();
                } else {
                    tvPendingVGMValue.setText("0");
                    pendingVGMCount = 0;
                    disablePendingVGMView();
                }
            }

        } else {
            showError();
        }
    }

    /**
     * Puts every section into the enabled style with "-" placeholders and leaves the stored counts
     * untouched. It then offers a retry dialog, whose failure, for example when the fragment is no
     * longer attached, is swallowed.
     */
    @Override
    public void showError() {
        hideLoading();
        enablePendingSIView();
        enablePendingVGMView();
        enableArrivingCicle();
        enableDepartingCirlce();
        tv_arriving_circle.setText("-");
        tv_departing_circle.setText("-");
        tvPendingSIValue.setText("-");
        tvPendingVGMValue.setText("-");
        rv_eta_changes.setAdapter(adapterEtaChanges);
        try {
            showAlert();
        } catch (Exception ignored) {
        }
    }

    /**
     * Reverse of showLoading, also swallowing exceptions from cleared views; loadContent,
     * showError and showAlert all call it.
     */
    @Override
    public void hideLoading() {
        try {
            loading.setVisibility(View.GONE);
            dashboardContent.setVisibility(View.VISIBLE);
        } catch (Exception ignored) {
        }
    }

    /**
     * Left empty; showLoading still calls it before showing the spinner.
     */
    @Override
    public void hideError() {
    }

    /**
     * Retry calls presenter.create() again, restarting the whole load; Cancel and back-press only
     * close the dialog.
     */
    private void showAlert() {
        hideLoading();
        final AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setMessage(translate(R.string.dashboard_error));
        builder.setCancelable(true);
        builder.setPositiveButton(translate(R.string.action_retry), (dialog, id) -> presenter.create())
                .setNegativeButton(translate(R.string.cancel), (dialog, id) -> {
                    //do nothing
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Each case builds a BolsListFragment for BolViewType.BOL_USER with one UserBolFilter passed
     * as its ordinal, so reordering that enum changes which filter each tap opens. The host must
     * be a MainActivity or the cast throws. Only the departing case passes a null menu item; the
     * others pass MenuItem.SHIPMENTS.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.arriving_circle:
            case R.id.shipment_arriving_footer:
                bolViewType = BolViewType.BOL_USER;
                bolsUserFragment = BolsListFragment.newInstance(bolViewType, UserBolFilter.ARRIVING_IN_NEXT_SEVEN_DAYS.ordinal());
                bolsUserFragment.setShowMoreOnAdapter(false);
                ((MainActivity) requireActivity()).showChildMenuFragment(MenuItem.SHIPMENTS, "arriving_next", bolsUserFragment, false);
                break;

            case R.id.departing_circle:
            case R.id.shipment_departing_footer:
                bolViewType = BolViewType.BOL_USER;
                bolsUserFragment = BolsListFragment.newInstance(bolViewType, UserBolFilter.DEPARTING_IN_NEXT_SEVEN_DAYS.ordinal());
                bolsUserFragment.setShowMoreOnAdapter(false);
                ((MainActivity) requireActivity()).showChildMenuFragment(null, "departing_next", bolsUserFragment, false);
                break;

            case R.id.pending_si_section:
                bolViewType = BolViewType.BOL_USER;
                bolsUserFragment = BolsListFragment.newInstance(bolViewType, UserBolFilter.PENDING_SI.ordinal());
                bolsUserFragment.setShowMoreOnAdapter(false);
                ((MainActivity) requireActivity()).showChildMenuFragment(MenuItem.SHIPMENTS, "pending_si", bolsUserFragment, false);
                break;

            case R.id.pending_vgm_section:
                bolViewType = BolViewType.BOL_USER;
                bolsUserFragment = BolsListFragment.newInstance(bolViewType, UserBolFilter.PENDING_VGM.ordinal());
                bolsUserFragment.setShowMoreOnAdapter(false);
                ((MainActivity) requireActivity()).showChildMenuFragment(MenuItem.SHIPMENTS, "pending_vgm", bolsUserFragment, false);
                break;

            case R.id.view_all_label:
                bolViewType = BolViewType.BOL_USER;
                bolsUserFragment = BolsListFragment.newInstance(bolViewType, UserBolFilter.ETA_CHANGES_IN_LAST_SEVEN_DAYS.ordinal());
                bolsUserFragment.setShowMoreOnAdapter(false);
                ((MainActivity) requireActivity()).showChildMenuFragment(MenuItem.SHIPMENTS, "eta_changes", bolsUserFragment, false);
                break;

            default:
                break;
        }
    }

    /**
     * Same destination as the "view all" label; the tapped card's data is not used, so every card
     * opens the full ETA-changes list.
     */
    @Override
    public void onETAItemClick() {
        bolViewType = BolViewType.BOL_USER;
        bolsUserFragment = BolsListFragment.newInstance(bolViewType, UserBolFilter.ETA_CHANGES_IN_LAST_SEVEN_DAYS.ordinal());
        bolsUserFragment.setShowMoreOnAdapter(false);
        ((MainActivity) requireActivity()).showChildMenuFragment(MenuItem.SHIPMENTS, "eta_changes", bolsUserFragment, false);
    }

    /**
     * The disable helpers paint label, icon and value grey; the enable helpers restore the
     * selected colours and icon. All of them read the attached context.
     */
    private void disablePendingVGMView() {
        pendingVGMLabel.setTextColor(ContextCompat.getColor(context, R.color.transit_line_grey));
        iVPendingVGM.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tasklist_dashboard_grey));
        tvPendingVGMValue.setTextColor(ContextCompat.getColor(context, R.color.transit_line_grey));
    }

    private void enablePendingVGMView() {
        pendingVGMLabel.setTextColor(ContextCompat.getColor(context, R.color.dashboard_shipment_arriving_departing_selected_label_text_color));
        iVPendingVGM.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tasklist_dashboard));
        tvPendingVGMValue.setTextColor(ContextCompat.getColor(context, R.color.dashboard_shipment_arriving_departing_selected_text_color));
    }

    private void disablePendingSIView() {
        pendingSILabel.setTextColor(ContextCompat.getColor(context, R.color.transit_line_grey));
        iVPendingSI.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tasklist_dashboard_grey));
        tvPendingSIValue.setTextColor(ContextCompat.getColor(context, R.color.transit_line_grey));
    }

    private void enablePendingSIView() {
        pendingSILabel.setTextColor(ContextCompat.getColor(context, R.color.dashboard_shipment_arriving_departing_selected_label_text_color));
        iVPendingSI.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tasklist_dashboard));
        tvPendingSIValue.setTextColor(ContextCompat.getColor(context, R.color.dashboard_shipment_arriving_departing_selected_text_color));
    }

    /**
     * The departing and arriving helpers recolour only the number and its footer; there is no icon
     * to swap.
     */
    private void enableDepartingCirlce() {
        tv_departing_circle.setTextColor(ContextCompat.getColor(context, R.color.dashboard_shipment_arriving_departing_selected_text_color));
        departingFooter.setTextColor(ContextCompat.getColor(context, R.color.dashboard_shipment_arriving_departing_selected_label_text_color));
    }

    private void disableDepartingCircle() {
        tv_departing_circle.setTextColor(ContextCompat.getColor(context, R.color.transit_line_grey));
        departingFooter.setTextColor(ContextCompat.getColor(context, R.color.transit_line_grey));
    }

    private void enableArrivingCicle() {
        tv_arriving_circle.setTextColor(ContextCompat.getColor(context, R.color.dashboard_shipment_arriving_departing_selected_text_color));
        arrivingFooter.setTextColor(ContextCompat.getColor(context, R.color.dashboard_shipment_arriving_departing_selected_label_text_color));
    }

    private void disableArrivingCicle() {
        tv_arriving_circle.setTextColor(ContextCompat.getColor(context, R.color.transit_line_grey));
        arrivingFooter.setTextColor(ContextCompat.getColor(context, R.color.transit_line_grey));
    }

    /**
     * Shows a long toast; when the fragment is not attached, requireContext throws and the message
     * is dropped.
     */
    @Override
    public void toast(String message) {
        try {
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
        } catch (Exception ignored) {
        }
    }
}
