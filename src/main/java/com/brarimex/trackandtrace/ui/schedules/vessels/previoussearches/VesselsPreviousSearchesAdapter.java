/*
 * Shows past vessel searches as a list, one row per VesselSearch, with the vessel name, the
 * formatted start and end dates, and the country with its flag when the vessel has one.
 * setRecentSearches replaces the whole list and redraws it. A tap on a row hands the matching
 * search to the listener set through setVesselSearchesClickListener. Every row uses the same
 * layout and holder type.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.previoussearches;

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
import com.brarimex.trackandtrace.data.model.VesselSearch;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.format.DateTimeFormatter;

public class VesselsPreviousSearchesAdapter extends RecyclerView.Adapter<VesselsPreviousSearchesAdapter.ViewHolder> {

    //<editor-fold desc="Members">

    private Context context;
    private VesselsPreviousSearchesMvp.Presenter presenter;
    private DateTimeFormatter formatter;

    /**
     * Owned list: setRecentSearches copies entries into it rather than keeping the caller's list.
     */
    private List<VesselSearch> vesselSearches = new ArrayList<>();

    /**
     * Must be set before any row is tapped, since the click handler calls it directly.
     */
    private OnVesselSearchesListener listener;

    //</editor-fold>

    //<editor-fold desc="ViewHolder">

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    public class VesselSearchViewHolder extends ViewHolder {

        @BindView(R.id.vessel_name)
        TranslatableTV vessel;

        @BindView(R.id.vessel_from)
        TranslatableTV from;

        @BindView(R.id.vessel_to)
        TranslatableTV to;

        @BindView(R.id.vessel_country)
        TranslatableTV country;

        @BindView(R.id.vessel_flag)
        ImageView flag;

        public VesselSearchViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(ignored -> {
                // getAdapterPosition returns NO_POSITION while a row is being removed or the data
                // is being reset, so such taps are dropped.
                int index = getAdapterPosition();
                if (index != RecyclerView.NO_POSITION) listener.onClick(getItem(index));
            });
        }

    }

    //</editor-fold>

    //<editor-fold desc="Constructors">

    public VesselsPreviousSearchesAdapter(Context context, VesselsPreviousSearchesMvp.Presenter presenter, @DisplayDate DateTimeFormatter formatter) {
        this.context = context;
        this.presenter = presenter;
        this.formatter = formatter;
    }

    //</editor-fold>

    //<editor-fold desc="Bindings">

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_vessel_search, parent, false);
        return new VesselSearchViewHolder(view);
    }

    public void setVesselSearchesClickListener(OnVesselSearchesListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates VesselSearchViewHolder.
        VesselSearchViewHolder article = (VesselSearchViewHolder) holder;
        VesselSearch vesselSearch = getItem(position);

        article.vessel.setText(vesselSearch.vessel().name());
        article.from.setText(formatter.print(vesselSearch.from()));
        article.to.setText(formatter.print(vesselSearch.to()));

        // Recycled rows may still show another vessel's country, so both branches set visibility,
        // text and image.
        if (vesselSearch.vessel().hasCountry()){
            article.country.setVisibility(View.VISIBLE);
            article.country.setText(vesselSearch.vessel().countryName());
            article.flag.setVisibility(View.VISIBLE);
            article.flag.setImageDrawable(vesselSearch.vessel().flag(context));
        } else {
            // INVISIBLE rather than GONE keeps the row's space, so rows with and without a country
            // line up.
            article.country.setVisibility(View.INVISIBLE);
            article.country.setText("");
            article.flag.setVisibility(View.INVISIBLE);
            article.flag.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.border_flag));
        }
    }
    //</editor-fold>

    //<editor-fold desc="Data">

    @Override
    public int getItemCount() {
        return vesselSearches.size();
    }

    private VesselSearch getItem(int position) {
        return vesselSearches.get(position);
    }

    /**
     * Clearing before addAll replaces the data instead of appending to it; an empty list leaves no
     * rows, and notifyDataSetChanged redraws all of them.
     */
    public void setRecentSearches(List<VesselSearch> vesselSearches) {
        this.vesselSearches.clear();
        this.vesselSearches.addAll(vesselSearches);
        notifyDataSetChanged();
    }

    //</editor-fold>

    public interface OnVesselSearchesListener {
        void onClick(VesselSearch vesselSearch);
    }

}
