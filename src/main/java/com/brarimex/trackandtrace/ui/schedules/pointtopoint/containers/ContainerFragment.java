/*
 * Shows container types as tabbed pages and passes a chosen type to an outside listener. onAttach
 * builds the component and receives the presenter and pager adapter. onCreateView sets the toolbar
 * and links adapter, pager and tabs, then in a posted task makes this fragment the listener of the
 * first two page fragments. A pick from a page arrives in onContainerSelected, which forwards it
 * to the listener given to setOnContainerFSelectedListener and stores it in the adapter.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.containers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.ContainerEnum;
import com.brarimex.trackandtrace.data.model.ContainerPage;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.schedules.pointtopoint.containers.selection.ContainerSelectionFragment;

import javax.inject.Inject;

public class ContainerFragment extends BaseFragment<ContainerMvp.Presenter> implements ContainerMvp.View,
                                                                                       ContainerSelectionFragment.OnContainerSelectedListener {
    @Inject
    ContainerMvp.Presenter         presenter;
    @Inject
    ContainerPagerAdapter          adapter;
    @BindView(R.id.toolbar)
    Toolbar                        toolbar;
    @BindView(R.id.tabs)
    TabLayout                      tabLayout;
    @BindView(R.id.view_pager)
    ViewPager                      viewPager;
    /**
     * Null until it is set from outside; while it is null, onContainerSelected does nothing.
     */
    private OnContainerFSelectedListener  mOnContainerFSelectedListener;
    /**
     * Kept from onCreateView so that select can reach the host activity later.
     */
    private Activity               mActivity;

    public static ContainerFragment newInstance() {
        return new ContainerFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must come before onCreateView, which uses the adapter. Every attach builds a
        // new component, and so a new presenter and adapter.
        ContainerComponent.Initializer.init(getComponent(), this)
                                      .inject(this);
    }

    @Override
    protected int layout() {
        return R.layout.tabs;
    }

    @Override
    protected ContainerMvp.Presenter presenter() {
        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The casts below need the host to be a BaseActivity.
        mActivity = requireActivity();
        ((BaseActivity) mActivity).setSupportActionBar(toolbar);

        ActionBar actionBar = ((BaseActivity) mActivity).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(translate(R.string.container_type));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        setHasOptionsMenu(true);

        viewPager.setAdapter(adapter);
        // Keeps up to two pages on each side of the current one alive while the user swipes.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.tab_selceted_indicator_color));
        tabLayout.setupWithViewPager(viewPager);
        // Tab i takes its text from ContainerPage.values()[i], the same index the adapter uses in
        // getItem. getCount is the enum size, so i stays in range.
        for (int i = 0; i < adapter.getCount(); i++) {
            final TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(R.layout.tab_text);
                tabAt.setText(translate(ContainerPage.values()[i].stringRes()));
            }
        }

        // The page fragments exist only after the pager has laid out its pages.
        viewPager.post(() -> {
            adapter.getSelectedFragment(0)
                    .setOnContainerSelectedListener(this);
            adapter.getSelectedFragment(1)
                    .setOnContainerSelectedListener(this);
        });

        return view;
    }

    @Override
    public void select(ContainerEnum containerEnum) {
        // Ignores the type and triggers the host activity's back-press handling.
        mActivity.onBackPressed();
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        // A child manager makes the page fragments belong to this fragment.
        return getChildFragmentManager();
    }

    @Override
    public void onContainerSelected(ContainerEnum containerEnum) {
        if (mOnContainerFSelectedListener != null) {
            mOnContainerFSelectedListener.onContainerFSelected(containerEnum);
            // Pages the adapter builds after this start with the pick already selected.
            adapter.setSelectedContainer(containerEnum);
        }
    }

    public void setOnContainerFSelectedListener(OnContainerFSelectedListener onContainerFSelectedListener) {
        this.mOnContainerFSelectedListener = onContainerFSelectedListener;
    }

    public interface OnContainerFSelectedListener {
        void onContainerFSelected(ContainerEnum containerEnum);
    }
}
