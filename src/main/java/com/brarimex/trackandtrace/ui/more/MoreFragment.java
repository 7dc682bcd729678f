/*
 * Shows the "more" screen with a toolbar, a presenter and a menu adapter. onAttach builds the
 * injector and fills the fields, and onCreateView then installs the bound toolbar as the
 * activity's action bar. The layout and presenter come from overrides used by BaseFragment.
 */
package com.brarimex.trackandtrace.ui.more;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.main.ExpandableMenuAdapter;

import javax.inject.Inject;

public class MoreFragment extends BaseFragment<MoreMvp.Presenter> implements MoreMvp.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    MoreMvp.Presenter presenter;

    @Inject
    ExpandableMenuAdapter adapter;

    public static MoreFragment newInstance() {
        return new MoreFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, and a new component is built on each attach, so presenter and
        // adapter are replaced each time the fragment attaches.
        MoreComponent.Initializer.init(getComponent(), this).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The toolbar field is read below, so it must be bound by the time the base call returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        //setup toolbar
        ((BaseActivity)requireActivity()).setSupportActionBar(toolbar);
        ActionBar actionBar = ((BaseActivity)requireActivity()).getSupportActionBar();
        // getSupportActionBar may return null, and then the title is skipped.
        if (actionBar != null) {
            actionBar.setTitle(translate(R.string.notifications));
        }
        // Asks the host to give this fragment options-menu callbacks.
        setHasOptionsMenu(true);

        return view;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_more;
    }

    /**
     * Returns the injected field, which is null until inject has run in onAttach.
     */
    @Override
    protected MoreMvp.Presenter presenter() {
        return presenter;
    }

}
