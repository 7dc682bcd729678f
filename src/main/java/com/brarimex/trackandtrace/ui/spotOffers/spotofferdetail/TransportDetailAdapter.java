/*
 * Shows an offer's transport plan as a header row at position 0 followed by one row per schedule
 * leg, so list position p maps to dataList index p - 1. getItemViewType marks position 0 as the
 * header, and onCreateViewHolder inflates a plain holder for it and a TransPortViewHolder for each
 * leg. onBindViewHolder fills only leg rows. The first leg's departure date and the last leg's
 * arrival date are drawn bold in dark blue with a pin icon, and the last row hides its connector
 * views. Each leg holder records its starting styles, so rows that are not highlighted can restore
 * them after recycling.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotofferdetail;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.spot.RouteSchedulesWithPrices;
import com.brarimex.trackandtrace.data.model.spot.TransportationDetail;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import java.util.List;
import java.util.Locale;

public class TransportDetailAdapter extends RecyclerView.Adapter<TransportDetailAdapter.ItemViewHolder> {
    Context context;
    List<RouteSchedulesWithPrices.ScheduleDetail> dataList;
    /**
     * View type codes: getItemViewType returns them and onCreateViewHolder branches on them.
     */
    private final int TYPE_HEADER = 1;
    private final int TYPE_ITEM = 2;

    public TransportDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the list without notifying the RecyclerView. It must be set before the first layout,
     * because getItemCount reads its size.
     */
    public void setDataList(List<RouteSchedulesWithPrices.ScheduleDetail> dataList) {
        this.dataList = dataList;

    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // The header holder binds no views, so onBindViewHolder's instanceof check passes over it
        // and the header shows only its layout's own content.
        if (viewType == TYPE_HEADER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_text, parent, false);
            return new ItemViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.spot_transportation_plan_item, parent, false);
            return new TransPortViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        if (holder instanceof TransportDetailAdapter.TransPortViewHolder) {
            TransportDetailAdapter.TransPortViewHolder viewHolder = (TransportDetailAdapter.TransPortViewHolder) holder;
            // getItem shifts by one for the header, so position 1 reads dataList index 0.
            TransportationDetail transportationDetail = getItem(position).getTransportationDetail();
            // A leg without transport details shows blank sites and dates and no vessel, so a
            // recycled row keeps nothing of its previous leg.
            if (transportationDetail == null) {
                viewHolder.depSiteNameTV.setText("");
                viewHolder.depDateTV.setText("");
                viewHolder.arrSiteNameTV.setText("");
                viewHolder.arrDateTV.setText("");
                viewHolder.vesselNameTV.setVisibility(View.INVISIBLE);
                return;
            }
            viewHolder.depSiteNameTV.setText(transportationDetail.getDepSiteName());
            // The departure date is upper-cased in the default locale and joined to the time
            // through the date_time string. getDepDate must be non-null here, as must getArrDate
            // below.
            viewHolder.depDateTV.setText(context.getString(R.string.date_time, transportationDetail.getDepDate().toUpperCase(Locale.getDefault()), transportationDetail.getDepTime()));
            viewHolder.arrSiteNameTV.setText(transportationDetail.getArrSiteName());
            // A null vessel name hides the vessel line but keeps its space in the layout.
            if (transportationDetail.getVesselName() == null) {
                viewHolder.vesselNameTV.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.vesselNameTV.setVisibility(View.VISIBLE);
                viewHolder.vesselNameTV.setText(context.getString(R.string.vessel_name, transportationDetail.getVesselName()));
            }
            viewHolder.arrDateTV.setText(context.getString(R.string.date_time, transportationDetail.getArrDate().toUpperCase(Locale.getDefault()), transportationDetail.getArrTime()));
            //make departure field bolder and place a marker
            if (position == 1) {
                viewHolder.depDateTV.setTextColor(context.getResources().getColor(R.color.dark_blue, null));
                viewHolder.depDateTV.setTextAppearance(context, R.style.textBold);
                viewHolder.depDateTV.setTypeface(viewHolder.depDateTV.getTypeface(), Typeface.BOLD);
                viewHolder.icon1.setImageResource(R.drawable.ic_spot_dep_pin);
            } else {
                viewHolder.depDateTV.setTextColor(viewHolder.defaultDepDateColors);
                viewHolder.depDateTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewHolder.defaultDepDateTextSize);
                viewHolder.depDateTV.setTypeface(viewHolder.defaultDepDateTypeface);
                viewHolder.icon1.setImageDrawable(viewHolder.defaultIcon1);
            }
            // The last leg sits at getItemCount() - 1: with three legs the count is 4, and row 3
            // shows dataList index 2. With a single leg, row 1 is both first and last and gets
            // both highlights.
            if (position == getItemCount() - 1) {
                viewHolder.continuationView.setVisibility(View.INVISIBLE);
                viewHolder.turnAroundView.setVisibility(View.INVISIBLE);
                viewHolder.arrDateTV.setTextColor(context.getResources().getColor(R.color.dark_blue, null));
                viewHolder.arrDateTV.setTextAppearance(context, R.style.textBold);
                viewHolder.arrDateTV.setTypeface(viewHolder.arrDateTV.getTypeface(), Typeface.BOLD);
                viewHolder.icon2.setImageResource(R.drawable.ic_spot_dep_pin);
            } else {
                viewHolder.continuationView.setVisibility(View.VISIBLE);
                viewHolder.turnAroundView.setVisibility(View.VISIBLE);
                viewHolder.arrDateTV.setTextColor(viewHolder.defaultArrDateColors);
                viewHolder.arrDateTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewHolder.defaultArrDateTextSize);
                viewHolder.arrDateTV.setTypeface(viewHolder.defaultArrDateTypeface);
                viewHolder.icon2.setImageDrawable(viewHolder.defaultIcon2);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still shows the header alone.
        return dataList.size() + 1;
    }

    /**
     * Valid only for positions 1 and up; position 0 would ask for index -1.
     */
    private RouteSchedulesWithPrices.ScheduleDetail getItem(int position) {
        return dataList.get(position - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header; every later position is a leg row.
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

    class TransPortViewHolder extends ItemViewHolder {
        @BindView(R.id.from_terminal_tv)
        TranslatableTV depSiteNameTV;

        @BindView(R.id.transport_date)
        TranslatableTV depDateTV;

        @BindView(R.id.to_terminal_tv)
        TranslatableTV arrSiteNameTV;

        @BindView(R.id.arr_date_tv)
        TranslatableTV arrDateTV;

        @BindView(R.id.vessel_name_tv)
        TranslatableTV vesselNameTV;

        @BindView(R.id.point_to_point_continuation)
        View continuationView;

        @BindView(R.id.point_to_point_turnaround)
        View turnAroundView;

        @BindView(R.id.icon_1)
        ImageView icon1;

        @BindView(R.id.icon_2)
        ImageView icon2;

        /**
         * These are read once, right after binding and before any bind changes the styling. They
         * are the values restored on rows that are not the first or last leg.
         */
        final ColorStateList defaultDepDateColors;
        final float defaultDepDateTextSize;
        final Typeface defaultDepDateTypeface;
        final ColorStateList defaultArrDateColors;
        final float defaultArrDateTextSize;
        final Typeface defaultArrDateTypeface;
        final Drawable defaultIcon1;
        final Drawable defaultIcon2;

        public TransPortViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultDepDateColors = depDateTV.getTextColors();
            defaultDepDateTextSize = depDateTV.getTextSize();
            defaultDepDateTypeface = depDateTV.getTypeface();
            defaultArrDateColors = arrDateTV.getTextColors();
            defaultArrDateTextSize = arrDateTV.getTextSize();
            defaultArrDateTypeface = arrDateTV.getTypeface();
            defaultIcon1 = icon1.getDrawable();
            defaultIcon2 = icon2.getDrawable();
        }
    }

    /**
     * Base holder for both row types; the header uses it as is.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
