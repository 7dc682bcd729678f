/*
 * Shows one group's surcharges as a list, with one row per charge. Each row has its description
 * and a currency-and-amount line, and per-container charges add a second line built from the
 * shared ContainerInfo. SurchargesGroupAdapter creates one of these for each group row and hands
 * it that group's list. Rows are inflated in onCreateViewHolder and filled by position in
 * onBindViewHolder.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotofferdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.spot.RouteSchedulesWithPrices;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import java.text.DecimalFormat;
import java.util.List;

public class SurchargesAdapter extends RecyclerView.Adapter<SurchargesAdapter.ViewHolder> {
    Context context;
    List<RouteSchedulesWithPrices.SurCharge> surCharges;
    /**
     * Supplies the container name, which is used only in the per-container line.
     */
    ContainerInfo info;

    public SurchargesAdapter(Context context, List<RouteSchedulesWithPrices.SurCharge> surCharges, ContainerInfo info) {
        this.context = context;
        this.surCharges = surCharges;
        this.info = info;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_surcharge_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RouteSchedulesWithPrices.SurCharge surCharge = surCharges.get(position);
        // Both numbers get grouping and exactly two decimals, in the default locale, with no
        // leading zero below one: in en-US style 1234.5 becomes "1,234.50" and 0.5 becomes ".50".
        String rate = new DecimalFormat("#,###.00").format(surCharge.rate);
        String amount = new DecimalFormat("#,###.00").format(surCharge.amount);
        // The price line always shows the amount; the per-unit rate appears only in the
        // per-container line below.
        holder.priceTV.setText(context.getString(R.string.surcharge_price, surCharge.currency, amount));
        holder.surchargeDescTV.setText(surCharge.chargeDescription);
        // ratebasis must be non-null. The match ignores case, so "per_doc" hides the container
        // line just as "PER_DOC" does.
        if (surCharge.ratebasis.equalsIgnoreCase("PER_DOC")) {
            holder.containerInfoTV.setVisibility(View.GONE);
        } else if (surCharge.ratebasis.equalsIgnoreCase("PER_CONTAINER")) {
            holder.containerInfoTV.setVisibility(View.VISIBLE);
            holder.containerInfoTV.setText(context.getString(R.string.container_price,
                    this.info.containerName, surCharge.quantity, surCharge.currency, rate));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so a group missing from the map in SurchargesGroupAdapter
        // ends up with no rows.
        return surCharges == null ? 0 : surCharges.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.surcharge_descrtiption)
        TranslatableTV surchargeDescTV;

        @BindView(R.id.price_tv)
        TranslatableTV priceTV;

        @BindView(R.id.container_info)
        TranslatableTV containerInfoTV;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching binding class, which throws if any
            // of the three ids is missing from list_surcharge_item.
            ButterKnife.bind(this, itemView);
        }
    }
}
