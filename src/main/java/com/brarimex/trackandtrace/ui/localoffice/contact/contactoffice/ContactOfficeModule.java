/*
 * Supplies the contact screen's view and presenter to Dagger. The view is the instance passed to
 * the constructor, and the presenter is built from it together with the help, analytics and
 * preference managers taken from the graph. Both provisions are @PerFragment scoped.
 */
package com.brarimex.trackandtrace.ui.localoffice.contact.contactoffice;

import com.brarimex.trackandtrace.data.HelpManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Provides;

@dagger.Module
public class ContactOfficeModule {

    private final ContactOfficeMvp.View contactOfficeView;

    public ContactOfficeModule(ContactOfficeMvp.View contactOfficeView) {
        this.contactOfficeView = contactOfficeView;
    }

    @PerFragment
    @Provides
    ContactOfficeMvp.View provideContactOfficeView() {
        return contactOfficeView;
    }

    @PerFragment
    @Provides
    ContactOfficeMvp.Presenter provideContactOfficePresenter(ContactOfficeMvp.View contactOfficeView, HelpManager helpManager, AnalyticsManager analyticsManager, PreferenceManager preferenceManager) {
        return new ContactOfficePresenter(contactOfficeView, helpManager, analyticsManager, preferenceManager);
    }

}
