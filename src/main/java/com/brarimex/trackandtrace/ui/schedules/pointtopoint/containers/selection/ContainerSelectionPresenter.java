/*
 * Lists container types for a selection screen: create emits every ContainerEnum value, keeps only
 * reefer-category ones when asked, and hands the collected list to the view in one call; select
 * leaves the screen through the view's back action.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.containers.selection;

import com.brarimex.trackandtrace.data.model.ContainerEnum;
import com.brarimex.trackandtrace.ui.BasePresenter;

import rx.Observable;

public class ContainerSelectionPresenter extends BasePresenter<ContainerSelectionMvp.View>
    implements ContainerSelectionMvp.Presenter {

  protected ContainerSelectionPresenter(ContainerSelectionMvp.View view) {
    super(view);
  }

  @Override
  public void create(boolean reefersOnly) {
    // With no scheduler in the chain it runs synchronously, so showContainers is called before
    // create returns; if no container matches, toList still emits an empty list.
    Observable.from(ContainerEnum.values())
        .filter(container -> {
          if (reefersOnly) {
            return container.category() == ContainerEnum.Category.REEFER;
          }
          return true;
        })
        .toList()
        .subscribe(list -> view.showContainers(list));
  }

  @Override
  public void select(ContainerEnum container) {
    view.onBackButtonPressed();
  }
}
