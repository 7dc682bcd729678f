/*
 * Spinner adapter that lists every BolsFilterQueryOptions constant as a translated filter row,
 * with an optional counter badge for the pending SI and pending VGM options. Rows come from the
 * enum itself, not from ArrayAdapter's internal list. The two counts are plain fields that the
 * owner sets through the setters before rows are bound.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.filters.BolFilterOption;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class BolsListSpinnerAdapter extends ArrayAdapter<BolFilterOption.BolsFilterQueryOptions> {

    Context context;


    int counterSI;

    int counterVGM;

    public BolsListSpinnerAdapter(Context context) {
        super(context, R.layout.item_pending_task_filter);
        this.context = context;
    }

    @Override
    public int getCount() {
        return BolFilterOption.BolsFilterQueryOptions.values().length;
    }

    @Override
    public BolFilterOption.BolsFilterQueryOptions getItem(int position) {
        return BolFilterOption.BolsFilterQueryOptions.values()[position];
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return setupView(position, convertView, parent, true, true);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return setupView(position, convertView, parent, true, false);
    }

    /**
     * Both callers pass showCounter true, so visibility depends only on the option's
     * getShowCountIndicator. isSpinnerDropION is true only for dropdown rows, which align the
     * counter right, while the closed spinner aligns it left.
     */
    private View setupView(int position, View convertView, ViewGroup parent, boolean showCounter, boolean isSpinnerDropION) {
        BolFilterOption.BolsFilterQueryOptions item = getItem(position);
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pending_task_filter, parent, false);
        }

        //translate item name
        TranslatableTV tv = convertView.findViewById(R.id.txtFilterName);
        tv.translate(item.getTextResId());

        //show number of pending task
        TextView numberTextView = convertView.findViewById(R.id.txtCounter);
        numberTextView.setVisibility(item.getShowCountIndicator() && showCounter ? View.VISIBLE : View.INVISIBLE);
        if (isSpinnerDropION) {
            numberTextView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        } else {
            numberTextView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }
        // The int is concatenated into a String because TextView.setText(int) would treat the
        // number as a string resource id.
        if (item.equals(BolFilterOption.BolsFilterQueryOptions.PendingSI)) {
            numberTextView.setText("" + counterSI);
        } else if (item.equals(BolFilterOption.BolsFilterQueryOptions.PendingVGM)) {
            numberTextView.setText("" + counterVGM);
        }

        return convertView;
    }

    /**
     * Only stores the value; rows show it the next time getView or getDropDownView binds them.
     */
    public void setCounterSI(int counterSI) {
        this.counterSI = counterSI;
    }

    public void setCounterVGM(int counterVGM) {
        this.counterVGM = counterVGM;
    }
}
