package com.brarimex.trackandtrace.ui.bolDetails;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

/**
 * The interface Bol detail component.
 */
@PerFragment
@Component(dependencies = AppComponent.class, modules = BolDetailModule.class)
public interface BolDetailComponent {

  /**
   * The type Initializer.
   */
  final class Initializer {

    /**
     * This class only holds the static init method and is never instantiated.
     */
    private Initializer() {
    }

    /**
     * Init bol detail component.
     *
     * @param appComponent the app component
     * @param view         the view
     * @return the bol detail component
     */
    public static BolDetailComponent init(AppComponent appComponent, BolDetailMvp.View view) {
      // Each call builds a new component with its own module around the given view. PerFragment
      // objects therefore live as long as this one component.
      return DaggerBolDetailComponent.builder()
          .appComponent(appComponent)
          .bolDetailModule(new BolDetailModule(view))
          .build();
    }
  }

  /**
   * Inject.
   *
   * @param fragment the fragment
   */
  void inject(BolDetailFragment fragment);
}
