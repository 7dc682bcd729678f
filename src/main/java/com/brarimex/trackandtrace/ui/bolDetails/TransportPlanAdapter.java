/*
 * Shows a container's events as a vertical transport-plan timeline in a RecyclerView, one card per
 * event. showBolTransportPlan or showContainerTransportPlan loads the event list, findCurrentEvent
 * picks the highlighted position, and notifyDataSetChanged makes onBindViewHolder redraw the
 * cards. Each bind first resets a recycled card to a grey, not-started look. It then adds
 * location, date, activity and voyage text, terminal links on the first and last rows, and finally
 * the colouring for past, current, complete or cancelled state. The complete and cancelled flags
 * are read only at bind time, so they affect rows bound after they are set.
 */
package com.brarimex.trackandtrace.ui.bolDetails;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.date.DisplayDateTime;
import com.brarimex.trackandtrace.data.model.Container;
import com.brarimex.trackandtrace.data.model.Event;
import com.brarimex.trackandtrace.data.model.TransportStep;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

public class TransportPlanAdapter extends RecyclerView.Adapter<TransportPlanAdapter.ViewHolder> {

    /**
     * Called from terminal links, so it must be set before such a link is tapped; the click
     * handler calls it without a null check.
     */
    private OnTerminalClickListener onTerminalClickListener;
    private boolean isComplete;
    private boolean isCancelled;
    /**
     * Position of the highlighted event; rows before it are drawn as done. Stays -1 until a plan
     * is loaded.
     */
    private int currentEventIndex = -1;
    /**
     * Events in display order; getItemCount and binding read only this list.
     */
    private List<Event> expandedList = new ArrayList<>();
    private Context context;
    /**
     * The printed output of this formatter must contain a comma, because setDate splits it there
     * into date and time.
     */
    private DateTimeFormatter display;

    public TransportPlanAdapter(Context context, @DisplayDateTime DateTimeFormatter display) {
        this.context = context;
        this.display = display;
    }

