/*
 * Feeds a RecyclerView that lists either countries or offices, with text header rows among them.
 * State decides how positions map to rows: in COUNTRIES and RECENT_OFFICES a single header sits at
 * position 0 and data starts at 1, while in FILTERED_OFFICES officeHeaders holds a header before
 * each country's first office and later rows are shifted by those headers. The three setters
 * switch State, rebuild the headers and data lists, and call notifyDataSetChanged; row clicks go
 * to the two listener interfaces, and getTextToShowInBubble supplies letters for the fast
 * scroller.
 */
package com.brarimex.trackandtrace.ui.localoffice.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.CountryOffices;
import com.brarimex.trackandtrace.data.model.Office;
import com.brarimex.trackandtrace.ui.custom.RecyclerViewScroller;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;
import com.brarimex.trackandtrace.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalOfficeSearchAdapter extends RecyclerView.Adapter<LocalOfficeSearchAdapter.ViewHolder> implements RecyclerViewScroller.BubbleTextGetter {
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

    public class CountryViewHolder extends ViewHolder {
        @BindView(R.id.text)
        TranslatableTV name;

        public CountryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(view1 -> {
                // getAdapterPosition is NO_POSITION while the row is not tied to a position, for
                // example after notifyDataSetChanged and before the next layout, so such clicks
                // are dropped; countryClickListener must be set before rows can be clicked.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    countryClickListener.onClick(getCountry(position));
                }
            });
        }
    }

    public class OfficeViewHolder extends ViewHolder {
        @BindView(R.id.text)
        TranslatableTV office;

        public OfficeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(view1 -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    officeClickListener.onClick(getOffice(position));
                }
            });
        }
    }

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_COUNTRY = 1;
    private static final int TYPE_OFFICE = 2;

    private Context context;
    private List<CountryOffices> countries = new ArrayList<>();
    private List<Office> offices = new ArrayList<>();
    /**
     * Maps a row position to its header text. COUNTRIES and RECENT_OFFICES store one entry at 0;
     * FILTERED_OFFICES stores one entry per country, keyed by the header's final row position.
     */
    private Map<Integer, String> officeHeaders = new HashMap<>();
    private OnCountryClickListener countryClickListener;
    private OnOfficeClickListener officeClickListener;
    private State state = State.COUNTRIES;
    /**
     * Text that is bolded inside office names; setRecentOffices resets it and setOfficeResults
     * replaces it.
     */
    private String query = "";

    public interface OnCountryClickListener {
        void onClick(CountryOffices country);
    }

    public interface OnOfficeClickListener {
        void onClick(Office office);
    }

    private enum State {
        COUNTRIES, RECENT_OFFICES, FILTERED_OFFICES
    }

    public LocalOfficeSearchAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view =
                    LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.item_header, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == TYPE_COUNTRY) {
            View view =
                    LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.item_text, parent, false);
            return new CountryViewHolder(view);
        } else if (viewType == TYPE_OFFICE) {
            View view =
                    LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.item_text, parent, false);
            return new OfficeViewHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;

            // Works in all three states because every setter stores each header's text under that
            // header's row position.
            viewHolder.header.setText(officeHeaders.get(position));
        } else if (holder instanceof CountryViewHolder) {
            CountryViewHolder viewHolder = (CountryViewHolder) holder;
            CountryOffices country = getCountry(position);

            viewHolder.name.setText(country.name());
        } else if (holder instanceof OfficeViewHolder) {
            OfficeViewHolder viewHolder = (OfficeViewHolder) holder;
            Office office = getOffice(position);

            viewHolder.office.setText(StringUtils.makeTextMatchesBold(office.name(), query));
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (state) {
            case FILTERED_OFFICES:
                // Only the filtered state has headers after position 0, so it looks the position
                // up in the map; the other two states have exactly one header, at 0.
                return officeHeaders.containsKey(position) ? TYPE_HEADER : TYPE_OFFICE;
            case RECENT_OFFICES:
                return position == 0 ? TYPE_HEADER : TYPE_OFFICE;
            case COUNTRIES:
                return position == 0 ? TYPE_HEADER : TYPE_COUNTRY;
            default:
                return TYPE_HEADER;
        }
    }

    @Override
    public int getItemCount() {
        switch (state) {
            case FILTERED_OFFICES:
                // Example: three offices from two countries give 3 + 2 = 5 rows.
                return offices.size() + officeHeaders.size();
            case RECENT_OFFICES:
                return offices.size() + 1;
            case COUNTRIES:
                return countries.size() + 1;
            default:
                return 0;
        }
    }

    @Override
    public String getTextToShowInBubble(int position) {
        // Position 0 is the header, which has no country, so a fixed letter is returned; other
        // positions take the first character of the country name and rely on the COUNTRIES layout,
        // the only state in which the fragment shows the scroller.
        if (position != 0) {
            return Character.toString(getCountry(position).name().charAt(0));
        }
        return "A";
    }

    private CountryOffices getCountry(int position) {
        // Subtracts one for the header at position 0; meaningful only in COUNTRIES, the only state
        // in which countries is filled.
        return countries.get(position - 1);
    }

    public Office getOffice(int position) {
        if (state == State.FILTERED_OFFICES) {
            // Skip the country headers placed before this position
            int headersUntilPosition = 0;
            for (Integer pos : officeHeaders.keySet()) {
                if (position > pos) {
                    headersUntilPosition++;
                }
            }

            // Example with headers at 0 and 3 and offices [A, B, C]: position 4 counts two earlier
            // headers and returns offices.get(2), which is C, while position 2 counts one and
            // returns B.
            return offices.get(position - headersUntilPosition);
        } else {
            return offices.get(position - 1);
        }

    }

    public void setCountries(List<CountryOffices> countries, String headerText) {
        // State is set before notifyDataSetChanged so the item count and view types the
        // RecyclerView reads next match the new data.
        state = State.COUNTRIES;

        this.countries.clear();
        this.offices.clear();
        this.countries.addAll(countries);
        officeHeaders.clear();
        officeHeaders.put(0, headerText);
        notifyDataSetChanged();
    }

    public void setRecentOffices(List<Office> offices, String headerText) {
        state = State.RECENT_OFFICES;
        officeHeaders.clear();
        officeHeaders.put(0, headerText);
        // Resetting query stops the last search term from being bolded inside recent office names.
        query = "";

        setOffices(offices);
    }

    public void setOfficeResults(List<Office> offices, String query) {
        state = State.FILTERED_OFFICES;
        officeHeaders.clear();
        // A header goes before the first office of each country; its list position is shifted by the headers already added
        for (int i = 0; i < offices.size(); i++) {
            Office office = offices.get(i);
            if (!officeHeaders.containsValue(office.countryName())) {
                // Example for offices A and B in France and C in Spain: A adds key 0 + 0 = 0, B is
                // skipped because France is already a value, C adds key 2 + 1 = 3, giving rows
                // France, A, B, Spain, C. Since containsValue checks the whole map, a country gets
                // a header only at its first office.
                officeHeaders.put(i + officeHeaders.size(), office.countryName());
            }
        }

        this.query = query;
        setOffices(offices);
    }

    private void setOffices(List<Office> offices) {
        this.countries.clear();
        this.offices.clear();
        // The offices are copied into the adapter's own list, so later changes to the caller's
        // list do not reach the rows until a setter runs again.
        this.offices.addAll(offices);
        notifyDataSetChanged();
    }

    public void setCountryClickListener(OnCountryClickListener countryClickListener) {
        this.countryClickListener = countryClickListener;
    }

    public void setOfficeClickListener(OnOfficeClickListener officeClickListener) {
        this.officeClickListener = officeClickListener;
    }
}
