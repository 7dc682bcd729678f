/*
 * Shows a list of BookingAddress entries as RecyclerView rows of three kinds, chosen by each
 * entry's trading name: the marker names "AddNewAddress" and "AddAddress" become action rows, and
 * every other entry becomes an address card. The view type is the layout resource id itself, so
 * onCreateViewHolder inflates it directly and then maps it to a holder. Every row's click reports
 * its position and entry to the OnIemClickListener given to the constructor. Clicking an address
 * card also records selectedPosition and redraws the whole list so that card shows the active
 * background.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.RecentAddress;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.booking.BookingAddress;

import java.util.List;

public class RecentAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference as passed in, and each entry's tradingName() must be non-null because
     * getItemViewType calls equalsIgnoreCase on it.
     */
    List<BookingAddress> recentBookingAddress;
    Context context;
    OnIemClickListener listener;
    /**
     * Index of the last clicked address card, or -1 before any click.
     */
    int selectedPosition = -1;

    public RecentAddressAdapter(Context context, List<BookingAddress> recentBookingAddress, OnIemClickListener listener) {
        this.recentBookingAddress = recentBookingAddress;
        this.context = context;
        this.listener = listener;

    }

    /**
     * Matching ignores case, so "addaddress" also yields the add-address row. For example, an
     * entry named "AddNewAddress" returns R.layout.booking_add_new_address_item and is given an
     * AddLoadingAddressViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        if (recentBookingAddress.get(position).tradingName().equalsIgnoreCase("AddNewAddress")) {
            return R.layout.booking_add_new_address_item;
        } else if (recentBookingAddress.get(position).tradingName().equalsIgnoreCase("AddAddress")) {
            return R.layout.booking_add_address_item;
        } else {
            return R.layout.booking_recent_address_item;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout id from getItemViewType, so it can be inflated as is; attachToRoot
        // is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        if (viewType == R.layout.booking_recent_address_item) {
            return new ItemViewHolder(view);
        } else if (viewType == R.layout.booking_add_address_item) {
            return new AddAddressViewHolder(view);
        } else if (viewType == R.layout.booking_add_new_address_item) {
            return new AddLoadingAddressViewHolder(view);
        }
        return new AddAddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemVIew = (ItemViewHolder) holder;
            itemVIew.countryName.setText(recentBookingAddress.get(position).tradingName());
            // The street line is the house number, a space, then the street name, e.g. 12 and
            // "Harbour Road" give "12 Harbour Road"; the next line joins city and postal code the
            // same way.
            itemVIew.streetName.setText(recentBookingAddress.get(position).houseNumber() + " " + recentBookingAddress.get(position).streetName());
            itemVIew.postalCode.setText(recentBookingAddress.get(position).loadingCity() + " " + recentBookingAddress.get(position).postalCode());
            // The lambda keeps the position from this bind. The listener is told first, then
            // selectedPosition is set, and notifyDataSetChanged rebinds every row so the old card
            // turns inactive and this one turns active.
            itemVIew.view.setOnClickListener(view -> {
                listener.onItemClick(position, recentBookingAddress.get(position));
                selectedPosition = position;
                notifyDataSetChanged();

            });
        } else if (holder instanceof AddAddressViewHolder) {
            AddAddressViewHolder addAddressViewHolder = (AddAddressViewHolder) holder;
            // Action rows only notify the listener; they leave selectedPosition alone, so card
            // backgrounds do not change.
            addAddressViewHolder.addAddress.setOnClickListener(view -> {
                listener.onItemClick(position, recentBookingAddress.get(position));

            });
        } else if (holder instanceof AddLoadingAddressViewHolder) {
            AddLoadingAddressViewHolder addAddressViewHolder = (AddLoadingAddressViewHolder) holder;
            addAddressViewHolder.newLoadingAddress.setOnClickListener(view -> {
                listener.onItemClick(position, recentBookingAddress.get(position));

            });
        }

        // Backgrounds are only set on address cards. The selected card gets the active drawable,
        // and the others get the inactive one once selectedPosition is zero or above. While nothing
        // is selected (-1), the layout's own background stays.
        if ((holder instanceof ItemViewHolder)) {
            if (selectedPosition == position) {
                ItemViewHolder itemVIew = (ItemViewHolder) holder;
                itemVIew.addressLayout.setBackground(ContextCompat.getDrawable(itemVIew.addressLayout.getContext(),
                        R.drawable.address_selected_active));
            } else if (selectedPosition >= 0) {
                ItemViewHolder itemVIew = (ItemViewHolder) holder;
                itemVIew.addressLayout.setBackground(ContextCompat.getDrawable(itemVIew.addressLayout.getContext(),
                        R.drawable.address_selected_inactive));


            }
        }


    }

    @Override
    public int getItemCount() {
        return recentBookingAddress.size();
    }

    /**
     * Receives the clicked row's adapter position and its BookingAddress, including the marker
     * entries behind the action rows.
     */
    public interface OnIemClickListener {
        void onItemClick(int position, BookingAddress bookingAddress);
    }

    /**
     * Holder for an address card; ButterKnife.bind fills its fields and fails if a required id is
     * missing.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.customerName)
        AppCompatTextView countryName;
        @BindView(R.id.recent_address_item)
        ConstraintLayout addressLayout;


        @BindView(R.id.streetName)
        AppCompatTextView streetName;
        @BindView(R.id.postalCode)
        AppCompatTextView postalCode;
        @BindView(R.id.address)
        CardView view;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the add-address action row; only its addAddress layout takes clicks.
     */
    class AddAddressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.addAddressRL)
        RelativeLayout addAddress;

        public AddAddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the "AddNewAddress" row, whose clickable view is the newLoadingAddress card.
     */
    class AddLoadingAddressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.newLoadingAddress)
        CardView newLoadingAddress;

        public AddLoadingAddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
