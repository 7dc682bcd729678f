/*
 * Drives a point-to-point schedule search form shown as the single row of a RecyclerView. The
 * adapter keeps the form's values as its own fields: the two cities, the two haulage modes,
 * earliest-departure versus latest-arrival, the date, the week span, the container and the
 * advanced-section state. The one HeaderViewHolder renders those values and turns taps into
 * presenter calls. populateForm sets every value and notifies row 0, so onBindViewHolder runs all
 * the bind methods and stores the holder. After that, each single-value setter updates one field
 * and re-renders only its part through the stored holder. Taps other than on the advanced-search
 * handle only call the presenter, and the screen changes only when a setter or populateForm is
 * called.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint;

import android.content.Context;
import android.icu.text.SimpleDateFormat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.date.DisplayDate;
import com.brarimex.trackandtrace.data.date.DisplayDateLong;
import com.brarimex.trackandtrace.data.model.AdvancedSearchState;
import com.brarimex.trackandtrace.data.model.City;
import com.brarimex.trackandtrace.data.model.ContainerEnum;
import com.brarimex.trackandtrace.data.model.Haulage;
import com.brarimex.trackandtrace.data.model.PointToPointSearch;
import com.brarimex.trackandtrace.data.model.Weeks;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

/**
 * Holds exactly one item, so the generic ViewHolder type exists only to be the base of
 * HeaderViewHolder.
 */
public class PointToPointSearchAdapter extends RecyclerView.Adapter<PointToPointSearchAdapter.ViewHolder> {

    private Context context;

    /**
     * Only its size is read, to decide whether the previous button is shown.
     */
    private List<PointToPointSearch> pointToPointSearches = new ArrayList<>();
    private PointToPointSearchMvp.Presenter presenter;
    private DateTimeFormatter formatter;
    private DateTimeFormatter longFormatter;
    private SimpleDateFormat dateFormat;
    private City fromCity;
    private Haulage fromHaulage;
    private City toCity;
    private Haulage toHaulage;
    /**
     * true means the date is an earliest departure and the week span counts after it. false means
     * a latest arrival, with the span counted before it.
     */
    private boolean isEarliestDeparture;
    private DateTime date;
    private Weeks weeks;
    private ContainerEnum container;
    /**
     * Set in onBindViewHolder. Every setter dereferences it, so the setters may only be called
     * after the row has been bound once.
     */
    private HeaderViewHolder holder;
    private AdvancedSearchState state;

    /**
     * Keys of a Bundle payload for partial binds. The payload overload of onBindViewHolder reads
     * only the earliest-departure, weeks and date keys.
     */
    private static final String PAYLOAD_FROM_CITY = "from_city";
    private static final String PAYLOAD_TO_CITY = "to_city";
    private static final String PAYLOAD_IS_EARLIEST_DEPARTURE = "is_earliest_departure";
    private static final String PAYLOAD_WEEKS = "weeks";
    private static final String PAYLOAD_DATE = "date";
    private static final String PAYLOAD_CONTAINER = "container";
    private static final String PAYLOAD_IS_SEARCH_ENABLED = "is_search_enabled";

