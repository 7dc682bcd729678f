/*
 * Lists SpotLocation entries under one header row in a RecyclerView. Position 0 is always the
 * header and position n shows list entry n-1, so getItemCount adds one and getItem subtracts one.
 * The setPortsList overload called last decides the header: the list-only form shows the
 * recent-search title, and the form with a query shows the search title and bolds query matches in
 * each row. Tapping a row passes its SpotLocation to the listener.
 */
package com.brarimex.trackandtrace.ui.spotOffers.porttoport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.spot.SpotLocation;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;
import com.brarimex.trackandtrace.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PortsListAdapter extends RecyclerView.Adapter<PortsListAdapter.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private Context context;
    private List<SpotLocation> locationList;
    /**
     * Called on each row tap, so it has to be set before rows can be clicked.
     */
    private OnLocationSelectListener selectListener;
    /**
     * Null for recent searches; otherwise it is the text that gets bolded and shown in the search
     * header.
     */
    private String query;
    private boolean isRecentSearchResult = false;

    public PortsListAdapter(Context context) {
        this.context = context;
        locationList = new ArrayList<>();
    }

    public void setLocationSelectListener(OnLocationSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Keeps the given list itself and does not notify the RecyclerView, so callers have to refresh
     * the view themselves.
     */
    public void setPortsList(List<SpotLocation> locationList) {
        this.locationList = locationList;
        this.query = null;
        this.isRecentSearchResult = true;
    }

    public void setPortsList(List<SpotLocation> locationList, String query) {
        this.locationList = locationList;
        this.query = query;
        this.isRecentSearchResult = false;
    }

    /**
     * Appends in place to whatever list was set last, so that list must be mutable; no change is
     * notified.
     */
    public void addMore(List<SpotLocation> locationList) {
        this.locationList.addAll(locationList);
    }

    @Override
    public PortsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_header, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_text, parent, false);
            return new ItemViewHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(PortsListAdapter.ViewHolder holder, int position) {

        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder vh = (HeaderViewHolder) holder;

            if (isRecentSearchResult) {
                vh.header.translate(R.string.spot_search_recent);
            } else {
                vh.header.translate(R.string.search_header, query);
            }
        } else if (holder instanceof ItemViewHolder) {

            ItemViewHolder vh = (ItemViewHolder) holder;
            SpotLocation location = getItem(position);

            String concatedString;
            // With a region the row uses the three-part port_name_region_format (city, region,
            // country); otherwise it uses port_name_format with city and country.
            if (location.regionName() != null) {
                concatedString = context.getString(R.string.port_name_region_format, location.cityName(),
                        location.regionName(), location.countryName());
            } else {
                concatedString = context.getString(R.string.port_name_format, location.cityName(),
                        location.countryName());
            }

            // After the list-only overload the query is null, so the row shows plain text with
            // nothing bolded.
            if (query != null) {
                vh.textView.setText(StringUtils.makeTextMatchesBold(concatedString, query));
            } else {
                vh.textView.setText(concatedString);
            }
        }
    }

    @Override
    public int getItemCount() {
        // For example, three locations give four rows: the header at 0 and locations 0 to 2 at
        // positions 1 to 3. An empty list still shows the header.
        return locationList.size() + 1; // for header;
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position))
            return TYPE_HEADER;
        return TYPE_ITEM;
    }

    /**
     * Takes an adapter position, not a list index; passing 0, the header, would ask for index -1
     * and throw.
     */
    public SpotLocation getItem(int position) {
        return locationList.get(position - 1);
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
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

    public class ItemViewHolder extends ViewHolder {
        @BindView(R.id.text)
        TextView textView;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // getAdapterPosition reads the position at tap time, so a row that has moved since
            // binding still reports the right location; -1 means the holder is no longer in the
            // adapter, and the tap is ignored.
            view.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position != -1)
                    selectListener.onLocationSelect(getItem(position));
            });
        }
    }

    public interface OnLocationSelectListener {
        void onLocationSelect(SpotLocation spotLocation);
    }
}
