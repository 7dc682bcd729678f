/*
 * Shows survey questions with selectable answers and passes the submit and skip actions to the
 * presenter. The presenter calls back through the view methods to fill the question, hint and
 * answer list, or to navigate away. onCreate binds the views, injects the presenter and adapter,
 * and only then starts the presenter and attaches the list. The submit button stays disabled until
 * an answer is tapped. A submit is passed on only when a connected network is found; otherwise a
 * short snackbar is shown.
 */
package com.brarimex.trackandtrace.ui.survey;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.survey.Answer;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.login.pinauth.PinAuthActivity;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MainPresenter;
import com.brarimex.trackandtrace.ui.selectLanguage.SelectLanguageActivity;
import com.brarimex.trackandtrace.ui.survey.surveyThanks.SurveyThanksActivity;

import java.util.List;

import javax.inject.Inject;

public class SurveyActivity extends BaseActivity<SurveyMvp.Presenter>
    implements SurveyMvp.View {

  @Inject
  SurveyMvp.Presenter presenter;

  @Inject
  SurveyAnswerAdapter surveyAnswerAdapter;

  @BindView(R.id.list)
  RecyclerView answerList;

  @BindView(R.id.submit_button)
  Button submitButton;

  @BindView(R.id.skip_button)
  Button skipButton;

  @BindView(R.id.survey_question)
  TextView surveyQuestion;

  @BindView(R.id.survey_hint)
  TextView surveyHint;

  @BindView(R.id.layoutContainer)
  RelativeLayout containerLayout;

  private Snackbar snackbar;

  /**
   * Launches with no extras, so the screen's content comes only from the injected presenter.
   */
  public static void start(Context context) {
    Intent starter = new Intent(context, SurveyActivity.class);
    context.startActivity(starter);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_survey);
    // Binding has to come before the listener setup below, since the annotated view fields stay
    // null until then.
    ButterKnife.bind(this);

    // Injection must come before presenter.create() and the adapter setup, which read the injected
    // fields.
    SurveyComponent.Initializer.init(getComponent(), this).inject(this);

    presenter.create();

    answerList.setAdapter(surveyAnswerAdapter);
    answerList.setLayoutManager(new LinearLayoutManager(this));

    // Starts disabled so submit cannot run before a pick; the item click listener enables it, and
    // nothing in this class disables it again.
    submitButton.setEnabled(false);
    surveyAnswerAdapter.setOnItemClickListener((position) -> {
      submitButton.setEnabled(true);
    });
    submitButton.setOnClickListener((view) -> {
      if(isNetworkAvailable()) {
        // Sends the adapter's checked index to the presenter, which decides whether to show thanks
        // or an error.
        presenter.clickSubmit(surveyAnswerAdapter.getIndexCheckedAnswer());
      } else {
        snackbar = Snackbar.make(containerLayout, R.string.error_no_connection, Snackbar.LENGTH_SHORT);
        snackbar.show();
      }
    });

    skipButton.setOnClickListener((view) -> {
      presenter.clickSkip();
    });

  }
  @Override
  protected SurveyMvp.Presenter presenter() {
    return presenter;
  }

  @Override
  public void skipSurvey(Boolean skip, Boolean logged) {
    if(logged && skip) {
      PinAuthActivity.start(this, true);
    } else if(logged) {
      MainActivity.startNewTask(this, MainPresenter.State.SHIPMENTS);
    } else {
      SelectLanguageActivity.start(this);
    }
    // Finishing in every branch keeps the survey off the back stack.
    finish();
  }

  @Override
  public void setQuestion(String question ) {
    surveyQuestion.setText(question);
  }

  @Override
  public void setHint(String hint ) {
    surveyHint.setText(hint);
  }

  @Override
  public void setAnswerList(List<Answer> list ) {
    surveyAnswerAdapter.setAnswersList(list);
  }

  @Override
  public void openThanksActivity() {
    SurveyThanksActivity.start(this);
    finish();
  }

  @Override
  public void showError() {
    new AlertDialog.Builder(this)
        .setTitle("Error")
        .setMessage(getString(R.string.error_on_submit_survey))
        .setPositiveButton(getString(R.string.action_close), new DialogInterface.OnClickListener() {
          // Closing the error takes the same path as the skip button, so the user leaves the
          // survey instead of retrying.
          public void onClick(DialogInterface dialog, int which) {
            presenter.clickSkip();
            dialog.dismiss();
          }
        })
        .show();
  }

  public boolean isNetworkAvailable() {
    ConnectivityManager connectivityManager
        = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    // With no active network the method returns false rather than throwing.
    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
  }
}
