/*
 * Shows a mixed list of headers, transport plans and containers in a RecyclerView and forwards row
 * taps to listeners set by the owner. getItemViewType chooses each row kind from the runtime class
 * of its element. That kind selects the layout and holder in onCreateViewHolder, and
 * onBindViewHolder then picks the text by holder class. Both click listeners must be set before a
 * TransportPlan or Container row can be tapped.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.Container;
import com.brarimex.trackandtrace.data.model.TransportPlan;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import java.util.ArrayList;
import java.util.List;

public class SearchItemAdapter extends RecyclerView.Adapter<SearchItemAdapter.ViewHolder> {

    /**
     * The adapter owns this list. setListData copies the caller's elements into it, so later
     * changes to the caller's list reach the adapter only through another setListData call.
     */
    private List<Object> listData = new ArrayList<>();
    private TransportPlanClickListener transportPlanClickListener;
    private ContainerClickListener containerClickListener;
    private final int TYPE_HEADER = 0;
    private final int TYPE_TRANSPORT_PLAN = 1;
    private final int TYPE_CONTAINER = 2;


    /**
     * notifyDataSetChanged redraws every row after the full replacement, with no per-item change
     * events.
     */
    public void setListData(List<Object> listData) {
        this.listData.clear();
        this.listData.addAll(listData);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public int getItemViewType(int position) {
        if(listData.get(position) instanceof TransportPlan){
            return TYPE_TRANSPORT_PLAN;
        } else if(listData.get(position) instanceof Container){
            return TYPE_CONTAINER;
        } else {
            return TYPE_HEADER;
        }
    }

    @NonNull
    @Override
    public SearchItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER) {
                View headerItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_followed_header, parent, false);
                return new SearchItemAdapter.HeaderViewHolder(headerItem);
            } else if (viewType == TYPE_TRANSPORT_PLAN) {
                // Transport plans and containers share one row layout; only the holder class and
                // the bound text differ.
                View bolItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expandable_bol_item, parent, false);
                return new SearchItemAdapter.TransportPlanViewHolder(bolItem);
            } else if (viewType == TYPE_CONTAINER) {
                View containerItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expandable_bol_item, parent, false);
                return new SearchItemAdapter.ContainerViewHolder(containerItem);
            }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull SearchItemAdapter.ViewHolder holder, int position) {

        // Dispatch is by holder class, which matches the view type getItemViewType gave this
        // position, so the casts below line up with the element's actual class.
        if (holder instanceof SearchItemAdapter.HeaderViewHolder) {
            SearchItemAdapter.HeaderViewHolder headerViewHolder = (SearchItemAdapter.HeaderViewHolder) holder;
            // Header text is the element's toString(), so any header object is shown in its string
            // form.
            headerViewHolder.header.setText(listData.get(position).toString());
        } else if (holder instanceof SearchItemAdapter.TransportPlanViewHolder) {
            SearchItemAdapter.TransportPlanViewHolder transportPlanViewHolder = (SearchItemAdapter.TransportPlanViewHolder) holder;
            TransportPlan transportPlan = (TransportPlan) listData.get(position);
            transportPlanViewHolder.bolNumber.translate(R.string.bol_header,transportPlan.tpDoc());
        } else if (holder instanceof SearchItemAdapter.ContainerViewHolder) {
            SearchItemAdapter.ContainerViewHolder containerViewHolder = (SearchItemAdapter.ContainerViewHolder) holder;
            Container container = (Container) listData.get(position);
            containerViewHolder.containerNumber.translate(R.string.container_card_name,container.containerNum());
        }
    }


    public void setTransportPlanClickListener(TransportPlanClickListener transportPlanClickListener) {
        this.transportPlanClickListener = transportPlanClickListener;
    }

    public void setContainerClickListener(ContainerClickListener containerClickListener) {
        this.containerClickListener = containerClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class HeaderViewHolder extends SearchItemAdapter.ViewHolder {

        @BindView(R.id.headerFollowedItemsSearch)
        TranslatableTV header;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class TransportPlanViewHolder extends SearchItemAdapter.ViewHolder {
        @BindView(R.id.container_name)
        TranslatableTV bolNumber;

        TransportPlanViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // getAdapterPosition returns NO_POSITION while the row is being removed or is not yet
            // laid out. Such taps are ignored, so listData.get is never called with -1.
            view.setOnClickListener(v -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    transportPlanClickListener.onClick((TransportPlan) listData.get(getAdapterPosition()));
                }
            });
        }
    }

    public class ContainerViewHolder extends SearchItemAdapter.ViewHolder {
        @BindView(R.id.container_name)
        TranslatableTV containerNumber;

        ContainerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(v -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    containerClickListener.onClick((Container) listData.get(getAdapterPosition()));
                }
            });
        }
    }


    /**
     * Implemented by the owner. Each call receives the tapped element, cast from listData at the
     * holder's current position.
     */
    interface TransportPlanClickListener {
        void onClick(TransportPlan transportPlan);
    }

    interface ContainerClickListener {
        void onClick(Container container);
    }
}
