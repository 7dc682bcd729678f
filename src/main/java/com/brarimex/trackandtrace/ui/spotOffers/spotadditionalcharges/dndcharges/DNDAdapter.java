/*
 * Lists the import DnD conditions of one offer in a RecyclerView. Each condition gets a header, an
 * optional free-time row and one row per daily charge band, with dividers between conditions; when
 * there are no conditions, the list shows a single error row with a terms link instead. The
 * constructor flattens the conditions once into dndList through setDetails. getItemViewType,
 * onCreateViewHolder and onBindViewHolder then read that list by position and choose the row type
 * from each entry's class and, for strings, from its text. Layout ids serve as view types, so the
 * type chosen is also the layout that gets inflated.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges.dndcharges;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.spot.RouteSchedulesWithPrices;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import java.util.ArrayList;

public class DNDAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds mixed entries: ImportDnDConditions headers, ChargePerDiemAfterFreetime rows, "FreeTime
     * n" markers, "String" divider markers, or the single "errorText" marker. Only setDetails
     * builds it.
     */
    private ArrayList<Object> dndList;
    private ArrayList<RouteSchedulesWithPrices.ImportDnDConditions> dnDConditions;
    private Context context;

    /**
     * dnDConditions must be assigned before setDetails runs, because setDetails reads it. context
     * is needed only later, when rows are bound.
     */
    public DNDAdapter(Context context, RouteSchedulesWithPrices offer) {
        dnDConditions = offer.importDnDConditions;
        setDetails();
        this.context = context;
    }

    @Override
    public int getItemViewType(final int position) {
        if (dndList.get(position) instanceof RouteSchedulesWithPrices.ImportDnDConditions)
            return R.layout.item_dnd_header;
        else if (dndList.get(position) instanceof RouteSchedulesWithPrices.ChargePerDiemAfterFreetime)
            return R.layout.item_dnd_row_item;
        else if ((dndList.get(position) instanceof String) && ((String) dndList.get(position)).startsWith("FreeTime"))
            return R.layout.item_dnd_free_row_item;
        else if ((dndList.get(position) instanceof String) && dndList.get(position).equals("errorText"))
            return  R.layout.item_dnd_error;
        return R.layout.item_dnd_divider;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // viewType is a layout id from getItemViewType, so it is inflated directly, and attaching
        // is left to the RecyclerView.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);
        if (viewType == R.layout.item_dnd_header) {
            return new HeaderViewHolder(view);
        } else if (viewType == R.layout.item_dnd_row_item) {
            return new DNDItemViewHolder(view);
        } else if (viewType == R.layout.item_dnd_free_row_item) {
            return new DNDFreeItemViewHolder(view);
        } else if(viewType == R.layout.item_dnd_divider) {
            return new DividerViewHolder(view);
        } else if (viewType == R.layout.item_dnd_error) {
            return new ErrorViewHolder(view);
        }

        // Any unknown type falls back to a plain divider holder.
        return new DividerViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Divider entries match no branch and are left as inflated.
        if (dndList.get(position) instanceof RouteSchedulesWithPrices.ImportDnDConditions) {
            ((HeaderViewHolder) holder).title.setText(((RouteSchedulesWithPrices.ImportDnDConditions) dndList.get(position)).displayName);
        } else if (dndList.get(position) instanceof RouteSchedulesWithPrices.ChargePerDiemAfterFreetime) {
            DNDItemViewHolder view = (DNDItemViewHolder) holder;
            view.dndPeriod.setText("Period " + ((RouteSchedulesWithPrices.ChargePerDiemAfterFreetime) dndList.get(position)).period);
            view.dndCost.setText(((RouteSchedulesWithPrices.ChargePerDiemAfterFreetime) dndList.get(position)).currencyOfCharge + " " + ((RouteSchedulesWithPrices.ChargePerDiemAfterFreetime) dndList.get(position)).chargePerDiem);
            // An end day of 0 or less means an open-ended band. Start 11 with end 0 gives "Day 11
            // - " followed by the dnd_infinity string, while start 6 with end 10 gives "Day 6 -
            // Day 10".
            String days = ((RouteSchedulesWithPrices.ChargePerDiemAfterFreetime) dndList.get(position)).endDayOfCharge > 0 ? "Day " + ((RouteSchedulesWithPrices.ChargePerDiemAfterFreetime) dndList.get(position)).startDayOfCharge +
                    " - Day " + ((RouteSchedulesWithPrices.ChargePerDiemAfterFreetime) dndList.get(position)).endDayOfCharge
                    : "Day " + ((RouteSchedulesWithPrices.ChargePerDiemAfterFreetime) dndList.get(position)).startDayOfCharge + " - " + context.getString(R.string.dnd_infinity);
            view.dndDays.setText(days);
        } else if ((dndList.get(position) instanceof String) && ((String) dndList.get(position)).startsWith("FreeTime")) {
            DNDFreeItemViewHolder view = (DNDFreeItemViewHolder) holder;
            view.dndPeriod.setText("Free Time");
            // The free-time row has no charge of its own, so it borrows the currency of the next
            // entry. setDetails places a charge right after the marker when the condition has at
            // least one charge; for a currency of USD the row shows "USD 0".
            view.dndCost.setText(((RouteSchedulesWithPrices.ChargePerDiemAfterFreetime) dndList.get(position + 1)).currencyOfCharge + " 0");
            // The marker is "FreeTime " plus the day count, so "FreeTime 5" splits into "FreeTime"
            // and "5" and shows "Day 1 - Day 5".
            String days = "Day 1 - Day " + ((String) dndList.get(position)).split(" ")[1];
            view.dndDays.setText(days);
        } else if ((dndList.get(position) instanceof String) && dndList.get(position).equals("errorText")) {
            ErrorViewHolder view = (ErrorViewHolder) holder;
            String errorMessageText = view.errorMessage.getContext().getString(R.string.dnd_error);
            // The dnd_error string has to contain this exact phrase; otherwise indexOf returns -1
            // and the span range below is invalid.
            int linkStart = errorMessageText.indexOf("all Spot Terms and Conditions here");
            // 34 is the length of the phrase above, so the link and colour spans cover exactly
            // that phrase.
            int linkFinish = linkStart + 34;
            // The spans go on a second copy of the same resource string. errorMessageText serves
            // only for the offsets, which line up because both copies come from the same resource.
            Spannable spannableString = new SpannableString(view.errorMessage.getContext().getString(R.string.dnd_error));
            URLSpan urlSpan = new URLSpan("https://terms.example/terms-spot-booking");
            spannableString.setSpan(urlSpan, linkStart, linkFinish, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.spot_terms_color)), linkStart, linkFinish, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_extra_charges_link);
            // The top bound is half the intrinsic height, so the icon is drawn in a box half its
            // natural height, pushed down by that half.
            drawable.setBounds(0, drawable.getIntrinsicHeight() / 2, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
            // The icon covers the last three characters of the message, so the string needs at
            // least three characters.
            spannableString.setSpan(span, errorMessageText.length() - 3, errorMessageText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            view.errorMessage.setText(spannableString, TextView.BufferType.SPANNABLE);
        }
    }

    @Override
    public int getItemCount() {
        return dndList.size();
    }


    /**
     * Worked case with two conditions, A (free time 5, charges c1 and c2) and B (no free time,
     * charge d1). dndList becomes [A, "String", "FreeTime 5", c1, c2, "String", B, d1]: a divider
     * follows the first header, and another follows the last charge of every condition except the
     * last.
     */
    void setDetails() {
        dndList = new ArrayList<>();

        // With no conditions the list holds only the errorText marker, which gives one error row.
        if (dnDConditions.size() > 0)
            for (int i = 0; i < dnDConditions.size(); i++) {
                dndList.add(dnDConditions.get(i));
                if (i == 0)
                    dndList.add("String");
                if (dnDConditions.get(i).freetimeGrantInDays > 0)
                    dndList.add("FreeTime " + dnDConditions.get(i).freetimeGrantInDays);
                for (int j = 0; j < dnDConditions.get(i).chargePerDiemAfterFreetime.size(); j++) {
                    // Periods are numbered from 1 within each condition and written into the
                    // charge objects of the offer itself; these numbers feed the "Period n" text.
                    dnDConditions.get(i).chargePerDiemAfterFreetime.get(j).period = j + 1;
                    dndList.add(dnDConditions.get(i).chargePerDiemAfterFreetime.get(j));
                    if (i != dnDConditions.size() - 1 && j == dnDConditions.get(i).chargePerDiemAfterFreetime.size() - 1)
                        dndList.add("String");

                }
            }
        else
            dndList.add("errorText");

    }

    /**
     * The common base of every holder. It adds nothing to RecyclerView.ViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull final View itemView) {
            super(itemView);


        }
    }

    /**
     * Holder for divider rows and for the fallback type. It has no bound fields.
     */
    public class DividerViewHolder extends ViewHolder {

        public DividerViewHolder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Header row holder. Its title shows the condition's displayName.
     */
    public class HeaderViewHolder extends ViewHolder {

        @BindView(R.id.dndHeader)
        TranslatableTV title;

        public HeaderViewHolder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class DNDItemViewHolder extends ViewHolder {

        @BindView(R.id.dndDays)
        TranslatableTV dndDays;

        @BindView(R.id.dndCost)
        TranslatableTV dndCost;

        @BindView(R.id.dndPeriod)
        TranslatableTV dndPeriod;

        public DNDItemViewHolder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Free-time row holder. Its fields share names with DNDItemViewHolder but bind to the dndFree*
     * ids.
     */
    public class DNDFreeItemViewHolder extends ViewHolder {

        @BindView(R.id.dndFreeDays)
        TranslatableTV dndDays;

        @BindView(R.id.dndFreeCost)
        TranslatableTV dndCost;

        @BindView(R.id.dndFreePeriod)
        TranslatableTV dndPeriod;

        public DNDFreeItemViewHolder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ErrorViewHolder extends ViewHolder {

        @BindView(R.id.errorMessage)
        TranslatableTV errorMessage;

        @BindView(R.id.dndErrorMessage)
        RelativeLayout dnDErrorMessage;

        public ErrorViewHolder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Both the message text and its container open the same terms page in whatever app
            // handles ACTION_VIEW, started from the row view's context.
            errorMessage.setOnClickListener(v -> {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://terms.example/terms-spot-booking"));
                itemView.getContext().startActivity(i);
            });
            dnDErrorMessage.setOnClickListener(v -> {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://terms.example/terms-spot-booking"));
                itemView.getContext().startActivity(i);
            });
        }
    }


}