    public PointToPointSearchAdapter(Context context, PointToPointSearchMvp.Presenter presenter, @DisplayDate DateTimeFormatter formatter, @DisplayDateLong DateTimeFormatter longFormatter) {
        this.context = context;
        this.presenter = presenter;
        this.formatter = formatter;
        this.longFormatter = longFormatter;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * viewType is ignored and the header layout is always inflated. attachToRoot is false because
     * the RecyclerView attaches the view itself.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_point_to_point_search_header, parent, false);
        return new HeaderViewHolder(view);
    }

    /**
     * The cast holds because onCreateViewHolder only creates HeaderViewHolder instances.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        HeaderViewHolder headerHolder = (HeaderViewHolder) viewHolder;
        // Must be assigned before the bind calls, because bindWeeksLabel, bindContainer and
        // bindSearch attach their listeners through this field.
        this.holder = (HeaderViewHolder) viewHolder;
        headerHolder.bindFromCity();
        headerHolder.bindFromHaulage();
        headerHolder.bindToCity();
        headerHolder.bindToHaulage();
        headerHolder.bindAdvancedSearch();
        headerHolder.bindEarliestDeparture();
        headerHolder.bindDate();
        headerHolder.bindWeeksLabel();
        headerHolder.bindContainer();
        headerHolder.bindSearch();

        // Previous searches are offered only when the list has entries. With size 0 the button is
        // GONE.
        headerHolder.previous.setVisibility(pointToPointSearches.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * An empty payload list falls back to a full bind. Otherwise the first payload is read as a
     * Bundle. Earliest-departure and weeks are taken only when both keys are present, and the date
     * is taken whenever its key is present. This branch updates only the adapter fields and does
     * not call any bind method.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            Bundle bundle = (Bundle) payloads.get(0);
            if (bundle.containsKey(PAYLOAD_IS_EARLIEST_DEPARTURE) && bundle.containsKey(PAYLOAD_WEEKS)) {
                isEarliestDeparture = bundle.getBoolean(PAYLOAD_IS_EARLIEST_DEPARTURE);
                weeks = (Weeks) bundle.getSerializable(PAYLOAD_WEEKS);
            }
            if (bundle.containsKey(PAYLOAD_DATE)) date = (DateTime) bundle.getSerializable(PAYLOAD_DATE);
        }
    }

    @Override
    public int getItemCount() {
        // A single row at position 0, which is the position populateForm notifies.
        return 1;
    }

    /**
     * An inner class, so the bind methods read the adapter's form fields directly. The holder's
     * own date and container fields shadow the adapter's, which is why those are reached through
     * PointToPointSearchAdapter.this.
     */
    public class HeaderViewHolder extends ViewHolder {

        @BindView(R.id.point_to_point_from) TranslatableTV from;
        @BindView(R.id.from_city_button) ImageView fromCityBtn;
        @BindView(R.id.point_to_point_from_haulage_merchant) TranslatableTV fromHaulageMerchant;
        @BindView(R.id.point_to_point_from_haulage_carrier) TranslatableTV fromHaulageCarrier;

        @BindView(R.id.point_to_point_to) TranslatableTV to;
        @BindView(R.id.to_city_button) ImageView toCityBtn;
        @BindView(R.id.point_to_point_to_haulage_merchant) TranslatableTV toHaulageMerchant;
        @BindView(R.id.point_to_point_to_haulage_carrier) TranslatableTV toHaulageCarrier;

        @BindView(R.id.point_to_point_earliest_departure) TranslatableTV earliestDeparture;
        @BindView(R.id.point_to_point_latest_arrival) TranslatableTV latestArrival;

        @BindView(R.id.point_to_point_date) TranslatableTV date;

        @BindView(R.id.point_to_point_weeks_label) TranslatableTV weeksLabel;
        @BindView(R.id.point_to_point_weeks_two) TranslatableTV weeksTwo;
        @BindView(R.id.point_to_point_weeks_four) TranslatableTV weeksFour;
        @BindView(R.id.point_to_point_weeks_six) TranslatableTV weeksSix;
        @BindView(R.id.point_to_point_weeks_eight) TranslatableTV weeksEight;

        @BindView(R.id.point_to_point_container) TranslatableTV container;
        @BindView(R.id.point_to_point_search) TranslatableTV search;

        @BindView(R.id.point_to_point_previous) TranslatableTV previous;

        @BindView(R.id.haulage_from_toggle) MotionLayout haulageFromToggle;
        @BindView(R.id.haulage_to_toggle) MotionLayout haulageToToggle;
        @BindView(R.id.from_city_field) RelativeLayout fromCityField;
        @BindView(R.id.to_city_field) RelativeLayout toCityField;
        @BindView(R.id.arrival_departure_toggle) MotionLayout arrival_departure_toggle;
        @BindView(R.id.calendar_launcher) ImageView calendar_launcher;
        @BindView(R.id.date_field) RelativeLayout dateField;
        @BindView(R.id.latest_arrival_icon) ImageView latest_arrival_icon;
        @BindView(R.id.erliest_departure_icon) ImageView erliest_departure_icon;

        @BindView(R.id.advances_search_handle) View advancedSearchHandle;
        @BindView(R.id.advanced_search_form) View advancedSearchForm;
        @BindView(R.id.advances_search_chevron) ImageView advancedSearchChevron;

        @BindView(R.id.mearchant_icon) ImageView fromHaulageMerchantIcon;
        @BindView(R.id.carrier_icon) ImageView fromHaulageCarrierIcon;
        @BindView(R.id.to_mearchant_icon) ImageView toHaulageMerchantIcon;
        @BindView(R.id.to_carrier_icon) ImageView toHaulageCarrierIcon;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field through the matching _ViewBinding class. The returned
            // Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }

        private void bindFromCity() {
            // A null city shows empty text. The button and the surrounding field both route to
            // presenter.clickFromCity.
            from.setText((fromCity != null) ? fromCity.displayName() : null);
            fromCityBtn.setOnClickListener(v -> presenter.clickFromCity());
            fromCityField.setOnClickListener(v-> presenter.clickFromCity());
        }

        private void bindFromHaulage() {
            // fromHaulage must be non-null here, because switching on a null enum throws
            // NullPointerException. MERCHANT is the toggle's start state and CARRIER its end, and
            // the selected side's icon is at full alpha while the other is dimmed to 0.5.
            switch (fromHaulage) {
                case MERCHANT:
                    haulageFromToggle.transitionToStart();
                    fromHaulageMerchantIcon.setAlpha(1f);
                    fromHaulageCarrierIcon.setAlpha(0.5f);
                    break;
                case CARRIER:
                    haulageFromToggle.transitionToEnd();
                    fromHaulageMerchantIcon.setAlpha(0.5f);
                    fromHaulageCarrierIcon.setAlpha(1f);
                    break;
            }
            // Reads fromHaulage at tap time, so it asks for the opposite of the current value:
            // MERCHANT requests CARRIER and CARRIER requests MERCHANT. The toggle itself moves
            // only when setFromHaulage re-renders it.
            haulageFromToggle.setOnClickListener(v-> {
                switch (fromHaulage) {
                    case MERCHANT:
                        presenter.setFromHaulage(Haulage.CARRIER);
                        break;
                    case CARRIER:
                        presenter.setFromHaulage(Haulage.MERCHANT);
                        break;
                }
            });
        }

        /**
         * Mirrors bindFromHaulage for the destination side, using toHaulage and the to-side toggle
         * and icons.
         */
        private void bindToHaulage() {
            switch (toHaulage) {
                case MERCHANT:
                    haulageToToggle.transitionToStart();
                    toHaulageMerchantIcon.setAlpha(1f);
                    toHaulageCarrierIcon.setAlpha(0.5f);
                    break;
                case CARRIER:
                    haulageToToggle.transitionToEnd();
                    toHaulageMerchantIcon.setAlpha(0.5f);
                    toHaulageCarrierIcon.setAlpha(1f);
                    break;
            }
            haulageToToggle.setOnClickListener(v-> {
                switch (toHaulage) {
                    case MERCHANT:
                        presenter.setToHaulage(Haulage.CARRIER);
                        break;
                    case CARRIER:
                        presenter.setToHaulage(Haulage.MERCHANT);
                        break;
                }
            });
        }

        private void bindEarliestDeparture() {

            // Earliest departure maps to the toggle's start state and latest arrival to its end,
            // with the chosen icon at full alpha.
            if (isEarliestDeparture) {
                arrival_departure_toggle.transitionToStart();
                latest_arrival_icon.setAlpha(0.5f);
                erliest_departure_icon.setAlpha(1f);
            } else {
                arrival_departure_toggle.transitionToEnd();
                latest_arrival_icon.setAlpha(1f);
                erliest_departure_icon.setAlpha(0.5f);
            }
            // Requests the opposite of the current choice, so tapping while isEarliestDeparture is
            // true sends false.
            arrival_departure_toggle.setOnClickListener(v-> {
                if (isEarliestDeparture) presenter.setIsEarliestDeparture(false);
                else presenter.setIsEarliestDeparture(true);
            });
            // The weeks label text depends on isEarliestDeparture, so it is refreshed whenever
            // this choice is rendered.
            bindWeeksLabel();
        }

        private void bindToCity() {
            to.setText((toCity != null) ? toCity.displayName() : null);
            toCityBtn.setOnClickListener(v -> presenter.clickToCity());
            toCityField.setOnClickListener(v-> presenter.clickToCity());
        }

        private void bindWeeksLabel() {
            // Uses the "after" string for earliest departure and the "before" string otherwise,
            // passing weeks.number() as text. weeks must be non-null, because it is dereferenced
            // here and switched on below.
            weeksLabel.translate(isEarliestDeparture ? R.string.schedules_weeks_after : R.string.schedules_weeks_before, weeks.number() + "");
            // All four chips are cleared first and then only the one matching weeks is set active,
            // so exactly one is active for each of the four values.
            weeksTwo.setInactive();
            weeksFour.setInactive();
            weeksSix.setInactive();
            weeksEight.setInactive();
            switch (weeks) {
                case TWO:
                    weeksTwo.setActive();
                    break;
                case FOUR:
                    weeksFour.setActive();
                    break;
                case SIX:
                    weeksSix.setActive();
                    break;
                case EIGHT:
                    weeksEight.setActive();
                    break;
            }
            // Listeners are attached through the adapter's holder field. In every call shown, that
            // field refers to this same holder.
            holder.weeksTwo.setOnClickListener(v -> presenter.setWeeks(Weeks.TWO));
            holder.weeksFour.setOnClickListener(v -> presenter.setWeeks(Weeks.FOUR));
            holder.weeksSix.setOnClickListener(v -> presenter.setWeeks(Weeks.SIX));
            holder.weeksEight.setOnClickListener(v -> presenter.setWeeks(Weeks.EIGHT));
        }

        private void bindDate() {
            // Shows empty text when the adapter's date is null. Otherwise the date is printed with
            // the @DisplayDate formatter.
            date.setText((PointToPointSearchAdapter.this.date != null) ? formatter.print(PointToPointSearchAdapter.this.date) : null);
            calendar_launcher.setOnClickListener(v-> presenter.clickDate());
            dateField.setOnClickListener(v-> presenter.clickDate());
        }

        private void bindContainer() {
            // With a container set, shows its translated label, its icon at the start and the
            // chevron at the end. Without one, only the chevron is set and the text is left
            // unchanged.
            if (PointToPointSearchAdapter.this.container != null) {
                container.translate(PointToPointSearchAdapter.this.container.stringId());
                container.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, PointToPointSearchAdapter.this.container.drawableId()), null, ContextCompat.getDrawable(context, R.drawable.ic_chevron_right_blue), null);
            } else {
                container.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_chevron_right_blue), null);
            }
            holder.container.setOnClickListener(v -> presenter.clickContainer());
        }

        private void bindSearch() {
            // Enabled only when both cities are chosen; date, weeks and container are not
            // required. For example, with only fromCity set, the button gets the inactive
            // background and text colour.
            search.setEnabled(fromCity != null && toCity != null);
            if (search.isEnabled()) {
                search.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.button_active2));
                search.setTextColor(context.getResources().getColor(R.color.search_button_text_color));
            }
            else {
                search.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.button_inactive_2));
                search.setTextColor(context.getResources().getColor(R.color.search_button_inactive_text_color));
            }
            // The listener is attached in both cases. A disabled view does not invoke its click
            // listener on touch.
            holder.search.setOnClickListener(v-> presenter.clickSearch());
        }

        private void bindAdvancedSearch() {

            // Only EXPANDFED shows the form. Any other value, including null, hides it.
            if(state == AdvancedSearchState.EXPANDFED)
                advancedSearchForm.setVisibility(View.VISIBLE);
            else
                advancedSearchForm.setVisibility(View.GONE);

            // Toggles based on the form's current visibility rather than the state field. It
            // changes the view and chevron at once and reports the new state to the presenter,
            // while the state field changes only through setAdvancedSearchState.
            advancedSearchHandle.setOnClickListener(v->{
                if(advancedSearchForm.getVisibility() == View.VISIBLE) {
                    advancedSearchForm.setVisibility(View.GONE);
                    advancedSearchChevron.setImageResource(R.drawable.ic_chevron_down);
                    presenter.setAdvancedSearchState(AdvancedSearchState.COLLAPSED);

                } else {
                    advancedSearchForm.setVisibility(View.VISIBLE);
                    advancedSearchChevron.setImageResource(R.drawable.ic_chevron_up);
                    presenter.setAdvancedSearchState(AdvancedSearchState.EXPANDFED);
                }
            });
        }
    }

    /**
     * Stores every value and then calls notifyItemChanged(0) without a payload, which leads to a
     * full bind. This is the only entry point that does not need a bound holder, and it must run
     * before the first bind so that the haulage and weeks values are non-null.
     */
    public void populateForm(City fromCity, Haulage fromHaulage, City toCity, Haulage toHaulage, boolean isEarliestDeparture, DateTime date, Weeks weeks, ContainerEnum container, AdvancedSearchState state) {
        this.fromCity = fromCity;
        this.fromHaulage = fromHaulage;
        this.toCity = toCity;
        this.toHaulage = toHaulage;
        this.isEarliestDeparture = isEarliestDeparture;
        this.date = date;
        this.weeks = weeks;
        this.container = container;
        this.state = state;
        notifyItemChanged(0);
    }

    /**
     * City setters also re-render the search button, because its enabled state depends on both
     * cities.
     */
    public void setFromCity(City fromCity) {
        this.fromCity = fromCity;
        holder.bindFromCity();
        holder.bindSearch();
    }

    public void setFromHaulage(Haulage fromHaulage) {
        this.fromHaulage = fromHaulage;
        holder.bindFromHaulage();
    }

    public void setToCity(City toCity) {
        this.toCity = toCity;
        holder.bindToCity();
        holder.bindSearch();
    }

    public void setToHaulage(Haulage toHaulage) {
        this.toHaulage = toHaulage;
        holder.bindToHaulage();
    }

    /**
     * Goes through bindEarliestDeparture, which also re-renders the weeks label text.
     */
    public void setEarliestDeparture(boolean isEarliestDeparture) {
        this.isEarliestDeparture = isEarliestDeparture;
        holder.bindEarliestDeparture();
    }

    public void setDate(DateTime date) {
        this.date = date;
        holder.bindDate();
    }

    public void setWeeks(Weeks weeks) {
        this.weeks = weeks;
        holder.bindWeeksLabel();
    }

    public void setContainer(ContainerEnum container) {
        this.container = container;
        holder.bindContainer();
    }

    public void setAdvancedSearchState(AdvancedSearchState state) {
        this.state = state;
        holder.bindAdvancedSearch();
    }

    /**
     * Writes the given text only into the from-side merchant label.
     */
    public void setAllTranslations(String translation) {
        holder.fromHaulageMerchant.setText(translation);
    }
}
