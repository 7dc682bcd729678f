/*
 * Shows a list of spot offers in a RecyclerView followed by one footer row. getItemCount adds one
 * to the list size, and getItemViewType marks that last position as the footer, offers flagged
 * cheapest as their own type and the rest as plain items. onCreateViewHolder picks the layout for
 * the type; both offer layouts use ItemViewHolder, so onBindViewHolder fills them the same way
 * with formatted dates and prices. setDataList must be called before the RecyclerView asks for the
 * count, and setItemClickListener before a row is tapped.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotofferlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.spot.RouteSchedulesWithPrices;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;
import com.brarimex.trackandtrace.util.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

public class SpotOfferListAdapter extends RecyclerView.Adapter<SpotOfferListAdapter.ViewHolder> {

    private final int TYPE_HEADER = 0;
    private final int TYPE_ITEM = 1;
    private final int TYPE_CHEAPEST = 2;
    private final int TYPE_FOOTER = 3;

    private List<RouteSchedulesWithPrices> dataList;
    private Context context;

    interface SpotOfferItemClickListener {
        void onItemClick(RouteSchedulesWithPrices schedule, int position);
    }

    private SpotOfferItemClickListener listener;

    public SpotOfferListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the list reference as given and calls no notify method, so shown rows change only
     * when the caller notifies the adapter.
     */
    public void setDataList(List<RouteSchedulesWithPrices> routeList) {
        this.dataList = routeList;
    }

    public void setItemClickListener(SpotOfferItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_CHEAPEST) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cheapest_offer_item, parent, false);
            return new ItemViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.spot_offer_list_footer, parent, false);
            return new FooterViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.spot_offer_list_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Footer holders are skipped, so dataList.get only runs for positions below the list size.
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            RouteSchedulesWithPrices routeSchedulesWithPrices = dataList.get(position);
            // Holders are recycled, so all five fields are blanked first; otherwise a row lacking
            // a date or price would keep the text of the row last shown in that holder.
            itemHolder.depDateTV.setText("");
            itemHolder.arrDateTV.setText("");
            itemHolder.earliestDepDateTV.setText("");
            itemHolder.totalPrice.setText("");
            itemHolder.basTotalPrice.setText("");

            // Departure and arrival dates appear only when the matching location exists; all three
            // dates are skipped when routeScheduleFull is null.
            if (routeSchedulesWithPrices.routeScheduleFull != null) {
                if (routeSchedulesWithPrices.routeScheduleFull.fromLocation != null) {
                    String formattedDepDate = StringUtils.convertDateObjectToString("dd MMM yyyy", routeSchedulesWithPrices.getDepartureDate());
                    itemHolder.depDateTV.setText(formattedDepDate);
                }

                if (routeSchedulesWithPrices.routeScheduleFull.toLocation != null) {
                    String formattedArrDate = StringUtils.convertDateObjectToString("dd MMM yyyy", routeSchedulesWithPrices.getArrivalDate());
                    itemHolder.arrDateTV.setText(formattedArrDate);
                }

                if (routeSchedulesWithPrices.routeScheduleFull.getEarliestDeadline() != null) {
                    // The deadline text is parsed with the year-to-seconds pattern and reprinted
                    // as day, month abbreviation and time, dropping the year and seconds.
                    String earliestDepDate = StringUtils.convertDateObjectToString("dd MMM  HH:mm",
                            StringUtils.convertStringToDate("yyyy-MM-dd HH:mm:ss", routeSchedulesWithPrices.routeScheduleFull.getEarliestDeadline().deadline));
                    itemHolder.earliestDepDateTV.setText(earliestDepDate);
                }
            }
            if (routeSchedulesWithPrices.price != null) {
                // The pattern always prints two decimals and groups the integer part, which is
                // optional, so 1234.5 becomes "1,234.50" and 0.5 becomes ".50", with
                // default-locale symbols.
                String totalAmount = new DecimalFormat("#,###.00").format(routeSchedulesWithPrices.price.total);
                itemHolder.totalPrice.setText(totalAmount);
                String totalBasAmount = new DecimalFormat("#,###.00").format(routeSchedulesWithPrices.price.totalBas);
                itemHolder.basTotalPrice.setText(totalBasAmount);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer
        return dataList.size() + 1;
    }

    public RouteSchedulesWithPrices getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // With three offers, positions 0 to 2 are offers and position 3, equal to the size, is the
        // footer, so getItem is never asked for an index past the end.
        if (position == dataList.size()) {
            return TYPE_FOOTER;
        }
        RouteSchedulesWithPrices schedule = getItem(position);
        if (schedule.isCheapest) {
            return TYPE_CHEAPEST;
        }
        return TYPE_ITEM;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class FooterViewHolder extends ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class ItemViewHolder extends ViewHolder {

        @BindView(R.id.dep_date_tv)
        TranslatableTV depDateTV;
        @BindView(R.id.arr_date_tv)
        TranslatableTV arrDateTV;
        @BindView(R.id.total_price)
        TranslatableTV totalPrice;
        @BindView(R.id.bas_total_price)
        TranslatableTV basTotalPrice;
        @BindView(R.id.earliest_dep_date)
        TranslatableTV earliestDepDateTV;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    // The listener gets a one-based position, so the first row reports 1 while
                    // getItem uses the zero-based index; NO_POSITION is skipped because a holder
                    // being removed has no index.
                    listener.onItemClick(getItem(position), position + 1);
                }
            });
        }
    }
}
