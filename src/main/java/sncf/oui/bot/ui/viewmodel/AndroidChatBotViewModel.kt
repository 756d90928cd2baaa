package sncf.oui.bot.ui.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.location.Location
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import fr.jalvinor.bot.connector.mobile.model.InputSource
import fr.jalvinor.bot.connector.mobile.model.MobileResponse
import fr.jalvinor.bot.connector.mobile.model.TextStyle
import java.util.Locale
import kotlinx.coroutines.launch
import sncf.oui.bot.ChatBot
import sncf.oui.bot.api.ChatBotApiClient
import sncf.oui.bot.config.androidResponseHandler
import sncf.oui.bot.config.mobileNativeSerialization
import sncf.oui.bot.extensions.HostAppEnum
import sncf.oui.bot.extensions.hostApp
import sncf.oui.bot.multiplatform.business.ChatBotActionManager
import sncf.oui.bot.multiplatform.business.ChatBotSpeaker
import sncf.oui.bot.multiplatform.business.ChatBotSpeechListener
import sncf.oui.bot.multiplatform.business.TimelineStore
import sncf.oui.bot.multiplatform.custominput.CustomInputField
import sncf.oui.bot.multiplatform.model.ChatInputMode
import sncf.oui.bot.multiplatform.model.Choice
import sncf.oui.bot.multiplatform.model.DeepLink
import sncf.oui.bot.multiplatform.model.UserLocation
import sncf.oui.bot.multiplatform.viewmodel.ChatBotViewModel
import sncf.oui.bot.multiplatform.viewmodel.ChatBotViewModelListener
import sncf.oui.bot.multiplatform.viewmodel.MessageViewModel
import sncf.oui.bot.multiplatform.viewmodel.QuickRepliesViewModel
import sncf.oui.bot.multiplatform.viewmodel.TimelineItemViewModel
import sncf.oui.bot.utils.DeviceUtils
import sncf.oui.bot.utils.Logger

open class AndroidChatBotViewModel(application: Application) : AndroidViewModel(application) {

    private var customInputDisplayed = false

    /**
     * Any forwarding method called before start throws UninitializedPropertyAccessException.
     */
    protected lateinit var chatBotViewModel: ChatBotViewModel

    var userLocation: Location? = null

    var liveCustomInputField = MutableLiveData<CustomInputField?>()

    private val liveTimelineItems = MutableLiveData<List<TimelineItemViewModel>>()

    val liveUserSpeech = MutableLiveData<String?>()

    var liveChatInputMode = MutableLiveData<ChatInputMode>()

    private val chatBotListener = object : ChatBotViewModelListener {
        override fun onTimelineChanged() {
            // postValue lets callbacks arrive off the main thread. If several posts happen before
            // the main thread runs, observers receive only the latest list.
            liveTimelineItems.postValue(chatBotViewModel.timeLine)
        }

        override fun onChatInputModeChange(chatInputMode: ChatInputMode) {
            liveChatInputMode.postValue(chatInputMode)
        }

        override fun onQuerySentSuccess(response: MobileResponse) {
            Logger.d(message = "response : $response")
        }

        override fun onQuerySentError(error: String?) {
            Logger.d(message = "error : $error")
        }
    }

    /**
     * Adds lastCacheUpdate only for "start" and "appLink" entries, and only when a stored timeline
     * is available and the host app is OUI. Every other case yields an empty map, so nothing extra
     * is sent.
     */
    private fun getTimelineParameters(eventName: String, timelineStore: TimelineStore): Map<String, String> {
        return when (eventName) {
            "start", "appLink" -> {
                val data = timelineStore.load()
                if (data != null && data.isTimeLineAvailable() && getApplication<Application>().hostApp() == HostAppEnum.OUI) {
                    mapOf("lastCacheUpdate" to data.storingDate.toString())
                } else {
                    emptyMap()
                }
            }
            else -> emptyMap()
        }
    }

