/*
 * Dagger factory that exposes BaseNotificationModule.provideBadgeManager as a Provider of Badge.
 * get() asks applicationProvider for the Application and then calls the module, and create()
 * builds the factory for the component.
 */
package com.brarimex.trackandtrace.data.notifications;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseNotificationModule_ProvideBadgeManagerFactory implements Factory<Badge> {
    private final BaseNotificationModule module;
    private final Provider<Application> applicationProvider;

    public BaseNotificationModule_ProvideBadgeManagerFactory(BaseNotificationModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Badge get() {
        return provideInstance(module, applicationProvider);
    }

    /**
     * Each call fetches the Application and calls the module anew, so this factory caches nothing
     * itself.
     */
    public static Badge provideInstance(BaseNotificationModule module, Provider<Application> applicationProvider) {
        return proxyProvideBadgeManager(module, applicationProvider.get());
    }

    public static BaseNotificationModule_ProvideBadgeManagerFactory create(BaseNotificationModule module, Provider<Application> applicationProvider) {
        return new BaseNotificationModule_ProvideBadgeManagerFactory(module, applicationProvider);
    }

    public static Badge proxyProvideBadgeManager(BaseNotificationModule instance, Application application) {
        // A null from the module becomes a NullPointerException with this message, since the
        // provider method is not marked @Nullable.
        return Preconditions.checkNotNull(instance.provideBadgeManager(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
