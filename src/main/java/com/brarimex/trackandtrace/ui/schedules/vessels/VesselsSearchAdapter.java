/*
 * Shows a single header row with a vessel name, from and to dates and a search button, and
 * forwards taps on them to the presenter. The shown values live in adapter fields set by
 * setVessel, setFrom, setTo and setSearchEnabled; each setter refreshes position 0 so
 * onBindViewHolder reads the fields again. Every view type gets the same header layout, bound
 * through ButterKnife.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.date.DisplayDate;
import com.brarimex.trackandtrace.data.model.VesselSearch;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

public class VesselsSearchAdapter extends RecyclerView.Adapter<VesselsSearchAdapter.ViewHolder> {

    private VesselsSearchMvp.Presenter presenter;
    private List<VesselSearch> vesselSearches = new ArrayList<>();

    private DateTimeFormatter formatter;
    private boolean searchEnabled = true;

    private String vessel;
    private DateTime from, to;

    private Context context;

    public VesselsSearchAdapter(Context context, VesselsSearchMvp.Presenter presenter, @DisplayDate DateTimeFormatter formatter) {
        this.presenter = presenter;
        this.formatter = formatter;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every holder created is a HeaderViewHolder.
        return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vessel_search_header, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The cast relies on onCreateViewHolder creating only HeaderViewHolder instances.
        final HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

        // The field container and its text view fire the same callback, so a tap on either one
        // reaches the presenter.
        headerViewHolder.vesselSearchField.setOnClickListener(o -> presenter.clickVessel());

        headerViewHolder.vessel.setText(vessel);
        headerViewHolder.vessel.setOnClickListener(o -> presenter.clickVessel());

        headerViewHolder.fromDateField.setOnClickListener(o -> presenter.clickFrom());
        // Both dates go through the injected display formatter.
        headerViewHolder.from.setText(formatter.print(from));
        headerViewHolder.from.setOnClickListener(o -> presenter.clickFrom());

        headerViewHolder.toDateField.setOnClickListener(o -> presenter.clickTo());
        headerViewHolder.to.setText(formatter.print(to));
        headerViewHolder.to.setOnClickListener(o -> presenter.clickTo());

        // The search button is enabled only once a vessel name is set and search is allowed.
        // Background and text colour follow that state.
        headerViewHolder.search.setEnabled(searchEnabled && vessel != null);

        // Reads the state back from the view so the colours match what setEnabled just applied.
        if (headerViewHolder.search.isEnabled()) {
            headerViewHolder.search.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.button_active2));
            headerViewHolder.search.setTextColor(context.getResources().getColor(R.color.search_button_text_color));
        } else {
            headerViewHolder.search.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.button_inactive_2));
            headerViewHolder.search.setTextColor(context.getResources().getColor(R.color.search_button_inactive_text_color));
        }
        headerViewHolder.search.setOnClickListener(o -> presenter.clickSearch());
    }

    @Override
    public int getItemCount() {
        // The list always holds exactly one row, the header.
        return 1;
    }

    public void setSearchEnabled(boolean searchEnabled) {
        this.searchEnabled = searchEnabled;
        // notifyItemChanged(0) rebinds the only row so the new state is drawn.
        notifyItemChanged(0);
    }

    public void setVessel(String text) {
        this.vessel = text;
        notifyItemChanged(0);
    }

    public void setFrom(DateTime from) {
        this.from = from;
        notifyItemChanged(0);
    }

    public void setTo(DateTime to) {
        this.to = to;
        notifyItemChanged(0);
    }

    /**
     * Fields are package-visible so the binding class in this package can assign them.
     */
    public class HeaderViewHolder extends ViewHolder {
        @BindView(R.id.vessel_search_field)
        View vesselSearchField;

        @BindView(R.id.vessels_name)
        TranslatableTV vessel;

        @BindView(R.id.vessel_from_date_field)
        View fromDateField;

        @BindView(R.id.vessel_to_date_field)
        View toDateField;

        @BindView(R.id.vessels_from)
        TranslatableTV from;

        @BindView(R.id.vessels_to)
        TranslatableTV to;

        @BindView(R.id.vessels_search)
        TranslatableTV search;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Base holder with no views of its own.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
