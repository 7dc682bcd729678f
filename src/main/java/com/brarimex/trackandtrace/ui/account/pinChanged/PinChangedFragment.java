/*
 * Shows the confirmation screen after a PIN change. It installs the activity toolbar with a
 * translated account title, clears the options menu, and returns the user to the account page when
 * the return button is tapped. onAttach builds and runs the PinChangedComponent, so the base
 * fields are set before the view is created. onCreateView uses toolbar and returnButton right
 * after super.onCreateView, so both must be bound by then.
 */
package com.brarimex.trackandtrace.ui.account.pinChanged;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class PinChangedFragment extends BaseFragment<PinChangedMvp.Presenter>
        implements PinChangedMvp.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.return_button)
    TranslatableTV returnButton;
    private Activity mActivity;

    public static PinChangedFragment newInstance() {
        return new PinChangedFragment();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // getComponent() supplies the AppComponent; injecting here, before onCreateView, is what
        // sets the BaseFragment managers.
        PinChangedComponent.Initializer.init(getComponent(), this).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Both casts require a BaseActivity host, and the return click requires a MainActivity;
        // any other host throws ClassCastException.
        mActivity = requireActivity();
        ((BaseActivity) mActivity).setSupportActionBar(toolbar);
        ActionBar actionBar = ((BaseActivity) mActivity).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(translate(R.string.menu_account));
        }
        returnButton.setOnClickListener(view1 -> ((MainActivity) mActivity).showAccountPage());
        return view;
    }

    @Override
    protected PinChangedMvp.Presenter presenter() {
        // Builds the presenter directly with this fragment as its view rather than taking it from
        // the component.
        return new PinChangedPresenter(this);
    }

    @Override
    protected int layout() {
        return R.layout.fragment_pin_changed;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing before delegating removes any items already in the menu, so this screen shows
        // none of them.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