    private fun resolveEntryType(parameters: Map<String, String>): String {
        // The checks run in order and the first match wins. Parameters satisfying both isBotPush
        // and isBotAppLink resolve to "notification".
        return when {
            ChatBot.isBotPush(parameters) -> "notification"
            ChatBot.isBotSignaler(parameters) -> "signaler"
            ChatBot.isBotAppLink(parameters) -> "appLink"
            ChatBot.isApmBookingOrchestration(parameters) -> "booking"
            else -> "start"
        }
    }

    open fun createChatBotViewModel(
        speaker: ChatBotSpeaker,
        speechListener: ChatBotSpeechListener,
        chatBotActionManager: ChatBotActionManager,
        timelineStore: TimelineStore,
        userId: String,
        endPoint: String
    ): ChatBotViewModel = ChatBotViewModel(
        listener = chatBotListener,
        speaker = speaker,
        speechListener = speechListener,
        chatBotActionManager = chatBotActionManager,
        userId = userId,
        a11yActivated = DeviceUtils.isTalkBackActivated(getApplication<Application>()),
        mobileResponseHandler = androidResponseHandler,
        chatBotApiClient = ChatBotApiClient(endPoint, mobileNativeSerialization),
        timelineStore = timelineStore
    )

    @SuppressLint("DefaultLocale")
    fun sendMessage(query: String, inputSource: InputSource) {
        val trim = query.trim()
        // The comparison ignores case and surrounding spaces, so " _version_ " also matches. Other
        // input is forwarded as the original, untrimmed query.
        when (trim.uppercase(Locale.getDefault())) {
            // Hidden command that shows the build version in the timeline
            "_VERSION_" -> {
                // The version line is only added to the local timeline and never sent to the bot.
                viewModelScope.launch {
                    chatBotViewModel.addTimeLineItems(
                        MessageViewModel(
                            "Version : 2.8.4<br>Cible : prodApm"
                        )
                    )
                }
            }
            else -> chatBotViewModel.sendMessage(query, inputSource, userLocation?.toUserLocation())
        }
    }

    fun sendCreditCardVerificationCode(queryLabel: String, verificationCode: String, cardId: String) {
        // The custom input is dismissed right after submission, whatever the request's outcome.
        chatBotViewModel.sendCreditCardVerificationCode(queryLabel, verificationCode, cardId)
        switchBackToStandardInput()
    }

    fun sendNewCreditCard(
        queryLabel: String,
        verificationCode: String,
        cardNumber: String,
        expirationMonth: Int,
        expirationYear: Int,
        paymentCardIssuer: String,
        addToAccount: Boolean
    ) {
        chatBotViewModel.sendNewCreditCard(
            queryLabel,
            verificationCode,
            cardNumber,
            expirationMonth,
            expirationYear,
            paymentCardIssuer,
            addToAccount
        )
        switchBackToStandardInput()
    }

    fun validateCredentials(queryLabel: String? = null, login: String, password: String) {
        chatBotViewModel.validateCredentials(queryLabel, login, password)
        switchBackToStandardInput()
    }

    fun validateKiouiLogin(queryLabel: String? = null, cp: String, password: String?) {
        chatBotViewModel.validateKiouiLogin(queryLabel, cp, password)
        switchBackToStandardInput()
    }

    fun requestChoice(viewModelToRemove: QuickRepliesViewModel? = null, choice: Choice) {
        // Choices are always reported with the CLICK input source.
        chatBotViewModel.requestChoice(viewModelToRemove, choice, InputSource.CLICK, userLocation?.toUserLocation())
    }

    fun requestDeepLinkDispatch(name: String? = null, deepLink: DeepLink) {
        chatBotViewModel.requestDispatchDeepLink(name, deepLink)
    }

    fun sendUserLocation(location: Location?) {
        chatBotViewModel.sendUserLocation(location?.toUserLocation())
    }