    public void setOnTerminalClickListener(OnTerminalClickListener onTerminalClickListener) {
        this.onTerminalClickListener = onTerminalClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same card layout and Step holder, so the cast in onBindViewHolder
        // always succeeds.
        View itemView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_transport_plan_card, parent, false);
        return new Step(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder hldr, final int position) {
        Event event = expandedList.get(position);
        Step holder = (Step) hldr;
        // Reset block: holders are recycled, so each property changed later in this method is
        // first put back to its default here. Dropping a line here lets one row's colours, click
        // listener or visibility leak into another row.
        holder.card.setBackgroundColor(context.getResources().getColor(R.color.bg_light_grey));
        holder.transitStateView.setVisibility(View.VISIBLE);

        holder.transitStateView.setBackgroundColor(context.getResources().getColor(R.color.transit_line_grey));
        holder.dateText.setTextColor(context.getResources().getColor(R.color.grey_text_color_subtext));
        holder.timeText.setTextColor(context.getResources().getColor(R.color.grey_text_color_subtext));
        holder.terminalTV.setOnClickListener(null);
        holder.terminalTV.setVisibility(View.GONE);

        holder.dateText.setVisibility(View.INVISIBLE);
        holder.transportActivity1.setVisibility(View.GONE);
        holder.transportActivity2.setVisibility(View.GONE);

        // An event with an empty formatted location shows the translated destination-pending text
        // instead.
        String formatted = event.location().formatLocation();
        if (TextUtils.isEmpty(formatted))
            holder.location.translate(R.string.transport_plan_destination_pending);
        else
            holder.location.setText(formatted);

        holder.setDate(event, holder.dateText, holder.timeText, holder.estimatedTV);

        // -1 means the activity has no display name, and the activity line stays hidden.
        int displayName = TransportStep.getActivityDisplayName(event.activity());
        if (displayName != -1) {
            holder.transportActivity1.setVisibility(View.VISIBLE);
            holder.transportActivity1.translate(displayName);
            if (TransportStep.getByActivity(event.activity()) == TransportStep.Ship && !TextUtils.isEmpty(event
                .vesselName())) {
                // Ship steps that have a vessel name get it appended to the translated label, for
                // example the ship label, a space, then "Aurora".
                holder.transportActivity1.setText(holder.transportActivity1.getText() + " " + event.vesselName());
            }
        }

        // Voyage numbers are shown for every activity except the four gate and rail codes listed;
        // for those the second line stays hidden.
        if (!TextUtils.isEmpty(event.voyageNum()) && !event.activity().equals("GATE-IN") && !event.activity().equals
            ("GATE-OUT") && !event.activity().equals("OFF-RAIL") && !event.activity().equals("ON-RAIL")) {
            holder.transportActivity2.setVisibility(View.VISIBLE);
            holder.transportActivity2.translate(R.string.transport_plan_voyage, event.voyageNum());
        }

        // The first row shows its terminal as a link. With exactly two events, only the terminal
        // and date are set. With any other count, truck and rail steps also get their activity
        // line, and other steps get the voyage line under the same rule as above. A single-event
        // list passes through both this block and the last-row block.
        if (position == 0) {
            if (expandedList.size() == 2) {
                if (!TextUtils.isEmpty(event.location().terminal())) {
                    holder.terminalTV.setTextColor(ContextCompat.getColor(context, R.color.transportPlanTerminalLink));
                    // When the link is tapped, the listener gets the formatted location, terminal
                    // and geo site read from the event.
                    holder.terminalTV.setOnClickListener(view -> onTerminalClickListener.onClick(event.location().formatLocation(), event.location().terminal(), event.location().geoSite()));
                    holder.terminalTV.setVisibility(View.VISIBLE);
                    holder.terminalTV.setText(event.location().terminal());
                    holder.setDate(event, holder.dateText, holder.timeText, holder.estimatedTV);

                } else {
                    holder.setDate(event, holder.dateText, holder.timeText, holder.estimatedTV);
                }
            } else {
                if (!TextUtils.isEmpty(event.location().terminal())) {
                    holder.terminalTV.setTextColor(ContextCompat.getColor(context, R.color.transportPlanTerminalLink));
                    holder.terminalTV.setOnClickListener(view -> onTerminalClickListener.onClick(event.location().formatLocation(), event.location().terminal(), event.location().geoSite()));
                    holder.terminalTV.setVisibility(View.VISIBLE);
                    holder.terminalTV.setText(event.location().terminal());
                }
                holder.setDate(event, holder.dateText, holder.timeText, holder.estimatedTV);
                TransportStep step = TransportStep.getByActivity(event.activity());

                if (step == TransportStep.Truck || step == TransportStep.Rail) {
                    holder.transportActivity1.setVisibility(View.VISIBLE);
                    holder.transportActivity1.translate(TransportStep.getActivityDisplayName(event.activity()));
                } else {
                    if (!TextUtils.isEmpty(event.voyageNum()) && !event.activity().equals("GATE-IN") && !event
                        .activity().equals("GATE-OUT") && !event.activity().equals("OFF-RAIL") && !event.activity()
                        .equals("ON-RAIL")) {
                        holder.transportActivity2.setVisibility(View.VISIBLE);
                        holder.transportActivity2.translate(R.string.transport_plan_voyage, event.voyageNum());
                    }

                }
            }
        }
        // The last row hides the connecting line with INVISIBLE rather than GONE, so the line
        // keeps its space in the layout while no segment is drawn after the final stop.
        if (position == expandedList.size() - 1) {
            holder.transitStateView.setVisibility(View.INVISIBLE);
            // With two events the last row shows only its date; for other counts it repeats the
            // terminal and activity handling of the first row.
            if (expandedList.size() == 2) {
                holder.setDate(event, holder.dateText, holder.timeText, holder.estimatedTV);


            } else {
                if (!TextUtils.isEmpty(event.location().terminal())) {
                    holder.terminalTV.setTextColor(ContextCompat.getColor(context, R.color.transportPlanTerminalLink));
                    holder.terminalTV.setOnClickListener(view -> onTerminalClickListener.onClick(event.location().formatLocation(), event.location().terminal(), event.location().geoSite()));
                    holder.terminalTV.setVisibility(View.VISIBLE);
                    holder.terminalTV.setText(event.location().terminal());
                }
                holder.setDate(event, holder.dateText, holder.timeText, holder.estimatedTV);
                TransportStep step = TransportStep.getByActivity(event.activity());

                if (step == TransportStep.Truck || step == TransportStep.Rail) {
                    holder.transportActivity1.setVisibility(View.VISIBLE);
                    holder.transportActivity1.translate(TransportStep.getActivityDisplayName(event.activity()));
                } else {
                    if (!TextUtils.isEmpty(event.voyageNum()) && !event.activity().equals("GATE-IN") && !event
                        .activity().equals("GATE-OUT") && !event.activity().equals("OFF-RAIL") && !event.activity()
                        .equals("ON-RAIL")) {
                        holder.transportActivity2.setVisibility(View.VISIBLE);
                        holder.transportActivity2.translate(R.string.transport_plan_voyage, event.voyageNum());
                    }

                }
            }
        }
        // Every row starts with the inactive icon; the state checks below may replace it.
        holder.icon.setImageResource(TransportStep
            .getByActivity(event.activity())
            .getInactiveIcon());

        // Rows before the current one are drawn as finished, with a green line and dark text,
        // unless the plan is cancelled. Example: four events, current index 2, neither flag set.
        // Rows 0 and 1 turn green, row 2 turns active blue if it has both times, and row 3 stays
        // grey.
        if (position < currentEventIndex && !isCancelled) {
            holder.icon.setImageResource(TransportStep
                .getByActivity(event.activity())
                .getCompleteIcon());
            holder.transitStateView.setBackgroundColor(context.getResources().getColor(R.color.transit_line_green));
            holder.dateText.setTextColor(context.getResources().getColor(R.color.grey_text_color_main));
            holder.timeText.setTextColor(context.getResources().getColor(R.color.grey_text_color_main));
        }

        if (position == currentEventIndex) {

            // Complete takes precedence when both the complete and cancelled flags are set.
            if (isComplete) {
                holder.card.setBackgroundColor(context.getResources().getColor(R.color.bg_light_grey));
                holder.icon.setImageResource(TransportStep
                    .getByActivity(event.activity())
                    .getCompleteIcon());
                holder.transitStateView.setBackgroundColor(context.getResources().getColor(R.color.transit_line_green));
                holder.dateText.setTextColor(context.getResources().getColor(R.color.grey_text_color_main));
                holder.timeText.setTextColor(context.getResources().getColor(R.color.grey_text_color_main));
            } else if (isCancelled) {
                holder.card.setBackgroundColor(context.getResources().getColor(R.color.bg_light_grey));
                holder.icon.setImageResource(TransportStep
                    .getByActivity(event.activity())
                    .getInactiveIcon());
                holder.transitStateView.setBackgroundColor(context.getResources().getColor(R.color.transit_line_grey));
                holder.dateText.setTextColor(context.getResources().getColor(R.color.grey_text_color_subtext));
                holder.timeText.setTextColor(context.getResources().getColor(R.color.grey_text_color_subtext));
            } else {
                // The active look needs both an expected and an actual time; if either is missing,
                // the row keeps the grey default from the reset.
                if (event.expectedTime() == null || event.actualTime() == null)
                    return;
                holder.card.setBackgroundColor(context.getResources().getColor(R.color.transport_card_active));
                holder.icon.setImageResource(TransportStep
                    .getByActivity(event.activity())
                    .getActiveIcon());
                holder.transitStateView.setBackgroundColor(context.getResources().getColor(R.color.transit_line_blue));
                holder.dateText.setTextColor(context.getResources().getColor(R.color.grey_text_color_main));
                holder.timeText.setTextColor(context.getResources().getColor(R.color.grey_text_color_main));
            }

        }
    }

