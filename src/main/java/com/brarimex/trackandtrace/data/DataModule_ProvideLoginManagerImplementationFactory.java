/*
 * Supplies the LoginManager by passing seven dependencies to
 * DataModule.provideLoginManagerImplementation: preferences, the login and tracking services, the
 * user and country repositories, a ConfigManager and a login client. The factory holds only
 * providers. Each get() resolves them in a fixed order and forwards the values through
 * proxyProvideLoginManagerImplementation. That proxy is the only place the module is called, and
 * it rejects a null result, so a LoginManager from here is never null.
 */
package com.brarimex.trackandtrace.data;

import com.brarimex.trackandtrace.data.api.AzureLoginClient;
import com.brarimex.trackandtrace.data.api.LoginService;
import com.brarimex.trackandtrace.data.api.TrackingService;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.USICountryRepository;
import com.brarimex.trackandtrace.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideLoginManagerImplementationFactory implements Factory<LoginManager> {
    /**
     * Module that performs construction; if it is null, every get() fails with a
     * NullPointerException when the proxy calls it.
     */
    private final DataModule module;

    /**
     * Preferences are resolved first on each get(), before any service or repository.
     */
    private final Provider<PreferenceManager> preferenceManagerProvider;

    private final Provider<LoginService> loginServiceProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<TrackingService> trackingServiceProvider;

    /**
     * ConfigManager is fetched from its provider only during provideInstance, so building a
     * LoginManager also pays whatever it costs to supply a ConfigManager at that moment.
     */
    private final Provider<ConfigManager> configManagerProvider;

    private final Provider<USICountryRepository> countryRepositoryProvider;

    /**
     * The login client provider is resolved last in provideInstance, after all other dependencies
     * have been obtained.
     */
    private final Provider<AzureLoginClient> azureLoginClientProvider;

    public DataModule_ProvideLoginManagerImplementationFactory(DataModule module,
                                                               Provider<PreferenceManager> preferenceManagerProvider,
                                                               Provider<LoginService> loginServiceProvider,
                                                               Provider<UserRepository> userRepositoryProvider,
                                                               Provider<TrackingService> trackingServiceProvider,
                                                               Provider<ConfigManager> configManagerProvider,
                                                               Provider<USICountryRepository> countryRepositoryProvider, Provider<AzureLoginClient> azureLoginClientProvider) {
        this.module = module;
        this.preferenceManagerProvider = preferenceManagerProvider;
        this.loginServiceProvider = loginServiceProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.trackingServiceProvider = trackingServiceProvider;
        this.configManagerProvider = configManagerProvider;
        this.countryRepositoryProvider = countryRepositoryProvider;
        this.azureLoginClientProvider = azureLoginClientProvider;
    }

    /**
     * Each call resolves all seven providers again and invokes the module again; nothing is cached
     * here, so any sharing of one LoginManager has to come from the binding or the module.
     */
    @Override
    public LoginManager get() {
        return provideInstance(module, preferenceManagerProvider, loginServiceProvider,
                userRepositoryProvider, trackingServiceProvider, configManagerProvider, countryRepositoryProvider, azureLoginClientProvider);
    }

    public static LoginManager provideInstance(DataModule module,
                                               Provider<PreferenceManager> preferenceManagerProvider,
                                               Provider<LoginService> loginServiceProvider,
                                               Provider<UserRepository> userRepositoryProvider,
                                               Provider<TrackingService> trackingServiceProvider,
                                               Provider<ConfigManager> configManagerProvider,
                                               Provider<USICountryRepository> countryRepositoryProvider, Provider<AzureLoginClient> azureLoginClientProvider) {
        // Arguments evaluate left to right, from preferenceManagerProvider to
        // azureLoginClientProvider. If any provider throws, the later ones are never called and
        // the module is not reached.
        return proxyProvideLoginManagerImplementation(module, preferenceManagerProvider.get(),
                loginServiceProvider.get(), userRepositoryProvider.get(),
                trackingServiceProvider.get(), configManagerProvider.get(), countryRepositoryProvider.get(), azureLoginClientProvider.get());
    }

    /**
     * Static counterpart of the constructor; the providers are stored without calling get() on
     * them.
     */
    public static DataModule_ProvideLoginManagerImplementationFactory create(DataModule module,
                                                                             Provider<PreferenceManager> preferenceManagerProvider,
                                                                             Provider<LoginService> loginServiceProvider,
                                                                             Provider<UserRepository> userRepositoryProvider,
                                                                             Provider<TrackingService> trackingServiceProvider,
                                                                             Provider<ConfigManager> configManagerProvider,
                                                                             Provider<USICountryRepository> countryRepositoryProvider, Provider<AzureLoginClient> azureLoginClientProvider) {
        return new DataModule_ProvideLoginManagerImplementationFactory(module,
                preferenceManagerProvider, loginServiceProvider, userRepositoryProvider,
                trackingServiceProvider, configManagerProvider, countryRepositoryProvider, azureLoginClientProvider);
    }

    /**
     * Takes already-resolved instances, so the LoginManager can be built without providers. The
     * parameter order is positional and must match provideLoginManagerImplementation exactly;
     * reordering two arguments of different types would not compile, which guards this call.
     */
    public static LoginManager proxyProvideLoginManagerImplementation(DataModule module,
                                                                      PreferenceManager preferenceManager, LoginService loginService,
                                                                      UserRepository userRepository, TrackingService trackingService,
                                                                      ConfigManager configManager, USICountryRepository countryRepository, AzureLoginClient azureLoginClient) {
        // A null from provideLoginManagerImplementation is turned into a NullPointerException with
        // this message rather than being injected.
        return Preconditions.checkNotNull(
                module.provideLoginManagerImplementation(preferenceManager, loginService,
                        userRepository, trackingService, configManager, countryRepository, azureLoginClient),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