    /**
     * Back presses are consumed in priority order: custom input, then keyboard mode, then active
     * listening. A false return lets the caller apply the default back behaviour.
     */
    fun onBackPressed(): Boolean {
        var handled = true
        if (!switchBackToStandardInput()) {
            if (chatBotViewModel.isKeyboarding) {
                chatBotViewModel.resetInputMode()
            } else if (chatBotViewModel.isListening) {
                chatBotViewModel.stopListening()
            } else {
                handled = false
            }
        }
        return handled
    }

    fun onSpeechComplete() {
        chatBotViewModel.onSpeechComplete()
    }

    fun onListeningRequired() {
        chatBotViewModel.listen()
    }

    fun stopListening() {
        chatBotViewModel.stopListening()
    }

    fun searchingForUserLocation() {
        chatBotViewModel.searchingForUserLocation()
    }

    fun onSearchingForUserLocationEnd() {
        chatBotViewModel.onSearchingForUserLocationEnd()
    }

    fun setCustomInputDisplayed() {
        customInputDisplayed = true
    }

    @VisibleForTesting
    fun switchBackToStandardInput(): Boolean {
        var switch = false
        if (customInputDisplayed) {
            customInputDisplayed = false
            liveCustomInputField.postValue(null)
            switch = true
        }
        return switch
    }

    fun didTheUserActuallyUseTheBot(): Boolean {
        return chatBotViewModel.didTheUserActuallyUseTheBot()
    }

    fun setKeyboardInputMode() {
        chatBotViewModel.setKeyboardInputMode()
    }

    fun timelineItems(): LiveData<List<TimelineItemViewModel>> {
        return liveTimelineItems
    }

    fun addToTimeLine(vararg items: TimelineItemViewModel) {
        viewModelScope.launch {
            chatBotViewModel.addTimeLineItems(*items)
        }
    }

    fun addToTimeLine(
        style: TextStyle? = TextStyle.STANDARD,
        delay: Long = 0,
        vararg message: String
    ) {
        viewModelScope.launch {
            // Each string becomes its own message, with the text passed twice, and all messages
            // share the same style and delay. For example, three strings with delay 500 give three
            // messages, each with delay 500.
            val items = message.map { MessageViewModel(it, it, style = style, delay = delay) }.toTypedArray()
            chatBotViewModel.addTimeLineItems(*items)
        }
    }

    fun cancelListening() {
        viewModelScope.launch {
            stopListening()
        }
    }

    fun setTextToSpeechReady() {
        chatBotViewModel.setTextToSpeechReady()
    }

    fun saveTimeline() {
        chatBotViewModel.saveTimeline()
    }

    fun restoreTimeline() {
        chatBotViewModel.restoreTimeline()
    }

    fun start(
        speaker: ChatBotSpeaker,
        speechListener: ChatBotSpeechListener,
        chatBotActionManager: ChatBotActionManager,
        timelineStore: TimelineStore,
        userId: String,
        endPoint: String,
        parameters: Map<String, String>
    ) {
        // Initialization runs only once per view model instance. Later calls, for example after
        // the screen is recreated, are ignored together with their arguments, so the first call's
        // parameters and endpoint stay in effect.
        if (!::chatBotViewModel.isInitialized) {
            chatBotViewModel = createChatBotViewModel(
                speaker,
                speechListener,
                chatBotActionManager,
                timelineStore,
                userId,
                endPoint
            )
            // Publishes the initial timeline before start runs, so observers have content even
            // before the first listener callback.
            liveTimelineItems.postValue(chatBotViewModel.timeLine)
            val entryType = resolveEntryType(parameters)
            chatBotViewModel.start(
                userLocation = userLocation?.toUserLocation(),
                parameters = parameters + getTimelineParameters(entryType, timelineStore),
                entryType
            )
        }
    }

    fun setQuery(query: String?) {
        chatBotViewModel.userSpeechQuery = query
    }

    /**
     * Only latitude and longitude are kept. Accuracy, altitude and time are dropped.
     */
    private fun Location.toUserLocation() = UserLocation(this.latitude, this.longitude)

}
