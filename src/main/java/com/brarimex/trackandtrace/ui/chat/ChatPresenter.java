/*
 * Drives the chat screen and builds a live-chat session from server-supplied settings. create()
 * checks the stored login flag, reads the ID token and fetches the chat settings on an IO thread,
 * then reports the outcome on the main thread. The view later passes those settings to launchChat.
 * launchChat maps them into chat user data, a Case entity and a linked Contact entity, then asks
 * the view to open the chat UI.
 */
package com.brarimex.trackandtrace.ui.chat;

import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.ChatConfigResponse;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;
import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.core.model.ChatEntity;
import com.salesforce.android.chat.core.model.ChatEntityField;
import com.salesforce.android.chat.core.model.ChatUserData;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChatPresenter extends BasePresenter<ChatMvp.View> implements ChatMvp.Presenter {

    private final PreferenceManager preferenceManager;
    private final TrackingManager trackingManager;
    private final AnalyticsManager analyticsManager;

    /**
     * Written inside the flatMap on the IO thread and read in the subscriber on the main thread.
     * It tells "not logged in" apart from "logged in but no configuration", since both cases
     * arrive as a null response.
     */
    private boolean isLoggedIn;

    public ChatPresenter(ChatMvp.View view, AnalyticsManager analyticsManager, TrackingManager trackingManager,
                         PreferenceManager preferenceManager) {
        super(view);
        this.trackingManager = trackingManager;
        this.preferenceManager = preferenceManager;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void launchChat(ChatConfigResponse chatConfigResponse) {
        // Recorded before any field is read, so the launch is tracked even if building the
        // configuration later throws.
        analyticsManager.trackLaunchChat();

        final String orgId, buttonId, liveAgentPod, deploymentId;

        orgId = chatConfigResponse.orgId();
        buttonId = chatConfigResponse.buttonId();
        liveAgentPod = chatConfigResponse.liveAgentPod();
        deploymentId = chatConfigResponse.deploymentId();

        // Map brand codes to brand names; unknown values are passed through unchanged
        String caseLinerBrandKey = chatConfigResponse.caseLinerBrand();
        // Stays empty when the key matches no case; the empty value is what later selects the raw
        // key for the CaseLinerBrand entry.
        String caseLinerBrandValue = "";

        // A switch on a String throws a NullPointerException when the key is null, so
        // caseLinerBrand() must not be null. Short codes and full names both end on a display
        // name: MSL and MLL give the same value, and each full name maps to itself.
        switch (caseLinerBrandKey){
            case "MSL":
                caseLinerBrandValue = "Brarimex Line"; break;
            case "MCC":
                caseLinerBrandValue = "MCC"; break;
            case "SCL":
                caseLinerBrandValue = "Safmarine"; break;
            case "SEA":
                caseLinerBrandValue = "Sealand"; break;
            case "MLL":
                caseLinerBrandValue = "Brarimex Line"; break;
            case "SGL":
                caseLinerBrandValue = "Seago"; break;
            case "Brarimex Line":
                caseLinerBrandValue = "Brarimex Line"; break;
            case "Seago":
                caseLinerBrandValue = "Seago"; break;
            case "Safmarine":
                caseLinerBrandValue = "Safmarine"; break;
            case "Sealand":
                caseLinerBrandValue = "Sealand"; break;
        }

        // Each ChatUserData pairs a label with a value from the response. One object can feed
        // several entity fields: the email entry backs both the Case SuppliedEmail and the Contact
        // Email field.
        ChatUserData firstNameChatUserData = new ChatUserData("FirstName", chatConfigResponse.chatFirstName(), true);
        ChatUserData lastNameChatUserData = new ChatUserData("LastName", chatConfigResponse.chatLastName(), true);
        ChatUserData emailChatUserData = new ChatUserData("Email", chatConfigResponse.chatEmail(), true);
        ChatUserData caseSubjectChatUserData = new ChatUserData("CaseSubject", chatConfigResponse.caseSubject(), false);
        ChatUserData caseRecordTypeChatUserData = new ChatUserData("CaseRecordType", "012D0000000Qoom", false);
        ChatUserData caseStatusChatUserData = new ChatUserData("CaseStatus", chatConfigResponse.caseStatus(), false);
        ChatUserData caseChannelChatUserData = new ChatUserData("CaseChannel", chatConfigResponse.caseChannel(), false);
        ChatUserData caseOriginChatUserData = new ChatUserData("CaseOrigin", chatConfigResponse.caseOrigin(), false);
        ChatUserData caseDirectionChatUserData = new ChatUserData("CaseDirection", chatConfigResponse.caseDirection(), false);
        // An empty mapped value selects the raw key. For example, "MLL" maps to a non-empty name,
        // so that name is sent instead of "MLL".
        ChatUserData caseLinerBrandChatUserData = caseLinerBrandValue.equalsIgnoreCase("") ? new ChatUserData("CaseLinerBrand", chatConfigResponse.caseLinerBrand(), false) : new ChatUserData("CaseLinerBrand", caseLinerBrandValue, false);
        ChatUserData portalOnBehalfOfChatUserData = new ChatUserData("PortalOnBehalfOf", chatConfigResponse.portalOnBehalfOf(), false);
        // The customer code entry reuses the portalOnBehalfOf value and also names
        // Customer_Code__c; the customer email entry below does the same with the chat email and
        // Customer_Email__c.
        ChatUserData customerCodeChatUserData = new ChatUserData("Customer Code", chatConfigResponse.portalOnBehalfOf(), false, "Customer_Code__c");
        ChatUserData customerEmailChatUserData = new ChatUserData("Customer Email", chatConfigResponse.chatEmail(), false, "Customer_Email__c");

        ChatEntityField customerCodeEntityField = new ChatEntityField.Builder().doCreate(true).doFind(false).isExactMatch(false).build("Customer_Code__c", customerCodeChatUserData);
        ChatEntityField customerEmailEntityField = new ChatEntityField.Builder().doCreate(true).doFind(false).isExactMatch(false).build("Customer_Email__c", customerEmailChatUserData);

        // Every Case field has doCreate true and doFind false, so the Case is created from the
        // chat data rather than matched to an existing record.
        ChatEntity caseEntity = new ChatEntity.Builder()
                .showOnCreate(true)
                .linkToTranscriptField("Case")
                .addChatEntityField(new ChatEntityField.Builder().doFind(false).isExactMatch(false).
                        doCreate(true).build("Subject", caseSubjectChatUserData))
                .addChatEntityField(new ChatEntityField.Builder().doCreate(true).doFind(false).isExactMatch(false)
                        .build("SuppliedEmail", emailChatUserData))
                .addChatEntityField(new ChatEntityField.Builder().doCreate(true).doFind(false).isExactMatch(false)
                        .build("RecordTypeId", caseRecordTypeChatUserData))
                .addChatEntityField(new ChatEntityField.Builder().doCreate(true).doFind(false).isExactMatch(false)
                        .build("Origin", caseOriginChatUserData))
                .addChatEntityField(new ChatEntityField.Builder().doCreate(true).doFind(false).isExactMatch(false)
                        .build("Status", caseStatusChatUserData))
                .addChatEntityField(new ChatEntityField.Builder().doCreate(true).doFind(false).isExactMatch(false)
                        .build("Case_Channel__c", caseChannelChatUserData))
                .addChatEntityField(new ChatEntityField.Builder().doCreate(true).doFind(false).isExactMatch(false)
                        .build("Direction__c", caseDirectionChatUserData))
                .addChatEntityField(new ChatEntityField.Builder().doCreate(true).doFind(false).isExactMatch(false)
                        .build("Liner_Brand__c", caseLinerBrandChatUserData))
                .addChatEntityField(new ChatEntityField.Builder().doCreate(true).doFind(false).isExactMatch(false)
                        .build("Portal_On_Behalf_Of__c", portalOnBehalfOfChatUserData))
                .addChatEntityField(customerCodeEntityField)
                .addChatEntityField(customerEmailEntityField)
                .build("Case");

        // The Contact is found only by an exact email match, because Email is its one field with
        // doFind true; first and last name neither find nor create. It is linked to the Case
        // through CaseId, so caseEntity must be built first.
        ChatEntity contactEntity = new ChatEntity.Builder()
                .showOnCreate(true)
                .linkToTranscriptField("Contact")
                .linkToAnotherSalesforceObject(caseEntity, "CaseId")
                .addChatEntityField(new ChatEntityField.Builder().doFind(false).isExactMatch(false).
                        doCreate(false).build("First Name", firstNameChatUserData))
                .addChatEntityField(new ChatEntityField.Builder().doFind(false).isExactMatch(false).
                        doCreate(false).build("Last Name", lastNameChatUserData))
                .addChatEntityField(new ChatEntityField.Builder().doFind(true).isExactMatch(true)
                        .doCreate(false).build("Email", emailChatUserData))
                .build("Contact");

        // The builder takes org, button, deployment and pod in this order, which differs from the
        // order the values were read above.
        ChatConfiguration.Builder chatConfigBuilder = new ChatConfiguration.Builder(orgId, buttonId, deploymentId, liveAgentPod);
        // The visitor name is the first and last name joined by one space: first name X and last
        // name Y give "X Y". A null first name makes concat throw.
        chatConfigBuilder.chatUserData(firstNameChatUserData, lastNameChatUserData, emailChatUserData, caseSubjectChatUserData,
                caseRecordTypeChatUserData, caseOriginChatUserData, caseStatusChatUserData, caseChannelChatUserData,
                caseDirectionChatUserData, caseLinerBrandChatUserData, portalOnBehalfOfChatUserData, customerCodeChatUserData, customerEmailChatUserData)
                .chatEntities(caseEntity, contactEntity)
                .visitorName(chatConfigResponse.chatFirstName()
                        .concat(" ")
                        .concat(chatConfigResponse.chatLastName()));
        ChatConfiguration chatConfiguration = chatConfigBuilder.build();

        view.openChatUI(chatConfiguration);

    }

    @Override
    public void create() {
        view.showLoading();

        subscription.add(
        preferenceManager.isLoggedIn()
            .flatMap(aBoolean -> {
                if (!aBoolean) {
                    isLoggedIn = false;
                    // RxJava 1 allows a null item, and here it stands for "no configuration". The
                    // subscriber then uses isLoggedIn to tell this case apart from a null server
                    // reply.
                    return Observable.<ChatConfigResponse>just(null);
                } else {
                    isLoggedIn = true;
                    // take(1) uses only the first stored token, so later token changes start no
                    // new configuration request for this subscription.
                    return preferenceManager.getFrIdToken().take(1)
                            .flatMap(frIdToken ->
                                    trackingManager.retrieveChatConfiguration(frIdToken,
                                            "https://api.shipping.example/shipmentmobile/chat"));
                }
            })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chatConfigResponse -> {
                    // A non-null response means the user is logged in and has settings; the view
                    // then decides from them whether agents are available.
                    if (chatConfigResponse != null) {
                            view.checkAgentAvailability(chatConfigResponse, analyticsManager);
                    } else {
                        // Not logged in leads to the login screen. Logged in but with a null
                        // response falls back to the inactive-agent state.
                        if (!isLoggedIn) {
                            view.showLogin();
                        } else if (view != null) {
                            view.showAgentInactive();
                        }
                    }
                }, throwable -> {
                    // An error in the login check, the token read or the configuration fetch ends
                    // here and is shown as inactive agents, not as an error screen.
                    if (view != null) {
                        view.showAgentInactive();
                    }
                }
            ));
    }

    @Override
    public void launchLocalOffice() {
        analyticsManager.trackContactLocalOfficeLiveChatOffline();
        view.showLocalOfficeScreen();
    }
}
