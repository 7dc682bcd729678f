/*
 * Shows a list of past port searches in a RecyclerView. setRecentSearches replaces the held list
 * and redraws it. onCreateViewHolder inflates one row per item, and onBindViewHolder fills it with
 * the port's location and country names and the from and to dates. A row click passes the matching
 * PortSearch to the listener set through setPortCallsSearchesClickListener.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.previoussearches;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.date.DisplayDate;
import com.brarimex.trackandtrace.data.date.DisplayDateLong;
import com.brarimex.trackandtrace.data.model.PortSearch;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.format.DateTimeFormatter;

public class PortCallsPreviousSearchesAdapter extends RecyclerView.Adapter<PortCallsPreviousSearchesAdapter.ViewHolder> {

    private Context context;
    private PortCallsPreviousSearchesMvp.Presenter presenter;
    /**
     * Starts empty, so getItemCount is 0 until the first setRecentSearches call.
     */
    private List<PortSearch> portSearches = new ArrayList<>();
    private OnPortCallsSearchesListener listener;
    /**
     * The pattern used for both the from and the to date in onBindViewHolder.
     */
    private DateTimeFormatter formatter;
    private DateTimeFormatter longFormatter;

    public PortCallsPreviousSearchesAdapter(Context context, PortCallsPreviousSearchesMvp.Presenter presenter,
                                            @DisplayDate DateTimeFormatter formatter,
                                            @DisplayDateLong DateTimeFormatter longFormatter) {
        this.context = context;
        this.presenter = presenter;
        this.formatter = formatter;
        this.longFormatter = longFormatter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_port_search, parent, false);
        return new PortCallsPreviousSearchesViewHolder(view);
    }

    /**
     * Must be set before any row is clicked, because the row click handler calls listener
     * directly.
     */
    public void setPortCallsSearchesClickListener(OnPortCallsSearchesListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns
        // PortCallsPreviousSearchesViewHolder.
        PortCallsPreviousSearchesViewHolder viewHolder = (PortCallsPreviousSearchesViewHolder) holder;
        PortSearch item = getItem(position);
        viewHolder.port.setText(item.port().locationName());
        viewHolder.portCallCountry.setText(item.port().countryName());
        // Both dates go through the same formatter, so from and to appear in one pattern.
        viewHolder.from.setText(formatter.print(item.from()));
        viewHolder.to.setText(formatter.print(item.to()));
    }

    @Override
    public int getItemCount() {
        return portSearches.size();
    }

    private PortSearch getItem(int position) {
        return portSearches.get(position);
    }

    /**
     * Copies the given entries into the adapter's own list instead of keeping the caller's list,
     * so later changes to that list don't show until this is called again. notifyDataSetChanged
     * then rebinds every visible row.
     */
    public void setRecentSearches(List<PortSearch> portSearches) {
        this.portSearches.clear();
        this.portSearches.addAll(portSearches);
        notifyDataSetChanged();
    }

    public class PortCallsPreviousSearchesViewHolder extends ViewHolder {
        @BindView(R.id.port_name)
        TranslatableTV port;

        @BindView(R.id.port_from)
        TranslatableTV from;

        @BindView(R.id.port_to)
        TranslatableTV to;

        @BindView(R.id.port_call_country)
        TranslatableTV portCallCountry;

        public PortCallsPreviousSearchesViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // getAdapterPosition returns NO_POSITION while the holder is being removed or
                // before layout. Such clicks are dropped, so getItem is never asked for an invalid
                // index.
                if (position != RecyclerView.NO_POSITION) {
                    listener.onClick(getItem(position));
                }
            });
        }
    }

    /**
     * The base holder type the adapter is declared over; the rows it creates are always the
     * subclass above.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnPortCallsSearchesListener {
        void onClick(PortSearch model);
    }
}
