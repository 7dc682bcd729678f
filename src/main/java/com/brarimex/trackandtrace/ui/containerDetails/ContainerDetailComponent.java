/*
 * Builds the dependency graph for the container detail screen, scoped per fragment, on top of
 * AppComponent, and injects it into ContainerDetailFragment. Initializer.init joins the app
 * component with a module that holds the view, so each call yields a fresh component.
 */
package com.brarimex.trackandtrace.ui.containerDetails;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(
        modules = ContainerDetailModule.class,
        dependencies = AppComponent.class
)
public interface ContainerDetailComponent {
    void inject(ContainerDetailFragment containerDetailFragment);

    final class Initializer {

        public static ContainerDetailComponent init(AppComponent appComponent, ContainerDetailMvp.View containerDetailsView) {
            return DaggerContainerDetailComponent
                    .builder()
                    .appComponent(appComponent)
                    .containerDetailModule(new ContainerDetailModule(containerDetailsView))
                    .build();
        }

        /**
         * The private constructor means Initializer is used only through its static init method.
         */
        private Initializer() {
        }
    }
}
