/*
 * Shows one row per LanguageEnum constant, in declaration order, and marks one row as chosen with
 * a check mark. The choice is kept as an ordinal. Tapping a row's name calls select, which redraws
 * the old and new rows, and getSelectedLanguage maps the ordinal back to its constant.
 */
package com.brarimex.trackandtrace.ui.selectLanguage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;

public class SelectLanguageAdapter extends RecyclerView.Adapter<SelectLanguageAdapter.LanguageViewHolder> {

    private Context context;
    /**
     * Ordinal of the chosen LanguageEnum; it starts at 0, so the first constant counts as chosen
     * until select is called.
     */
    private int selectedLanguage;

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_language, parent, false);
        context = inflatedView.getContext();
        return new LanguageViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        holder.name.setText(LanguageEnum.values()[position].displayName);
        holder.check.setVisibility(position == selectedLanguage ? View.VISIBLE : View.GONE);

        holder.name.setOnClickListener((v) -> {select(getLanguage(position));});
    }

    public void select(LanguageEnum le) {
        // Both the previous and the new row are refreshed so the old check mark hides and the new
        // one shows; choosing the current row just redraws it twice.
        int temp = selectedLanguage;
        selectedLanguage = le.ordinal();
        notifyItemChanged(temp);
        notifyItemChanged(selectedLanguage);
    }

    public LanguageEnum getSelectedLanguage() {
        return LanguageEnum.values()[selectedLanguage];
    }

    @Override
    public int getItemCount() {
        return LanguageEnum.values().length;
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text) TextView name;
        @BindView(R.id.language_check) View check;

        public LanguageViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    private LanguageEnum getLanguage(int pos) {
        return LanguageEnum.values()[pos];
    }

}
