/*
 * Screen that shows the first container of a transport plan in a list, with a status banner above
 * it. It is created through one of two factory methods, one carrying an id and one carrying a
 * ready TransportPlan in its arguments. onAttach builds the dependency graph and injects the
 * presenter and adapter before onCreateView uses them. onCreateView hands either the plan or the
 * id to the presenter, which calls back into showTransportPlan to fill the list and the banner.
 */
package com.brarimex.trackandtrace.ui.bolDetails.bolTransportPlan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.ItemStatusEnum;
import com.brarimex.trackandtrace.data.model.TransportPlan;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.bolDetails.TransportPlanAdapter;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MenuItem;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;
import com.brarimex.trackandtrace.ui.terminal.TerminalFragment;

import javax.inject.Inject;

public class BolTransportPlanFragment extends BaseFragment<BolTransportPlanMvp.Presenter> implements
      BolTransportPlanMvp.View {

   /**
    * Argument keys: EXTRA_BOL holds a Parcelable TransportPlan and EXTRA_BOL_ID a plain id string,
    * and onCreateView reads both.
    */
   public static final String EXTRA_BOL = "bol";
   public static final String EXTRA_BOL_ID = "bol_id";

   @BindView(R.id.list)
   RecyclerView list;
   @BindView(R.id.dispatched_icon)
   ImageView disPatchedIcon;
   @BindView(R.id.completion_status_view)
   LinearLayout view;
   @BindView(R.id.dispatched_tv)
   TranslatableTV mDispatchedTV;

   @Inject
   BolTransportPlanMvp.Presenter presenter;

   @Inject
   TransportPlanAdapter adapter;

   /**
    * Stores only the id, so the presenter must fetch the plan itself.
    */
   public static BolTransportPlanFragment newInstance(String bolId) {
      Bundle args = new Bundle();
      args.putString(EXTRA_BOL_ID, bolId);

      BolTransportPlanFragment fragment = new BolTransportPlanFragment();
      fragment.setArguments(args);

      return fragment;
   }

   /**
    * Stores the whole plan, so no fetch is needed; the id key is absent and reads back as null.
    */
   public static BolTransportPlanFragment newInstance(TransportPlan transportPlan) {
      Bundle args = new Bundle();
      args.putParcelable(EXTRA_BOL, transportPlan);

      BolTransportPlanFragment fragment = new BolTransportPlanFragment();
      fragment.setArguments(args);

      return fragment;
   }

   @Override
   protected BolTransportPlanMvp.Presenter presenter() {
      return presenter;
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);

      // onCreateView dereferences presenter and adapter, so they must be injected here, before it
      // runs.
      BolTransportPlanComponent.Initializer.init(getComponent(), this).inject(this);
   }

   @Override
   protected int layout() {
      return R.layout.fragment_bol_transport_plan;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View rootView = super.onCreateView(inflater, container, savedInstanceState);

      String bolId = getArguments().getString(EXTRA_BOL_ID);

      list.setLayoutManager(new LinearLayoutManager(requireContext()));
      list.setAdapter(adapter);

      // A terminal tap opens TerminalFragment as a child screen under the SHIPMENTS menu, and the
      // cast requires the host activity to be a MainActivity.
      adapter.setOnTerminalClickListener((identifier, type, code) -> ((MainActivity) requireActivity())
            .showChildMenuFragment(MenuItem.SHIPMENTS, "terminal",
                  TerminalFragment.newInstance(identifier, type, code, false), false));

      final TransportPlan transportPlan = getArguments().getParcelable(EXTRA_BOL);

      // A passed-in plan takes priority over the id, and only when the arguments hold no plan does
      // the presenter load one by id.
      if (transportPlan == null) {
         presenter.create(bolId);
      }
      else {
         presenter.setTransportPlan(transportPlan);
      }

      return rootView;
   }

   /**
    * The presenter calls this once a plan is known; it fills the list and picks one of three
    * banner states.
    */
   @Override
   public void showTransportPlan(TransportPlan bol) {
      // Only the container at index 0 goes to the list.
      adapter.showBolTransportPlan(bol.getContainer(0));
      // COMPLETE is checked first, so a plan that is both complete and cancelled shows the green
      // completed banner.
      if (bol.itemStatus(ItemStatusEnum.COMPLETE)) {
         adapter.setComplete(true);
         view.setVisibility(View.VISIBLE);
         view.setBackground(getResources().getDrawable(R.drawable.rectangle_green_border));
         disPatchedIcon.setImageResource(R.drawable.ic_discharged_green);
         mDispatchedTV.translate(R.string.transportation_plan_completed);
         mDispatchedTV.setTextColor(getResources().getColor(R.color.text_positive_green));
      }
      else if (bol.isCancelled()) {
         adapter.isCancelled(true);
         view.setVisibility(View.VISIBLE);
         view.setBackground(getResources().getDrawable(R.drawable.rectangle_red_border));
         disPatchedIcon.setImageResource(R.drawable.ic_cancelled_red_cross);
         mDispatchedTV.translate(R.string.tracking_cancelled);
         mDispatchedTV.setTextColor(getResources().getColor(R.color.text_negative_red));
      }
      else {
         // The plan is neither complete nor cancelled, so the banner is removed from the layout.
         view.setVisibility(View.GONE);
      }
   }
}
