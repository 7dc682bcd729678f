/*
 * Feeds a RecyclerView with the detail of one point-to-point schedule: a title row, a transit time
 * row, and then one row per link of the schedule. setSchedule stores the schedule and triggers a
 * full rebind. getItemCount and getItemViewType map positions onto these three kinds of row,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills each holder after
 * checking its class. Link rows show the ports, the vessel or transport type, the voyage code and
 * the dates, and each formatted date is split into separate date and time labels. Until a schedule
 * is set, the list is empty.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.results.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.date.DisplayDate;
import com.brarimex.trackandtrace.data.model.PointToPointSchedule;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import org.joda.time.format.DateTimeFormatter;

public class PointToPointDetailAdapter extends RecyclerView.Adapter<PointToPointDetailAdapter.ViewHolder> {

    private static final int TYPE_SUPER_HEADER = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_DEPARTURE = 2;
    private static final int TYPE_TRANSPORT = 3;
    private static final int TYPE_VESSEL = 4;
    private static final int TYPE_ARRIVAL = 5;

    private static final int TYPES_PER_ITEM = 3;
    private static final int TYPES_SCHEDULE_DETAIL = 6;


    private Context context;
    private @DisplayDate
    DateTimeFormatter formatter;

    private int marginPixels;

    private PointToPointSchedule schedule;

    public PointToPointDetailAdapter(Context context, @DisplayDate DateTimeFormatter formatter) {
        this.context = context;
        this.formatter = formatter;
        marginPixels = (int) (-4 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public PointToPointDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_SUPER_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header, parent, false);
            return new PointToPointDetailAdapter.SuperHeaderViewHolder(view);

        } else if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_point_to_point_schedule_header, parent, false);
            return new PointToPointDetailAdapter.HeaderViewHolder(view);

        } else if(viewType ==  TYPES_SCHEDULE_DETAIL){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_point_to_point_shedule_detail, parent, false);
            return new PointToPointDetailAdapter.ScheduleDetailViewHolder(view);
        }
        return null;
    }



    /**
     * Dispatches on the holder's class rather than on the view type; this agrees with the view
     * type because onCreateViewHolder creates one holder class per type. A recycled holder still
     * shows what an earlier position wrote, so each branch sets every view it shows, or that
     * view's visibility.
     */
    @Override
    public void onBindViewHolder(PointToPointDetailAdapter.ViewHolder holder, int position) {
        if (holder instanceof PointToPointDetailAdapter.SuperHeaderViewHolder) {
            ((PointToPointDetailAdapter.SuperHeaderViewHolder)holder).header.translate(R.string.schedules_more_detail);

        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            // Only counts above one use the plural string with the day count, so 1, and also 0 or
            // any lower value, show the single-day string; for 12 days the plural resource
            // receives the text "12".
            if (schedule.transitTimeDays() > 1) {
                headerHolder.transitTime.translate(R.string.schedules_transit_time_days, ""+schedule.transitTimeDays());
            } else {
                headerHolder.transitTime.translate(R.string.schedules_transit_time_day);
            }

        } else if (holder instanceof ScheduleDetailViewHolder) {
            ScheduleDetailViewHolder detailHolder = (ScheduleDetailViewHolder) holder;
            // Position 2 maps to link index 0, because the two header rows take positions 0 and 1.
            PointToPointSchedule.Link link = getLink(position);

            detailHolder.departureName.setText(link.from().displayNameSheduleDetail());

            // The vessel name is shown when it has text; otherwise the row shows the string
            // resource of the link's transport type.
            if(link.vessel().name() != null
                && !TextUtils.isEmpty(link.vessel().name())) {
                detailHolder.transportName.setText(link.vessel().name());
            } else {
                detailHolder.transportName.setText(link.type().stringId());
            }

            if (link.vessel().hasCountry()) {
                detailHolder.flagIcon.setVisibility(View.VISIBLE);
                detailHolder.flagIcon.setImageDrawable(link.vessel().flag(context));
            } else {

                // INVISIBLE, unlike GONE, keeps the icon's space in the layout, and the
                // placeholder drawable replaces any flag left over from an earlier binding of this
                // holder.
                detailHolder.flagIcon.setVisibility(View.INVISIBLE);
                detailHolder.flagIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_flag));
            }

            detailHolder.arrivalName.setText(link.to().displayNameSheduleDetail());
            detailHolder.VesselCountryCode.setText(link.vessel().countryName());

            // A null or empty voyage code hides both the label and the value; the old text in
            // vesselCode stays but is not shown.
            if (TextUtils.isEmpty(link.voyageCode())) {
                detailHolder.voyageLabel.setVisibility(View.GONE);
                detailHolder.vesselCode.setVisibility(View.GONE);
            } else {
                detailHolder.voyageLabel.setVisibility(View.VISIBLE);
                detailHolder.vesselCode.setVisibility(View.VISIBLE);
                detailHolder.vesselCode.setText(link.voyageCode());
            }

            // the formatted value holds the date and the time separated by a comma
            String[] splitDeparture = formatter.print(link.scheduledDeparture()).split(",");

            // Index 1 exists only if the printed text contains a comma; without one the split
            // gives a single element and this line throws ArrayIndexOutOfBoundsException, and any
            // text after a second comma is dropped.
            detailHolder.depdate.setText(splitDeparture[0]);
            detailHolder.deptime.setText(splitDeparture[1]);

            String[] splitArrival = formatter.print(link.scheduledArrival()).split(",");
            detailHolder.arrdate.setText(splitArrival[0]);
            detailHolder.arrtime.setText(splitArrival[1]);

            // Only the last row hides the continuation and turnaround views; with three links,
            // positions run from 0 to 4 and only position 4 hides them.
            if (position == getItemCount()-1) {
                detailHolder.continuous.setVisibility(View.INVISIBLE);
                detailHolder.spinner.setVisibility(View.INVISIBLE);
            } else {
                detailHolder.continuous.setVisibility(View.VISIBLE);
                detailHolder.spinner.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A null schedule gives zero rows, so neither header row is bound before a schedule exists; a
     * schedule with three links gives 5 rows.
     */
    @Override
    public int getItemCount() {
        // two header rows precede the links
        return schedule == null ? 0 : schedule.links().size() + 2;
    }

    /**
     * Expects a position of 2 or more; position 0 or 1 would give a negative index and throw.
     */
    private PointToPointSchedule.Link getLink(int position) {
        return schedule.links().get(position - 2);
    }

    /**
     * Replaces the whole schedule and rebinds every row, and passing null empties the list.
     */
    public void setSchedule(PointToPointSchedule schedule) {
        this.schedule = schedule;
        notifyDataSetChanged();
    }

    /**
     * Positions 0 and 1 are the two header rows, and every later position is a link row.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_SUPER_HEADER;
        } else if (position == 1) {
            return TYPE_HEADER;
        }
        return TYPES_SCHEDULE_DETAIL;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * ButterKnife.bind fills these fields in the constructor, and the binding class assigns them
     * directly, so they must not be private.
     */
    public class ScheduleDetailViewHolder extends ViewHolder  {

        @BindView(R.id.point_to_point_departure_name)
        TranslatableTV departureName;

        @BindView(R.id.point_to_point_transport)
        TranslatableTV transportName;

        @BindView(R.id.point_to_point_transport_icon)
        ImageView flagIcon;

        @BindView(R.id.point_to_point_arrival_name)
        TranslatableTV arrivalName;

        @BindView(R.id.country_name)
        TranslatableTV VesselCountryCode;

        @BindView(R.id.point_to_point_voyage_code)
        TranslatableTV vesselCode;

        @BindView(R.id.point_to_point_departure_date)
        TranslatableTV depdate;

        @BindView(R.id.point_to_point_departure_date_time)
        TranslatableTV deptime;

        @BindView(R.id.point_to_point_departure_date_2)
        TranslatableTV arrdate;

        @BindView(R.id.point_to_point_departure_date_time_2)
        TranslatableTV arrtime;

        /**
         * continuous and spinner are hidden only on the last link row, and voyageLabel is hidden
         * together with vesselCode when a link has no voyage code.
         */
        @BindView(R.id.point_to_point_continuation)
        View continuous;

        @BindView(R.id.point_to_point_turnaround)
        View spinner;

        @BindView(R.id.point_to_point_voyage_label)
        View voyageLabel;


        public ScheduleDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class SuperHeaderViewHolder extends ViewHolder  {

        @BindView(R.id.header)
        TranslatableTV header;

        public SuperHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class HeaderViewHolder extends ViewHolder  {

        @BindView(R.id.point_to_point_transit_time)
        TranslatableTV transitTime;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
