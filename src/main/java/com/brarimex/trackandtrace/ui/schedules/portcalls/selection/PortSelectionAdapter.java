/*
 * Shows either countries, recent ports or search-filtered ports in one RecyclerView, switching
 * between them with a State field that every position method consults. setCountries,
 * setRecentPorts and setFilteredPorts each replace the data, set the state and call
 * notifyDataSetChanged. The first two modes show a single header at row 0 above their items.
 * Filtered mode inserts a header before each country's group and maps rows back to list indexes by
 * counting the headers before them. Row clicks go to the country or port listener, which must be
 * set before a row is tapped.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.selection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.schedule.port.PortEntity;
import com.brarimex.trackandtrace.ui.custom.RecyclerViewScroller;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;
import com.brarimex.trackandtrace.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PortSelectionAdapter extends RecyclerView.Adapter<PortSelectionAdapter.ViewHolder> implements RecyclerViewScroller.BubbleTextGetter {

    /**
     * View type codes returned by getItemViewType and read back in onCreateViewHolder to pick the
     * layout and holder.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_COUNTRY = 1;
    private static final int TYPE_PORT = 2;

    private List<String> countries = new ArrayList<>();
    private List<PortEntity> ports = new ArrayList<>();

    // Country name -> adapter position of that country's header row
    private Map<String, Integer> portHeaders = new HashMap<>();

    /**
     * Starts in COUNTRIES with empty lists, so the initial item count is 1, the header alone.
     */
    private State state = State.COUNTRIES;
    /**
     * Text shown in bold inside port names; reset to empty for recent ports and set for filtered
     * ones.
     */
    private String query = "";
    private OnCountryClickListener countryClickListener;
    private OnPortClickListener portClickListener;

    private Context context;

    public PortSelectionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public PortSelectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_header, parent, false);
            return new HeaderViewHolder(itemView);
        } else if (viewType == TYPE_COUNTRY) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_text, parent, false);
            return new CountryViewHolder(itemView);
        } else if (viewType == TYPE_PORT) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_text, parent, false);
            return new PortViewHolder(itemView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(PortSelectionAdapter.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder portHolder = (HeaderViewHolder) holder;
            // The header text depends on the mode: a fixed string for the two single-header modes,
            // or the country of the group below it.
            switch (this.state) {
                case COUNTRIES:
                    portHolder.header.translate(R.string.schedules_search_pick_country);
                    break;
                case RECENT_PORTS:
                    portHolder.header.translate(R.string.schedules_search_recent);
                    break;
                case FILTERED_PORTS:
                    // In filtered mode a header row is directly followed by the first port of its
                    // country, so position+1 yields a port whose countryName labels this header.
                    PortEntity port = getPort(position+1);
                    portHolder.header.setText(port.countryName());
                    break;
            }
        } else if (holder instanceof CountryViewHolder) {
            CountryViewHolder portHolder = (CountryViewHolder) holder;
            String country = getCountry(position);
            portHolder.name.setText(country);
        } else if (holder instanceof PortViewHolder) {
            PortViewHolder portHolder = (PortViewHolder) holder;
            PortEntity port = getPort(position);
            // Filtered rows sit under a country header, so they show only the location name;
            // recent ports show the full display name.
            portHolder.name.setText(StringUtils.makeTextMatchesBold(
                    (state == State.FILTERED_PORTS) ? port.locationName() : port
                            .displayName(), query));
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (state) {
            case COUNTRIES:
                if (position == 0)
                    return TYPE_HEADER;
                else
                    return TYPE_COUNTRY;
            case RECENT_PORTS:
                if (position == 0)
                    return TYPE_HEADER;
                else
                    return TYPE_PORT;
            case FILTERED_PORTS:
                // A row is a header exactly when its position is one of the stored header
                // positions.
                if (this.portHeaders.containsValue(position))
                    return TYPE_HEADER;
                else
                    return TYPE_PORT;
        }
        return TYPE_HEADER;
    }

    @Override
    public int getItemCount() {
        switch (this.state) {
            case COUNTRIES:
                // One extra row for the header at position 0.
                return countries.size() + 1;
            case RECENT_PORTS:
                return ports.size() + 1;
            case FILTERED_PORTS:
                // One row per port plus one per distinct country: for ports A1, A2 and B1 that is
                // 3 + 2 = 5.
                return ports.size() + portHeaders.size();
        }

        return 0;
    }

    @Override
    public String getTextToShowInBubble(int pos) {
        // Row 0 is the header, so it gets a fixed letter; other rows use the first character of
        // their country.
        if (pos == 0) {
            return "A";
        } else {
            return (Character.toString(getCountry(pos).charAt(0)));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class HeaderViewHolder extends ViewHolder {
        @BindView(R.id.header)
        TranslatableTV header;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public class CountryViewHolder extends ViewHolder {
        @BindView(R.id.text)
        TranslatableTV name;

        public CountryViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                // getAdapterPosition returns NO_POSITION when the holder has no current position,
                // for example during a pending data change, and the click is ignored then.
                if (pos != RecyclerView.NO_POSITION) {
                    countryClickListener.onClick(getCountry(pos));
                }
            });
        }
    }

    public class PortViewHolder extends ViewHolder {
        @BindView(R.id.text)
        TranslatableTV name;

        public PortViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    portClickListener.onClick(getPort(pos));
                }
            });
        }
    }

    private String getCountry(int position) {
        // Position 0 is the header, so country rows are shifted by one.
        return countries.get(position - 1);
    }

    private PortEntity getPort(int position) {
        if (this.state == State.FILTERED_PORTS) {
            // Skip the header rows that come before this position
            int offset = 0;
            for (Integer value : portHeaders.values()) {
                // Only headers strictly before this row are counted: with headers at 0 and 3, row
                // 4 gives offset 2 and index 2, and row 1 gives offset 1 and index 0.
                if (position > value)
                    offset++;
            }
            return ports.get(position - offset);
        } else {
            // The recent ports mode has a single header at row 0.
            return ports.get(position - 1);
        }
    }

    public void setCountries(List<String> countries) {
        this.state = State.COUNTRIES;
        // portHeaders is left as is; it is read only in filtered mode, and setFilteredPorts always
        // rebuilds it first.
        this.countries.clear();
        this.ports.clear();
        this.countries.addAll(countries);
        notifyDataSetChanged();
    }

    public void setRecentPorts(List<PortEntity> recentPorts) {
        this.state = State.RECENT_PORTS;
        this.portHeaders.clear();
        this.query = "";
        setPorts(recentPorts);
    }

    public void setFilteredPorts(List<PortEntity> ports, String query) {
        this.state = State.FILTERED_PORTS;
        this.portHeaders.clear();
        // Records each country's header row at its first port: the number of earlier headers (the
        // map size) plus the port's index i. For A1, A2, B1 this gives A at 0 and B at 1 + 2 = 3,
        // so the rows are header A, A1, A2, header B, B1. This lines up only when ports of one
        // country are next to each other in the list.
        for (int i = 0; i < ports.size(); i++) {
            PortEntity port = ports.get(i);
            if (!this.portHeaders.containsKey(port.countryName()))
                this.portHeaders.put(port.countryName(), this.portHeaders.size() + i);
        }
        this.query = query;
        setPorts(ports);
    }

    /**
     * Shared by both port modes: it empties countries, copies the given list and refreshes the
     * whole list. Callers set state and headers first so the refresh already sees them.
     */
    private void setPorts(List<PortEntity> recentPorts) {
        this.countries.clear();
        this.ports.clear();
        this.ports.addAll(recentPorts);
        notifyDataSetChanged();
    }

    public interface OnCountryClickListener {
        void onClick(String country);
    }

    public interface OnPortClickListener {
        void onClick(PortEntity port);
    }

    private enum State {
        COUNTRIES, RECENT_PORTS, FILTERED_PORTS;
    }

    public void setCountryClickListener(OnCountryClickListener countryClickListener) {
        this.countryClickListener = countryClickListener;
    }

    public void setPortClickListener(OnPortClickListener portClickListener) {
        this.portClickListener = portClickListener;
    }
}
