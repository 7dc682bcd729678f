/*
 * Builds the object graph for the extra-charges screen and fills an ExtraChargesFragment from it.
 * The Builder takes an ExtraChargesModule and an AppComponent, and the constructor wires the
 * providers in initialize; inject then pulls the fragment's fields from those providers. The
 * presenter, view, adapter and layout manager come from module factories wrapped in DoubleCheck,
 * so each is made once per component and shared. App-wide objects come from small providers that
 * ask the AppComponent again on every get().
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges.extracharges;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class DaggerExtraChargesComponent implements ExtraChargesComponent {
    /**
     * Kept after construction because inject reads the config, analytics and preference managers
     * straight from it rather than through providers.
     */
    private AppComponent appComponent;
    private Provider<ExtraChargesMvp.Presenter> provideExtraChargesPresenterProvider;
    private Provider<ExtraChargesMvp.View> provideExtraChargesViewProvider;
    private AnalyticsManagerProvider analyticsManagerProvider;
    private Provider<LinearLayoutManager> provideLinearLayoutManagerProvider;
    private ContextProvider contextProvider;
    private Provider<ExtraChargesAdapter> provideExtraChargesAdapterProvider;
    private SchedulesManagerProvider schedulesManagerProvider;
    private DateLongFormatterProvider dateLongFormatterProvider;

    /**
     * Reached only through Builder.build, which has already checked that both the module and the
     * AppComponent were supplied.
     */
    private DaggerExtraChargesComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each factory is given providers that must already be assigned. The view
     * provider precedes the presenter, and the presenter and context providers precede the
     * adapter; swapping them would pass null providers into the factories.
     */
    private void initialize(final Builder builder) {

        // DoubleCheck keeps the first result, so the presenter and adapter factories see the same
        // view object on every call.
        this.provideExtraChargesViewProvider = DoubleCheck.provider(ExtraChargesModule_ProvideExtraChargesViewFactory.create(builder.extraChargesModule));

        this.schedulesManagerProvider = new SchedulesManagerProvider(builder.appComponent);

        this.dateLongFormatterProvider = new DateLongFormatterProvider(builder.appComponent);

        this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);

        // The presenter is scoped to this component, so the instance injected into the fragment is
        // the same one handed to the adapter factory.
        this.provideExtraChargesPresenterProvider = DoubleCheck.provider(ExtraChargesModule_ProvideExtraChargesPresenterFactory.create(builder.extraChargesModule, this.provideExtraChargesViewProvider, this.schedulesManagerProvider, this.dateLongFormatterProvider, this.analyticsManagerProvider));

        this.contextProvider = new ContextProvider(builder.appComponent);

        // Takes the context, presenter and view providers; the adapter is only created on the
        // first get, which happens inside inject.
        this.provideExtraChargesAdapterProvider = DoubleCheck.provider(ExtraChargesModule_ProvideExtraChargesAdapterFactory.create(builder.extraChargesModule, this.contextProvider, this.provideExtraChargesPresenterProvider, this.provideExtraChargesViewProvider));

        this.provideLinearLayoutManagerProvider = DoubleCheck.provider(ExtraChargesModule_ProvideLinearLayoutManagerFactory.create(builder.extraChargesModule, this.contextProvider));
    }

    @Override
    public void inject(ExtraChargesFragment fragment) {
        injectExtraChargesFragment(fragment);
    }

    /**
     * Base-fragment fields are set first from the AppComponent, each checked so a null app-wide
     * object fails here with NullPointerException. The presenter, adapter and layout manager then
     * come from the scoped providers, so a second inject on the same component reuses the same
     * three objects.
     */
    private ExtraChargesFragment injectExtraChargesFragment(ExtraChargesFragment instance) {
        BaseFragment_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectPreferenceManager(instance, Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
        ExtraChargesFragment_MembersInjector.injectPresenter(instance, provideExtraChargesPresenterProvider.get());
        ExtraChargesFragment_MembersInjector.injectAdapter(instance, provideExtraChargesAdapterProvider.get());
        ExtraChargesFragment_MembersInjector.injectLayoutManager(instance, provideLinearLayoutManagerProvider.get());
        return instance;
    }

    /**
     * Not memoized: every get calls appComponent.context again and throws NullPointerException
     * with the given message if it returns null; the three providers below work the same way.
     */
    private static class ContextProvider implements Provider<Context> {
        private final AppComponent appComponent;

        ContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
        private final AppComponent appComponent;

        AnalyticsManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AnalyticsManager get() {
            return Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class DateLongFormatterProvider implements Provider<DateTimeFormatter> {
        private final AppComponent appComponent;

        DateLongFormatterProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DateTimeFormatter get() {
            return Preconditions.checkNotNull(appComponent.dateLongFormatter(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class SchedulesManagerProvider implements Provider<SchedulesManager> {
        private final AppComponent appComponent;

        SchedulesManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SchedulesManager get() {
            return Preconditions.checkNotNull(appComponent.schedulesManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Both setters must be called before build, which throws IllegalStateException naming the
     * missing type; each setter rejects null at once with NullPointerException.
     */
    public static final class Builder {
        private ExtraChargesModule extraChargesModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public ExtraChargesComponent build() {
            Preconditions.checkBuilderRequirement(this.extraChargesModule, ExtraChargesModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerExtraChargesComponent(this);
        }

        public Builder extraChargesModule(ExtraChargesModule extraChargesModule) {
            this.extraChargesModule = Preconditions.checkNotNull(extraChargesModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
