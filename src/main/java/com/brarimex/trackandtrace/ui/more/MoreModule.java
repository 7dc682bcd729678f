/*
 * Supplies the view, presenter and menu adapter for the "more" screen. Each is scoped to one
 * component instance.
 */
package com.brarimex.trackandtrace.ui.more;

import android.content.Context;

import com.brarimex.trackandtrace.ui.PerFragment;
import com.brarimex.trackandtrace.ui.main.ExpandableMenuAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class MoreModule {

  /**
   * The fragment itself, passed in by MoreComponent.Initializer, so the provided view is the
   * fragment.
   */
  private final MoreMvp.View view;

  public MoreModule(MoreMvp.View view) {
    this.view = view;
  }

  @PerFragment
  @Provides
  MoreMvp.View provideMoreView() {
    return view;
  }

  @PerFragment
  @Provides
  MoreMvp.Presenter provideMoreMvpPresenter(MoreMvp.View view) {
    // Takes the view as a parameter, not the field, so the graph supplies it through
    // provideMoreView.
    return new MorePresenter(view);
  }

  @PerFragment
  @Provides
  ExpandableMenuAdapter provideMenuListAdapter(Context context) {
    // The context comes from AppComponent through the component's context provider.
    return new ExpandableMenuAdapter(context);
  }
}
