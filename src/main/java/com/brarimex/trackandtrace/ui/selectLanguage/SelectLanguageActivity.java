/*
 * Shows the list of languages and applies the chosen one. onCreate inflates the layout, binds the
 * views and injects the presenter and adapter, then styles the window and wires the continue
 * button to send the adapter's selection to the presenter. The presenter calls back through
 * setSelected, showLoading and finishedAction. finishedAction switches the app locale, restarts
 * this screen and opens the terms screen.
 */
package com.brarimex.trackandtrace.ui.selectLanguage;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.terms.acceptterms.AcceptTermsActivity;
import com.brarimex.trackandtrace.util.LocaleHelper;

import java.util.Locale;

import javax.inject.Inject;

public class SelectLanguageActivity extends BaseActivity<SelectLanguageMvp.Presenter> implements SelectLanguageMvp.View {

    @Inject
    SelectLanguageMvp.Presenter presenter;
    @Inject
    SelectLanguageAdapter adapter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.language_list)
    RecyclerView languageList;
    @BindView(R.id.continue_button)
    View continueButton;
    @BindView(R.id.loading)
    View loading;

    public static void start(Context context) {
        Intent starter = new Intent(context, SelectLanguageActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_language);
        // Binding needs the inflated layout, and injection must finish before the adapter and
        // presenter are used below.
        ButterKnife.bind(this);
        SelectLanguageComponent.Initializer.init(getComponent(), this).inject(this);

        Window window = getWindow();
        Drawable background = getResources().getDrawable(R.drawable.gradient);
        // setStatusBarColor only takes effect with this flag, and the transparent bar lets the
        // gradient window background show behind it.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(background);

        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.select_language_title);
        }
        languageList.setLayoutManager(new LinearLayoutManager(this));
        languageList.setAdapter(adapter);

        // The adapter's selection is read when the button is clicked, not when the listener is
        // set.
        continueButton.setOnClickListener(v -> presenter.setLanguage(adapter.getSelectedLanguage()));
        presenter.create();
    }

    @Override
    protected SelectLanguageMvp.Presenter presenter() {
        return presenter;
    }

    @Override
    public void finishedAction() {
        String newLanguage;

        String code = adapter.getSelectedLanguage().getLanguageCode();
        // Cases must match LanguageEnum language codes. Unknown codes use the device's
        // default language. The Chinese tags use Android resource
        // qualifier form.
        switch (code) {
            case "EN":
                newLanguage = "en";
                break;
            case "ES":
                newLanguage = "es";
                break;
            case "FR":
                newLanguage = "fr";
                break;
            case "PT":
                newLanguage = "pt";
                break;
            case "ZN":
                newLanguage = "zh-rCN";
                break;
            case "ZN-TW":
                newLanguage = "zh-rTW";
                break;
            default:
                newLanguage = Locale.getDefault().getLanguage();
        }
        // The locale is applied before the restart below, so the relaunched screen starts after
        // the change.
        LocaleHelper.setLocale(newLanguage, this);

        // Relaunching with this activity's own intent and finishing without a transition animation
        // replaces this screen with a fresh copy. AcceptTermsActivity is then started as well.
        Intent i = getIntent();
        startActivity(i);
        finish();
        overridePendingTransition(0,0);
        AcceptTermsActivity.start(this, true);
    }

    @Override
    public void setSelected(String code) {
        // Codes go through LanguageEnum.getByCode, so an unknown or null code selects English.
        adapter.select(LanguageEnum.getByCode(code));
    }

    @Override
    public void showLoading() {
        this.loading.setVisibility(View.VISIBLE);
    }
}
