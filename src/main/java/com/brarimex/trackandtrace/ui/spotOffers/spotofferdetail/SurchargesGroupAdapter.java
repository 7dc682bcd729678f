/*
 * Shows the charge groups of an offer, each row titled and holding its own nested RecyclerView.
 * The data map, the ContainerInfo and the cheapest flag arrive together through setData.
 * onBindViewHolder then picks a group by fixed position, and the holder's drawList builds a
 * SurchargesAdapter for that group's charges with the same context and ContainerInfo. setData must
 * run before the list asks for its item count, since getItemCount reads the map's size.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotofferdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.spot.RouteSchedulesWithPrices;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import java.util.List;
import java.util.Map;

public class SurchargesGroupAdapter extends RecyclerView.Adapter<SurchargesGroupAdapter.ViewHolder> {
    Map<String, List<RouteSchedulesWithPrices.SurCharge>> surcharges;
    Context context;
    ContainerInfo containerInfo;
    boolean isCheapest;

    public SurchargesGroupAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only stores the values. Nothing here tells the RecyclerView to redraw, so rows already bound
     * keep their old data until the adapter is notified or reattached.
     */
    public void setData(Map<String, List<RouteSchedulesWithPrices.SurCharge>> surcharges,
                        ContainerInfo info, boolean isCheapest) {
        this.surcharges = surcharges;
        this.containerInfo = info;
        this.isCheapest = isCheapest;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_surcharge_group_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows of the cheapest offer get the cheapest_color background, resolved with no theme.
        if (isCheapest) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.cheapest_color, null));
        }
        List<RouteSchedulesWithPrices.SurCharge> surChargeList;
        // Each position has a fixed key and title: 0 Freight, 1 Origin, 2 Destination, 3
        // Additional charges, and a higher position sets nothing. Rows follow position, not which
        // keys exist. A map holding only Freight and Destination gives two rows, titled Freight
        // charges and Origin charges, and the second reads a null list that SurchargesAdapter
        // shows as empty.
        switch (position) {
            case 0:
                surChargeList = surcharges.get("Freight");
                holder.groupTitleTV.setText("Freight charges");
                holder.drawList(surChargeList);
                break;
            case 1:
                surChargeList = surcharges.get("Origin");
                holder.groupTitleTV.setText("Origin charges");
                holder.drawList(surChargeList);
                break;
            case 2:
                surChargeList = surcharges.get("Destination");
                holder.groupTitleTV.setText("Destination charges");
                holder.drawList(surChargeList);
                break;
            case 3:
                surChargeList = surcharges.get("Additional charges");
                holder.groupTitleTV.setText("Additional charges");
                holder.drawList(surChargeList);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from the map size, not from the four known keys.
        return surcharges.size();
    }

    /**
     * Inner, not static, so drawList can read the outer adapter's context and containerInfo.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.group_title_label)
        TranslatableTV groupTitleTV;

        @BindView(R.id.surcharges_list)
        RecyclerView surchargesList;

        @BindView(R.id.item_view)
        LinearLayout itemView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each bind gives the nested list a new layout manager and a new SurchargesAdapter,
         * replacing whatever a recycled row showed before.
         */
        public void drawList(List<RouteSchedulesWithPrices.SurCharge> surCharges) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            this.surchargesList.setLayoutManager(linearLayoutManager);
            SurchargesAdapter surchargesAdapter = new SurchargesAdapter(context, surCharges, containerInfo);
            this.surchargesList.setAdapter(surchargesAdapter);
        }
    }
}
