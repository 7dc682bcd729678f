/*
 * Shows the spot container choice as a one-page ViewPager under a toolbar. Injection happens in
 * onAttach. onCreateView then hands any preselected container from the arguments to the adapter
 * before attaching it. Once the pager has run, it subscribes to the page's selection callback. A
 * selection is forwarded to the host's listener and stored on the adapter, while select, reached
 * through the view contract, just goes back.
 */
package com.brarimex.trackandtrace.ui.spotOffers.containers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.SpotContainerEnum;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;
import com.brarimex.trackandtrace.ui.spotOffers.containers.spotselection.SpotContainerSelectionFragment;

import javax.inject.Inject;

public class SpotContainerFragment extends BaseFragment<SpotContainerMvp.Presenter>
    implements SpotContainerMvp.View, SpotContainerSelectionFragment.OnContainerSelectedListener {
    @BindView(R.id.choose_container_tv) TranslatableTV containerLabel;
    /**
     * Bundle key for the serializable container enum; newInstance stores it and onCreateView reads
     * it back.
     */
    public static final String EXTRA_SELECTED_CONTAINER = "selected_container";

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.view_pager) ViewPager viewPager;

    @Inject SpotContainerMvp.Presenter presenter;
    @Inject SpotContainerPagerAdapter adapter;
    /**
     * Set by the host; while it is null, selections from the page are neither forwarded nor stored
     * on the adapter.
     */
    private OnContainerFSelectedListener mOnContainerFSelectedListener;

    public static SpotContainerFragment newInstance(SpotContainerEnum spotContainerEnum) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_SELECTED_CONTAINER, spotContainerEnum);

        SpotContainerFragment fragment = new SpotContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Without arguments, onCreateView leaves the adapter's selected container unset.
     */
    public static SpotContainerFragment newInstance() {
        return new SpotContainerFragment();
    }

    @Override
    protected int layout() {
        return R.layout.spot_container;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This runs after super.onAttach because the adapter is built from this fragment's child
        // fragment manager. Each attach builds a new component, so the presenter and adapter are
        // new as well.
        SpotContainerComponent.Initializer
            .init(getComponent(), this)
            .inject(this);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ((BaseActivity) requireActivity()).setSupportActionBar(toolbar);

        // The action bar may be null, so the title and up arrow are set only when the activity has
        // one.
        ActionBar supportActionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(translate(R.string.select_container_type));
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        setHasOptionsMenu(true);

        containerLabel.setText("Choose the type of container for Spot offer");
        Bundle arguments = getArguments();
        if (arguments != null) {
            SpotContainerEnum selectedContainer = (SpotContainerEnum) arguments.getSerializable(EXTRA_SELECTED_CONTAINER);
            // This must come before setAdapter so that the page built in getItem receives this
            // container.
            adapter.setSelectedContainer(selectedContainer);
        }
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(1);

        // Deferred with post so the pager can first build page 0 through getItem; the adapter
        // knows a page only after getItem has run for it.
        viewPager.post(() -> {
            adapter.getSelectedFragment(0).setOnContainerSelectedListener(this);
        });
        return view;
    }

    @Override
    public void onContainerSelected(SpotContainerEnum selectedContainer) {
        if (mOnContainerFSelectedListener != null) {
            mOnContainerFSelectedListener.onContainerFSelected(selectedContainer);
            adapter.setSelectedContainer(selectedContainer);
        }
    }

    @Override
    protected SpotContainerMvp.Presenter presenter() {
        return presenter;
    }

    @Override
    public void select(SpotContainerEnum selectedContainer) {
        requireActivity().onBackPressed();
    }

    @Override
    public FragmentManager getSupportFragmentManager () {
        return getChildFragmentManager();
    }

    public void setOnContainerFSelectedListener(OnContainerFSelectedListener listener) {
        mOnContainerFSelectedListener = listener;
    }

    public interface OnContainerFSelectedListener {
        void onContainerFSelected(SpotContainerEnum selectedContainer);
    }
}
