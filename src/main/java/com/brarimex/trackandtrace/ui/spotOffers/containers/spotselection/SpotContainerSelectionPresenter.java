/*
 * Loads the container types on offer and shows the non-reefer ones on the view. create chains the
 * ID token, the consumer-key config value and the offer request. It runs them on an IO thread and
 * delivers the result on the main thread. The connectivity flag, set from the constructor's
 * subscription, decides whether a null response is reported as a connection error. clickRetry
 * reruns create, and select asks the view to handle a back press and then records an analytics
 * event.
 */
package com.brarimex.trackandtrace.ui.spotOffers.containers.spotselection;

import android.content.Context;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.ConfigManagerImpl;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.SpotContainerEnum;
import com.brarimex.trackandtrace.data.model.spot.Containers;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;
import com.brarimex.trackandtrace.util.AppLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SpotContainerSelectionPresenter extends BasePresenter<SpotContainerSelectionMvp.View>
        implements SpotContainerSelectionMvp.Presenter {

    private ConfigManager configManager;
    private PreferenceManager preferenceManager;
    private AnalyticsManager analyticsManager;
    private final LoginManager loginManager;
    private SpotManager spotManager;
    /**
     * Starts false and changes only when the connectivity stream emits, so until the first
     * emission a null response is treated as offline.
     */
    private boolean connectionStatus;

    protected SpotContainerSelectionPresenter(SpotContainerSelectionMvp.View view, ConfigManager configManager,
                                              PreferenceManager preferenceManager, AnalyticsManager analyticsManager
            , SpotManager spotOffersManager, LoginManager loginManager, Observable<Boolean> connectivityStatus) {
        super(view);
        this.configManager = configManager;
        this.preferenceManager = preferenceManager;
        this.analyticsManager = analyticsManager;
        this.loginManager = loginManager;
        this.spotManager = spotOffersManager;
        // Kept in the inherited subscription together with the loading requests added by create.
        subscription.add(connectivityStatus.subscribe(aBoolean -> connectionStatus = aBoolean));



    }
/*
* Loads the offer containers and shows the matching non-reefer container types
* */
    @Override
    public void create(Context context) {

        // Progress is shown before the request starts, and each call, retries included, shows it
        // again.
        view.showProgressBar();

        List<SpotContainerEnum> offerContainersList = new ArrayList<>();

        // take(1) on the token and on the config keeps only their first values, so each create
        // call makes a single offer request instead of one per later emission.
        subscription.add(preferenceManager.getFrIdToken()
                .take(1)
                .flatMap(token -> configManager.getConfig(ConfigManagerImpl.CONSUMER_KEY)
                        .take(1).flatMap(configGetResponse -> spotManager.getOfferContainers(token, configGetResponse.value())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(containersResponses -> {
                    if (containersResponses != null) {
                        AppLogger.info(getClass().getName(), "list size----" + containersResponses.size());
                        Map<String, Containers> containersResponseMap = new HashMap<>();

                        // Responses without an ISO code are skipped; a repeated code keeps the
                        // last response seen for it.
                        for (Containers response : containersResponses) {
                            //index the containers by ISO code
                            if (response.iso() != null) {
                                containersResponseMap.put(response.iso(), response);
                            }

                        }
                        AppLogger.info(getClass().getName(), "map size----" + containersResponseMap.size());

                        /*
                        * keep the enum values whose type is among the offered ISO codes,
                        * excluding reefer containers
                        * */
                        for (SpotContainerEnum isoTypes : SpotContainerEnum.values()) {
                            // Output follows the order of SpotContainerEnum.values, not the
                            // response order; for example, ISO codes A, A and B give a map of size
                            // two, and each non-reefer enum value whose type is A or B is added
                            // once.
                            if (containersResponseMap.containsKey(isoTypes.type()) && isoTypes.category() != SpotContainerEnum.Category.REEFER ) {
                                offerContainersList.add(isoTypes);
                            }
                        }
                        view.showContainers(offerContainersList);
                    } else {
                        if (!connectionStatus) {
                            view.showNoConnectionError();
                        }
                    }
                }));
    }


    @Override
    public void clickRetry(Context context) {
        create(context);
    }

    @Override
    public void select(SpotContainerEnum isoType) {
        // The view is asked to handle a back press before the analytics event is sent.
        view.onBackButtonPressed();
        analyticsManager.trackEvent("Spot", "Form - container type", "Select - icon list");

    }
}
