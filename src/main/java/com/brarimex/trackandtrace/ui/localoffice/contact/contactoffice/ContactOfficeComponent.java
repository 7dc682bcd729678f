/*
 * Builds the contact-office fragment's dependency graph on top of the application graph. It scopes
 * its bindings per fragment and takes the view through ContactOfficeModule.
 */
package com.brarimex.trackandtrace.ui.localoffice.contact.contactoffice;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = ContactOfficeModule.class)
public interface ContactOfficeComponent {
  static final class Initializer {
    private Initializer() {
    }

    /**
     * The view is wrapped in a new module, so each init builds a separate graph. The caller then
     * passes the fragment to inject.
     */
    public static ContactOfficeComponent init(AppComponent appComponent,
        ContactOfficeMvp.View view) {
      return DaggerContactOfficeComponent.builder()
          .appComponent(appComponent)
          .contactOfficeModule(new ContactOfficeModule(view))
          .build();
    }
  }

  void inject(ContactOfficeFragment contactOfficeFragment);
}
