/*
 * Shows the more tab: a toolbar titled with the translated menu label, above a vertical list of
 * expandable menu entries. Tapping an entry asks MainActivity to switch screens. Dependencies are
 * injected in onAttach, which runs before onCreateView, so the presenter and adapter are set by
 * the time the view is built. The toolbar and list fields must already be bound when
 * super.onCreateView returns, since the code after that call uses them.
 */
package com.brarimex.trackandtrace.ui.morebottomtab;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.main.ExpandableMenuAdapter;
import com.brarimex.trackandtrace.ui.main.MainActivity;

import javax.inject.Inject;

public class MoreBottomTabFragment extends BaseFragment<MoreBottomTabMvp.Presenter>
        implements MoreBottomTabMvp.View {

    @Inject
    MoreBottomTabMvp.Presenter presenter;
    @Inject
    ExpandableMenuAdapter expandableMenuAdapter;

    @BindView(R.id.expandable_menu)
    RecyclerView expandableMenuList;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    public static MoreBottomTabFragment newInstance() {
        return new MoreBottomTabFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Builds a fresh component on each attach, using getComponent() from the base class and
        // this fragment as the view, then fills the @Inject fields.
        MoreBottomTabComponent.Initializer.init(getComponent(), this)
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View result = super.onCreateView(inflater, container, savedInstanceState);
        ((BaseActivity) requireActivity()).setSupportActionBar(toolbar);
        ActionBar actionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
        // getSupportActionBar may return null, and the title is then simply not set.
        if (actionBar != null) {
            actionBar.setTitle(translate(R.string.menu_more));
        }
        // Opts the fragment into options menu callbacks so that it can contribute to the toolbar
        // set above.
        setHasOptionsMenu(true);
        initialiseExpandableMenuList();

        return result;
    }

    private void initialiseExpandableMenuList(){
        if (requireActivity() != null) {
            expandableMenuList.setLayoutManager(new LinearLayoutManager(requireActivity()));
            DividerItemDecoration itemDecor = new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
            // Replaces the default divider with the app's own drawable. The null theme means no
            // theme attributes are resolved while loading it.
            itemDecor.setDrawable(getResources().getDrawable(R.drawable.more_recyclerview_divider, null));
            expandableMenuList.addItemDecoration(itemDecor);

            // A click passes the tapped item to MainActivity.changeScreen with true. The host must
            // be a MainActivity, or the cast fails when the click happens.
            ExpandableMenuAdapter.OnMenuItemClickListener listener = item -> ((MainActivity) requireActivity()).changeScreen(item, true);
            expandableMenuAdapter.setOnMenuItemClickListener(listener);
            expandableMenuList.setAdapter(expandableMenuAdapter);
        }
    }

    /**
     * Hands the injected presenter to the base class.
     */
    @Override
    protected MoreBottomTabMvp.Presenter presenter() {
        return presenter;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_more_tab;
    }
}
