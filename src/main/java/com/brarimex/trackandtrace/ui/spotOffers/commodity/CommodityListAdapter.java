/*
 * Shows a list of SelectedCommodity rows, one item_text row each, and reports a tapped row to one
 * listener. setCommodityList swaps the whole list and redraws every row. Each holder's click
 * handler, as an inner class, looks up the commodity at its current adapter position in whatever
 * list the adapter holds at click time.
 */
package com.brarimex.trackandtrace.ui.spotOffers.commodity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.spot.SelectedCommodity;

import java.util.ArrayList;
import java.util.List;

/**
 * Favourite commodities, one row each, by commodity name.
 */
public class CommodityListAdapter extends RecyclerView.Adapter<CommodityListAdapter.ItemViewHolder> {

    private Context context;
    private List<SelectedCommodity> commodityList;
    private OnCommoditySelectListener selectListener;

    public CommodityListAdapter(Context context) {
        this.context = context;
        commodityList = new ArrayList<>();
    }

    public void setCommoditySelectListener(OnCommoditySelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * The list is kept by reference, not copied, so later changes to the caller's list show up
     * after the next notify.
     */
    public void setCommodityList(List<SelectedCommodity> commodityList) {
        this.commodityList = commodityList;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.textView.setText(commodityList.get(position).commodityName());
    }

    @Override
    public int getItemCount() {
        return commodityList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView textView;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // A position of -1 means the holder is not bound to a current position, for
                // example between a data-set change and the next layout, so the tap is ignored;
                // selectListener is not checked for null, so setCommoditySelectListener has to run
                // before a row can be tapped.
                if (position != -1)
                    selectListener.onCommoditySelect(commodityList.get(position));
            });
        }
    }

    public interface OnCommoditySelectListener {
        void onCommoditySelect(SelectedCommodity commodity);
    }
}
