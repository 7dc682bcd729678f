/*
 * Feeds a RecyclerView with cities in one of two modes. In recent mode a single fixed header sits
 * at position 0, with the cities after it. In filtered mode the cities are sorted by country and
 * then by display name, and a header row naming the country is placed before each country's group.
 * The cityHeaders map holds the adapter position of each header. getItemViewType, getItemCount and
 * getItem all read it to turn an adapter position into a list index. Any change to the row layout
 * must keep these three methods consistent with how setFilteredCities fills the map.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.cities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.City;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;
import com.brarimex.trackandtrace.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CitySelectionAdapter extends RecyclerView.Adapter<CitySelectionAdapter.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and dispatched on in onCreateViewHolder.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_CITY = 1;

    private Context context;

    /**
     * Holds cities only, with no header entries; positions are mapped onto it by getItem.
     */
    private List<City> cities = new ArrayList<>();
    // Country name -> adapter position of its header row
    private Map<String, Integer> cityHeaders = new HashMap<>();
    /**
     * Chooses how positions map to rows; set by setRecentCities or setFilteredCities before each
     * refresh.
     */
    private State state = State.RECENT_CITIES;

    /**
     * Text whose matches are shown in bold in each city row; setRecentCities resets it to "".
     */
    private String query = "";
    private OnCityClickListener listener;

    public CitySelectionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns null for any view type other than the two codes, but getItemViewType only ever
     * produces those two.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder result = null;
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header, parent, false);
            result = new HeaderViewHolder(view);
        } else if (viewType == TYPE_CITY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
            result = new CityViewHolder(view);
        }
        return result;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            switch (state) {
                case RECENT_CITIES:
                    headerHolder.header.translate(R.string.schedules_search_recent);
                    break;
                case FILTERED_CITIES:
                    // A header is always directly followed by the first city of its country, so
                    // the city at position + 1 supplies the header text.
                    City city = getItem(position + 1);
                    headerHolder.header.setText(city.countryName());
                    break;
            }
        } else if (holder instanceof CityViewHolder) {
            CityViewHolder cityHolder = (CityViewHolder) holder;
            City city = getItem(position);
            // Filtered rows show the city name and recent rows show the display name, with the
            // current query highlighted in either case.
            cityHolder.city.setText(StringUtils.makeTextMatchesBold(
                    state == State.FILTERED_CITIES
                            ? city.name()
                            : city.displayName(),
                    query));
        }
    }

    @Override
    public int getItemViewType(int position) {
        int result = 0;
        switch (state) {
            case RECENT_CITIES:
                result = position == 0 ? TYPE_HEADER : TYPE_CITY;
                break;
            case FILTERED_CITIES:
                // A position is a header exactly when it is one of the stored header positions.
                // This check scans every value in the map.
                result = cityHeaders.containsValue(position) ? TYPE_HEADER : TYPE_CITY;
                break;
        }
        return result;
    }

    @Override
    public int getItemCount() {
        int result = 0;
        switch (state) {
            case RECENT_CITIES:
                // One header row plus the cities, so an empty recent list still reports a count of
                // 1.
                result = 1 + cities.size();
                break;
            case FILTERED_CITIES:
                // Each distinct country adds one header row on top of its cities.
                result = cities.size() + cityHeaders.size();
                break;
        }
        return result;
    }

    /**
     * Must only be called with the position of a city row. In filtered mode it subtracts the
     * number of headers at earlier positions. Example with headers at 0 and 3: position 4 has two
     * headers before it, so it maps to cities.get(2).
     */
    private City getItem(int position) {
        City result = null;
        if (state == State.FILTERED_CITIES) {
            int headers = 0;
            for (Integer index : cityHeaders.values()) {
                if (position > index) {
                    headers++;
                }
            }
            // position > index counts only headers strictly before this row, which is why a city
            // row never counts its own group's header twice.
            result = cities.get(position - headers);
        } else {
            // Recent mode has one header at position 0, so list index = position − 1.
            result = cities.get(position - 1);
        }
        return result;
    }

    /**
     * Clears the header map and the query before refreshing, so no filtered-mode state remains in
     * recent mode.
     */
    public void setRecentCities(List<City> newCities) {
        state = State.RECENT_CITIES;
        cityHeaders.clear();
        query = "";

        setCities(newCities);
    }

    /**
     * Sorts the list it is given in place, so the caller's list is reordered as well. It then
     * records one header position for each country.
     */
    public void setFilteredCities(List<City> newCities, String searchQuery) {
        state = State.FILTERED_CITIES;
        // Sorting groups cities from the same country next to each other, which the header loop
        // below relies on, and orders each group by display name. Both comparisons ignore case.
        Collections.sort(newCities, (city1, city2) -> {
            int comparison = city1.countryName().compareToIgnoreCase(city2.countryName());
            return comparison == 0
                    ? city1.displayName().compareToIgnoreCase(city2.displayName())
                    : comparison;
        });
        cityHeaders.clear();

        // Because the list is sorted, the first city seen for a country starts its group. Its
        // header goes at i plus the number of headers already placed. Example for countries A, A,
        // B: A gets position 0 and B gets 2 + 1 = 3, giving rows header A, A1, A2, header B, B1.
        for (int i = 0; i < newCities.size(); i++) {
            City city = newCities.get(i);
            if (!cityHeaders.containsKey(city.countryName())) {
                // cityHeaders.size() is read before put, so it counts only the headers that come
                // before this one.
                cityHeaders.put(city.countryName(), i + cityHeaders.size());
            }
        }
        query = searchQuery;

        setCities(newCities);
    }

    /**
     * Copies the cities into the adapter's own list rather than keeping the caller's list.
     */
    private void setCities(List<City> newCities) {
        cities.clear();
        cities.addAll(newCities);

        // Every position can shift when the mode or the headers change, so the whole list is
        // redrawn.
        notifyDataSetChanged();
    }

    public void setCityClickListener(OnCityClickListener listener) {
        this.listener = listener;
    }

    public interface OnCityClickListener {
        void onClick(City city);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    public class HeaderViewHolder extends ViewHolder {

        @BindView(R.id.header)
        TranslatableTV header;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class CityViewHolder extends ViewHolder {

        @BindView(R.id.text)
        TranslatableTV city;

        /**
         * Clicks are wired only for city rows; header rows have no click handler.
         */
        public CityViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(v -> {
                // The adapter position is NO_POSITION while the row is not attached to a current
                // position, and such clicks are ignored.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onClick(getItem(position));
                }
            });
        }
    }

    /**
     * Set together with cityHeaders and query; the three must stay in step.
     */
    private enum State {
        RECENT_CITIES,
        FILTERED_CITIES
    }
}
