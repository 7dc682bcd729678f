/*
 * Feeds a RecyclerView with a port search result laid out as one header row followed by either a
 * single loading/empty row or one row per port call. Three pieces of state drive it: the search
 * (nothing is shown until it is set), the list of calls, and emptyText, where null means still
 * loading and non-null means loading ended with nothing to list. The owner pushes these through
 * setPortSearch, setResult and setEmptyText, each notifying the rows its value affects.
 * getItemCount and getItemViewType derive the row layout from the same state, and onBindViewHolder
 * fills each holder type.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.results;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.date.DisplayDate;
import com.brarimex.trackandtrace.data.date.DisplayDateTime;
import com.brarimex.trackandtrace.data.model.PortSearch;
import com.brarimex.trackandtrace.data.model.schedule.port.PortSearchVessel;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;
import com.brarimex.trackandtrace.util.StringUtils;

import java.util.List;

import org.joda.time.format.DateTimeFormatter;

public class PortResultAdapter extends RecyclerView.Adapter<PortResultAdapter.ViewHolder> {

  /**
   * Row kinds returned by getItemViewType and switched on in onCreateViewHolder; the header is
   * always position 0.
   */
  private static final int TYPE_HEADER = 0;
  private static final int TYPE_LOADING_EMPTY = 1;
  private static final int TYPE_ITEM = 2;

  private List<PortSearchVessel> portCalls;
  private PortSearch portSearch;
  /**
   * Null while loading; any non-null value, even a blank one, makes the loading/empty row show
   * this text instead of the spinner.
   */
  private String emptyText;

  private DateTimeFormatter dateFormatter;
  private DateTimeFormatter dateTimeFormatter;

  private Context context;

  public PortResultAdapter(Context context, @DisplayDate DateTimeFormatter dateFormatter, @DisplayDateTime DateTimeFormatter dateTimeFormatter) {
    this.context = context;
    this.dateFormatter = dateFormatter;
    this.dateTimeFormatter = dateTimeFormatter;
  }

  /**
   * Each branch inflates its layout with attachToRoot false, because RecyclerView attaches the row
   * itself.
   */
  @NonNull @Override public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (viewType == TYPE_HEADER) {
      View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_port_call_header, parent, false);
      return new HeaderViewHolder(inflate);
    } else if (viewType == TYPE_LOADING_EMPTY) {
      View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_empty, parent, false);
      return new LoadingEmptyViewHolder(inflate);
    } else if (viewType == TYPE_ITEM) {
      View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_port_call, parent, false);
      return new PortCallViewHolder(inflate);
    }
    return null;
  }

  @Override public void onBindViewHolder(final @NonNull ViewHolder holder, final int position) {
    if (holder instanceof HeaderViewHolder) {
      HeaderViewHolder h = (HeaderViewHolder) holder;
      if (portCalls != null) {
        // Plural for any count other than one, e.g. 3 calls passes "3" into the plural string.
        if (portCalls.size() != 1) {
          h.portFor.translate(R.string.schedules_port_calls_for, portCalls.size() + "");
        } else {
          h.portFor.translate(R.string.schedules_port_call_for);
        }
      } else if (emptyText == null) {
        h.portFor.translate(R.string.schedules_port_calls_loading);
      } else {
        h.portFor.translate(R.string.schedules_port_calls_for, "0");
      }
      // getItemCount stays 0 until portSearch is set, so the header is only bound once a search
      // exists.
      h.name.setText(portSearch.port().locationName());
      h.portCallCountry.setText(portSearch.port().countryName());
      h.from.setText(dateFormatter.print(portSearch.from()));
      h.to.setText(dateFormatter.print(portSearch.to()));
    } else if (holder instanceof LoadingEmptyViewHolder) {
      LoadingEmptyViewHolder h = (LoadingEmptyViewHolder) holder;
      // Exactly one of the message and the spinner is visible: null emptyText shows the spinner,
      // anything else the message.
      h.empty.setVisibility(emptyText != null ? View.VISIBLE : View.GONE);
      h.progress.setVisibility(emptyText != null ? View.GONE : View.VISIBLE);
      h.empty.setText(emptyText);
    } else if (holder instanceof PortCallViewHolder) {
      PortCallViewHolder h = (PortCallViewHolder) holder;
      PortSearchVessel item = getItem(position);
      h.vessel.setText(item.vessel());
      h.terminal.setText(item.terminal());
      // Arrival and departure are formatted through StringUtils with a fixed day, month, year and
      // 24-hour time pattern.
      h.arrival.setText(StringUtils.convertDateObjectToString("dd MMM yyyy, HH:mm", item.arrival()));
      h.voyage.setText(item.voyage());
      h.departure.setText(StringUtils.convertDateObjectToString("dd MMM yyyy, HH:mm", item.departure()));
    }
  }

  /**
   * Position 0 is the header. With no calls, position 1 is the loading/empty row; with calls,
   * every later position is a call row, so 3 calls make positions 1 to 3 TYPE_ITEM.
   */
  @Override public int getItemViewType(int position) {
    if (position == 0) {
      return TYPE_HEADER;
    }
    if (portCalls == null || portCalls.size() == 0) {
      if (position == 1) {
        return TYPE_LOADING_EMPTY;
      }
    }
    return TYPE_ITEM;
  }

  /**
   * No rows before a search is set; header plus the loading/empty row while there are no calls;
   * otherwise header plus one per call, so 4 calls give 5 rows.
   */
  @Override public int getItemCount() {
    if (portSearch == null)
      return 0;
    if (portCalls == null || portCalls.size() == 0)
      return 2;
    return portCalls.size() + 1;
  }

  /**
   * Skips the header when mapping adapter position to list index: position 1 is index 0.
   */
  private PortSearchVessel getItem(int position) {
    return portCalls.get(position - 1);
  }

  public void setPortSearch(PortSearch portSearch) {
    this.portSearch = portSearch;
    // Only the header shows search data, so only row 0 is refreshed.
    notifyItemChanged(0);
  }

  public void setResult(List<PortSearchVessel> portCalls) {
    this.portCalls = portCalls;
    // Row count and row types can change completely, for example from 2 rows to many, so the whole
    // list is refreshed.
    notifyDataSetChanged();
  }

  public void setEmptyText(String emptyText) {
    this.emptyText = emptyText;
    // emptyText changes both the header wording and whether row 1 shows the spinner or the
    // message, so both rows are refreshed.
    notifyItemChanged(0);
    notifyItemChanged(1);
  }

  /**
   * Common base so the adapter can be typed on one holder class; the subclasses differ only in the
   * views they bind.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(@NonNull View itemView) {
      super(itemView);
    }
  }

  public class HeaderViewHolder extends ViewHolder {
    @BindView(R.id.port_for)
    TranslatableTV portFor;
    @BindView(R.id.port_name)
    TranslatableTV name;
    @BindView(R.id.port_from)
    TranslatableTV from;
    @BindView(R.id.port_to)
    TranslatableTV to;
    @BindView(R.id.port_call_result_country)
    TranslatableTV portCallCountry;

    public HeaderViewHolder(@NonNull View itemView) {
      super(itemView);
      // Fills the @BindView fields above from this row's inflated view.
      ButterKnife.bind(this, itemView);
    }
  }

  public class LoadingEmptyViewHolder extends ViewHolder {
    @BindView(R.id.empty)
    TranslatableTV empty;
    @BindView(R.id.progress)
    View progress;

    public LoadingEmptyViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public class PortCallViewHolder extends ViewHolder {
    @BindView(R.id.port_call_vessel)
    TranslatableTV vessel;
    @BindView(R.id.port_call_terminal)
    TranslatableTV terminal;
    @BindView(R.id.port_call_arrival)
    TranslatableTV arrival;
    @BindView(R.id.port_call_voyage)
    TranslatableTV voyage;
    @BindView(R.id.port_call_departure)
    TranslatableTV departure;


    public PortCallViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
