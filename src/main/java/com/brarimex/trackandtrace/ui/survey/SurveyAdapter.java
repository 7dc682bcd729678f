/*
 * Shows a flat list of survey items that mixes questions, hints and answers. Each answer belongs
 * to the run of consecutive answers around it, limited by the nearest question before it. A
 * parallel list of booleans, one per item, records which answers are checked, and setSurvey resets
 * it to all false. Rows get their type from the item's class. A tap on an answer row updates the
 * check list under its question's limit, then redraws every row.
 */
package com.brarimex.trackandtrace.ui.survey;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.survey.Answer;
import com.brarimex.trackandtrace.data.model.survey.Hint;
import com.brarimex.trackandtrace.data.model.survey.Question;
import com.brarimex.trackandtrace.data.model.survey.SurveyItem;

import java.util.ArrayList;
import java.util.List;

public class SurveyAdapter extends RecyclerView.Adapter<SurveyAdapter.ViewHolder> {

  private static final int TYPE_QUESTION = 0;
  private static final int TYPE_HINT = 1;
  private static final int TYPE_ANSWER = 2;

  /**
   * survey and checkedQAnswers must stay the same length because positions index both; setSurvey
   * is the only method that resizes them.
   */
  private List<SurveyItem> survey = new ArrayList<>();
  private List<Boolean> checkedQAnswers = new ArrayList<>();

  public void setSurvey(List<SurveyItem> items) {
    survey.clear();
    survey.addAll(items);

    checkedQAnswers.clear();
    // Holds one entry per item, questions and hints included, so the indexes line up; only taps on
    // answer rows change entries.
    for(SurveyItem s: items) checkedQAnswers.add(false);

    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return survey.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Anything that is neither a Question nor a Hint is treated as an answer row.
    if(survey.get(position) instanceof Question) { return TYPE_QUESTION; }
    else if(survey.get(position) instanceof Hint) { return TYPE_HINT; }
    else return TYPE_ANSWER;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if(viewType == TYPE_QUESTION) {
      View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_survey, parent, false);
      return new QuestionViewHolder(v);
    } else if(viewType == TYPE_HINT) {
      View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hint_survey, parent, false);
      return new HintViewHolder(v);
    } else if(viewType == TYPE_ANSWER) {
      View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_survey_answer, parent, false);
      return new AnswerViewHolder(v);
    }
    return null;
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    if(holder instanceof QuestionViewHolder) {
      ((QuestionViewHolder) holder).name.setText(survey.get(position).value());
    } else if(holder instanceof HintViewHolder) {
      ((HintViewHolder) holder).name.setText(survey.get(position).value());
    } else if(holder instanceof AnswerViewHolder) {
      ((AnswerViewHolder) holder).name.setText(survey.get(position).value());
      // The check state drives three things: the row's selected state, the tick shown or gone, and
      // the separator visible or invisible, so the separator's space stays in the layout.
      boolean selected = checkedQAnswers.get(position);
      ((AnswerViewHolder) holder).itemView.setSelected(selected);
      ((AnswerViewHolder) holder).imgChecked.setVisibility(selected ? View.VISIBLE : View.GONE);
      ((AnswerViewHolder) holder).separatorTop.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }
  }

  class QuestionViewHolder extends ViewHolder {
    @BindView(R.id.survey_question)
    TextView name;

    QuestionViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  class HintViewHolder extends ViewHolder {
    @BindView(R.id.survey_hint)
    TextView name;

    HintViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  class AnswerViewHolder extends ViewHolder {
    @BindView(R.id.survey_answer)
    TextView name;

    @BindView(R.id.imgChecked)
    ImageView imgChecked;

    @BindView(R.id.separatorTop)
    View separatorTop;

    AnswerViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      view.setOnClickListener((v) -> {
        // The position is read at click time because holders are reused for other rows;
        // NO_POSITION appears during adapter updates and is ignored.
        int pos = getAdapterPosition();
        if (pos != RecyclerView.NO_POSITION) {
          answerClicked(pos);
        }
      });
    }
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(View view) {
      super(view);
    }
  }

  // Toggles an answer, honouring how many answers its question accepts.
  private void answerClicked(int pos) {
    boolean isChecked = checkedQAnswers.get(pos);
    if(!isChecked) {
      // These defaults assume the answer run reaches the end of the list and starts at index 0
      // when no non-answer item bounds it.
      int ind_fin = survey.size() - 1;
      // Stays -1 when no question comes before pos; then nothing is checked and the method only
      // redraws.
      int numOfAnswers = -1;
      int ind_ini = 0;
      for(int i = pos - 1; i >= 0; i--) {
        if(survey.get(i) instanceof Question) {
          numOfAnswers = ((Question) survey.get(i)).numberOfAnswersAccepted();
          break;
        }
      }

      // Finds the first index of the run: the item after the nearest question or hint; for [Q, H,
      // A, A, A] with pos 3, ind_ini becomes 2.
      for(int i = pos - 1; i >= 0; i--) {
        if(!(survey.get(i) instanceof Answer)) {
          ind_ini = i + 1;
          break;
        }
      }

      // Finds the last index of the run; for [Q, A, A, Q, A] with pos 1, the Q at index 3 gives
      // ind_fin 2.
      for(int i = pos + 1; i < survey.size(); i++) {
        if(!(survey.get(i) instanceof Answer)) {
          ind_fin = i - 1;
          break;
        }
      }
      if(numOfAnswers != -1) {
        // Single choice clears every answer in the run and then checks the tapped one, so it acts
        // like a radio group.
        if(numOfAnswers == 1) {
          for(int j = ind_ini; j <= ind_fin; j++) {
            checkedQAnswers.set(j, false);
          }
          checkedQAnswers.set(pos, !isChecked);
        }
        else {
          // Multiple choice checks a new answer only while fewer than the limit are checked; with
          // a limit of 2 and two already checked, it returns without redrawing.
          int numOfCheckedAnswers = 0;
          for(int j = ind_ini; j <= ind_fin; j++) {
            if(checkedQAnswers.get(j)) numOfCheckedAnswers++;
          }
          if(numOfCheckedAnswers < numOfAnswers) {
            checkedQAnswers.set(pos, !isChecked);
          } else {
            return;
          }
        }
      }
    }
    else {
      // Unchecking always succeeds, with no limit check.
      checkedQAnswers.set(pos, !isChecked);
    }
    // Redraws every row because a single-choice tap can clear several other rows at once.
    notifyDataSetChanged();
  }
}
