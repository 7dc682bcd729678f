/*
 * Screen for picking the app language. onAttach builds a fresh component and injects the presenter
 * and adapter. onCreateView sets up the toolbar, list and continue button, then asks the presenter
 * for the stored language, which comes back through setSelected. Pressing continue sends the
 * chosen language to the presenter, which calls showLoading and later finishedAction; there the
 * locale is applied and the app restarts on the shipments state.
 */
package com.brarimex.trackandtrace.ui.changeLanguage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MainPresenter;
import com.brarimex.trackandtrace.ui.selectLanguage.LanguageEnum;
import com.brarimex.trackandtrace.ui.selectLanguage.SelectLanguageAdapter;
import com.brarimex.trackandtrace.util.LocaleHelper;

import java.util.Locale;

import javax.inject.Inject;

public class ChangeLanguageFragment
        extends BaseFragment<ChangeLanguageMvp.Presenter>
        implements ChangeLanguageMvp.View {

    @Inject
    ChangeLanguageMvp.Presenter presenter;
    @Inject
    SelectLanguageAdapter      adapter;
    @BindView(R.id.toolbar)
    Toolbar       toolbar;
    @BindView(R.id.language_list)
    RecyclerView  languageList;
    @BindView(R.id.loading)
    View          loading;
    @BindView(R.id.continue_button)
    View          continueButton;

    public static ChangeLanguageFragment newInstance() {
        return new ChangeLanguageFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection has to happen here, before onCreateView, because that method uses presenter
        // and adapter straight away; since a new component is built on each attach, each attach
        // also gets a new presenter and adapter.
        ChangeLanguageComponent.Initializer.init(getComponent(), this).inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        // The bound views are used right after this call, so they must already be bound when it
        // returns.
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        ((BaseActivity) requireActivity()).setSupportActionBar(toolbar);
        final ActionBar actionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(translate(R.string.menu_change_language));
        }

        setHasOptionsMenu(true);
        languageList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        languageList.setAdapter(adapter);
        // The adapter's selection is read only at tap time, so whichever row was picked last is
        // the one sent.
        continueButton.setOnClickListener(v -> {
            presenter.setLanguage(adapter.getSelectedLanguage());
        });
        // Called after the adapter is set on the list, so the stored selection can be shown as
        // soon as the reply arrives.
        presenter.create();
        return view;
    }

    @Override
    protected ChangeLanguageMvp.Presenter presenter() {
        return presenter;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_change_language;
    }

    @Override
    public void finishedAction() {
        // Maps the language code to a locale tag for LocaleHelper; for example "ZN-TW" becomes
        // "zh-rTW" and "ZN" becomes "zh-rCN". Any code not listed falls back to the device's
        // current default language.
        switch (adapter.getSelectedLanguage().getLanguageCode()) {
            case "ES":
                LocaleHelper.setLocale("es", requireActivity());
                break;
            case "PT":
                LocaleHelper.setLocale("pt", requireActivity());
                break;
            case "FR":
                LocaleHelper.setLocale("fr", requireActivity());
                break;
            case "ZN-TW":
                LocaleHelper.setLocale("zh-rTW", requireActivity());
                break;
            case "ZN":
                LocaleHelper.setLocale("zh-rCN", requireActivity());
                break;
            case "EN":
                LocaleHelper.setLocale("en", requireActivity());
                break;
            default:
                LocaleHelper.setLocale(Locale.getDefault().getLanguage(), requireActivity());
                break;
        }
        // Relaunching the activity with its own intent and finishing the current one, with the
        // transition animation turned off, rebuilds its UI under the new locale. MainActivity is
        // then started as a new task on the shipments state.
        startActivity(requireActivity().getIntent());
        requireActivity().finish();
        requireActivity().overridePendingTransition(0, 0);

        MainActivity.startNewTask(requireActivity(), MainPresenter.State.SHIPMENTS);
    }

    @Override
    public void setSelected(String languageCode) {
        adapter.select(LanguageEnum.getByCode(languageCode));
    }

    @Override
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
    }
}
