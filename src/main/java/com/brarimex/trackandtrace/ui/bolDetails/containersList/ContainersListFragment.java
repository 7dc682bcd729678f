/*
 * Fragment that lists containers, given either a transport document id or a ready-made container
 * list through its arguments. onAttach builds the component and injects the presenter and adapter.
 * onCreateView sets up the RecyclerView and then either hands the list to the presenter or asks it
 * to load by document. The presenter answers through showContainers and openContainerDetails, and
 * isFromSearch decides how the detail screen is opened.
 */
package com.brarimex.trackandtrace.ui.bolDetails.containersList;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.Container;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.containerDetails.ContainerDetailFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MenuItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ContainersListFragment
    extends BaseFragment<ContainersListMvp.Presenter>
    implements ContainersListMvp.View {

  public static final String EXTRA_CONTAINERS = "containers";
  public static final String EXTRA_TP_DOC = "tp_doc";

  @BindView(R.id.containers_list)
  RecyclerView containersList;

  @Inject
  ContainersListMvp.Presenter presenter;
  @Inject
  ContainersAdapter adapterContainers;

  /**
   * Set only when a container list came in the arguments; openContainerDetails reads it to pick
   * the detail constructor.
   */
  private boolean isFromSearch;

  /**
   * The bundle carries only the document id, so EXTRA_CONTAINERS is absent and onCreateView takes
   * the create(tpDoc) path.
   */
  public static ContainersListFragment newInstance(String tpDoc) {
    Bundle bundle = new Bundle();
    bundle.putString(EXTRA_TP_DOC, tpDoc);
    ContainersListFragment fragment = new ContainersListFragment();
    fragment.setArguments(bundle);

    return fragment;
  }

  public static ContainersListFragment newInstance(ArrayList<Container> containers) {
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList(EXTRA_CONTAINERS, containers);
    ContainersListFragment fragment = new ContainersListFragment();
    fragment.setArguments(bundle);

    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Injection happens in onAttach so that the presenter and adapter already exist when
    // onCreateView uses them.
    ContainersListComponent
        .Initializer
        .init(getComponent(), this)
        .inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // containersList is dereferenced right after this call, so the view must already be bound when
    // super returns.
    View view = super.onCreateView(inflater, container, savedInstanceState);

    String tpDoc = getArguments().getString(EXTRA_TP_DOC);

    containersList.setLayoutManager(new LinearLayoutManager(requireContext()));
    DividerItemDecoration divider =
        new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
    divider.setDrawable(
        getResources().getDrawable(R.drawable.container_listitem_divider, null));
    containersList.addItemDecoration(divider);
    containersList.setAdapter(adapterContainers);

    // A container list in the arguments takes priority; in that case tpDoc is ignored.
    ArrayList<Container> containers = getArguments().getParcelableArrayList(EXTRA_CONTAINERS);
    if (containers != null) {
      isFromSearch = true;
      presenter.setContainers(containers);
    } else {
      presenter.create(tpDoc);
    }

    // Taps on a row are forwarded to the presenter rather than handled here.
    adapterContainers
        .setOnContainerSelectedListener(c -> {
          presenter.clickedContainer(c);
        });

    return view;
  }

  @Override
  protected ContainersListMvp.Presenter presenter() {
    return presenter;
  }

  @Override
  protected int layout() {
    return R.layout.fragment_containers_list;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Clears any items already in the menu before the superclass adds its own.
    menu.clear();
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public void openContainerDetails(Container container) {
    // On the search path, the whole container object is passed. Otherwise only its id is passed,
    // with false, so the detail screen works from the id.
    if (isFromSearch) {
      ((MainActivity) requireActivity()).showChildMenuFragment(MenuItem.SHIPMENTS,
          "container_details",
          ContainerDetailFragment.newInstance(container),
          false);
    } else {
      ((MainActivity) requireActivity())
          .showChildMenuFragment(MenuItem.SHIPMENTS,
              "container_details",
              ContainerDetailFragment.newInstance(container.id(), false),
              false);
    }
  }

  @Override
  public void showContainers(List<Container> containers) {
    // The presenter's list goes straight to the adapter, which redraws all rows.
    adapterContainers.setContainers(containers);
  }

}
