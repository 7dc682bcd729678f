/*
 * Shows SpotContainerEnum choices as cards with an icon and a label, and tints the card whose
 * value equals selectedContainer. The fragment supplies the list through setContainers and a click
 * listener. A tap converts the adapter position to an enum with getItem and passes it to that
 * listener. getItem subtracts any header rows recorded in containerHeaders, so adapter positions
 * and list indices can differ.
 */
package com.brarimex.trackandtrace.ui.spotOffers.containers.spotselection;

import android.content.Context;
import android.graphics.Color;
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
import com.brarimex.trackandtrace.data.model.SpotContainerEnum;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpotContainerSelectionAdapter extends RecyclerView.Adapter<SpotContainerSelectionAdapter.ViewHolder> {

    private static final int TYPE_CONTAINER = 1;

    /**
     * setContainers replaces this list with the caller's list object, so later changes to that
     * list show up here.
     */
    private List<SpotContainerEnum> containers = new ArrayList<>();
    /**
     * Only the values are read; each one is the adapter position of a header row.
     */
    private Map<Integer, Integer> containerHeaders = new HashMap<>();
    private OnContainerClickListener listener;
    /**
     * Compared with equals while binding; when it is null, no card is highlighted.
     */
    private SpotContainerEnum selectedContainer;
    private Context context;

    public SpotContainerSelectionAdapter(Context context) {
        this.context = context;
    }

    /**
     * This does not notify the adapter, so it only takes effect on rows bound afterwards, for
     * example before the list is first attached.
     */
    public void setSelectedContainer(SpotContainerEnum selectedContainer) {
        this.selectedContainer = selectedContainer;
    }

    @Override
    public SpotContainerSelectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_CONTAINER:
                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself.
                return new ContainerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spot_container, parent, false));
            default:
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(SpotContainerSelectionAdapter.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ContainerViewHolder) {
            ContainerViewHolder vh = (ContainerViewHolder)viewHolder;
            SpotContainerEnum container = getItem(position);
            vh.icon.setImageResource(container.drawableId());
            vh.container.setText(container.stringId());
            // The selected container gets the container_selection colour and every other card gets
            // white; both branches set a colour, so a recycled card never keeps a stale highlight.
            vh.background.setBackgroundColor(container.equals(selectedContainer) ? ContextCompat.getColor(context, R.color.container_selection) : Color.WHITE);
        }
    }

    @Override
    public int getItemCount() {
        return containers.size();
    }

    public SpotContainerEnum getItem(int position) {
        // Header rows placed before this position are not part of the container list
        int numberOfHeadersBefore = 0;
        // Example: headers at positions 0 and 5 and position 7 give two headers before it, so the
        // container index is 5. A header exactly at the given position is not counted.
        for (int headerPosition : containerHeaders.values()) {
            if (position > headerPosition)
                numberOfHeadersBefore++;
        }

        int containerPosition = position - numberOfHeadersBefore;
        return containers.get(containerPosition);
    }

    public void setContainers(List<SpotContainerEnum> containers) {
        this.containers = containers;
        // Rebinds every row, because the whole list may have changed.
        notifyDataSetChanged();
    }

    public void setContainerClickListener(OnContainerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_CONTAINER;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class ContainerViewHolder extends ViewHolder {

        @BindView(R.id.container_icon)
        ImageView icon;

        @BindView(R.id.container)
        TranslatableTV container;

        @BindView(R.id.background)
        CardView background;

        public ContainerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // getAdapterPosition is read at tap time rather than captured at bind time, so the
            // current row is used after items move. NO_POSITION is returned while the row is being
            // removed or laid out, and such taps are ignored.
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION)
                    listener.onClick(getItem(position));
            });
        }
    }


    public class HeaderViewHolder extends ViewHolder {

        @BindView(R.id.header)
        TranslatableTV header;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class FooterViewHolder extends ViewHolder {

        @BindView(R.id.footer)
        TranslatableTV help;

        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the enum of the tapped card, already converted from its adapter position.
     */
    public interface OnContainerClickListener {

        void onClick(SpotContainerEnum containerEnum);
    }
}
