/*
 * Runs the Flutter user interface and connects it to two native SDKs: Braze for lifecycle
 * tracking, content cards and in-app messages, and Salesforce live chat. Companion flags make sure
 * each Braze lifecycle listener is registered at most once per process. Content cards and in-app
 * messages are passed to the Braze Flutter plugin as they arrive. Dart drives chat through one
 * method channel set up in configureFlutterEngine: it can poll whether agents are available, start
 * a chat session with prefilled case and contact data, or ask whether a session is already active.
 * Availability polls are queued on availabilityHandler, which onDestroy clears.
 */
package com.brarimex.trackandtrace.maerskshipment_trackandtrace

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import java.util.concurrent.atomic.AtomicBoolean

import com.appboy.AppboyLifecycleCallbackListener
import com.appboy.events.IEventSubscriber
import com.appboy.models.cards.Card
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.brazeplugin.BrazePlugin
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.MessageButton
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.InAppMessageCloser
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.brarimex.trackandtrace.NotificationHandler
import com.salesforce.android.chat.core.AgentAvailabilityClient
import com.salesforce.android.chat.core.ChatConfiguration
import com.salesforce.android.chat.core.ChatCore
import com.salesforce.android.chat.core.model.AvailabilityState
import com.salesforce.android.chat.core.model.ChatEntity
import com.salesforce.android.chat.core.model.ChatEntityField
import com.salesforce.android.chat.core.model.ChatUserData
import com.salesforce.android.chat.ui.ChatUI
import com.salesforce.android.chat.ui.ChatUIConfiguration

import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.GeneratedPluginRegistrant

class MainActivity : FlutterFragmentActivity() {

    /**
     * Holds the current content-card subscriber so subscribeToContentCardsUpdatedEvent can remove
     * it before subscribing again; it is null until the first subscription.
     */
    private var mContentCardsUpdatedSubscriber: IEventSubscriber<ContentCardsUpdatedEvent>? = null

    /**
     * Created during construction on the main thread, so every availability poll and each of its
     * re-posts runs on the main looper.
     */
    private val availabilityHandler = Handler()

    /**
     * These flags live in the companion object, so they survive re-creation of the activity, for
     * example on rotation. They keep each lifecycle listener from being added to the application
     * more than once per process.
     */
    companion object {
        private var appboyCallbacksRegistered = false
        private var brazeCallbacksRegistered = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Appboy listener is registered here and the Braze listener in configureFlutterEngine,
        // each guarded by its own flag.
        if (!appboyCallbacksRegistered) {
            application.registerActivityLifecycleCallbacks(AppboyLifecycleCallbackListener());
            appboyCallbacksRegistered = true
        }
        // The notification handler is initialised only when the store string resource matches this
        // literal exactly; equals is case-sensitive here, so a lowercase value skips it.
        if(getApplicationContext().getString(R.string.store).equals("BAIDU")) {
            NotificationHandler().initBaidu(getApplicationContext())
        }
    }

