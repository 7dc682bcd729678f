/*
 * Supplies the contact-office view by asking the module for it on each get call, and fails with a
 * NullPointerException if the module returns null.
 */
package com.brarimex.trackandtrace.ui.localoffice.contact.contactoffice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The module alone produces the view, so the caching provider that wraps this factory is what
 * keeps one view per component.
 */
public final class ContactOfficeModule_ProvideContactOfficeViewFactory
    implements Factory<ContactOfficeMvp.View> {
  private final ContactOfficeModule module;

  public ContactOfficeModule_ProvideContactOfficeViewFactory(ContactOfficeModule module) {
    this.module = module;
  }

  @Override
  public ContactOfficeMvp.View get() {
    return provideInstance(module);
  }

  public static ContactOfficeMvp.View provideInstance(ContactOfficeModule module) {
    return proxyProvideContactOfficeView(module);
  }

  public static ContactOfficeModule_ProvideContactOfficeViewFactory create(
      ContactOfficeModule module) {
    return new ContactOfficeModule_ProvideContactOfficeViewFactory(module);
  }

  public static ContactOfficeMvp.View proxyProvideContactOfficeView(ContactOfficeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContactOfficeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