    /**
     * Builds a new list that leaves out the GATE-IN-EMPTY, GATE-OUT-EMPTY, STRIPPIN-EMPTY and
     * STUFFING events, so those never become rows or the current index.
     */
    public void showBolTransportPlan(Container container) {
        this.expandedList = new ArrayList<>();
        for (Event event : container.allEvents()) {
            if (event.activity().equals("GATE-IN-EMPTY") || event.activity().equals("GATE-OUT-EMPTY") || event
                .activity().equals("STRIPPIN-EMPTY") || event.activity().equals("STUFFING"))
                continue;
            expandedList.add(event);
        }
        findCurrentEvent();
        notifyDataSetChanged();
    }

    /**
     * Unlike the bill-of-lading view, keeps every event the container returns.
     */
    public void showContainerTransportPlan(Container container) {
        this.expandedList = container.allEvents();
        findCurrentEvent();
        notifyDataSetChanged();
    }

    /**
     * Takes the first event flagged current. If none is flagged and the index is still -1, it
     * falls back to the last position: five events give 4, and an empty list gives -1 again.
     */
    private void findCurrentEvent() {
        for (Event ev : expandedList) {
            if (ev.isCurrent()) {
                currentEventIndex = expandedList.indexOf(ev);
                return;
            }
        }
        if (currentEventIndex == -1) {
            currentEventIndex = expandedList.size() - 1;
        }
    }

