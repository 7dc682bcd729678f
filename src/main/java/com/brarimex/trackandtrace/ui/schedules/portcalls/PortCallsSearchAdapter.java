/*
 * Shows the search form as the single row of a RecyclerView and holds the chosen port, date range
 * and search-enabled flag. Each setter stores its value and calls notifyItemChanged(0), and
 * onBindViewHolder rebuilds the row from those fields. Taps on the fields and on the search button
 * are forwarded to the presenter, which decides what happens next.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.date.DisplayDate;
import com.brarimex.trackandtrace.data.model.PortSearch;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

public class PortCallsSearchAdapter extends RecyclerView.Adapter<PortCallsSearchAdapter.ViewHolder> {

    private List<PortSearch> portSearches = new ArrayList<>();
    private PortCallsSearchMvp.Presenter presenter;
    private DateTimeFormatter formatter;
    /**
     * Values the row is drawn from; they stay null or false until the matching setter runs.
     */
    private String port;
    private DateTime from;
    private DateTime to;
    private boolean searchEnabled;
    private Context context;

    public PortCallsSearchAdapter(
        Context context,
        PortCallsSearchMvp.Presenter presenter,
        @DisplayDate DateTimeFormatter formatter
    ) {
        this.presenter = presenter;
        this.formatter = formatter;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one view type exists, so every row is inflated from the header layout, matching
        // getItemCount of 1.
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_port_search_header, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns a HeaderViewHolder.
        HeaderViewHolder headerVH = (HeaderViewHolder) holder;

        // The field container and its text view both forward to the same presenter call, so a tap
        // anywhere on the field acts the same; the dates below follow this pattern.
        headerVH.portSearchField.setOnClickListener(v -> presenter.clickPort());

        headerVH.port.setText(port);
        headerVH.port.setOnClickListener(v -> presenter.clickPort());

        headerVH.portCallsFromDateField.setOnClickListener(v -> presenter.clickFrom());
        headerVH.from.setText(formatter.print(from));
        headerVH.from.setOnClickListener(v -> presenter.clickFrom());

        headerVH.portCallsToDateField.setOnClickListener(v -> presenter.clickTo());
        headerVH.to.setText(formatter.print(to));
        headerVH.to.setOnClickListener(v -> presenter.clickTo());

        // Whether search is enabled follows the flag passed to setSearchEnabled.
        headerVH.search.setEnabled(searchEnabled);
        // Colours follow the flag just set: true gives the active background and text colour,
        // false gives the inactive pair. The click listener is attached in both cases, but a
        // disabled view does not deliver clicks.
        if (headerVH.search.isEnabled()) {
            headerVH.search
                    .setBackgroundDrawable(context.getResources().getDrawable(R.drawable.button_active2));
            headerVH.search.setTextColor(
                    context.getResources().getColor(R.color.search_button_text_color));
        } else {
            headerVH.search
                    .setBackgroundDrawable(context.getResources().getDrawable(R.drawable.button_inactive_2));
            headerVH.search.setTextColor(
                    context.getResources().getColor(R.color.search_button_inactive_text_color));
        }
        headerVH.search.setOnClickListener(v -> presenter.clickSearch());
    }

    /**
     * Each setter redraws only row 0, the single form row.
     */
    public void setPort(String port) {
        this.port = port;
        notifyItemChanged(0);
    }

    public void setFrom(DateTime from) {
        this.from = from;
        notifyItemChanged(0);
    }

    public void setSearchEnabled(boolean enabled) {
        this.searchEnabled = enabled;
        notifyItemChanged(0);
    }

    public void setTo(DateTime to) {
        this.to = to;
        notifyItemChanged(0);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Holder for the form row; ButterKnife fills the annotated fields from itemView in the
     * constructor.
     */
    public class HeaderViewHolder extends ViewHolder {
        @BindView(R.id.port_search_field)
        View portSearchField;

        @BindView(R.id.port_calls_from_date_field)
        View portCallsFromDateField;

        @BindView(R.id.port_calls_to_date_field)
        View portCallsToDateField;

        @BindView(R.id.port_name)
        TranslatableTV port;

        @BindView(R.id.port_from)
        TranslatableTV from;

        @BindView(R.id.port_to)
        TranslatableTV to;

        @BindView(R.id.port_search)
        TranslatableTV search;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Base holder type the adapter is declared with; HeaderViewHolder is the only subclass used
     * here.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
