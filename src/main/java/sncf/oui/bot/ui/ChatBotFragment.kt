package sncf.oui.bot.ui

import android.Manifest
import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Parcelable
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ResolvableApiException

import fr.jalvinor.bot.connector.mobile.model.InputSource
import fr.jalvinor.bot.connector.mobile.model.MobileDeepLinkAfterSale
import fr.jalvinor.bot.connector.mobile.model.TextStyle

import java.io.Serializable
import java.util.Date
import java.util.Locale
import java.util.UUID

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import sncf.oui.bot.BuildConfig
import sncf.oui.bot.R
import sncf.oui.bot.Parameters
import sncf.oui.bot.business.CommonTimelineStore
import sncf.oui.bot.business.UserLocationHandler
import sncf.oui.bot.extensions.launchWebView
import sncf.oui.bot.multiplatform.business.ChatBotActionManager
import sncf.oui.bot.multiplatform.business.ChatBotSpeaker
import sncf.oui.bot.multiplatform.business.ChatBotSpeechListener
import sncf.oui.bot.multiplatform.business.TimelineStore
import sncf.oui.bot.multiplatform.business.TimelineStoreData
import sncf.oui.bot.multiplatform.custominput.CustomInputField
import sncf.oui.bot.multiplatform.model.ChatInputMode
import sncf.oui.bot.multiplatform.model.Choice
import sncf.oui.bot.multiplatform.model.DeepLink
import sncf.oui.bot.multiplatform.viewmodel.AfterSaleDeeplink
import sncf.oui.bot.multiplatform.viewmodel.ChoiceViewModel
import sncf.oui.bot.multiplatform.viewmodel.CustomFieldEditable
import sncf.oui.bot.multiplatform.viewmodel.DeepLinkViewModel
import sncf.oui.bot.multiplatform.viewmodel.MessageViewModel
import sncf.oui.bot.multiplatform.viewmodel.ProposalDetailsViewModel
import sncf.oui.bot.multiplatform.viewmodel.ProposalViewModel
import sncf.oui.bot.multiplatform.viewmodel.QuickRepliesViewModel
import sncf.oui.bot.multiplatform.viewmodel.QuickReplyUrlViewModel
import sncf.oui.bot.multiplatform.viewmodel.QuickReplyViewModel
import sncf.oui.bot.multiplatform.viewmodel.TimelineItemViewModel
import sncf.oui.bot.ui.adapter.ChatListAdapter
import sncf.oui.bot.ui.view.AuthActivity
import sncf.oui.bot.ui.view.ChatInputView
import sncf.oui.bot.ui.view.ChatbotTimelineBottomItemDecoration
import sncf.oui.bot.ui.view.ChatbotTimelineItemDecoration
import sncf.oui.bot.ui.view.CustomInputView
import sncf.oui.bot.ui.view.snowfall.SnowfallView
import sncf.oui.bot.ui.viewmodel.AndroidChatBotViewModel
import sncf.oui.bot.utils.DeviceUtils
import sncf.oui.bot.utils.Intents
import sncf.oui.bot.utils.Logger
import sncf.oui.bot.utils.isLocationAuthorized
import sncf.oui.bot.utils.ShakeDetector

/**
 * Hosts the chat timeline and input bar. It serves as its own action manager, timeline store and
 * input listener for the view model. The host activity must implement Listener, or close, cancel
 * and deep-link callbacks are dropped. Coroutines launched here use MainScope, so they run on the
 * main thread.
 */
