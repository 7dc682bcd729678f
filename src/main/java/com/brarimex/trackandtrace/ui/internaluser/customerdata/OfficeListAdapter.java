/*
 * RecyclerView adapter that shows one city per row, or a single "no results" row when the list is
 * empty. setOfficeEntityList swaps the data and rebinds everything. getItemCount both reports the
 * row count and records which mode is active. A tap on a real row passes that row's office to the
 * OfficeSelectListener, which must be set before the first tap because the click handler calls it
 * directly.
 */
package com.brarimex.trackandtrace.ui.internaluser.customerdata;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.internaluser.OfficeEntity;

import java.util.ArrayList;
import java.util.List;

public class OfficeListAdapter extends RecyclerView.Adapter<OfficeListAdapter.ViewHolder> {

    /**
     * TYPE_NO_RESULT is 1, and getItemCount also returns it as the row count when the list is
     * empty, which yields exactly one placeholder row.
     */
    private final int TYPE_NO_RESULT = 1, TYPE_ITEM = 2;
    private List<OfficeEntity> officeEntityList;
    private OfficeSelectListener listener;
    private Context context;
    // Updated in getItemCount; clicks are only forwarded while real items are shown
    private int viewType = TYPE_ITEM;

    public OfficeListAdapter(Context context) {
        this.context = context;
        // Starts empty, so the placeholder row is shown until data is set.
        officeEntityList = new ArrayList<>();
    }

    public void setListener(OfficeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both row kinds use the same item_text layout; they differ only in the holder class and
        // the text bound to it.
        View thisView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
        if (viewType == TYPE_NO_RESULT) {
            return new NoResultViewHolder(thisView);
        } else {
            return new ItemViewHolder(thisView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Adapter positions map directly to list indices; this branch runs only when the list
            // is non-empty.
            final OfficeEntity item = getItem(position);
            itemViewHolder.textView.setText(item.city());
        } else if (holder instanceof NoResultViewHolder) {
            NoResultViewHolder noResultViewHolder = (NoResultViewHolder) holder;
            noResultViewHolder.textView.setText(R.string.no_results_found);
        }
    }

    @Override
    public int getItemCount() {
        // With 0 offices the count is 1 (the placeholder); with 3 offices it is 3.
        if (officeEntityList.size() == 0) {
            viewType = TYPE_NO_RESULT;
            return TYPE_NO_RESULT;
        } else {
            viewType = TYPE_ITEM;
            return officeEntityList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Decided by list size, not position, so all rows on screen share one type.
        return officeEntityList.size() == 0 ? TYPE_NO_RESULT : TYPE_ITEM;
    }

    public OfficeEntity getItem(int pos) {
        return officeEntityList.get(pos);
    }

    public void setOfficeEntityList(List<OfficeEntity> officeEntityList) {
        // Keeps the caller's list reference, so the list passed in must be non-null;
        // notifyDataSetChanged rebinds every row, including the switch to or from the placeholder.
        this.officeEntityList = officeEntityList;
        notifyDataSetChanged();
    }

    public interface OfficeSelectListener {
        void onOfficeSelect(OfficeEntity portsEntity);
    }

    /**
     * Inner, non-static class, so the click handler can read the adapter's listener, viewType and
     * getItem.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
            itemView.setOnClickListener(view -> {
                int pos = getAdapterPosition();
                // NO_POSITION is skipped because a row that is being removed, or is waiting for
                // layout, has no valid index to pass to getItem.
                if (pos != RecyclerView.NO_POSITION) {
                    // Keeps a tap on the placeholder from reaching the listener, because
                    // getItem(0) on an empty list would throw.
                    if (viewType == TYPE_ITEM) {
                        listener.onOfficeSelect(getItem(pos));
                    }
                }
            });
        }
    }

    /**
     * Exists only to mark a real office row for the instanceof check in onBindViewHolder.
     */
    public class ItemViewHolder extends ViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Marks the placeholder row, which onBindViewHolder fills with the no-results string.
     */
    public class NoResultViewHolder extends ViewHolder {
        public NoResultViewHolder(View itemView) {
            super(itemView);
        }
    }

}
