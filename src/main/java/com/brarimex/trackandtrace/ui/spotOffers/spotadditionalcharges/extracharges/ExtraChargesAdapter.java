/*
 * Shows penalty fees as a flat RecyclerView list that mixes three kinds of row.
 * setExtraChargesList flattens the model into one list of plain objects at construction.
 * getItemViewType picks a layout from each entry's class, onCreateViewHolder inflates that layout
 * and chooses the holder, and onBindViewHolder casts the holder back by the same class test. All
 * three must keep the same class checks in the same order, or a holder is cast to the wrong type.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges.extracharges;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.spot.RouteSchedulesWithPrices;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ExtraChargesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ExtraChargesMvp.Presenter presenter;
    /**
     * Read only in the constructor; the flat list is never rebuilt, so later changes to this list
     * do not reach the screen.
     */
    private List<RouteSchedulesWithPrices.PenaltyFees> penaltyFees;

    /**
     * Holds PenaltyFees entries as section headers, Charges as rows and a String as each section's
     * footer marker; for the footer only the entry's class is tested, never its text.
     */
    private ArrayList<Object> extraChargesList;

    /**
     * routeScheduleWithPrices must be non-null because its penaltyFees is read at once. The list
     * is built before context is stored, which works because building it never touches context.
     */
    public ExtraChargesAdapter(Context context, ExtraChargesMvp.Presenter presenter, RouteSchedulesWithPrices routeScheduleWithPrices) {
        this.presenter = presenter;
        this.penaltyFees = routeScheduleWithPrices.penaltyFees;
        setExtraChargesList();
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The layout resource ID doubles as the view type, so onCreateViewHolder can inflate
        // viewType directly. Anything that is neither PenaltyFees nor Charges, such as the String
        // marker, gets the footer layout.
        int layoutId;
        if (extraChargesList.get(position) instanceof RouteSchedulesWithPrices.PenaltyFees) {
            layoutId = R.layout.item_extra_charges_header;
        } else if (extraChargesList.get(position) instanceof RouteSchedulesWithPrices.Charges) {
            layoutId = R.layout.item_extra_charges;
        } else {
            layoutId = R.layout.item_extra_charges_footer;
        }
        return layoutId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        if (viewType == R.layout.item_extra_charges_header) return new HeaderViewHolder(v);
        else if (viewType == R.layout.item_extra_charges) return new ExtraChargesViewHolder(v);
        else if (viewType == R.layout.item_extra_charges_footer) return new DNDFooterViewHolder(v);
        else return new DividerViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every header row shows the same cancellation-fees string, whichever PenaltyFees entry it
        // stands for.
        if (extraChargesList.get(position) instanceof RouteSchedulesWithPrices.PenaltyFees) {
            ((HeaderViewHolder) holder).header.setText(context.getString(R.string.spot_cancellation_fees));
        } else if (extraChargesList.get(position) instanceof RouteSchedulesWithPrices.Charges) {
            ExtraChargesViewHolder extraChargesViewHolder = (ExtraChargesViewHolder) holder;
            extraChargesViewHolder.title.setText(((RouteSchedulesWithPrices.Charges) extraChargesList.get(position)).displayName);
            // The currency was copied in from the parent fee by setExtraChargesList. With currency
            // "USD" and a fee of 50 the price reads "USD 50"; without a currency the currency view
            // is blanked and the price shows "-".
            if (((RouteSchedulesWithPrices.Charges) extraChargesList.get(position)).currency != null) {
                extraChargesViewHolder.price.setText(((RouteSchedulesWithPrices.Charges) extraChargesList.get(position)).currency + " " + ((RouteSchedulesWithPrices.Charges) extraChargesList.get(position)).chargeFee);
            } else {
                extraChargesViewHolder.currency.setText("");
                extraChargesViewHolder.price.setText("-");
            }
        } else {
            DNDFooterViewHolder dndFooterViewHolder = (DNDFooterViewHolder) holder;
            // The text is taken from the view's own context rather than from the adapter's.
            dndFooterViewHolder.termsConditions.setText(dndFooterViewHolder.termsConditions.getContext().getString(R.string.dnd_spot_terms));
        }
    }


    @Override
    public int getItemCount() {
        return extraChargesList.size();
    }

    /**
     * Example: two fees with three charges each give [fee1, c, c, c, "String", fee2, c, c, c,
     * "String"], ten rows. With a null or empty penaltyFees it adds one new PenaltyFees header,
     * four Charges named from the fixed array and one footer marker, six rows in all.
     */
    private void setExtraChargesList() {

        extraChargesList = new ArrayList<>();
        if (penaltyFees != null && penaltyFees.size() > 0) {

            for (int i = 0; i < penaltyFees.size(); i++) {
                extraChargesList.add(penaltyFees.get(i));
                for (int j = 0; j < penaltyFees.get(i).charges.size(); j++) {
                    // Writes the parent's currency into each charge of the shared model object, so
                    // onBindViewHolder can read it per row.
                    penaltyFees.get(i).charges.get(j).currency = penaltyFees.get(i).currency;
                    extraChargesList.add(penaltyFees.get(i).charges.get(j));
                }
                extraChargesList.add("String");
            }

        } else {
            /*add dummy values here*/

            RouteSchedulesWithPrices routeSchedulesWithPrices = new RouteSchedulesWithPrices();
            RouteSchedulesWithPrices.PenaltyFees penaltyFees = routeSchedulesWithPrices.new PenaltyFees();
            extraChargesList.add(penaltyFees);
            String headers[] = {"Amendment Fee", "Cancellation Fees", "No Show Fee", "Compensation Fee"};

            // The bound of four matches the length of headers.
            for (int i = 0; i < 4; i++) {
                String charges = headers[i];
                extraChargesList.add(Objects.requireNonNull(routeSchedulesWithPrices)
                        .new Charges(charges, 0, null, charges));
            }
            extraChargesList.add("String");
        }
    }

    public class HeaderViewHolder extends ViewHolder {
        @BindView(R.id.blue_header)
        TranslatableTV header;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class DividerViewHolder extends ViewHolder {
        public DividerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ExtraChargesViewHolder extends ViewHolder {
        @BindView(R.id.extraChargesHeader)
        TranslatableTV title;
        @BindView(R.id.extraChargesPrice)
        TranslatableTV price;
        @BindView(R.id.extraChargesCurrency)
        TranslatableTV currency;

        public ExtraChargesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class DNDFooterViewHolder extends ViewHolder {

        @BindView(R.id.terms_conditions_link)
        RelativeLayout termsConditionsLink;
        @BindView(R.id.terms_conditions)
        TranslatableTV termsConditions;

        /**
         * A click opens the URL from spot_terms_conditions_url with an ACTION_VIEW intent, started
         * from the row's own context.
         */
        public DNDFooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            termsConditionsLink.setOnClickListener(view1 -> {
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(context.getString(R.string.spot_terms_conditions_url)));
                itemView.getContext().startActivity(intent);
            });
        }
    }

    /**
     * Common base for the holders above; it adds nothing to RecyclerView.ViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }
}
