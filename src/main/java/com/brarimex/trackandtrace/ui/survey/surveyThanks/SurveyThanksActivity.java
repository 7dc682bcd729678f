/*
 * A screen with one close button. onCreate inflates the layout, binds the button, builds a
 * component with this activity as the view and injects the presenter. A tap goes to the presenter,
 * which later calls clickClose(Boolean, Boolean) back on this activity. That method picks the next
 * screen and finishes this one.
 */
package com.brarimex.trackandtrace.ui.survey.surveyThanks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.login.pinauth.PinAuthActivity;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MainPresenter;
import com.brarimex.trackandtrace.ui.selectLanguage.SelectLanguageActivity;

import javax.inject.Inject;

public class SurveyThanksActivity extends BaseActivity<SurveyThanksMvp.Presenter>
        implements SurveyThanksMvp.View {
    @Inject
    SurveyThanksMvp.Presenter presenter;
    @BindView(R.id.close_button)
    Button closeButton;
    private boolean closePressed = false;

    public static void start(Context context) {
        Intent intent = new Intent(context, SurveyThanksActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_thanks);
        ButterKnife.bind(this);

        // Injection runs before the click listener is set, so presenter is non-null by the time a
        // tap can reach it.
        SurveyThanksComponent.Initializer.init(getComponent(), this).inject(this);
        closeButton.setOnClickListener(v -> presenter.clickClose());
    }

    @Override
    protected SurveyThanksMvp.Presenter presenter() {
        return presenter;
    }

    /**
     * Both flags true opens PIN authentication. Terms accepted but not logged in opens the main
     * screen on shipments as a new task. Terms not accepted opens language selection whatever the
     * login flag is. termsAccepted is unboxed first, so a null there throws NullPointerException.
     * finish runs in all three cases.
     */
    @Override
    public void clickClose(Boolean isLoggenIn, Boolean termsAccepted) {
        if (termsAccepted && isLoggenIn) {
            PinAuthActivity.start(this, true);
        } else if (termsAccepted) {
            MainActivity.startNewTask(this, MainPresenter.State.SHIPMENTS);
        } else {
            SelectLanguageActivity.start(this);
        }
        finish();
    }
}
