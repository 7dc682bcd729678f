/*
 * Lists vessels in a RecyclerView beneath a single header row. Position 0 is always the header,
 * whose label says recent or results depending on the last setItems call. Positions from 1 map to
 * the vessel at position minus one. setItems replaces the whole list along with the query used to
 * bold matches. A tap on a vessel row reports that vessel through the listener set with
 * setVesselClickListener.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.selection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.Vessel;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;
import com.brarimex.trackandtrace.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class VesselSelectionAdapter extends RecyclerView.Adapter<VesselSelectionAdapter.ViewHolder> {

  /**
   * getItemViewType also compares the position against TYPE_HEADER, so this value stands for
   * position 0 as well as for a view type.
   */
  private static final int TYPE_HEADER = 0;
  private static final int TYPE_VESSEL = 1;

  public class HeaderViewHolder extends ViewHolder {

    @BindView(R.id.header) TranslatableTV header;

    public HeaderViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public interface OnVesselClickListener {
    void onClick(Vessel location);
  }

  public class VesselViewHolder extends ViewHolder {

    @BindView(R.id.text) TranslatableTV vessel;

    public VesselViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // Rows with no adapter position, reported as -1, are ignored, so getItem never receives a
      // stale index. The listener is read at click time and must be set before the first tap.
      itemView.setOnClickListener(v -> {
        final int position = getAdapterPosition();
        if (position != -1) {
          listener.onClick(getItem(position));
        }
      });
    }
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
    }
  }

  private List<Vessel> vessels = new ArrayList<>();
  /**
   * Starts true, so before any setItems call the header shows the recent label.
   */
  private boolean showRecentHeader = true;
  private Context context;
  private String query = "";
  private OnVesselClickListener listener;

  public VesselSelectionAdapter(Context context) {
    this.context = context;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (viewType == TYPE_HEADER) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header, parent, false);
      return new HeaderViewHolder(view);
    } else if (viewType == TYPE_VESSEL) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
      return new VesselViewHolder(view);
    }
    return null;
  }

  @Override
  public int getItemViewType(int position) {
    if (position == TYPE_HEADER) {
      return TYPE_HEADER;
    } else {
      return TYPE_VESSEL;
    }
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    if (holder instanceof HeaderViewHolder) {
      HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
      headerViewHolder.header.translate(showRecentHeader ? R.string.schedules_search_recent : R.string.schedules_search_vessel_results);
    } else if (holder instanceof VesselViewHolder) {
      VesselViewHolder vesselViewHolder = (VesselViewHolder) holder;
      // Example: with vessels [A, B] the count is 3, and position 2 shows B.
      Vessel vessel = getItem(position);
      // Parts of the name that match query are set bold. An empty query, as used for the recent
      // list, bolds nothing.
      vesselViewHolder.vessel.setText(StringUtils.makeTextMatchesBold(vessel.name(), query));
    }
  }

  @Override
  public int getItemCount() {
    // The extra one is the header row, so the count is 1 even when the list is empty.
    return vessels.size() + 1;
  }

  private Vessel getItem(int position) {
    return vessels.get(position - 1);
  }

  public void setItems(List<Vessel> list, boolean showRecentHeader, String query) {
    this.showRecentHeader = showRecentHeader;
    // Copies the items into the adapter's own list, so later changes to the caller's list do not
    // show until the next setItems. Every row is then rebound.
    vessels.clear();
    vessels.addAll(list);
    this.query = query;
    notifyDataSetChanged();
  }

  public void setVesselClickListener(OnVesselClickListener listener) {
    this.listener = listener;
  }
}
