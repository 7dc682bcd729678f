/*
 * Shows past point-to-point searches in a RecyclerView, one row per search. Each row carries the
 * departure and arrival place, haulage type and country, the date, the week count and the
 * container. setRecentSearches replaces the whole list, each row binds to the search at its
 * position, and a row tap reports that search to the listener set through
 * setPointToPointSearchesClickListener. Rows use a holder subclass whose views are bound by
 * ButterKnife; the plain ViewHolder type serves as the adapter's generic parameter.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.previoussearches;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.date.DisplayDate;
import com.brarimex.trackandtrace.data.date.DisplayDateLong;
import com.brarimex.trackandtrace.data.model.PointToPointSearch;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.format.DateTimeFormatter;

public class PointToPointPreviousSearchesAdapter extends
    RecyclerView.Adapter<PointToPointPreviousSearchesAdapter.ViewHolder> {

  /**
   * Receives the search behind a tapped row.
   */
  public interface OnPointToPointSearchesListener {
    void onClick(PointToPointSearch pointToPointSearch);
  }

  private Context context;

  private PointToPointPreviousSearchesMvp.Presenter presenter;
  private List<PointToPointSearch> pointToPointSearches;
  private DateTimeFormatter formatter;
  private DateTimeFormatter longFormatter;
  private OnPointToPointSearchesListener listener;

  public PointToPointPreviousSearchesAdapter(Context context,
      PointToPointPreviousSearchesMvp.Presenter presenter,
      @DisplayDate DateTimeFormatter formatter,
      @DisplayDateLong DateTimeFormatter longFormatter) {
    // The adapter owns this list; setRecentSearches copies elements into it, so later changes to
    // the caller's list do not reach the adapter.
    pointToPointSearches = new ArrayList<>();
    this.context = context;
    this.presenter = presenter;
    this.formatter = formatter;
    this.longFormatter = longFormatter;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflating with the parent but attachToRoot false gives the row the parent's layout
    // parameters while leaving attachment to the RecyclerView.
    View pointToPointRecentSearchRow = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_point_to_point_search, parent, false);
    return new PointToPointPreviousSearchesViewHolder(pointToPointRecentSearchRow);
  }

  public void setPointToPointSearchesClickListener(
      OnPointToPointSearchesListener listener) {
    this.listener = listener;
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder creates only this subclass; a second view type
    // would need a check here.
    PointToPointPreviousSearchesViewHolder previousSearchesViewHolder =
        (PointToPointPreviousSearchesViewHolder) holder;
    PointToPointSearch pointToPointSearch = getItem(position);
    previousSearchesViewHolder.from.setText(pointToPointSearch.departure().location().name());
    // Haulage type is uppercased and prefixed, so a type of "door" shows as " - DOOR" after the
    // place name.
    previousSearchesViewHolder.haulageFromType.setText(" - " + pointToPointSearch.departure().haulage().type().toUpperCase());
    previousSearchesViewHolder.fromCountry
        .setText(pointToPointSearch.departure().location().countryName());
    previousSearchesViewHolder.to.setText(pointToPointSearch.arrival().location().name());
    previousSearchesViewHolder.toHaulageType.setText(" - " + pointToPointSearch.arrival().haulage().type().toUpperCase());
    previousSearchesViewHolder.toCountry.setText(pointToPointSearch.arrival().location().countryName());
    // Earliest-departure searches get the earliest departure label, all others the latest arrival
    // label; the date beneath is printed with the DisplayDate formatter.
    previousSearchesViewHolder.dateLabel.translate(
            pointToPointSearch.isEarliestDeparture() ?
                    R.string.schedules_earliest_departure_label : R.string.schedules_latest_arrival_label);
    previousSearchesViewHolder.date.setText(formatter.print(pointToPointSearch.date()));
    // The week count is shown as its number, so 4 becomes the text "4".
    previousSearchesViewHolder.weeks.setText(String.valueOf(pointToPointSearch.weeks().number()));
    // Container text comes from the enum's string resource id, translated by the view rather than
    // set directly.
    previousSearchesViewHolder.container.translate(pointToPointSearch.container().stringId());
  }

  @Override
  public int getItemCount() {
    return pointToPointSearches.size();
  }

  private PointToPointSearch getItem(int adapterPosition) {
    return pointToPointSearches.get(adapterPosition);
  }

  /**
   * Clears, copies, then redraws every row with notifyDataSetChanged; an empty list leaves the
   * screen with no rows.
   */
  public void setRecentSearches(List<PointToPointSearch> recentSearches) {
    this.pointToPointSearches.clear();
    this.pointToPointSearches.addAll(recentSearches);
    notifyDataSetChanged();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(View view) {
      super(view);
    }
  }

  /**
   * Holds the ten row views bound from the row layout and turns a row tap into a listener call.
   */
  public class PointToPointPreviousSearchesViewHolder extends ViewHolder {

    @BindView(R.id.point_to_point_from)
    TranslatableTV from;
    @BindView(R.id.from_haulage_type)
    TranslatableTV haulageFromType;
    @BindView(R.id.point_to_point_from_country)
    TranslatableTV fromCountry;

    @BindView(R.id.point_to_point_to)
    TranslatableTV to;
    @BindView(R.id.to_haulage_type)
    TranslatableTV toHaulageType;
    @BindView(R.id.point_to_point_to_country)
    TranslatableTV toCountry;

    @BindView(R.id.point_to_point_date_label)
    TranslatableTV dateLabel;

    @BindView(R.id.point_to_point_date)
    TranslatableTV date;

    @BindView(R.id.point_to_point_weeks)
    TranslatableTV weeks;

    @BindView(R.id.point_to_point_container)
    TranslatableTV container;

    public PointToPointPreviousSearchesViewHolder(View itemView) {
      super(itemView);
      // Binding must precede any use of the fields; it throws if a required view is missing from
      // the row.
      ButterKnife.bind(this, itemView);
      itemView.setOnClickListener(v -> {
        // The position is read at tap time, not captured at bind time, so it tracks insertions and
        // removals since binding.
        int adapterPosition = getAdapterPosition();
        // NO_POSITION occurs while the holder is being removed or before pending changes are laid
        // out; such taps are dropped so getItem is never called with it.
        if (adapterPosition != RecyclerView.NO_POSITION) {
          PointToPointPreviousSearchesAdapter.this.listener
              .onClick(PointToPointPreviousSearchesAdapter.this.getItem(adapterPosition));
        }
      });
    }
  }
}
