package sncf.oui.bot.multiplatform.viewmodel

import fr.jalvinor.bot.connector.mobile.model.InputSource
import fr.jalvinor.bot.connector.mobile.model.MobileResponse
import fr.jalvinor.bot.connector.mobile.model.PaymentCardIssuer

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import sncf.oui.bot.api.ChatBotApiClient
import sncf.oui.bot.multiplatform.applicationDispatcher
import sncf.oui.bot.multiplatform.business.ChatBotActionManager
import sncf.oui.bot.multiplatform.business.ChatBotSpeaker
import sncf.oui.bot.multiplatform.business.ChatBotSpeechListener
import sncf.oui.bot.multiplatform.business.ResponseHandler
import sncf.oui.bot.multiplatform.business.TimelineStore
import sncf.oui.bot.multiplatform.model.BotState
import sncf.oui.bot.multiplatform.model.ChatInputMode
import sncf.oui.bot.multiplatform.model.Choice
import sncf.oui.bot.multiplatform.model.CloseBot
import sncf.oui.bot.multiplatform.model.ConnectionToken
import sncf.oui.bot.multiplatform.model.DeepLink
import sncf.oui.bot.multiplatform.model.DismissKeyboard
import sncf.oui.bot.multiplatform.model.ImportOrder
import sncf.oui.bot.multiplatform.model.ResponseItem
import sncf.oui.bot.multiplatform.model.RestoreTimeline
import sncf.oui.bot.multiplatform.model.ShowCredentialsCardKeyboard
import sncf.oui.bot.multiplatform.model.ShowKiouiCardKeyboard
import sncf.oui.bot.multiplatform.model.ShowPaymentCardKeyboard
import sncf.oui.bot.multiplatform.model.SnowAnimation
import sncf.oui.bot.multiplatform.model.Speech
import sncf.oui.bot.multiplatform.model.UserLocation
import sncf.oui.bot.multiplatform.model.WebviewRedirection
import sncf.oui.bot.multiplatform.utils.isDevEnvironment

/**
 * Drives the chat timeline, input mode and bot state. It sends user actions through
 * chatBotApiClient and turns each response into timeline entries and actions.
 */