    override fun onDestroy() {
        // Dropping every pending callback stops a queued availability poll from running, calling
        // runOnUiThread and replying after the activity is gone; the null token matches all
        // callbacks and messages.
        availabilityHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * This name must match the one used on the Dart side, or calls never reach the handler below.
     */
    private val CHANNEL = "com.brarimex.shipmentHybrid/chat"


    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine);
        if (!brazeCallbacksRegistered) {
            application.registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener());
            brazeCallbacksRegistered = true
        }
        // Re-subscribing replaces any earlier subscriber, so configuring an engine again does not
        // leave two listeners forwarding the same cards.
        subscribeToContentCardsUpdatedEvent();
        // Installs one listener that sees every in-app message before it is displayed.
        BrazeInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(BrazeInAppMessageManagerListener())
        val brazeInstance : Braze = Braze.getInstance(this)
        // Logs a custom event named after the app_name string resource each time an engine is
        // configured.
        brazeInstance.logCustomEvent(getApplicationContext().getString(R.string.app_name))
        // Each branch reads its arguments by key, so the Dart side must send maps with these exact
        // key names; any other method name is answered with notImplemented.
        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, CHANNEL).setMethodCallHandler {
            // This method is invoked on the main thread.
              call, result ->
            if (call.method == "isLiveAgentAvailable") {
                val liveAgentPod:String?  = call.argument<String>("liveAgentPod")
                val orgId:String?  = call.argument<String>("orgId")
                val deploymentId:String?  = call.argument<String>("deploymentId")
                val buttonId:String?  = call.argument<String>("buttonId")
                // All four connection arguments must be non-null before the check starts; the
                // reply then comes later from the poll, not from this handler.
                if(liveAgentPod != null && orgId != null && deploymentId != null && buttonId != null)
                {
					isLiveAgentAvailable(result, liveAgentPod!!, orgId!!, deploymentId!!, buttonId!!)
                }
            } else if (call.method == "activateChat") {
                // No null check is made here; null values are passed on into ChatUserData and
                // ChatConfiguration as they are.
                val liveAgentPod:String?  = call.argument<String>("liveAgentPod")
                val orgId:String?  = call.argument<String>("orgId")
                val deploymentId:String?  = call.argument<String>("deploymentId")
                val buttonId:String?  = call.argument<String>("buttonId")
                val firstName:String?  = call.argument<String>("firstName")
                val lastName:String?  = call.argument<String>("lastName")
                val email:String?  = call.argument<String>("email")
                val caseSubject:String?  = call.argument<String>("caseSubject")
                val caseStatus:String?  = call.argument<String>("caseStatus")
                val caseOrigin:String?  = call.argument<String>("caseOrigin")
                val caseChannel:String?  = call.argument<String>("caseChannel")
                val caseDirection:String?  = call.argument<String>("caseDirection")
                val caseLineBrand:String?  = call.argument<String>("caseLineBrand")
                val portalOnBehalfOf:String?  = call.argument<String>("portalOnBehalfOf")

                activateChat(liveAgentPod
                    ,orgId
                    ,deploymentId
                    ,buttonId
                    ,firstName
                    ,lastName
                    ,email
                    ,caseSubject
                    ,caseStatus
                    ,caseOrigin
                    ,caseChannel
                    ,caseDirection
                    ,caseLineBrand
                    ,portalOnBehalfOf)
                // The reply is sent at once, before ChatUI finishes creating its client, so
                // success only means the request was handed to the SDK.
                result.success(null)
            } else if (call.method == "doesChatSessionExist") {
                // Replies with a Boolean, unlike isLiveAgentAvailable, which replies with the
                // strings "true" or "false".
                doesChatSessionExist(result)
            } else {
                result.notImplemented()
            }
        }
    }

    /**
     * Reports ChatCore.isActive(); the try guards only the reply, and an IllegalStateException
     * from it is swallowed.
     */
    private fun doesChatSessionExist(result: MethodChannel.Result) {
        var isActive = ChatCore.isActive()
        try {
            if (isActive) {
                result.success(true)
            } else {
                result.success(false)

            }}
        catch (e:IllegalStateException) {
        }
    }

	/**
	 * Replies once, asynchronously: "true" when agents are available, "false" when none are or the
	 * state is Unknown, or an "UNAVAILABLE" error if a check throws. The four values build a
	 * ChatConfiguration with no user data, used only for the availability client.
	 */
	private fun isLiveAgentAvailable(result: MethodChannel.Result, liveAgentPod: String?, orgId: String?, deploymentId: String?, buttonId : String?) {
            ///Configure
        val chatConfiguration = ChatConfiguration.Builder(orgId, buttonId, deploymentId, liveAgentPod)
                .build()

        val  client : AgentAvailabilityClient = ChatCore.configureAgentAvailability(chatConfiguration)

                // Polls agent availability every 2 seconds after an initial 3 second delay, until
                // a result arrives
                val handler = availabilityHandler
                // Shared by the Runnable and the onResult callback; once a result is recorded, the
                // next scheduled run returns before checking again. Worked timing: checks run at
                // 3000 ms, 5000 ms, 7000 ms and so on. If the first result arrives at 3400 ms, the
                // run at 5000 ms sees replied set and does not re-post, which ends the loop.
                val replied = AtomicBoolean(false)
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        if (replied.get()) return
                        try {
                            // The callback sets replied before it branches, so every status,
                            // Unknown included, stops further polling.
                            client.check().onResult { _, agentAvailabilityState ->
                                replied.set(true)
                                when (agentAvailabilityState.status) {
                                    // Replies go through runOnUiThread because the channel's
                                    // Result must be answered on the main thread; an
                                    // IllegalStateException from a reply is swallowed.
                                    AvailabilityState.Status.AgentsAvailable -> runOnUiThread {
					try {
						result.success("true")
					}catch (e:IllegalStateException) {
					}
				    }
                                    AvailabilityState.Status.NoAgentsAvailable -> runOnUiThread {
					try {
						result.success("false")
                                	}catch (e:IllegalStateException) {
                                	}
				    }
                                    AvailabilityState.Status.Unknown -> runOnUiThread {
					try {
						result.success("false")
					}catch (e:IllegalStateException) {
					}
				    }
                                }
                            }
                            // Re-posted after every check whatever its outcome; the replied flag,
                            // not this line, ends the polling. If client.check() throws, this line
                            // is skipped and polling stops after the error reply.
                            handler.postDelayed(this, 2000)
                        } catch (e: Throwable) {
                            try {
                                // The error reply carries the exception message and no details.
                                result.error("UNAVAILABLE", e.message, null)
                            } catch (e2: IllegalStateException) {
                            }
                        }
                    }
                }, 3000)

    }

                /**
                 * Turns the Dart arguments into chat user data and into Case and Contact entities,
                 * then starts a chat session once the chat UI client is ready.
                 */
                private fun activateChat(liveAgentPod: String?, orgId: String?, deploymentId: String?,buttonId : String?
                             ,firstName: String? ,lastName: String?,email: String?,caseSubject: String?,caseStatus: String?,caseOrigin: String?,caseChannel: String?,caseDirection: String?,inputLineBrand: String?,portalOnBehalfOf: String?) {

        // firstName, lastName and email are the only entries built with true as the third
        // argument; all others pass false.
        val firstNameData = ChatUserData("FirstName", firstName, true, arrayOf<String>());
        val lastNameData = ChatUserData("LastName", lastName, true, arrayOf<String>());
        val emailData = ChatUserData("Email", email, true, arrayOf<String>());
        val caseSubjectData = ChatUserData("CaseSubject", caseSubject, false, arrayOf<String>());
        // The record type value is a fixed constant, not a channel argument.
        val caseRecordTypeData = ChatUserData("CaseRecordType","012D0000000Qoom" , false, arrayOf<String>());
        val caseStatusData = ChatUserData("CaseStatus", caseStatus, false, arrayOf<String>());
        val caseChannelData = ChatUserData("CaseChannel", caseChannel, false, arrayOf<String>());
        val caseOriginData = ChatUserData("CaseOrigin", caseOrigin, false, arrayOf<String>());
        val caseDirectionData = ChatUserData("CaseDirection", caseDirection, false, arrayOf<String>());

        // Both short codes and full names are accepted. For example, "SCL" and "Safmarine" both
        // give "Safmarine", "MLL" gives "Brarimex Line", and null or an unlisted code gives "".
        var caseLineBrand: String?
        when (inputLineBrand)
        {
            "Safmarine" -> caseLineBrand="Safmarine";
            "SCL" -> caseLineBrand="Safmarine";
            "SEA" -> caseLineBrand="Sealand";
            "Sealand" -> caseLineBrand="Sealand";
            "MLL" -> caseLineBrand="Brarimex Line";
            "MSL" -> caseLineBrand="Brarimex Line";
            "Brarimex Line" -> caseLineBrand="Brarimex Line";
            "MCC" -> caseLineBrand="MCC";
            "SGL" -> caseLineBrand="Seago";
            "Seago" -> caseLineBrand="Seago";
            else -> caseLineBrand=""
        }

        // The when above always assigns caseLineBrand, so the !! cannot fail. An empty result, for
        // example from "XYZ" or null input, is sent as a null value rather than "".
        val caseLineBrandData = if (caseLineBrand!!.equals("", true)) {
            ChatUserData("CaseLinerBrand", null, false, arrayOf<String>())
        } else {
            ChatUserData("CaseLinerBrand",caseLineBrand, false, arrayOf<String>())
        }

        // portalOnBehalfOf feeds two entries, PortalOnBehalfOf and Customer Code, and email is
        // likewise reused for Customer Email.
        val portalOnBehalfOfData = ChatUserData("PortalOnBehalfOf", portalOnBehalfOf, false, arrayOf<String>());
        // Only these two entries carry a name in their string array, and the entity fields built
        // from them just below use the same names.
        val customerCideData = ChatUserData("Customer Code", portalOnBehalfOf, false, arrayOf<String>("Customer_Code__c"));
        val customerEmailData = ChatUserData("Customer Email", email, false, arrayOf<String>("Customer_Email__c"));
        val chatEntityFieldCustomerCode = ChatEntityField.Builder()
                .doCreate(true)
                .doFind(false)
                .isExactMatch(false)
                .build("Customer_Code__c",customerCideData)
        val chatEntityFieldCustomerEmail = ChatEntityField.Builder()
                .doCreate(true)
                .doFind(false)
                .isExactMatch(false)
                .build("Customer_Email__c",customerEmailData)
        // Every field added to the Case entity sets doCreate true and doFind false, while every
        // Contact field sets doCreate false.
        val caseFieldCaseSubject = ChatEntityField.Builder()
                .doFind(false)
                .isExactMatch(false)
                .doCreate(true)
                .build("Subject",caseSubjectData)
        val contactFieldFirstName = ChatEntityField.Builder()
                .doFind(false)
                .isExactMatch(false)
                .doCreate(false)
                .build("First Name",firstNameData);
        val contactFieldLastName = ChatEntityField.Builder()
                .doFind(false)
                .isExactMatch(false)
                .doCreate(false)
                .build("Last Name",lastNameData);
        // Email is the only field with doFind and isExactMatch both true, so it is the only field
        // the Contact can be looked up by.
        val contactFieldEmail = ChatEntityField.Builder()
                .doFind(true)
                .isExactMatch(true)
                .doCreate(false)
                .build("Email",emailData);


        // emailData is shared by this Case field, the Contact Email field and chatUserData, so one
        // email value appears in all three.
        val caseFieldSuppliedEmail = ChatEntityField.Builder()
                .doCreate(true)
                .doFind(false)
                .isExactMatch(false)
                .build("SuppliedEmail",emailData);

        val caseFieldRecordType = ChatEntityField.Builder()
                .doCreate(true)
                .doFind(false)
                .isExactMatch(false)
                .build("RecordTypeId",caseRecordTypeData);
        val caseFieldOrigin = ChatEntityField.Builder()
                .doCreate(true)
                .doFind(false)
                .isExactMatch(false)
                .build("Origin",caseOriginData);
        val caseFieldStatus = ChatEntityField.Builder()
                .doCreate(true)
                .doFind(false)
                .isExactMatch(false)
                .build("Status",caseStatusData);
        val caseFieldCaseChannel = ChatEntityField.Builder()
                .doCreate(true)
                .doFind(false)
                .isExactMatch(false)
                .build("Case_Channel__c",caseChannelData);
        val caseFieldDirection = ChatEntityField.Builder()
                .doCreate(true)
                .doFind(false)
                .isExactMatch(false)
                .build("Direction__c",caseDirectionData);
        val caseFieldLinerBrand = ChatEntityField.Builder()
                .doCreate(true)
                .doFind(false)
                .isExactMatch(false)
                .build("Liner_Brand__c",caseLineBrandData);
        val caseFieldPortalOnBehalfOf = ChatEntityField.Builder()
                .doCreate(true)
                .doFind(false)
                .isExactMatch(false)
                .build("Portal_On_Behalf_Of__c",portalOnBehalfOfData);
        // caseEntity must be built before contactEntity, which refers to it.
        val caseEntity: ChatEntity = ChatEntity.Builder()
                .showOnCreate(true)
                .linkToTranscriptField("Case")
                .addChatEntityField(caseFieldCaseSubject)
                .addChatEntityField(caseFieldSuppliedEmail)
                .addChatEntityField(caseFieldRecordType)
                .addChatEntityField(caseFieldOrigin)
                .addChatEntityField(caseFieldStatus)
                .addChatEntityField(caseFieldCaseChannel)
                .addChatEntityField(caseFieldDirection)
                .addChatEntityField(caseFieldLinerBrand)
                .addChatEntityField(caseFieldPortalOnBehalfOf)
                .addChatEntityField(chatEntityFieldCustomerCode)
                .addChatEntityField(chatEntityFieldCustomerEmail)
                .build("Case");

        // linkToAnotherSalesforceObject ties the Contact to caseEntity through the CaseId field.
        val contactEntity: ChatEntity = ChatEntity.Builder()
                .showOnCreate(true)
                .linkToTranscriptField("Contact")
                .linkToAnotherSalesforceObject(caseEntity,"CaseId")
                .addChatEntityField(contactFieldFirstName)
                .addChatEntityField(contactFieldLastName)
                .addChatEntityField(contactFieldEmail)
                .build("Contact");


            //Configure
            val chatConfiguration: ChatConfiguration = ChatConfiguration.Builder(orgId, buttonId, deploymentId, liveAgentPod)
                .chatUserData(firstNameData, lastNameData, emailData, caseSubjectData, caseRecordTypeData, caseOriginData, caseStatusData,caseChannelData,caseDirectionData,caseLineBrandData,portalOnBehalfOfData,customerCideData,customerEmailData)
                .chatEntities(caseEntity, contactEntity)
                .visitorName(firstName + " " + lastName)
                .build();

        // The configuration above sets the visitor name with String?.plus, so a null part prints
        // as "null": a null firstName and lastName "Lee" give "null Lee".
        try {
            val uiConfiguration = ChatUIConfiguration.Builder()
                    .chatConfiguration(chatConfiguration)
                    .hideQueuePosition(false)
                    .disablePreChatView(true)
                    .defaultToMinimized(false)
                    .chatBotAvatar(R.drawable.ic_minichatlive)
                    .build()
            // Client creation is asynchronous; the session starts in onResult with this activity,
            // after the channel has already replied.
            ChatUI.configure(uiConfiguration)
                .createClient(this)
                .onResult { _, chatUIClient ->
                    chatUIClient.startChatSession(this)
                }
            }
        catch (e:Exception)
        {
            // Configuration failures are only logged at debug level under the tag "ChatFragment";
            // Dart is not told, since its reply was already sent.
            Log.d("ChatFragment", e.localizedMessage)
        }
      }

    /**
     * A nested, not inner, class, so it holds no reference to the activity; configureFlutterEngine
     * installs one instance.
     */
    class BrazeInAppMessageManagerListener : IInAppMessageManagerListener  {
        override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation {

            // Each message is forwarded to the Flutter plugin and then shown at once.
            BrazePlugin.processInAppMessage(inAppMessage);
            return InAppMessageOperation.DISPLAY_NOW;
        }

        override fun afterInAppMessageViewClosed(inAppMessage: IInAppMessage) {
        }

        override fun afterInAppMessageViewOpened(inAppMessageView: View, inAppMessage: IInAppMessage) {
        }

        override fun beforeInAppMessageViewClosed(
            inAppMessageView: View,
            inAppMessage: IInAppMessage
        ) {
        }

        override fun beforeInAppMessageViewOpened(
            inAppMessageView: View,
            inAppMessage: IInAppMessage
        ) {
        }

        /**
         * Both click handlers return false, leaving click handling to Braze's default behaviour;
         * the remaining callbacks do nothing.
         */
        override fun onInAppMessageButtonClicked(
            inAppMessage: IInAppMessage,
            button: MessageButton,
            inAppMessageCloser: InAppMessageCloser
        ): Boolean {
            return false
        }

        override fun onInAppMessageClicked(
            inAppMessage: IInAppMessage,
            inAppMessageCloser: InAppMessageCloser
        ): Boolean {
            return false
        }

        override fun onInAppMessageDismissed(inAppMessage: IInAppMessage) {
        }
    }
    /**
     * Removal comes first so that repeated calls keep only one subscriber; on the first call the
     * field is still null.
     */
    private fun subscribeToContentCardsUpdatedEvent() {
        Braze.getInstance(this)
            .removeSingleSubscription(this.mContentCardsUpdatedSubscriber, ContentCardsUpdatedEvent::class.java)
        // On every update the subscriber casts event.allCards to ArrayList<Card> and passes the
        // whole list to the Flutter plugin.
        this.mContentCardsUpdatedSubscriber =
            IEventSubscriber { event ->
                BrazePlugin.processContentCards(event.allCards as ArrayList<Card> )
            }
        Braze.getInstance(this).subscribeToContentCardsUpdates(this.mContentCardsUpdatedSubscriber)
        // Asks Braze for a refresh so the subscriber gets cards without waiting for the next
        // update.
        Braze.getInstance(this).requestContentCardsRefresh(true)
    }
}
