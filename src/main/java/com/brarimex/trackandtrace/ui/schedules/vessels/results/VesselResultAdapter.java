/*
 * Shows a vessel schedule search in a RecyclerView as one header row followed by either a single
 * loading/empty row or one row per scheduled call. Row count and view types are worked out on each
 * call from three pieces of state: the search, the schedule and an empty-state message. The
 * setters update that state and then notify the list. No rows exist until a search is set. Until a
 * non-empty schedule arrives, the second row shows a spinner, or shows the message once one is
 * set.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.results;

import android.content.Context;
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
import com.brarimex.trackandtrace.data.date.DisplayDateTime;
import com.brarimex.trackandtrace.data.model.VesselSchedule;
import com.brarimex.trackandtrace.data.model.VesselSearch;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import org.joda.time.format.DateTimeFormatter;

public class VesselResultAdapter extends RecyclerView.Adapter<VesselResultAdapter.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_LOADING_EMPTY = 1;
    private static final int TYPE_ITEM = 2;

    private Context context;
    private DateTimeFormatter dateFormatter;
    private DateTimeFormatter dateTimeFormatter;

    private VesselSearch vesselSearch;
    private VesselSchedule vesselSchedule;
    /**
     * Null means results are still loading. Any non-null value switches the placeholder row and
     * the header to the no-results state.
     */
    private String emptyText;

    public VesselResultAdapter(Context context, @DisplayDate DateTimeFormatter dateFormatter, @DisplayDateTime DateTimeFormatter dateTimeFormatter) {
        this.context = context;
        this.dateFormatter = dateFormatter;
        this.dateTimeFormatter = dateTimeFormatter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_header, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == TYPE_LOADING_EMPTY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_empty, parent, false);
            return new LoadingEmptyViewHolder(view);
        } else if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_item, parent, false);
            return new ItemViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Dispatches on holder class rather than on position. The header branch reads vesselSearch
        // without a null check, which holds because there are no rows until a search is set.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            if (vesselSearch.vessel().hasCountry()) {
                headerViewHolder.country.setVisibility(View.VISIBLE);
                headerViewHolder.country.setText(vesselSearch.vessel().countryName());
                headerViewHolder.flag.setVisibility(View.VISIBLE);
                headerViewHolder.flag.setImageDrawable(vesselSearch.vessel().flag(context));
            } else {
                // Invisible views still keep their layout space. Resetting the text and the image
                // stops a recycled holder from showing the previous vessel's country or flag.
                headerViewHolder.country.setVisibility(View.INVISIBLE);
                headerViewHolder.country.setText("");
                headerViewHolder.flag.setVisibility(View.INVISIBLE);
                headerViewHolder.flag.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_flag));
            }
            headerViewHolder.name.setText((vesselSearch.vessel().name()));
            // A missing TEU value is shown as the localized "unknown" string instead.
            headerViewHolder.teu.setText(vesselSearch.vessel().teu() != null ? vesselSearch.vessel().teu() : context.getString(R.string.schedules_vessel_teu_unknown));
            headerViewHolder.from.setText(dateFormatter.print(vesselSearch.from()));
            headerViewHolder.to.setText(dateFormatter.print(vesselSearch.to()));
            // For example, a schedule of 3 items gives the plural text with "3", and a schedule of
            // 1 gives the singular text. With no schedule list, the header shows the loading text
            // until emptyText is set, then the plural text with "0".
            if (vesselSchedule != null && vesselSchedule.schedule() != null) {
                if (vesselSchedule.schedule().size() > 1) {
                    headerViewHolder.schedulesFor.translate(R.string.schedules_vessel_schedules_for, "" + vesselSchedule.schedule().size());
                } else {
                    headerViewHolder.schedulesFor.translate(R.string.schedules_vessel_schedule_for);
                }
            } else if (emptyText == null) {
                headerViewHolder.schedulesFor.translate(R.string.schedules_vessel_schedules_loading);
            } else {
                headerViewHolder.schedulesFor.translate(R.string.schedules_vessel_schedules_for, "0");
            }
        } else if (holder instanceof LoadingEmptyViewHolder) {
            LoadingEmptyViewHolder loadingEmptyViewHolder = (LoadingEmptyViewHolder) holder;
            // Exactly one of the message and the spinner is shown: a non-null emptyText shows the
            // message, otherwise the spinner.
            loadingEmptyViewHolder.empty.setVisibility(emptyText != null ? View.VISIBLE : View.GONE);
            loadingEmptyViewHolder.progress.setVisibility(emptyText != null ? View.GONE : View.VISIBLE);
            loadingEmptyViewHolder.empty.setText(emptyText);
        } else if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            VesselSchedule.Item item = getItem(position);

            itemViewHolder.port.setText(item.port().name());
            itemViewHolder.terminal.setText(item.terminalName());
            itemViewHolder.arrival.setText(dateTimeFormatter.print(item.scheduledArrival()));
            itemViewHolder.voyage.setText(item.voyage());
            itemViewHolder.departure.setText(dateTimeFormatter.print(item.scheduledDeparture()));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header. Position 1 is the placeholder only while the schedule
        // is missing or empty, and every other position is an item. For example, with 4 schedule
        // items, positions 1 to 4 are items.
        if (position == 0) {
            return TYPE_HEADER;
        } else if ((vesselSchedule == null || vesselSchedule.schedule() == null || vesselSchedule.schedule().size() == 0) && position == 1) {
            return TYPE_LOADING_EMPTY;
        } else
            return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // Matches getItemViewType. There are 0 rows before a search, and 2 (header plus
        // placeholder) while the schedule is missing or empty. Otherwise it is the item count plus
        // the header, so 4 items give 5 rows.
        if (vesselSearch == null)
            return 0;
        else if (vesselSchedule == null || vesselSchedule.schedule() == null || vesselSchedule.schedule().size() == 0) {
            return 2;
        } else
            return vesselSchedule.schedule().size() + 1;
    }

    private VesselSchedule.Item getItem(int position) {
        // Row 0 is the header, so row 1 maps to index 0.
        return vesselSchedule.schedule().get(position - 1);
    }

    /**
     * Common base so the adapter can be typed over one holder class that covers all three row
     * kinds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
        }
    }

    public class HeaderViewHolder extends ViewHolder {
        @BindView(R.id.vessel_country)
        TranslatableTV country;
        @BindView(R.id.vessel_flag)
        ImageView flag;
        @BindView(R.id.vessel_name)
        TranslatableTV name;
        @BindView(R.id.vessel_teu_label)
        View teuLabel;
        @BindView(R.id.vessel_teu)
        TranslatableTV teu;
        @BindView(R.id.vessel_from)
        TranslatableTV from;
        @BindView(R.id.vessel_to)
        TranslatableTV to;
        @BindView(R.id.vessel_schedules_for)
        TranslatableTV schedulesFor;

        public HeaderViewHolder(View view) {
            super(view);
            // Fills the @BindView fields; onBindViewHolder depends on them being set here.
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

        @BindView(R.id.item_port)
        TranslatableTV port;
        @BindView(R.id.item_terminal)
        TranslatableTV terminal;
        @BindView(R.id.item_arrival)
        TranslatableTV arrival;
        @BindView(R.id.item_voyage)
        TranslatableTV voyage;
        @BindView(R.id.item_departure)
        TranslatableTV departure;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The first search inserts the rows, which exist only once a search is set. Later searches
     * refresh only the header row, since the row count then depends on the schedule rather than
     * the search.
     */
    public void setVesselSearch(VesselSearch vesselSearch) {
        boolean firstSearch = this.vesselSearch == null;
        this.vesselSearch = vesselSearch;
        if (firstSearch) {
            notifyItemRangeInserted(0, getItemCount());
        } else {
            notifyItemChanged(0);
        }
    }

    /**
     * A new schedule can grow or shrink the row count, so the whole list is refreshed.
     */
    public void setVesselSchedule(VesselSchedule vesselSchedule) {
        this.vesselSchedule = vesselSchedule;
        notifyDataSetChanged();
    }

    /**
     * Only the header text and the placeholder row depend on emptyText, so just rows 0 and 1 are
     * refreshed.
     */
    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
        notifyItemChanged(0);
        notifyItemChanged(1);
    }
}