open class ChatBotViewModel(
    protected val listener: ChatBotViewModelListener,
    protected val speaker: ChatBotSpeaker,
    protected val speechListener: ChatBotSpeechListener,
    protected val chatBotActionManager: ChatBotActionManager,
    protected var userId: String,
    protected val a11yActivated: Boolean,
    protected val mobileResponseHandler: ResponseHandler,
    protected val chatBotApiClient: ChatBotApiClient,
    protected val timelineStore: TimelineStore
) {

    companion object {
        const val START_EVENT_NAME: String = "start"
        const val NOTIFICATION_EVENT_NAME: String = "notification"
        const val BOOKING_EVENT_NAME: String = "booking"
        const val APP_LINK_EVENT_NAME: String = "appLink"
        const val SIGNALER_EVENT_NAME: String = "signaler"
    }

    private var pendingDeepLink: DeepLink? = null
    private fun clearPendingDeepLink() {
        pendingDeepLink = null
        // Only the deep-link state is reset. Other states such as LISTENING are kept.
        if (botState == BotState.DISPATCHING_DEEPLINK) {
            botState = BotState.IDLE
        }
    }

    private var connectionToken: String? = null
    private var userUsedBot: Boolean = false
    var isReadyForSpeech = false
    var userSpeechQuery: String? = null
        set(value) {
            // Input is trimmed and blank becomes null, so "  " and "" are both stored and reported
            // as null. The listener hears about the change before the field is updated.
            val newValue = value?.trim().orEmpty().ifBlank { null }
            speechListener.onUserSpeechChanged(newValue)
            field = newValue
        }
    private var botState: BotState = BotState.IDLE
        set(value) {
            when (value) {
                BotState.LISTENING -> currentInputMode = ChatInputMode.Voice

                BotState.DISPATCHING_DEEPLINK,
                BotState.CLOSING -> {
                    currentInputMode = ChatInputMode.Idle
                }

                else -> {
                }
            }
            // Input-mode side effects run before the state is stored. Only LISTENING,
            // DISPATCHING_DEEPLINK and CLOSING touch the input mode.
            field = value
        }

    private var currentInputMode: ChatInputMode = ChatInputMode.Voice
        set(value) {
            // The listener is notified on every assignment, even when the mode does not change.
            listener.onChatInputModeChange(value)
            field = value
        }

    // region InteractionManager
    fun searchingForUserLocation() {
        botState = BotState.IDLE
        timelineItems.add(loadingItem)
        listener.onTimelineChanged()
    }

    fun onSearchingForUserLocationEnd() {
        timelineItems.remove(loadingItem)
        listener.onTimelineChanged()
    }

    fun sendUserLocation(userLocation: UserLocation?) {
        if (userLocation != null) {
            // With a null location nothing is shown or sent.
            timelineItems.add(loadingItem)
            callApi { chatBotApiClient.sendLocation(userLocation.toMobileCoordinates(), userId, connectionToken) }
        }
    }
    // endregion

    // region UserInteractionManager
    fun listen() {
        botState = BotState.LISTENING
        currentInputMode = ChatInputMode.Voice
        userUsedBot = true
        speaker.stopSpeech()
        clearPendingDeepLink()
        speechListener.listen()
    }

    fun saveTimeline() {
        // The loading placeholder is left out of the stored timeline, so a restored timeline never
        // shows a spinner.
        val timelineWithoutLoading: List<TimelineItemViewModel> = timelineItems.filterNot { it is LoadingViewModel }
        timelineStore.save(timelineWithoutLoading)
    }

    val isKeyboarding: Boolean get() = currentInputMode == ChatInputMode.Keyboard
    val isListening: Boolean get() = botState == BotState.LISTENING
    fun didTheUserActuallyUseTheBot(): Boolean = userUsedBot

    fun resetInputMode() {
        currentInputMode = ChatInputMode.Idle
    }

    fun restoreTimeline(forced: Boolean = false) {
        // Loads only when forced or when nothing is shown yet. Otherwise the current timeline is
        // kept untouched.
        if (forced || timelineItems.isEmpty()) {
            timelineItems.clear()
            // A missing store entry or a null timeline leaves the timeline empty.
            timelineStore.load()?.let {
                it.timeline?.let { timeline ->
                    this.timelineItems.addAll(timeline)
                }
            }
            listener.onTimelineChanged()
        }
    }

    fun setKeyboardInputMode() {
        userUsedBot = true
        // stopListening sets Idle first, and the Keyboard assignment below then overrides it.
        if (isListening)
            stopListening()
        currentInputMode = ChatInputMode.Keyboard
    }

    fun setTextToSpeechReady() {
        this.isReadyForSpeech = true
    }

    fun speak(text: String) {
        if (isReadyForSpeech) {
            speaker.speak(text)
            // SPEAKING is set only if speech actually starts. dispatchDeepLink relies on this to
            // hold back a link.
            botState = BotState.SPEAKING
        }
    }

    fun stopListening() {
        if (botState == BotState.LISTENING) {
            botState = BotState.IDLE
            currentInputMode = ChatInputMode.Idle
            userSpeechQuery = null
            speechListener.stopListening()
        }
    }

    fun onSpeechComplete() {
        botState = BotState.IDLE
        // A deep link held back because speech was still running is dispatched once speech ends.
        pendingDeepLink?.let { chatBotActionManager.dispatch(it) }
        pendingDeepLink = null
    }

    fun validateCredentials(
        queryLabel: String? = null,
        login: String,
        password: String,
        userLocation: UserLocation? = null
    ) {
        submitQuery(queryLabel) {
            callApi {
                chatBotApiClient.validateCredentials(
                    login,
                    password,
                    userLocation?.toMobileCoordinates(),
                    userId,
                    connectionToken
                )
            }
        }
    }

    fun sendCreditCardVerificationCode(
        queryLabel: String,
        verificationCode: String,
        cardId: String,
        userLocation: UserLocation? = null
    ) {
        submitQuery(queryLabel) {
            callApi {
                chatBotApiClient.sendCreditCardVerificationCode(
                    verificationCode,
                    cardId,
                    userLocation?.toMobileCoordinates(),
                    userId,
                    connectionToken
                )
            }
        }
    }

    fun sendNewCreditCard(
        queryLabel: String,
        verificationCode: String,
        cardNumber: String,
        expirationMonth: Int,
        expirationYear: Int,
        paymentCardIssuer: String,
        addToAccount: Boolean,
        userLocation: UserLocation? = null
    ) {
        submitQuery(queryLabel) {
            callApi {
                chatBotApiClient.sendNewCreditCard(
                    verificationCode,
                    cardNumber,
                    expirationMonth,
                    expirationYear,
                    PaymentCardIssuer.valueOf(paymentCardIssuer),
                    userLocation?.toMobileCoordinates(),
                    addToAccount,
                    userId, connectionToken
                )
            }
        }
    }

    fun sendMessage(query: String, inputSource: InputSource, userLocation: UserLocation? = null) {
        submitQuery(query) {
            callApi {
                chatBotApiClient.askText(query, inputSource, userId, connectionToken, userLocation?.toMobileCoordinates())
            }
        }
    }

    fun start(
        userLocation: UserLocation? = null,
        parameters: Map<String, String> = emptyMap(),
        eventName: String = START_EVENT_NAME
    ) {
        timelineItems.add(loadingItem)
        listener.onTimelineChanged()
        botState = BotState.LOADING
        callApi {
            chatBotApiClient.askEvent(eventName, userId, connectionToken, userLocation?.toMobileCoordinates(), parameters)
        }
    }

    fun requestChoice(choiceToRemove: QuickRepliesViewModel? = null, choice: Choice, inputSource: InputSource, userLocation: UserLocation? = null) {
        stopListening()
        speaker.stopSpeech()
        botState = BotState.LOADING

        timelineItems.run {
            choiceToRemove?.let { remove(it) }
            // Implicit choices are sent without echoing the user's query in the timeline.
            if (!choice.isImplicit) {
                add(QueryViewModel(choice.text, contentDescription = choice.text))
            }
            add(loadingItem)
        }
        listener.onTimelineChanged()
        callApi {
            chatBotApiClient.askChoice(choice, inputSource, userId, connectionToken, userLocation?.toMobileCoordinates())
        }
    }

    fun requestDispatchDeepLink(query: String?, deepLink: DeepLink) {
        stopListening()
        botState = BotState.DISPATCHING_DEEPLINK
        // Runs outside ApplicationDispatcher. The query echo is added with its own delays before
        // the link is scheduled.
        GlobalScope.launch {
            query?.let { query ->
                this@ChatBotViewModel.addTimeLineItems(
                    *arrayOf<TimelineItemViewModel>(
                        QueryViewModel(query, 500L, query),
                        MessageViewModel("C'est parti !!")
                    )
                )
                listener.onTimelineChanged()
            }
            dispatchDeepLink(deepLink)
        }
    }

    private suspend fun dispatchDeepLink(deepLink: DeepLink) {
        // Stored before the delay so listen() or onSpeechComplete can act on it while waiting.
        pendingDeepLink = deepLink
        botState = BotState.DISPATCHING_DEEPLINK
        delay(deepLink.delay)

        // Checked after the delay. While speech is playing the link stays pending and
        // onSpeechComplete dispatches it. If listen() has cleared it in the meantime, nothing is
        // dispatched.
        if (botState !== BotState.SPEAKING && pendingDeepLink != null) {
            chatBotActionManager.dispatch(deepLink)
            pendingDeepLink = null
        }
    }

    fun validateKiouiLogin(queryLabel: String? = null, cp: String, password: String?, userLocation: UserLocation? = null) {
        submitQuery(queryLabel) {
            callApi {
                chatBotApiClient.validateKiouiLogin(cp, password, userLocation?.toMobileCoordinates(), userId, connectionToken)
            }
        }
    }

    protected open fun callApi(lambda: suspend () -> MobileResponse) {
        // Every API call disables the payment cards and Kioui login forms already shown in the
        // timeline.
        timelineItems.forEach {
            when (it) {
                is PaymentViewModel -> {
                    it.disablePaymentCards()
                }
            }
        }
        timelineItems.forEach {
            when (it) {
                is KiouiLoginViewModel -> {
                    it.setDisabled(true)
                }
            }
        }
        GlobalScope.launch(applicationDispatcher) {
            try {
                // Runs on ApplicationDispatcher before the request, so disposable replies are gone
                // before any response is handled.
                removeDisposedQuickReplies()
                val response = lambda.invoke()
                timelineItems.remove(loadingItem)
                // Response items are mapped using the input mode current at response time, not at
                // request time.
                val responseItems = mobileResponseHandler.handleResponse(response, currentInputMode)
                responseItems.forEach {
                    executeResponseItem(it)
                }
                // Descriptions such as "A" and "B" are joined as "A.B.". With no timeline items
                // the text is ".".
                speaker.a11ySpeak(joinContentDescriptions(responseItems))
                listener.onQuerySentSuccess(response)
            } catch (e: Exception) {
                timelineItems.remove(loadingItem)
                listener.onTimelineChanged()
                botState = BotState.IDLE
                // Failures reach the listener and speaker only in a dev environment. Otherwise
                // they are not reported.
                if (isDevEnvironment()) {
                    listener.onQuerySentError(e.message)
                    speaker.a11ySpeak(e.message)
                }
            }
        }
    }

    // disposable quick replies are removed; quick replies left without any reply are dropped
    private fun removeDisposedQuickReplies() {
        // Builds a new list rather than editing in place. Entries returned as null are dropped.
        timelineItems = timelineItems.mapNotNull {
            when (it) {
                is QuickRepliesViewModel -> withoutDisposableReplies(it)
                else -> it
            }
        }.toMutableList()
        listener.onTimelineChanged()
    }

    private fun withoutDisposableReplies(quickReplies: QuickRepliesViewModel): QuickRepliesViewModel? {
        val remainsQuickReplies = quickReplies.quickReplies.filterNot { it.disposable }
        // With 3 replies of which 1 is disposable, a copy with 2 replies and a recomputed
        // description is returned. With none disposable, the same instance is returned. With all
        // disposable, the result is null.
        return if (remainsQuickReplies.isEmpty())
            null
        else if (remainsQuickReplies.size == quickReplies.quickReplies.size)
            quickReplies
        else
            quickReplies.copy(
                remainsQuickReplies,
                contentDescription = QuickRepliesViewModel.defaultContentDescription(remainsQuickReplies)
            )
    }

    private fun submitQuery(queryText: String?, apiCall: () -> Unit) {
        botState = BotState.LOADING
        timelineItems.run {
            queryText?.let { add(QueryViewModel(it, contentDescription = queryText)) }
            add(loadingItem)
            speaker.a11ySpeak(loadingItem.contentDescription)
        }
        listener.onTimelineChanged()
        // Goes through the setter, so this clears the query to null and tells speechListener.
        userSpeechQuery = ""
        apiCall.invoke()
    }

    // endregion

    // region TimeLineManager
    private var timelineItems: MutableList<TimelineItemViewModel> = mutableListOf()

    val timeLine: List<TimelineItemViewModel> get() = timelineItems.toList()

    /**
     * One shared instance. Each remove(loadingItem) takes out a single occurrence, so every add
     * needs a matching remove.
     */
    private val loadingItem = LoadingViewModel()

    private fun showCustomInputView(viewModel: CustomFieldEditable) {
        chatBotActionManager.showCustomInputView(viewModel)
    }

    private fun dismissKeyboard() {
        chatBotActionManager.dismissKeyboard()
    }

    suspend fun addTimeLineItems(vararg items: TimelineItemViewModel) {
        items.forEach {
            // Only Delayable items with a positive delay wait. Items are appended one at a time,
            // and the listener is notified after each one.
            if (it is Delayable && it.delay > 0L) {
                delay(it.delay)
            }
            timelineItems.add(it)
            listener.onTimelineChanged()
        }
    }

    private fun joinContentDescriptions(timelineItems: List<ResponseItem>): String {
        return timelineItems.filterIsInstance<TimelineItemViewModel>().joinToString(separator = ".", postfix = ".") { it.contentDescription.orEmpty() }
    }

    private suspend fun closeBotAfterDelay(closeEvent: CloseBot) {
        botState = BotState.CLOSING
        // A null delay closes the bot immediately.
        delay(closeEvent.delay ?: 0L)
        chatBotActionManager.closeBot(closeEvent.successAction)
    }

    private fun letItSnow() {
        chatBotActionManager.letItSnow()
    }

    protected open suspend fun executeResponseItem(responseItem: ResponseItem) {
        when (responseItem) {
            is ImportOrder -> {
                importOrder(responseItem.ref, responseItem.name)
            }

            is ShowPaymentCardKeyboard -> {
                showCustomInputView(responseItem.paymentCardViewModel)
            }

            is ShowKiouiCardKeyboard -> {
                showCustomInputView(responseItem.kiouiLoginViewModel)
            }

            is ShowCredentialsCardKeyboard -> {
                showCustomInputView(responseItem.credentialsViewModel)
            }

            is ConnectionToken -> {
                // Kept and passed with every later API call.
                connectionToken = responseItem.token
            }

            is TimelineItemViewModel -> {
                addTimeLineItems(responseItem)
            }

            is Speech -> {
                // Spoken output is skipped when accessibility is on, since a11ySpeak in callApi
                // reads the descriptions, and when text-to-speech is not ready yet.
                if (!a11yActivated && isReadyForSpeech) {
                    speak(responseItem.text)
                }
            }

            is DeepLink -> {
                dispatchDeepLink(responseItem)
            }

            is CloseBot -> {
                closeBotAfterDelay(responseItem)
            }

            is DismissKeyboard -> {
                dismissKeyboard()
            }

            is RestoreTimeline -> {
                restoreTimeline()
            }

            is SnowAnimation -> {
                letItSnow()
            }

            is WebviewRedirection -> {
                redirectToWebView(responseItem.url, responseItem.onSuccess.choice, responseItem.onFailure.choice)
            }
        }
    }

    private fun importOrder(pnr: String, name: String) {
        chatBotActionManager.importOrder(pnr, name)
    }

    private fun redirectToWebView(url: String, onSuccess: Choice, onFailure: Choice) {
        chatBotActionManager.redirectToWebView(url, onSuccess, onFailure)
    }

    // endregion
}