@ExperimentalCoroutinesApi
open class ChatBotFragment : Fragment(),
    CoroutineScope,
    ChatListAdapter.Listener,
    ChatBotActionManager,
    TimelineStore,
    ChatInputView.Listener,
    GestureDetector.OnGestureListener,
    ShakeDetector.ShakeListener {

    companion object {
        /**
         * Request code for AuthActivity, whose result carries the chosen Choice under "choice".
         */
        private const val REQUEST_CHOICE = 12313

        /**
         * The keys here are the ones onActivityCreated reads. Leaving out a null serverUrl lets
         * BuildConfig.serverUrl apply.
         */
        fun createBundle(
            userId: String,
            serverUrl: String?,
            hostParameters: Bundle
        ): Bundle {
            return Bundle().apply {
                putString("user-id", userId)
                if (serverUrl != null) {
                    putString("server-url", serverUrl)
                }
                putBundle("host-parameters", hostParameters)
            }
        }
    }

    private var locationHandler: UserLocationHandler? = null
    private lateinit var gestureDetector: GestureDetectorCompat
    private var accountLogin: String? = null
    private var pendingDownloadUrl: String? = null
    var sensorManager: SensorManager? = null

    protected var mListener: Listener? = null
    private var isSnowing = false
    private var speakerHandler: OuiBotSpeakerHandler? = null
    private var speechListenerHandler: OuiBotSpeechListenerHandler? = null
    private var customInputView: CustomInputView? = null
    lateinit var mOuiBotViewModel: AndroidChatBotViewModel
    lateinit var shakeDetector: ShakeDetector

    private val coroutineScope = MainScope()

    protected open var mTimelineStore: CommonTimelineStore? = CommonTimelineStore()
    private var mainHandler: Handler? = Handler()

    private val errorMessages = mapOf(
        SpeechRecognizer.ERROR_NETWORK_TIMEOUT to "ERROR_NETWORK_TIMEOUT",
        SpeechRecognizer.ERROR_NETWORK to "ERROR_NETWORK",
        SpeechRecognizer.ERROR_AUDIO to "ERROR_AUDIO",
        SpeechRecognizer.ERROR_SERVER to "ERROR_SERVER",
        SpeechRecognizer.ERROR_CLIENT to "ERROR_CLIENT",
        SpeechRecognizer.ERROR_SPEECH_TIMEOUT to "ERROR_SPEECH_TIMEOUT",
        SpeechRecognizer.ERROR_NO_MATCH to "ERROR_NO_MATCH",
        SpeechRecognizer.ERROR_RECOGNIZER_BUSY to "ERROR_RECOGNIZER_BUSY",
        SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS to "ERROR_INSUFFICIENT_PERMISSIONS"
    )

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    /**
     * Each attach builds new handlers and registers them on the fragment lifecycle, so their pause
     * and resume hooks follow the fragment.
     */
    private fun setupHandlers() {
        locationHandler =
            UserLocationHandler(object : UserLocationHandler.OnLocationChangedListener {
                override fun onLocationChanged(location: Location) {
                    mOuiBotViewModel.userLocation = location
                }
            }).apply { lifecycle.addObserver(this) }


        speakerHandler = OuiBotSpeakerHandler().apply {
            lifecycle.addObserver(this)
        }
        speechListenerHandler = OuiBotSpeechListenerHandler().apply {
            lifecycle.addObserver(this)
        }

    }

    /**
     * Null when detached. Otherwise the view is stored in customInputView before
     * getCustomInputView runs, so the stored view is returned rather than a second one being
     * built.
     */
    private fun createCustomInputView(): CustomInputView? {
        return context?.let {
            CustomInputView(it).apply {
                val chatInput = requireView().findViewById<ChatInputView>(R.id.chatInput)
                chatInput.visibility = View.GONE
                requireView().findViewById<FrameLayout>(R.id.inputViewPlaceholder)
                    .addView(this)
                stopAllAndReturnIdle()
            }.also {
                customInputView = it
            }
            getCustomInputView()
        }
    }

    private fun showCustomInput(viewModel: CustomFieldEditable, inputField: CustomInputField) {
        getCustomInputView()?.viewModel = viewModel
        mOuiBotViewModel.setCustomInputDisplayed()
        displayFieldInput(inputField)
    }

    /**
     * The keyboard is dismissed at once. Stopping speech and listening is posted to the main
     * thread.
     */
    fun stopAllAndReturnIdle() {
        view?.findViewById<ChatInputView>(R.id.chatInput)?.dismissKeyboard()
        this@ChatBotFragment.launch {
            speakerHandler?.stopSpeech()
            mOuiBotViewModel.stopListening()
        }
    }

    /**
     * A null field, or a custom view that cannot be built because there is no context, falls back
     * to the plain chat input.
     */
    private fun displayFieldInput(inputMode: CustomInputField?) {
        if (inputMode != null) {
            getCustomInputView()?.displayFieldInput(inputMode) ?: hideCustomInput()
        } else {
            hideCustomInput()
        }
    }

    /**
     * Returns early until the first timeline list is emitted. With 5 items it scrolls to index 4.
     */
    private fun scrollToLatest() {
        val position = mOuiBotViewModel.timelineItems().value?.size ?: return
        view?.findViewById<RecyclerView>(R.id.chatRecyclerView)?.scrollToPosition(position - 1)
    }

    /**
     * Returns false so the detector never consumes the touch stream.
     */
    override fun onDown(e: MotionEvent?): Boolean {
        return false
    }

    override fun onShowPress(e: MotionEvent?) {
    }

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        DeviceUtils.dismissKeyboard(view)
        return false
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent?) {
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    /**
     * Returns false whenever Play services are unavailable. The dialog appears only for errors the
     * user can resolve.
     */
    private fun checkPlayServices(): Boolean {
        GoogleApiAvailability.getInstance().apply {
            val result = isGooglePlayServicesAvailable(requireContext())
            if (result != ConnectionResult.SUCCESS) {
                if (isUserResolvableError(result)) {
                    // 545: request code of the Play Services error dialog
                    getErrorDialog(
                        activity,
                        result,
                        545
                    ).show()
                }
                return false
            }
        }
        return true
    }

    private fun clearCustomInputField() {
        mOuiBotViewModel.liveCustomInputField.value = null
    }


    /**
     * Writes to the public Downloads folder as "<app label>.pdf" over Wi-Fi or mobile data,
     * roaming included. A notification is shown on completion.
     */
    private fun downloadPdf(url: String) {
        val downloadManager =
            context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val downloadUri = Uri.parse(url)
        val request = DownloadManager.Request(downloadUri).apply {
            setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            setAllowedOverRoaming(true)
            setTitle(appLabel)
            setDescription("")
            setVisibleInDownloadsUi(true)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "$appLabel.pdf")
        }
        downloadManager.enqueue(request)
    }

    /**
     * A labelRes of 0 means the manifest label is a literal string, so nonLocalizedLabel is used
     * instead of a resource lookup. Null when detached.
     */
    private val appLabel: CharSequence?
        get() {
            val applicationInfo = context?.applicationInfo
            val stringId = applicationInfo?.labelRes
            return if (applicationInfo != null && stringId == 0) applicationInfo.nonLocalizedLabel.toString() else stringId?.let {
                context?.getString(it)
            }
        }

    /**
     * Lazily creates the custom input view, which hides the chat input and stops speech as a side
     * effect.
     */
    private fun getCustomInputView(): CustomInputView? {
        return customInputView ?: createCustomInputView()
    }

    /**
     * Order matters: the custom view gets onClose before it leaves the placeholder. Clearing
     * customInputView makes the next call to getCustomInputView build a fresh view.
     */
    private fun hideCustomInput() {
        dismissKeyboard()
        getCustomInputView()?.onClose()
        requireView().findViewById<FrameLayout>(R.id.inputViewPlaceholder).removeAllViews()
        requireView().findViewById<ChatInputView>(R.id.chatInput).visibility = View.VISIBLE
        customInputView = null
    }

    /**
     * Only a resolvable failure opens the settings prompt, with its result arriving in
     * onActivityResult as 4945. Other failures end the location search.
     */
    private fun requestUserLocation() {
        context?.let {
            locationHandler?.requestLocation(it, object : UserLocationHandler.RequestLocationResult {
                override fun onLocationFound(location: Location) {
                    mOuiBotViewModel.sendUserLocation(location)
                }

                override fun onSuccess() {
                    mOuiBotViewModel.onSearchingForUserLocationEnd()
                }

                override fun onFailure(exception: Exception) {
                    if (exception is ResolvableApiException) {
                        try {
                            // 4945: request code of the location settings resolution
                            startIntentSenderForResult(
                                exception.resolution.intentSender,
                                4945,
                                null,
                                0,
                                0,
                                0,
                                null
                            )
                        } catch (sendEx: IntentSender.SendIntentException) {
                            mOuiBotViewModel.onSearchingForUserLocationEnd()
                        }
                    } else {
                        mOuiBotViewModel.onSearchingForUserLocationEnd()
                    }
                }
            })
        }
    }

    override fun closeBot(userUsedTheBot: Boolean) {
        launch {
            if (userUsedTheBot) {
                mListener?.onClose(true)
            } else {
                mListener?.onCancel(true)
            }
        }
    }

    fun didTheUserActuallyUseTheBot(): Boolean {
        return mOuiBotViewModel.didTheUserActuallyUseTheBot()
    }

    override fun dismissKeyboard() {
        this@ChatBotFragment.launch {
            view?.findViewById<ChatInputView>(R.id.chatInput)?.dismissKeyboard()
        }
    }

    /**
     * Extras that are neither Serializable nor Parcelable are dropped. Values that are both are
     * added as Serializable, since that check comes first.
     */
    override fun dispatch(deepLink: DeepLink) {
        val intent = Intent().also {
            it.action = deepLink.action
            deepLink.toValuesMap().forEach { extra ->
                when (extra.value) {
                    is Serializable -> it.putExtra(extra.key, extra.value as Serializable)
                    is Parcelable -> it.putExtra(extra.key, extra.value as Parcelable)
                }
            }
        }
        mListener?.onDispatchDeepLink(intent)
    }

    /**
     * Open so subclasses can supply their own view model. The provider scopes it to this fragment.
     */
    open fun getViewModelClass(): AndroidChatBotViewModel =
        ViewModelProvider(this).get(AndroidChatBotViewModel::class.java)

    /**
     * Sent through LocalBroadcastManager, so only receivers in this app process get it.
     */
    override fun importOrder(pnr: String, name: String) {
        context?.let { context ->
            val intent = Intent("sncf.oui.bot.IMPORT_ORDER")
            intent.putExtra("pnr", pnr)
            intent.putExtra("name", name)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    /**
     * Fades the snow in over 2 s and starts a 2 s fade-out 7 s later, so the view is gone at about
     * 9 s. isSnowing is reset only when the fade-out ends, so calls during that window are
     * ignored.
     */
    override fun letItSnow() {
        if (!isSnowing) {
            isSnowing = true
            view?.findViewById<SnowfallView>(R.id.snowFallView)?.animate()
                ?.alpha(1f)
                ?.setDuration(2000L)
                ?.setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {
                        view?.findViewById<SnowfallView>(R.id.snowFallView)?.visibility =
                            View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        // no implementation needed
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                        // no implementation needed
                    }

                    override fun onAnimationRepeat(animation: Animator?) {
                        // no implementation needed
                    }
                })
            // fades the snow out after seven seconds
            mainHandler?.postDelayed({
                view?.findViewById<SnowfallView>(R.id.snowFallView)?.animate()
                    ?.alpha(0f)
                    ?.setDuration(2000L)
                    ?.setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator?) {
                            // no implementation needed
                        }

                        override fun onAnimationEnd(animation: Animator?) {
                            view?.findViewById<SnowfallView>(R.id.snowFallView)?.visibility =
                                View.GONE
                            isSnowing = false
                        }

                        override fun onAnimationCancel(animation: Animator?) {
                            // no implementation needed
                        }

                        override fun onAnimationRepeat(animation: Animator?) {
                            // no implementation needed
                        }
                    })
            }, 7000L)
        }
    }

    // region TimelineStore
    override fun load(): TimelineStoreData? {
        return context?.let {
            mTimelineStore?.load(it, accountLogin)
        }
    }

    /**
     * Saved with the current time in epoch milliseconds and the host's account login.
     */
    override fun save(timeline: List<TimelineItemViewModel>) {
        context?.let {
            mTimelineStore?.save(it, timeline, Date().time, accountLogin)
        }
    }
    // endregion

    @SuppressLint("ClickableViewAccessibility")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val chatListAdapter = timeLineAdapter()
        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            setDrawable(resources.getDrawable(R.drawable.ouibot_chatbox_divider))
        }

        gestureDetector = GestureDetectorCompat(requireContext(), this)
        requireView().findViewById<RecyclerView>(R.id.chatRecyclerView).also { recyclerView ->
            recyclerView.adapter = chatListAdapter
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // Returns false so the recycler still scrolls and handles clicks. The gesture detector
            // only observes the events, to close the keyboard on tap.
            recyclerView.setOnTouchListener { view, motionEvent ->
                gestureDetector.onTouchEvent(motionEvent)
                false
            }
            recyclerView.addItemDecoration(decoration)
            recyclerView.addItemDecoration(ChatbotTimelineItemDecoration())
            recyclerView.addItemDecoration(ChatbotTimelineBottomItemDecoration())
            // Views of type 10 are never pooled and are always created anew.
            recyclerView.recycledViewPool.setMaxRecycledViews(10, 0)
        }
        requireView().findViewById<ChatInputView>(R.id.chatInput)?.listener = this

        // Missing host parameters are treated as an empty set.
        val userCustomInfo = arguments?.getBundle("host-parameters") ?: Bundle()
        accountLogin = userCustomInfo.getString(Parameters.accountLogin.name)


        mOuiBotViewModel = getViewModelClass().apply {
            timelineItems().observe(viewLifecycleOwner, Observer { list ->
                onTimelineItemsChanged(chatListAdapter, list)
            })

            liveUserSpeech.observe(viewLifecycleOwner, Observer {
                requireView().findViewById<TextView>(R.id.speechQuery).also { speechQuery ->
                    speechQuery.text = it
                    speechQuery.visibility = if (it == null) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
            })

            liveChatInputMode.observe(viewLifecycleOwner, Observer {
                when (it) {
                    ChatInputMode.Idle -> {
                        requireView().findViewById<ChatInputView>(R.id.chatInput)
                            ?.displayIdleState()
                    }

                    ChatInputMode.Voice -> {
                        requireView().findViewById<ChatInputView>(R.id.chatInput)
                            ?.displayListeningMode()
                    }

                    ChatInputMode.Keyboard -> {
                        requireView().findViewById<ChatInputView>(R.id.chatInput)?.displayKeyboard {
                            this@ChatBotFragment.view?.findViewById<ChatInputView>(R.id.chatInput)
                                ?.showKeyboard()
                        }
                    }
                    else -> {
                            requireView().findViewById<ChatInputView>(R.id.chatInput)?.displayIdleState()
                    }
                }
            })

            // Bundle.getString with a default returns "" for missing, null or non-string values,
            // so every entry maps to a non-null string.
            val userCustomInfoMap = userCustomInfo.keySet().map { key -> key to userCustomInfo.getString(key, "") }.toMap()

            liveCustomInputField.observe(viewLifecycleOwner, Observer {
                displayFieldInput(it)
            })

            // The !! assumes onAttach ran setupHandlers. A random user id is generated whenever
            // the "user-id" argument is absent. BuildConfig.serverUrl is the fallback server.
            start(
                speakerHandler!!,
                speechListenerHandler!!,
                this@ChatBotFragment,
                this@ChatBotFragment,
                arguments?.getString("user-id") ?: UUID.randomUUID().toString(),
                arguments?.getString("server-url") ?: BuildConfig.serverUrl,
                userCustomInfoMap
            )
        }

        locationHandler?.startLocationUpdates()
        shakeDetector = ShakeDetector(this)
        context?.let {
            sensorManager = it.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        }
    }

    /**
     * 4945 is the location settings resolution. On success the location is sent; on any other
     * result the location search ends. For REQUEST_CHOICE, a result without data or without a
     * choice is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            4945 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        locationHandler?.sendUserLocation(object : UserLocationHandler.SendUserLocationResult {
                            override fun onLocationFound(location: Location) {
                                mOuiBotViewModel.sendUserLocation(location)
                            }
                        })
                    }
                    else -> {
                        mOuiBotViewModel.onSearchingForUserLocationEnd()
                    }
                }
            }

            REQUEST_CHOICE -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        data.getParcelableExtra<Choice>("choice")?.let { choice ->
                            mOuiBotViewModel.requestChoice(choice = choice)
                        }
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onAlertAction(action: QuickReplyViewModel) {
        if (action is ChoiceViewModel) {
            mOuiBotViewModel.requestChoice(choice = action.choice)
        } else if (action is DeepLinkViewModel) {
            mOuiBotViewModel.requestDeepLinkDispatch(action.name, action.deepLink)
        }
    }

    /**
     * setupHandlers runs here so the handlers exist before onActivityCreated passes them to start.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Listener) {
            mListener = context
        } else {
            Log.e("OuiBOT", "Activity is not a ChatBotActionManager")
        }
        setupHandlers()
    }

    fun onBackPressed() = mOuiBotViewModel.onBackPressed()

    override fun onChoiceSelected(
        viewModelToRemove: QuickRepliesViewModel,
        choice: Choice
    ) {
        mOuiBotViewModel.requestChoice(viewModelToRemove, choice)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_ouibot, container, false)
    }

    override fun onDeepLinkClicked(name: String, deepLink: DeepLink) {
        mOuiBotViewModel.requestDeepLinkDispatch(name, deepLink)
    }

    /**
     * After detach, the handlers, the timeline store and the delayed snow fade-out are gone. load
     * and save then do nothing, and a pending fade-out is never posted.
     */
    override fun onDetach() {
        super.onDetach()
        mListener = null
        locationHandler = null
        speechListenerHandler = null
        speakerHandler = null
        mainHandler = null
        mTimelineStore = null
    }

    override fun onFormEditingDone() {
        clearCustomInputField()
    }

    override fun onFormFieldReClick() {
        getCustomInputView()?.showKeyboard()
    }

    /**
     * A choice closes the form, while a URL quick reply leaves it open.
     */
    override fun onFormQuickReplySelected(qrViewModel: QuickReplyViewModel) {
        if (qrViewModel is ChoiceViewModel) {
            mOuiBotViewModel.requestChoice(choice = qrViewModel.choice)
            onFormEditingDone()
        } else if (qrViewModel is QuickReplyUrlViewModel) {
            onUrlRequested(qrViewModel.url, qrViewModel.mimeType)
        }
    }

    override fun onJourneyAction(action: QuickReplyViewModel) {
        if (action is ChoiceViewModel) {
            mOuiBotViewModel.requestChoice(choice = action.choice)
        } else if (action is DeepLinkViewModel) {
            mOuiBotViewModel.requestDeepLinkDispatch(action.name, action.deepLink)
        }
    }

    override fun onKeyboardClicked() {
        mOuiBotViewModel.setKeyboardInputMode()
    }

    override fun onKeyboardQuery(query: String) {
        this@ChatBotFragment.launch {
            mOuiBotViewModel.sendMessage(query, InputSource.KEYBOARD)
        }
    }

    override fun onKiouiLoginFieldReClick() {
        getCustomInputView()?.showKeyboard()
    }

    /**
     * Marks the search as started before asking for permission, so the 9461 result or
     * requestUserLocation can end it.
     */
    override fun onLocationRequest() {
        mOuiBotViewModel.searchingForUserLocation()
        if (!isLocationAuthorized(context)) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                9461
            )
        } else {
            requestUserLocation()
        }
    }

    override fun onMicClicked() {
        mOuiBotViewModel.onListeningRequired()
    }

    override fun onNextTrains(choice: Choice) {
        mOuiBotViewModel.requestChoice(choice = choice)
    }

    /**
     * Stops speech and listening, persists the timeline and unregisters the shake listener.
     */
    override fun onPause() {
        super.onPause()
        stopAllAndReturnIdle()
        mOuiBotViewModel.saveTimeline()
        sensorManager?.unregisterListener(shakeDetector)
    }

    override fun onPaymentCardFieldReClick() {
        getCustomInputView()?.showKeyboard()
    }

    /**
     * Adds the details locally with 300 ms delays, without a server round trip. The button reuses
     * the proposal's own choice.
     */
    override fun onProposalMoreDetails(proposalViewModel: ProposalViewModel) {
        mOuiBotViewModel.addToTimeLine(
            MessageViewModel(
                content = "Voici le détail du voyage :",
                contentDescription = "Voici le détail du voyage",
                style = TextStyle.STANDARD,
                delay = 300L
            ),
            ProposalDetailsViewModel(
                proposalViewModel.proposal,
                proposalViewModel.fareConditionsList,
                QuickRepliesViewModel(
                    quickReplies = listOf(proposalViewModel.choiceViewModel),
                    contentDescription = proposalViewModel.choiceViewModel.contentDescription
                ),
                proposalViewModel.choiceViewModel,
                300L,
                "",
                true
            )
        )
    }

    override fun onProposalSelected(proposalChoice: Choice) {
        mOuiBotViewModel.requestChoice(choice = proposalChoice)
    }

    /**
     * An empty grantResults, as when the request is interrupted, counts as a denial for the mic
     * and storage.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // microphone permission
            6543 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mOuiBotViewModel.onListeningRequired()
                } else {
                    mOuiBotViewModel.setKeyboardInputMode()
                    view?.findViewById<ChatInputView>(R.id.chatInput)?.disableMic()
                }
            }
            // location permissions
            9461 -> {
                // Runs whatever the user answered.
                requestUserLocation()
            }
            // external storage permission for the pdf download
            9777 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pendingDownloadUrl?.let { downloadPdf(it) }
                    pendingDownloadUrl = null
                } else {
                    mOuiBotViewModel.addToTimeLine(
                        MessageViewModel(getString(R.string.ouibot_unable_to_download_tac_pdf))
                    )
                }
            }
        }
    }

    /**
     * The 300 ms delay lets the restored timeline reach the list before scrolling to its end.
     */
    override fun onResume() {
        super.onResume()

        mOuiBotViewModel.restoreTimeline()
        sensorManager?.let {
            it.registerListener(
                shakeDetector,
                it.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }

        this@ChatBotFragment.launch {
            delay(300)
            scrollToLatest()
        }

        if (!checkPlayServices()) {
            Toast.makeText(context, R.string.google_play_services_unsupported, Toast.LENGTH_LONG)
                .show()
        }
    }

    override fun onStopMicClicked() {
        mOuiBotViewModel.stopListening()
    }

    open fun onTimelineItemsChanged(
        responsesAdapter: ChatListAdapter,
        timelineItems: List<TimelineItemViewModel>?
    ) {
        responsesAdapter.setTimelineItems(timelineItems)
        this@ChatBotFragment.scrollToLatest()
    }

    override fun onTravelDetails(pnr: String, name: String) {
        mOuiBotViewModel.requestDeepLinkDispatch(
            deepLink = AfterSaleDeeplink(
                content = MobileDeepLinkAfterSale(pnr, name)
            )
        )
    }

    override fun onUrlRequested(url: String, mimeType: String) {
        when (mimeType) {
            "application/pdf" -> {
                val uri = Uri.parse(url)
                val urlStore = StringBuilder()
                    .append(uri.scheme?.lowercase(Locale.getDefault()))
                    .append("://")
                    .append(uri.host?.lowercase(Locale.getDefault()))
                    .apply { if (uri.port != -1) append(':').append(uri.port) }
                    .append(uri.path)
                    .apply { if (uri.query != null) append('?').append(uri.query) }
                    .toString()

                startActivity(
                    Intent.createChooser(
                        Intent().setDataAndType(
                            Uri.parse(urlStore),
                            mimeType
                        ), null
                    )
                )

                // From API 23, storage permission is asked at runtime. The rebuilt url is kept in
                // pendingDownloadUrl until the 9777 result arrives.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val hasWriteExternalStoragePermission = ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    if (hasWriteExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
                        pendingDownloadUrl = urlStore
                        requestPermissions(
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            9777
                        )
                        return
                    }
                }

                downloadPdf(urlStore)
            }
            else -> context?.launchWebView(url)
        }
    }

    override fun openKeyboard() {
        getCustomInputView()?.showKeyboard();
    }

    override fun redirectToWebView(url: String, onSuccess: Choice, onFailure: Choice) {
        context?.let {
            startActivityForResult(
                AuthActivity.navigate(it, url, onSuccess, onFailure),
                REQUEST_CHOICE
            )
        }
    }

    override fun sendCreditCardVerificationCode(
        queryLabel: String,
        verificationCode: String,
        cardId: String
    ) {
        mOuiBotViewModel.sendCreditCardVerificationCode(queryLabel, verificationCode, cardId)
    }

    override fun sendNewCreditCard(
        queryLabel: String,
        verificationCode: String,
        cardNumber: String,
        expirationMonth: Int,
        expirationYear: Int,
        paymentCardIssuer: String,
        addToAccount: Boolean
    ) {
        mOuiBotViewModel.sendNewCreditCard(
            queryLabel, verificationCode, cardNumber, expirationMonth,
            expirationYear, paymentCardIssuer, addToAccount)
    }

    override fun showCustomInputView(viewModel: CustomFieldEditable) {
        this@ChatBotFragment.launch {
            showCustomInput(viewModel, viewModel.currentField!!)
        }
    }

    /**
     * Setting liveCustomInputField fires the observer, which calls displayFieldInput a second time
     * with the same field.
     */
    override fun switchToCustomInput( inputField: CustomInputField, viewModel: CustomFieldEditable) {
        showCustomInput(viewModel, inputField)
        mOuiBotViewModel.liveCustomInputField.value = inputField
    }

    /**
     * Requires an attached context.
     */
    open fun timeLineAdapter() = ChatListAdapter(context!!, this@ChatBotFragment)

    override fun validateCredentials(queryLabel: String?, login: String, password: String) {
        mOuiBotViewModel.validateCredentials(queryLabel, login, password)
    }

    override fun validateKiouiLogin(queryLabel: String?, cp: String, password: String?) {
        mOuiBotViewModel.validateKiouiLogin(queryLabel, cp, password)
    }

    override fun onShakeDetected() {
    }

    override fun onShakeStopped() {
    }

    interface Listener {
        fun onClose(userUsedTheBot: Boolean)
        fun onCancel(userUsedTheBot: Boolean)
        fun onDispatchDeepLink(intent: Intent)
    }

    /**
     * Text to speech exists only between ON_RESUME and ON_PAUSE or ON_DESTROY. Outside that
     * window, speak and stopSpeech do nothing because textToSpeech is null.
     */
    inner class OuiBotSpeakerHandler : ChatBotSpeaker, LifecycleObserver {
        private var textToSpeech: TextToSpeech? = null

        /**
         * Marks speech ready before setting the language to the device locale.
         */
        private val initListener = TextToSpeech.OnInitListener {
            Logger.d(message = "TTS Ready")
            mOuiBotViewModel.setTextToSpeechReady()
            textToSpeech?.setLanguage(Locale.getDefault())
        }

        private fun releaseTextToSpeech() {
            textToSpeech?.shutdown()
            textToSpeech = null
        }

        override fun a11ySpeak(contentDescription: String?) {
            view?.findViewById<RecyclerView>(R.id.chatRecyclerView)
                ?.announceForAccessibility(contentDescription)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            releaseTextToSpeech()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            releaseTextToSpeech()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            Logger.d(message = "TTS initialising")
            textToSpeech = TextToSpeech(context, initListener)
            textToSpeech?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onDone(utteranceId: String?) {
                    Logger.d(message = "Speech  $utteranceId finished")
                    mOuiBotViewModel.onSpeechComplete()
                }

                override fun onError(utteranceId: String?) {
                    Logger.d(message = "Speech $utteranceId error")
                }

                override fun onStart(utteranceId: String?) {
                    Logger.d(message = "Speech $utteranceId started")
                }
            })
        }

        override fun speak(text: String) {
            // The utterance id is the text's hash, so repeated texts share an id. QUEUE_ADD plays
            // this utterance after any that are already queued.
            val utteranceID = text.hashCode().toString()
            Logger.d(message = "Speaking $text with id $utteranceID")
            textToSpeech?.speak(text, TextToSpeech.QUEUE_ADD, null, utteranceID)
        }

        override fun stopSpeech() {
            textToSpeech?.let { tts ->
                if (tts.isSpeaking) {
                    Logger.d(message = "Stop Speech")
                    tts.stop()
                }
            }
        }

    }

    inner class OuiBotSpeechListenerHandler : ChatBotSpeechListener,
        RecognitionListener,
        LifecycleObserver {

        private var speechRecognizer: SpeechRecognizer? = null
        private var isListening = false
        private var speechTimeoutJob: Job? = null

        /**
         * Epoch milliseconds of the last voice message sent, used for the one-second gap in
         * onResults.
         */
        private var lastResultTime: Long = 0

        private fun cancelSpeechTimeout() {
            if (speechTimeoutJob?.isActive == true) {
                Logger.d(message = "cancelling speech timeout job")
                speechTimeoutJob?.cancel()
            }
        }

        /**
         * The reference is cleared whatever happens, so a recognizer is never reused after
         * destroy. An IllegalArgumentException from destroy is ignored.
         */
        private fun destroyRecognizer() {
            if (SpeechRecognizer.isRecognitionAvailable(context)) {
                try {
                    speechRecognizer?.destroy()
                } catch (e: IllegalArgumentException) {
                }
            }
            speechRecognizer = null
        }

        /**
         * Runs on the main thread. Without RECORD_AUDIO it asks for it under request code 6543. A
         * grant calls onListeningRequired again, and a denial switches to keyboard mode.
         */
        override fun listen() {
            this@ChatBotFragment.launch {
                isListening = true
                view?.findViewById<ChatInputView>(R.id.chatInput)?.displayListeningMode()
                Logger.d(message = "launchInlineVocal")
                try {
                    context?.let {
                        val hasPermission = ContextCompat.checkSelfPermission(
                            it,
                            Manifest.permission.RECORD_AUDIO
                        )
                        if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(
                                arrayOf(Manifest.permission.RECORD_AUDIO),
                                6543)
                        } else {
                            Logger.d(message = "Speech Recognizer start listening")
                            speechRecognizer?.startListening(Intents.speechToText(it))
                        }
                    }
                    // cancels the listening when nothing was heard within five seconds
                    speechTimeoutJob = launch(Dispatchers.Default) {
                        Logger.d(message = "speech timeout coroutine launched")
                        delay(5000)
                        Logger.d(message = "speech timeout triggered")
                        mOuiBotViewModel.cancelListening()
                    }

                } catch (e: SecurityException) {
                    delay(300)
                    speechRecognizer = null
                    stopListening()
                    view?.findViewById<ChatInputView>(R.id.chatInput)?.disableMic()
                    Toast.makeText(
                        context,
                        getString(R.string.ouibot_mirco_indisponible_avec_votre_telephone),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        override fun onBeginningOfSpeech() {
            Logger.d(message = "onBeginningOfSpeech")
        }

        override fun onBufferReceived(buffer: ByteArray?) {
        }

        /**
         * Bound to ON_RESUME even though it is named onCreate. The recognizer is rebuilt on each
         * resume because onPause destroys it. speechRecognizer stays null when recognition is
         * unavailable, and listen then does nothing beyond arming the timeout.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onCreate(source: LifecycleOwner) {
            // The observed owner is this fragment, so the Fragment branch supplies the context.
            val fragmentContext: Context? = when (source) {
                is Context -> source
                is Fragment -> source.context!!
                else -> null
            }
            if (SpeechRecognizer.isRecognitionAvailable(fragmentContext)) {
                speechRecognizer = SpeechRecognizer.createSpeechRecognizer(fragmentContext)
                speechRecognizer?.setRecognitionListener(this)
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            destroyRecognizer()
        }

        override fun onEndOfSpeech() {
            Logger.d(message = "onEndOfSpeech")
            view?.findViewById<ChatInputView>(R.id.chatInput)?.stopListening()
        }

        /**
         * No-match, client and speech-timeout errors restart listening while the user is still in
         * voice mode. Any other error leaves the current state unchanged.
         */
        override fun onError(error: Int) {
            Logger.d(message = "onError ${errorMessages[error]}")
            when (error) {
                SpeechRecognizer.ERROR_NO_MATCH, SpeechRecognizer.ERROR_CLIENT, SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> {
                    if (isListening) {
                        speechListenerHandler?.listen()
                    }
                }
            }
        }

        override fun onEvent(eventType: Int, params: Bundle?) {
        }

        /**
         * Any partial result cancels the 5 s timeout, even after listening has stopped. While
         * listening, all hypotheses are joined with single spaces, so ["next", "train"] becomes
         * "next train".
         */
        override fun onPartialResults(partialResults: Bundle?) {
            partialResults?.let {
                cancelSpeechTimeout()
                if (isListening) {
                    val strlist = it.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                    val query = strlist?.joinToString(" ") ?: ""
                    Logger.d(message = "onPartialResult $query")
                    mOuiBotViewModel.setQuery(query)
                }
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            cancelSpeechTimeout()
            destroyRecognizer()
        }

        override fun onReadyForSpeech(params: Bundle?) {
            Logger.d(message = "onReadyForSpeech $params")
        }

        /**
         * Only the first hypothesis is sent. It is sent after stopping the recognizer, and only if
         * more than 1000 ms have passed since the last sent result. For example, results at t=0
         * and t=800 ms send only the first, while a third at t=1500 ms is sent. lastResultTime
         * moves only when a message is actually sent.
         */
        override fun onResults(results: Bundle?) {
            Logger.d(message = "onResults $results")
            if (isListening) {
                val strlist = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                strlist?.takeIf { it.isNotEmpty() }?.let {
                    val query = it[0]
                    this@ChatBotFragment.launch {
                        mOuiBotViewModel.stopListening()
                        val now = System.currentTimeMillis()
                        // ignores results arriving within a second of the last one sent
                        if (now - lastResultTime > 1000) {
                            mOuiBotViewModel.sendMessage(query, InputSource.VOICE)
                            lastResultTime = now
                        }
                    }
                }

            }
            cancelSpeechTimeout()
        }

        override fun onRmsChanged(rmsdB: Float) {
        }

        override fun onUserSpeechChanged(value: String?) {
            mOuiBotViewModel.liveUserSpeech.postValue(value)
        }

        /**
         * isListening is cleared first, so late onError or onResults callbacks neither restart
         * listening nor send a message.
         */
        override fun stopListening() {
            isListening = false
            speechRecognizer?.cancel()
            Logger.d(message = "Speech Recognizer stop listening")
            speechRecognizer?.stopListening()
            cancelSpeechTimeout()
            view?.findViewById<TextView>(R.id.speechQuery)?.visibility = View.GONE
            view?.findViewById<TextView>(R.id.speechQuery)?.text = null
            view?.findViewById<ChatInputView>(R.id.chatInput)?.stopListening()
        }
    }
}
