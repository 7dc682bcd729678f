/*
 * Shows the results of a point-to-point schedule search in a RecyclerView as a fixed sequence of
 * rows. A summary line sits at position 0 and the search criteria at position 1, followed by
 * either one loading-or-empty row or one card per schedule from position 2 on. The owner calls
 * setPointToPointSearch, which makes any rows appear at all. It then calls
 * setPointToPointSchedules when results arrive, or setEmptyText to replace the spinner with a
 * message; each setter triggers a refresh. Schedule cards share a MultiSelector whose state drives
 * the check box and card background, and they report taps through OnScheduleClickListener.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.results;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bignerdranch.android.multiselector.MultiSelector;
import com.bignerdranch.android.multiselector.SwappingHolder;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.date.DisplayDate;
import com.brarimex.trackandtrace.data.date.DisplayDateTime;
import com.brarimex.trackandtrace.data.date.DisplayTime;
import com.brarimex.trackandtrace.data.model.PointToPointSchedule;
import com.brarimex.trackandtrace.data.model.PointToPointSearch;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import java.util.List;

import org.joda.time.format.DateTimeFormatter;

public class PointToPointResultAdapter extends RecyclerView.Adapter<PointToPointResultAdapter.ViewHolder> {
    /**
     * View type codes. getItemViewType picks them from the position alone, and onCreateViewHolder
     * maps each one to its own layout.
     */
    private static final int TYPE_SUPER_HEADER = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_LOADING_EMPTY = 2;
    private static final int TYPE_ITEM = 3;
    /**
     * Null while results are loading. Once it is set, the loading row shows this text instead of
     * the spinner, and, while schedules are still null, the summary shows a count of 0.
     */
    private String emptyText;
    private Context context;
    private MultiSelector multiSelector;
    /**
     * Null until results arrive. getItemCount, getItemViewType and the summary text all branch on
     * this null.
     */
    private List<PointToPointSchedule> pointToPointSchedules;
    /**
     * Until this is set, getItemCount returns 0. The criteria row, which dereferences it without a
     * null check, is therefore never bound before it exists.
     */
    private PointToPointSearch pointToPointSearch;
    private DateTimeFormatter dateFormatter;
    private DateTimeFormatter dateTimeFormatter;
    private DateTimeFormatter timeFormatter;
    /**
     * When true, every schedule card shows its check box; when false, the box is hidden and
     * unchecked on bind.
     */
    private boolean isShareMode;

    /**
     * Receives taps on a card or its check box. It must be set before the first tap, because the
     * click handlers call it without a null check.
     */
    private OnScheduleClickListener listener;

    public PointToPointResultAdapter(Context context, MultiSelector multiSelector,
                                     @DisplayDate DateTimeFormatter dateFormatter,
                                     @DisplayDateTime DateTimeFormatter dateTimeFormatter,
                                     @DisplayTime DateTimeFormatter timeFormatter) {
        this.context = context;
        this.multiSelector = multiSelector;
        this.dateFormatter = dateFormatter;
        this.dateTimeFormatter = dateTimeFormatter;
        this.timeFormatter = timeFormatter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with attachToRoot false because RecyclerView adds each row to the
        // parent itself.
        if (viewType == TYPE_SUPER_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header, parent, false);
            return new SuperHeaderViewHolder(view);
        } else if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_point_to_point_result_header, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == TYPE_LOADING_EMPTY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_empty, parent, false);
            return new LoadingEmptyViewHolder(view);
        } else if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_point_to_point_result, parent, false);
            return new ItemViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Branches on the holder's class rather than on the position; for any position, the class
        // follows from getItemViewType.
        if (holder instanceof SuperHeaderViewHolder) {
            SuperHeaderViewHolder superHeaderHolder = (SuperHeaderViewHolder) holder;
            if (pointToPointSchedules != null) {
                // More than one schedule uses the counted text, so 5 schedules pass "5". Exactly
                // one schedule, or an empty non-null list, uses the singular text.
                if (pointToPointSchedules.size() > 1) {
                    superHeaderHolder.header.translate(R.string.schedules_point_to_point_schedules_for, "" + pointToPointSchedules.size());
                } else {
                    superHeaderHolder.header.translate(R.string.schedules_point_to_point_schedule_for);
                }
            } else if (emptyText == null) {
                superHeaderHolder.header.translate(R.string.schedules_point_to_point_schedules_loading);
            } else {
                superHeaderHolder.header.translate(R.string.schedules_point_to_point_schedules_for, "0");
            }
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            headerHolder.from.setText(pointToPointSearch.departure().location().name());
            headerHolder.haulageFromType.setText(" - " + pointToPointSearch.departure().haulage().type().toUpperCase());
            headerHolder.fromCountry.setText(pointToPointSearch.departure().location().countryName());
            headerHolder.to.setText(pointToPointSearch.arrival().location().name());
            headerHolder.toHaulageType.setText(" - " + pointToPointSearch.arrival().haulage().type().toUpperCase());
            headerHolder.toCountry.setText(pointToPointSearch.arrival().location().countryName());
            // The label follows whether the search was run by earliest departure or by latest
            // arrival. The date itself is printed with the date-only formatter.
            headerHolder.dateLabel.translate(pointToPointSearch.isEarliestDeparture() ? R.string.schedules_earliest_departure_label : R.string.schedules_latest_arrival_label);
            headerHolder.date.setText(dateFormatter.print(pointToPointSearch.date()));
            headerHolder.weeks.setText(String.valueOf(pointToPointSearch.weeks().number()));
            headerHolder.container.translate(pointToPointSearch.container().stringId());
        } else if (holder instanceof LoadingEmptyViewHolder) {
            LoadingEmptyViewHolder loadingEmptyViewHolder = (LoadingEmptyViewHolder) holder;
            // Exactly one of the two views is visible: the message once emptyText is set, the
            // spinner while it is null.
            loadingEmptyViewHolder.empty.setVisibility(emptyText != null ? View.VISIBLE : View.GONE);
            loadingEmptyViewHolder.progress.setVisibility(emptyText != null ? View.GONE : View.VISIBLE);
            loadingEmptyViewHolder.empty.setText(emptyText);
        } else if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // position is the adapter position, so getItem subtracts the two header rows; position
            // 2 reads schedule 0.
            PointToPointSchedule pointToPointSchedule = getItem(position);
            // Registers this holder with the MultiSelector under id 0. Its activated state, and so
            // setActivated, then matches the selection for this position even after recycling.
            multiSelector.bindHolder(itemViewHolder, position, 0);
            if (isShareMode) {
                itemViewHolder.checkBox.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.checkBox.setVisibility(View.GONE);
                itemViewHolder.checkBox.setChecked(false);
                itemViewHolder.checkBox.setSelected(false);
            }

            // A date-time text with a comma is split into its date and time parts
            String printDeparture = dateTimeFormatter.print(pointToPointSchedule.scheduledDeparture());
            // split keeps any space after the comma, so "A, B" puts "A" in departure and " B" in
            // departureTime, and text after a second comma is dropped. Without a comma, the date
            // and time formatters print the two parts separately.
            if(printDeparture.contains(",")){
                String[] departurePart = printDeparture.split(",");
                itemViewHolder.departure.setText(departurePart[0]);
                itemViewHolder.departureTime.setText(departurePart[1]);
            } else {
                itemViewHolder.departure.setText(dateFormatter.print(pointToPointSchedule.scheduledDeparture()));
                itemViewHolder.departureTime.setText(timeFormatter.print(pointToPointSchedule.scheduledDeparture()));
            }
            String printArrival = dateTimeFormatter.print(pointToPointSchedule.scheduledArrival());
            // Arrival follows the same comma rule as departure.
            if(printArrival.contains(",")){
                String[] arrivalPart = printArrival.split(",");
                itemViewHolder.arrival.setText(arrivalPart[0]);
                itemViewHolder.arrivalTime.setText(arrivalPart[1]);
            } else {
                itemViewHolder.arrival.setText(dateFormatter.print(pointToPointSchedule.scheduledArrival()));
                itemViewHolder.arrivalTime.setText(timeFormatter.print(pointToPointSchedule.scheduledArrival()));
            }


            // The vessel line is filled only when the vessel name is non-empty. Otherwise it is
            // set to empty text, so a recycled row does not keep an earlier vessel.
            if (!TextUtils.isEmpty(pointToPointSchedule.summaryDisplayVessel().name())) {
                itemViewHolder.vesselVoyage.setText(context.getString(R.string.schedules_p2p_result_vesselvoyage
                        ,pointToPointSchedule.summaryDisplayVessel().name()
                        ,pointToPointSchedule.summaryDisplayVoyageCode()));
            } else {
                itemViewHolder.vesselVoyage.setText("");
            }

            // A transit of more than one day uses the counted text, so 12 days pass "12". A
            // transit of 1 day or less uses the singular text.
            if (pointToPointSchedule.transitTimeDays() > 1) {
                itemViewHolder.transitTime.translate(R.string.schedules_transit_time_days, pointToPointSchedule.transitTimeDays() + "");
            } else {
                itemViewHolder.transitTime.translate(R.string.schedules_transit_time_day);
            }
        }
    }

    private SpannableString getVesselVoyageString(String vessel, String voyage) {

        int vesselLength = vessel.length() + 1;
        String text = vessel + " " + voyage;

        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new RelativeSizeSpan(1.1666666f), 0, vesselLength, 0);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, vesselLength, 0);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorActiveText)), 0, vesselLength, 0);
        return spannableString;
    }

    @Override
    public int getItemViewType(int position) {
        // Rows 0 and 1 are always the two headers. Row 2 is the loading row only while schedules
        // are null; every later row, and row 2 once results exist, is a schedule card.
        if (position == 0) {
            return TYPE_SUPER_HEADER;
        } else if (position == 1) {
            return TYPE_HEADER;
        } else if (pointToPointSchedules == null && position == 2) {
            return TYPE_LOADING_EMPTY;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // With no search there are 0 rows. A search with no schedules yet gives 3 rows: two
        // headers plus the loading row. Four schedules give 6 rows.
        if (pointToPointSearch == null) {
            return 0;
        } else {
            if (pointToPointSchedules == null) {
                return 3;
            } else {
                return pointToPointSchedules.size() + 2;
            }
        }
    }

    private PointToPointSchedule getItem(int position) {
        return pointToPointSchedules.get(position - 2);
    }

    public void setPointToPointSearch(PointToPointSearch pointToPointSearch) {
        this.pointToPointSearch = pointToPointSearch;
        notifyDataSetChanged();
    }

    public void setPointToPointSchedules(List<PointToPointSchedule> pointToPointSchedules) {
        this.pointToPointSchedules = pointToPointSchedules;
        notifyDataSetChanged();
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
        // Only rows 0 and 2 read emptyText, so just those two are rebound. Row 2 is the loading
        // row only while schedules are null.
        notifyItemChanged(0);
        notifyItemChanged(2);
    }

    public void setSelected(int position, boolean isSelected) {
        // Uses the same id 0 that onBindViewHolder passes to bindHolder, so the selection applies
        // to the card at that adapter position.
        multiSelector.setSelected(position, 0, isSelected);
    }

    public void setShareMode(boolean isShareMode) {
        this.isShareMode = isShareMode;
        // A full refresh is needed because every visible card must show or hide its check box.
        notifyDataSetChanged();
    }


    /**
     * Base class for all row holders. It hands the adapter's multiSelector to SwappingHolder, so
     * each holder is an inner class tied to one adapter instance.
     */
    public class ViewHolder extends SwappingHolder {

        public ViewHolder(View itemView) {
            super(itemView, multiSelector);
        }
    }

    public class SuperHeaderViewHolder extends ViewHolder {
        @BindView(R.id.header)
        TranslatableTV header;

        public SuperHeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class HeaderViewHolder extends ViewHolder {
        @BindView(R.id.point_to_point_from)
        TranslatableTV from;
        @BindView(R.id.from_haulage_type)
        TranslatableTV haulageFromType;
        @BindView(R.id.point_to_point_from_country)
        TranslatableTV fromCountry;
        @BindView(R.id.point_to_point_to)
        TranslatableTV to;
        @BindView(R.id.to_haulage_type)
        TranslatableTV toHaulageType;
        @BindView(R.id.point_to_point_to_country)
        TranslatableTV toCountry;
        @BindView(R.id.point_to_point_date_label)
        TranslatableTV dateLabel;
        @BindView(R.id.point_to_point_date)
        TranslatableTV date;
        @BindView(R.id.point_to_point_weeks)
        TranslatableTV weeks;
        @BindView(R.id.point_to_point_container)
        TranslatableTV container;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class LoadingEmptyViewHolder extends ViewHolder {
        @BindView(R.id.empty)
        TranslatableTV empty;
        @BindView(R.id.progress)
        View progress;

        public LoadingEmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class ItemViewHolder extends ViewHolder {
        @BindView(R.id.item_holder)
        CardView holder;
        @BindView(R.id.item_departure)
        TranslatableTV departure;
        @BindView(R.id.item_departure_time)
        TranslatableTV departureTime;
        @BindView(R.id.item_arrival)
        TranslatableTV arrival;
        @BindView(R.id.item_arrival_time)
        TranslatableTV arrivalTime;
        @BindView(R.id.item_vessel_voyage)
        TranslatableTV vesselVoyage;
        @BindView(R.id.item_transit_time)
        TranslatableTV transitTime;
        @BindView(R.id.checkBox)
        CheckBox checkBox;

        public ItemViewHolder(View view) {
            super(view);
            // Binding must run before the listeners below are added, because holder and checkBox
            // are null until then.
            ButterKnife.bind(this, view);

            holder.setOnClickListener(view1 -> {
                // getAdapterPosition is -1 when the holder has no current position, for example
                // during a pending layout, and the tap is then ignored. Otherwise the schedule is
                // read with the two-row offset.
                int position = getAdapterPosition();
                if (position != -1) {
                    listener.onClick(getItem(position), position);
                }
            });

            // The check box fires the same callback as the card, so the listener sees one kind of
            // event whichever view is tapped.
            checkBox.setOnClickListener(view1 -> {
                int position = getAdapterPosition();
                if (position != -1) {
                    listener.onClick(getItem(position), position);
                }
            });
        }

        @Override
        public void setActivated(boolean isActive) {
            checkBox.setChecked(isActive);
            checkBox.setSelected(isActive);
            if (isActive) {
                holder.setBackgroundColor(ContextCompat.getColor(PointToPointResultAdapter.this.context, R.color.container_selection));
            } else {
                holder.setBackground(PointToPointResultAdapter.this.context.getResources().getDrawable(R.drawable.shadow_172938));
            }
        }
    }

    /**
     * Receives the tapped schedule and its adapter position, which is two more than the schedule's
     * index in the list.
     */
    public interface OnScheduleClickListener {
        void onClick(PointToPointSchedule schedule, int position);
    }

    public void setScheduleClickListener(OnScheduleClickListener listener) {
        this.listener = listener;
    }
}
