/*
 * Shows a list of country names, one row per entry, from its own copy of the list. A tap on a row
 * reports that row's name to the click listener. It also gives the fast scroller a first-letter
 * label for each position. Lookups by position go through getCountry, which turns an out-of-range
 * position into null instead of throwing.
 */
package com.brarimex.trackandtrace.ui.login.forgotusername.searchcountry;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.custom.RecyclerViewScroller;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import java.util.ArrayList;

public class SearchCountryAdapter extends RecyclerView.Adapter<SearchCountryAdapter.ViewHolder> implements RecyclerViewScroller.BubbleTextGetter {

    private Context context;

    /**
     * Owned by the adapter. setCountries refills it rather than replacing it, so the caller's list
     * is never held.
     */
    private ArrayList<String> countries = new ArrayList<>();

    private OnCountryClickListener countryClickListener;

    public SearchCountryAdapter(Context context) {
        this.context = context;
    }

    /**
     * viewType is ignored, so every row is a CountryViewHolder using R.layout.item_text.
     */
    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
        return new CountryViewHolder(v);
    }

    @Override public void onBindViewHolder(ViewHolder holder, int position) {
        // Holds for every holder this adapter creates, because onCreateViewHolder only builds
        // CountryViewHolder.
        if (holder instanceof CountryViewHolder) {
            try {
                CountryViewHolder actHolder = ((CountryViewHolder) holder);
                final String item = getCountry(position);
                actHolder.name.setText(item);
            } catch(Exception e) {
                Log.e("exception", e.getMessage());
            }
        }
    }

    @Override public int getItemCount() {
        return countries.size();
    }

    /**
     * Each position uses the first letter of its country, e.g. "Brazil" gives "B". A position
     * with no entry shows "A".
     */
    @Override public String getTextToShowInBubble(int pos) {
        String item = getCountry(pos);
        return item != null ? Character.toString(item.charAt(0)) : "A";
    }

    /**
     * For example, with three countries, position 5 logs the IndexOutOfBoundsException and returns
     * null.
     */
    private String getCountry(int position) {
        String item = null;
        try {
            item = countries.get(position);
        } catch(Exception e) {
            Log.e("exception", e.getMessage());
        }
        return item;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class CountryViewHolder extends ViewHolder {

        @BindView(R.id.text) TranslatableTV name;

        public CountryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> {
                // NO_POSITION occurs when the holder's position is no longer known, such as right
                // after notifyDataSetChanged. The tap is then dropped.
                int adapterPosition = getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) return;
                // setCountryClickListener has to be called before any row is tapped, because the
                // listener is used without a check.
                countryClickListener.onClick(getCountry(adapterPosition));
            });
        }
    }

    public void setCountries(final ArrayList<String> countries) {
        // Clear then addAll keeps the same list instance. notifyDataSetChanged rebinds every row,
        // since no finer change is reported.
        this.countries.clear();
        this.countries.addAll(countries);
        notifyDataSetChanged();
    }

    public void setCountryClickListener(OnCountryClickListener countryClickListener) {
        this.countryClickListener = countryClickListener;
    }

    public interface OnCountryClickListener {
        void onClick(String country);
    }
}