    /**
     * Only stores the flag and requests no redraw, so call it before a plan is loaded.
     */
    public void setComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    public void isCancelled(boolean cancelled) {
        this.isCancelled = cancelled;

    }

    @Override
    public int getItemCount() {
        return expandedList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Holder for one card. ButterKnife.bind fills the annotated fields through the matching view
     * binding and throws if the layout lacks any of these ids.
     */
    public class Step extends ViewHolder {
        @BindView(R.id.location)
        TranslatableTV location;

        @BindView(R.id.terminal_tv)
        TranslatableTV terminalTV;

        @BindView(R.id.date_tv)
        TranslatableTV dateText;

        @BindView(R.id.time_tv)
        TranslatableTV timeText;

        @BindView(R.id.estimatedTV)
        TranslatableTV estimatedTV;

        @BindView(R.id.transport_activity1)
        TranslatableTV transportActivity1;

        @BindView(R.id.transport_activity2)
        TranslatableTV transportActivity2;

        @BindView(R.id.item_transport_card)
        ViewGroup card;

        @BindView(R.id.transit_state_indicator)
        View transitStateView;
        @BindView(R.id.icon)
        ImageView icon;

        public Step(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        /**
         * Prefers the actual time over the expected one. The value is parsed as an ISO timestamp,
         * printed with the display formatter and split at commas. Text before the first comma goes
         * to the date view and the next piece to the time view. Expected times also show the
         * estimated label, and with neither time the not-started label is shown instead.
         */
        public void setDate(Event event, TranslatableTV dateText, TranslatableTV timeText, TranslatableTV
            estimatedTV) {
            dateText.setVisibility(View.VISIBLE);
            timeText.setVisibility(View.VISIBLE);
            estimatedTV.setVisibility(View.INVISIBLE);
            if (event.actualTime() != null) {
                try {
                    DateTime dateTime = DateTime.parse(event.actualTime());
                    String date = display.print(dateTime);
                    String[] parts = date.split(",");

                    dateText.setText(parts[0]);
                    // A parse failure, or printed text without a comma, throws inside the try. The
                    // catch only logs, so the views keep their earlier text; in the no-comma case
                    // the new date sits beside the old time.
                    timeText.setText(parts[1]);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (event.expectedTime() != null) {
                try {
                    DateTime dateTime = DateTime.parse(event.expectedTime());
                    String date = display.print(dateTime);
                    String[] parts = date.split(",");
                    dateText.setText(parts[0]);
                    timeText.setText(parts[1]);
                    estimatedTV.setVisibility(View.VISIBLE);
                    estimatedTV.translate(R.string.estimated_label);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // With no time known, the estimated spot shows the not-started label, and date and
                // time are hidden but keep their layout space.
                estimatedTV.setVisibility(View.VISIBLE);
                estimatedTV.translate(R.string.transport_plan_not_started);
                timeText.setVisibility(View.INVISIBLE);
                dateText.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Receives the tapped event's formatted location, terminal and geo site.
     */
    public interface OnTerminalClickListener {
        void onClick(String currLocation, String terminal, String geoSite);
    }
}
