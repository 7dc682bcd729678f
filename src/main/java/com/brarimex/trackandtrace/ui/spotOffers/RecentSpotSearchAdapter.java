/*
 * Shows recent spot searches in a RecyclerView, one row per RecentSpotSearch, reading rows
 * straight from the list passed in. Each row gets short labels for origin and destination, the
 * container id, and a click handler that reports the row's position and search to the supplied
 * listener.
 */
package com.brarimex.trackandtrace.ui.spotOffers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.spot.RecentSpotSearch;

import java.util.List;

public class RecentSpotSearchAdapter extends RecyclerView.Adapter<RecentSpotSearchAdapter.ItemViewHolder> {

    /**
     * Held by reference, not copied. getItemCount() and binding read it live, so the caller must
     * notify the adapter before changes appear.
     */
    List<RecentSpotSearch> recentSpotSearches;
    Context context;
    OnIemClickListener listener;

    public RecentSpotSearchAdapter(Context context, List<RecentSpotSearch> recentSpotSearchList, OnIemClickListener listener) {
        this.recentSpotSearches = recentSpotSearchList;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_spot_search_item, parent, false);
        return new ItemViewHolder(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // The click reports the position from this bind, and it stays that value until the row is
        // bound again.
        int pos = position;
        RecentSpotSearch recentSpotSearch = this.recentSpotSearches.get(position);

        // Label choice: the last three characters of unLOCcode(), else the third to fifth
        // characters of the rkst code, else the full city name. For example, code "ABCDE" shows
        // "CDE"; rkst "ABCDEFG" is cut to "ABCDE" and shows "CDE". An unLOCcode shorter than three
        // characters, or an rkst code shorter than five, makes substring throw.
        if (recentSpotSearch.origin().unLOCcode() != null) {
            String displayName = recentSpotSearch.origin().unLOCcode().substring(recentSpotSearch.origin().unLOCcode().length() - 3, recentSpotSearch.origin().unLOCcode().length());
            holder.originTV.setText(displayName);
        } else if (recentSpotSearch.origin().brarimexRkstCode() != null) {
            String rkst = recentSpotSearch.origin().brarimexRkstCode().substring(0, 5);
            String displayName = rkst.substring((rkst.length()) - 3);
            holder.originTV.setText(displayName);
        } else {
            holder.originTV.setText(recentSpotSearch.origin().cityName());
        }

        // Same three-way choice and the same length limits as the origin label.
        if (recentSpotSearch.destination().unLOCcode() != null) {
            String displayName = recentSpotSearch.destination().unLOCcode().substring(recentSpotSearch.destination().unLOCcode().length() - 3, recentSpotSearch.destination().unLOCcode().length());
            holder.destinationTV.setText(displayName);
        } else if (recentSpotSearch.destination().brarimexRkstCode() != null) {
            String rkst = recentSpotSearch.destination().brarimexRkstCode().substring(0, 5);
            String displayName = rkst.substring((rkst.length()) - 3);
            holder.destinationTV.setText(displayName);
        } else {
            holder.destinationTV.setText(recentSpotSearch.destination().cityName());
        }

        // The container text is shown when a container is present, and cleared otherwise.
        if (recentSpotSearch.container() != null) {
            holder.containerTV.setText(recentSpotSearch.container().stringId());
        } else {
            holder.containerTV.setText("");
        }
        holder.view.setOnClickListener(view -> {
            listener.onItemClick(pos, recentSpotSearch);
        });
    }


    @Override
    public int getItemCount() {
        return this.recentSpotSearches.size();
    }


    /**
     * Its views are set by ButterKnife.bind in the constructor, through the generated ViewBinding
     * class.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recent_search_item)
        View view;

        @BindView(R.id.origin_location_id)
        TextView originTV;

        @BindView(R.id.destination_location_id)
        TextView destinationTV;

        @BindView(R.id.container_name_tv)
        TextView containerTV;


        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Called on the UI thread when a row is clicked, with the bound position and that row's
     * search.
     */
    public interface OnIemClickListener {
        public void onItemClick(int pos, RecentSpotSearch spotSearch);
    }
}
