/*
 * Shows the access error screen. After injection in onAttach, it makes the toolbar the action bar
 * with a title and an up arrow. It also makes the request button open a URL from string resources
 * through an ACTION_VIEW intent. The presenter comes from AccessErrorComponent and reaches
 * BaseFragment through presenter().
 */
package com.brarimex.trackandtrace.ui.internaluser.loginerror;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;

import javax.inject.Inject;

public class AccessErrorFragment extends BaseFragment<AccessErrorMVP.Presenter> implements AccessErrorMVP.View {

    @Inject
    AccessErrorMVP.Presenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.request_btn)
    TextView requestAccessBtn;

    public static AccessErrorFragment newInstance() {
        return new AccessErrorFragment();
    }

    @Override
    protected AccessErrorMVP.Presenter presenter() {
        return presenter;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_access_error;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection runs here, before onCreateView, so presenter is already set when the base
        // class asks for it; each attach builds a new component and so a new presenter.
        AccessErrorComponent.Initializer.init(getComponent(), this).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base call has to bind toolbar and requestAccessBtn, since both are used right below
        // and would otherwise be null.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        ((BaseActivity) requireActivity()).setSupportActionBar(toolbar);

        ActionBar actionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
        // getSupportActionBar may return null, so the title and up arrow are set only when a bar
        // exists.
        if (actionBar != null) {
            actionBar.setTitle(translate(R.string.internal_usert_access_error_screen));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        setHasOptionsMenu(false);

        requestAccessBtn.setOnClickListener(v -> {
            final Uri uri = Uri.parse(getString(R.string.request_access_url));
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        });

        return view;
    }
}
