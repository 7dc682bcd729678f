/*
 * Supplies the view it was built with and creates the presenter from that view plus the help and
 * analytics managers; both are fragment-scoped.
 */
package com.brarimex.trackandtrace.ui.localoffice;

import com.brarimex.trackandtrace.data.HelpManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class LocalOfficeModule {
    private final LocalOfficeMvp.View localOfficeView;

    public LocalOfficeModule(LocalOfficeMvp.View localOfficeView) {
        this.localOfficeView = localOfficeView;
    }

    @Provides
    @PerFragment
    LocalOfficeMvp.View provideLocalOfficeView() {
        return localOfficeView;
    }

    @Provides
    @PerFragment
    LocalOfficeMvp.Presenter provideLocalOfficePresenter(LocalOfficeMvp.View localOfficeView, HelpManager helpManager, AnalyticsManager analyticsManager) {
        return new LocalOfficePresenter(localOfficeView, helpManager, analyticsManager);
    }
}
