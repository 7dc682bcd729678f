/*
 * Shows two fixed cards of ETA-change counts in a RecyclerView. Position 0 groups ETA shifts from
 * a DashboardSummary by size, and position 1 groups recent changes by how long ago they happened.
 * The summary and click listener are supplied from outside. The adapter keeps no item list, so
 * every bind reads whatever summary is current and shows dashes when it is null. Clicking either
 * card calls the same listener method.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.DashboardSummary;
import com.brarimex.trackandtrace.data.model.EtaChangeInDays;
import com.brarimex.trackandtrace.data.model.EtaChangesPerDayPeriod;

public class DashboardETAChangesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types are 1 and 2; getItemViewType maps position 0 to the first and position 1 to the
     * second.
     */
    private static final int TYPE_LEFT = 1;
    private static final int TYPE_RIGHT = 2;
    private DashboardSummary dashboardSummary;
    private Context context;
    private ETAChangeItemClickListener listener;

    public DashboardETAChangesAdapter(Context context) {
        this.context = context;
    }

    /**
     * Inflates the layout that matches the view type. The parent is passed with attach set to
     * false, so the RecyclerView adds the view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LEFT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_eta_changed_by, parent, false);
            return new ETAChangedByViewHolder(view);
        } else if (viewType == TYPE_RIGHT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_eta_changes_in_last, parent, false);
            return new ETAChangedInLastViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any view type other than TYPE_LEFT is bound as the second card.
        int viewType = getItemViewType(position);
        if (viewType == TYPE_LEFT) {
            ((ETAChangedByViewHolder) holder).setETAChangedByValues(dashboardSummary);

        } else {
            ((ETAChangedInLastViewHolder) holder).setETAChangedInLastValues(dashboardSummary);
        }
    }

    /**
     * Only stores the reference; cards already on screen show the new values on their next bind.
     */
    public void setDashboardSummary(DashboardSummary dashboardSummary) {
        this.dashboardSummary = dashboardSummary;
    }

    public void setETAChangeItemClickListener(ETAChangeItemClickListener listener){
        this.listener = listener;
    }

    /**
     * A single callback shared by both cards, with no argument telling which card was clicked.
     */
    public interface ETAChangeItemClickListener {
        void onETAItemClick();
    }

    @Override
    public int getItemCount() {
        // Fixed at two because the adapter always shows exactly the two summary cards, whatever
        // the data.
        return 2;
    }

    /**
     * Positions other than 0 and 1 yield -1; getItemCount keeps such positions from being
     * requested.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) return TYPE_LEFT;
        else if (position == 1) return TYPE_RIGHT;
        else return -1;
    }


    public class ETAChangedByViewHolder extends RecyclerView.ViewHolder {
        EtaChangeInDays etaChangeInDays;
        EtaChangesPerDayPeriod etaChangesPerDayPeriod;
        @BindView(R.id.changed_by_1_3_days_value)
        TextView tv_one_three_days_value;
        @BindView(R.id.changed_by_4_7_days_value)
        TextView tv_four_seven_days_value;
        @BindView(R.id.changed_by_seven_plus_days_value)
        TextView tv_seven_plus_days_value;
        @BindView(R.id.eta_changed_by_card)
        CardView cardView;

        ETAChangedByViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Groups the signed day-shift buckets by magnitude, counting earlier and later shifts
         * together. For example, _0To1 = 2, _0ToMinus1 = 1, _1To2 = 3 and the other three near
         * buckets at 0 give 6 in the one-to-three box.
         */
        void setETAChangedByValues(DashboardSummary dashboardSummary) {
            if (dashboardSummary != null) {
                etaChangeInDays = dashboardSummary.etaChangeInDays();
                etaChangesPerDayPeriod = dashboardSummary.etaChangesPerDayPeriod();

                int changed_by_1_3_days_value = etaChangeInDays._0To1() + etaChangeInDays._0ToMinus1() + etaChangeInDays._1To2() + etaChangeInDays._2To3() + etaChangeInDays.minus1ToMinus2() + etaChangeInDays.minus2ToMinus3();
                // Takes the eight buckets from three to seven days in both directions.
                int changed_by_4_7_days = etaChangeInDays._3To4() + etaChangeInDays._4To5() + etaChangeInDays._5To6() + etaChangeInDays._6To7() + etaChangeInDays.minus3ToMinus4() + etaChangeInDays.minus4ToMinus5() + etaChangeInDays.minus5ToMinus6() + etaChangeInDays.minus6ToMinus7();
                // This combines both open-ended seven-day buckets.
                int changed_by_7_plus_days = etaChangeInDays._7Plus() + etaChangeInDays.minus7Minus();
                tv_one_three_days_value.setText(String.valueOf(changed_by_1_3_days_value));
                tv_four_seven_days_value.setText(String.valueOf(changed_by_4_7_days));
                tv_seven_plus_days_value.setText(String.valueOf(changed_by_7_plus_days));
            }else {
                tv_one_three_days_value.setText("-");
                tv_four_seven_days_value.setText("-");
                tv_seven_plus_days_value.setText("-");
            }
            // The listener field is read when the card is clicked, not when it is bound, so a
            // listener set after binding still receives clicks.
            cardView.setOnClickListener(view -> listener.onETAItemClick());
        }
    }

    public class ETAChangedInLastViewHolder extends RecyclerView.ViewHolder {
        EtaChangesPerDayPeriod etaChangesPerDayPeriod;

        @BindView(R.id.changes_in_last_24_hours_value)
        TextView tv_eta_last_24_hours_value;
        @BindView(R.id.changes_in_last_1_3_days_value)
        TextView tv_eta_last_one_three_days_value;
        @BindView(R.id.changes_in_last_4_7_days_value)
        TextView tv_eta_last_four_seven_days_value;
        @BindView(R.id.eta_changes_in_card)
        CardView cardView;

        ETAChangedInLastViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Uses only the per-day-period counts. Period _0 is shown alone as the last 24 hours, _1
         * and _2 are summed, and _3 through _6 are summed.
         */
        void setETAChangedInLastValues(DashboardSummary dashboardSummary) {
            if (dashboardSummary != null) {
                etaChangesPerDayPeriod = dashboardSummary.etaChangesPerDayPeriod();

                // For example, _1 = 4 and _2 = 1 show 5 in the one-to-three-day box.
                int changesInLastOneThreeDaysValue = etaChangesPerDayPeriod._1() + etaChangesPerDayPeriod._2();
                int changesInLastFourSevenDaysValue = etaChangesPerDayPeriod._3() + etaChangesPerDayPeriod._4() + etaChangesPerDayPeriod._5() + etaChangesPerDayPeriod._6();

                tv_eta_last_24_hours_value.setText(String.valueOf(etaChangesPerDayPeriod._0()));
                tv_eta_last_one_three_days_value.setText(String.valueOf(changesInLastOneThreeDaysValue));
                tv_eta_last_four_seven_days_value.setText(String.valueOf(changesInLastFourSevenDaysValue));
            }else {
                tv_eta_last_24_hours_value.setText("-");
                tv_eta_last_one_three_days_value.setText("-");
                tv_eta_last_four_seven_days_value.setText("-");
            }
            // Shares the same lazily read listener as the first card, so both cards trigger the
            // same action.
            cardView.setOnClickListener(view -> listener.onETAItemClick());
        }
    }
}
