package com.brarimex.trackandtrace.ui.survey;

import com.brarimex.trackandtrace.data.model.survey.Answer;
import com.brarimex.trackandtrace.ui.BaseMvp;

import java.util.List;

public interface SurveyMvp {
    interface Presenter extends BaseMvp.Presenter {
        /**
         * Loads the active survey and hands its question, hint and answers to the view.
         */
        void create();

        /**
         * answerIndex is the position of the checked answer in the list given to setAnswerList.
         */
        void clickSubmit(int answerIndex);

        void clickSkip();
    }

    interface View extends BaseMvp.View {
        /**
         * The first flag is "has a mobile PIN and is logged in", the second is "terms accepted".
         */
        void skipSurvey(Boolean skip, Boolean logged);

        void setQuestion(String question);

        void setHint(String hint);

        void setAnswerList(List<Answer> list);

        void openThanksActivity();

        void showError();
    }
}
