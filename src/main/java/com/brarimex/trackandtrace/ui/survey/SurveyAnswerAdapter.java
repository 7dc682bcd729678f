/*
 * Single-choice list of survey answers. The adapter keeps its own copy of the answers and the
 * index of the checked one. Each row's click handler, an inner class with access to that state,
 * updates the index, redraws all rows and then reports the position. onBindViewHolder derives each
 * row's look from the index alone, so a redraw is enough to move the check.
 */
package com.brarimex.trackandtrace.ui.survey;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.survey.Answer;

import java.util.ArrayList;
import java.util.List;

/**
 * The answers of the survey question, of which one can be checked. A tap checks the row and
 * unchecks the one checked before.
 */
public class SurveyAnswerAdapter extends RecyclerView.Adapter<SurveyAnswerAdapter.AnswerViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final List<Answer> answers = new ArrayList<>();
    /**
     * -1 means nothing is checked; only setAnswersList resets it, and only a row tap sets it.
     */
    private int indexCheckedAnswer = -1;
    private OnItemClickListener onItemClickListener;

    public SurveyAnswerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replacing the answers clears the checked one.
     */
    public void setAnswersList(List<Answer> list) {
        answers.clear();
        // The answers are copied into the adapter's own list, so later changes to the caller's
        // list have no effect here.
        answers.addAll(list);
        indexCheckedAnswer = -1;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The position of the checked answer, or -1 while none is checked.
     */
    public int getIndexCheckedAnswer() {
        return indexCheckedAnswer;
    }

    @Override
    public AnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the adapter's Context rather than the parent's.
        return new AnswerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_list_survey_answer, parent, false));
    }

    @Override
    public void onBindViewHolder(AnswerViewHolder holder, int position) {
        holder.name.setText(answers.get(position).value());
        // Example: with index 2 checked, row 2 is selected and shows the check and its top
        // separator; every other row hides the check (GONE) but keeps the separator's space
        // (INVISIBLE).
        boolean selected = position == indexCheckedAnswer;
        holder.itemView.setSelected(selected);
        holder.imgChecked.setVisibility(selected ? View.VISIBLE : View.GONE);
        holder.separatorTop.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }

    class AnswerViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView imgChecked;
        final View separatorTop;

        AnswerViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.survey_answer);
            imgChecked = itemView.findViewById(R.id.imgChecked);
            separatorTop = itemView.findViewById(R.id.separatorTop);
            itemView.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                // NO_POSITION means the holder is not bound to a current position, so the tap is
                // ignored.
                if (pos != RecyclerView.NO_POSITION) {
                    // Tapping the row that is already checked leaves it checked; only
                    // setAnswersList clears the check.
                    indexCheckedAnswer = pos;
                    // A full redraw, because the old index is not kept; this is what rebinds the
                    // previously checked row so it loses its check.
                    notifyDataSetChanged();
                    // The listener is optional, and the check moves even without one.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(pos);
                    }
                }
            });
        }
    }
}
