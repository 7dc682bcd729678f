/*
 * Shows a flat list of container types in a RecyclerView, with one header row before the first
 * item of each category and one footer row at the end. setContainers records where each header
 * sits, and getItemViewType, getItem and getItemCount all work out their answers from that map. A
 * tap on a container cell maps its position back to a ContainerEnum and passes it to the listener
 * that was set.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.containers.selection;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.ContainerEnum;
import com.brarimex.trackandtrace.ui.schedules.pointtopoint.PointToPointSearchFragment;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContainerSelectionAdapter extends RecyclerView.Adapter<ContainerSelectionAdapter.ViewHolder> {

    /**
     * These three codes link getItemViewType to the branch in onCreateViewHolder that inflates the
     * matching layout.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_CONTAINER = 1;
    private static final int TYPE_FOOTER = 2;

    /**
     * Stays null until setContainers runs, so setContainers must be called before the list asks
     * for the item count.
     */
    private List<ContainerEnum> containers;
    // Category string id -> adapter position of that category's header
    private Map<Integer, Integer> containerHeaders = new HashMap<>();

    /**
     * Called from every container cell's click handler. It must be set before the user can tap a
     * cell.
     */
    private OnContainerClickListener listener;

    private Context context;

    public ContainerSelectionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.conatiner_list_header, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == TYPE_CONTAINER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_container, parent, false);
            return new ContainerViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer, parent, false);
            return new FooterViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Headers and containers can share the same adapter position space because each is
        // identified by its holder type.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder h = (HeaderViewHolder) holder;
            // A header takes its title from the first container that follows it
            ContainerEnum container = getItem(position + 1);
            h.header.translate(container.category().stringId());
            h.header.setGravity(Gravity.CENTER_VERTICAL);
        } else if (holder instanceof ContainerViewHolder) {
            ContainerViewHolder h = (ContainerViewHolder) holder;
            ContainerEnum container = getItem(position);
            h.icon.setImageResource(container.drawableId());
            h.container.translate(container.stringId());
            // The cell whose item equals the selection held by PointToPointSearchFragment gets the
            // highlight color, and every other cell is white. Because this runs on each bind, the
            // highlight follows the selection when cells are rebound.
            h.background.setBackgroundColor(container.equals(PointToPointSearchFragment.selectedContainer) ?
                    ContextCompat.getColor(context, R.color.container_selection) : Color.WHITE);
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).help.setOnClickListener(view -> Log.e("Help", "Help"));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Header positions are checked first, and the last position is always the footer.
        if (isHeader(position)) {
            return TYPE_HEADER;
        } else if (isFooter(position)) {
            return TYPE_FOOTER;
        } else {
            return TYPE_CONTAINER;
        }
    }

    @Override
    public int getItemCount() {
        // One row per container, one per distinct category header, and one footer. For categories
        // A, A, B this is 3 + 2 + 1 = 6.
        return containers.size() + containerHeaders.size() + 1;
    }

    /**
     * Converts an adapter position to an index in containers by subtracting every header that sits
     * at a lower position. Example: with headers at 0 and 3, position 4 passes both, so the index
     * is 4 - 2 = 2. Calling it for a header or footer position does not point at that row.
     */
    public ContainerEnum getItem(int position) {
        // Skip the headers placed before this position
        int headers = 0;
        for (int headerPosition : containerHeaders.values()) {
            if (position > headerPosition) {
                headers += 1;
            }
        }

        return containers.get(position - headers);
    }

    public boolean isHeader(int position) {
        // containsValue scans every header entry, so this check costs time in proportion to the
        // number of categories.
        return containerHeaders.containsValue(position);
    }

    public boolean isFooter(int position) {
        return position == getItemCount() - 1;
    }

    public boolean isContainer(int position) {
        return !isHeader(position) && !isFooter(position);
    }

    /**
     * Each header position is the item index plus the number of headers already placed. For
     * categories A, A, B, A goes to 0 + 0 = 0 and B goes to 2 + 1 = 3. Only the first item of a
     * category opens a header, so a category's items appear under its header only when the list
     * keeps them together.
     */
    public void setContainers(List<ContainerEnum> containers) {
        containerHeaders.clear();
        for (int i = 0; i < containers.size(); i++) {
            ContainerEnum container = containers.get(i);
            if (!containerHeaders.containsKey(container.category().stringId())) {
                containerHeaders.put(container.category().stringId(), i + containerHeaders.size());
            }
        }
        this.containers = containers;
        // Every row may change type or shift position, so the whole list is redrawn.
        notifyDataSetChanged();
    }

    public void setContainerClickListener(OnContainerClickListener listener) {
        this.listener = listener;
    }

    public interface OnContainerClickListener {
        void onClick(ContainerEnum container);
    }

    /**
     * Common base so that a single adapter type can hold all three row kinds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class HeaderViewHolder extends ContainerSelectionAdapter.ViewHolder {

        @BindView(R.id.header)
        TranslatableTV header;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * This is an inner class, so it can reach the adapter's listener and getItem.
     */
    public class ContainerViewHolder extends ViewHolder {

        @BindView(R.id.container_icon)
        ImageView icon;

        @BindView(R.id.container)
        TranslatableTV container;

        @BindView(R.id.background)
        CardView background;

        public ContainerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            itemView.setOnClickListener(v -> {
                // The position is read at tap time rather than at bind time, so the handler stays
                // correct after the list changes. NO_POSITION is skipped because the cell then has
                // no current item.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onClick(getItem(position));
                }
            });
        }
    }

    public class FooterViewHolder extends ViewHolder {

        @BindView(R.id.container_help)
        View help;

        public FooterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
