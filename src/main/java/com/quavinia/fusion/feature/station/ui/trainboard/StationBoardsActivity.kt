package com.quavinia.fusion.feature.station.ui.trainboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

import com.quavinia.android.common.ui.animation.Animators
import com.quavinia.android.common.ui.dialog.AlertDialogFragment
import com.quavinia.android.common.utils.DeviceUtils
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.api.model.FeedbackCategory
import com.quavinia.fusion.api.model.FeedbackResponse
import com.quavinia.fusion.api.model.IncomingMessage
import com.quavinia.fusion.api.model.Info
import com.quavinia.fusion.api.model.InfoType
import com.quavinia.fusion.api.model.Location
import com.quavinia.fusion.api.model.StationTrainBoardsMessage
import com.quavinia.fusion.api.model.TrainBoardTrain
import com.quavinia.fusion.api.model.TrainStop
import com.quavinia.fusion.api.model.TrainType
import com.quavinia.fusion.api.model.TransportationInfo
import com.quavinia.fusion.api.model.TransportationType
import com.quavinia.fusion.api.model.TypedTrainBoardsPayload
import com.quavinia.fusion.api.model.UserItinerary
import com.quavinia.fusion.api.model.UserReport
import com.quavinia.fusion.common.card.bo.CardAnimationType
import com.quavinia.fusion.common.loader.LoaderResult
import com.quavinia.fusion.common.openapi.toOpenApi
import com.quavinia.fusion.common.realtime.RealtimeServiceAnalytics
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.common.ui.dialog.AbstractBottomSheetFragment
import com.quavinia.fusion.common.util.BooleanUtils
import com.quavinia.fusion.common.util.CollectionUtils
import com.quavinia.fusion.common.util.Intents
import com.quavinia.fusion.common.util.ProblemIVUtils
import com.quavinia.fusion.common.util.StringUtils
import com.quavinia.fusion.common.util.TrainBoardUtils
import com.quavinia.fusion.feature.aroundme.AroundMeActivity
import com.quavinia.fusion.feature.disruption.ui.DisruptionEntitiesListActivity
import com.quavinia.fusion.feature.disruption.ui.StepDisruptions
import com.quavinia.fusion.feature.itinerary.ui.freeseat.FreeSeatActivity
import com.quavinia.fusion.feature.station.bo.ReportTrainBoardQuestionHintDisplay
import com.quavinia.fusion.feature.station.bo.ReportTrainBoardRequest
import com.quavinia.fusion.feature.station.bo.Station
import com.quavinia.fusion.feature.station.bo.StationViewResult
import com.quavinia.fusion.feature.station.bo.TrainBoardCategory
import com.quavinia.fusion.feature.station.business.StationBusinessService
import com.quavinia.fusion.feature.station.business.StationCardBusinessService
import com.quavinia.fusion.feature.station.dao.StationDao
import com.quavinia.fusion.feature.station.service.StationsUpdateService
import com.quavinia.fusion.feature.station.sharedpreference.ReportTrainBoardSharedPreferences
import com.quavinia.fusion.feature.station.sharedpreference.StationSharedPreferences
import com.quavinia.fusion.feature.station.ui.info.StationInfoActivity
import com.quavinia.fusion.feature.station.ui.parameters.StationParametersActivity
import com.quavinia.fusion.feature.station.ui.trainboard.goodwillcoffee.GoodwillCoffeeDialog
import com.quavinia.fusion.feature.station.ui.trainboard.iv.answer.ReportTrainBoardAnswerFragment
import com.quavinia.fusion.feature.station.ui.trainboard.iv.line.ReportTrainBoardChooseLineFragment
import com.quavinia.fusion.feature.station.ui.trainboard.iv.loading.ReportTrainBoardLoadingFragment
import com.quavinia.fusion.feature.station.ui.trainboard.iv.mail.ReportTrainBoardMailFragment
import com.quavinia.fusion.feature.station.ui.trainboard.iv.question.ReportTrainBoardChooseQuestionFragment
import com.quavinia.fusion.feature.station.ui.trainboard.iv.validate.ReportTrainBoardValidateFragment
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.TrafficInfoDisruptionListActivity
import com.quavinia.fusion.feature.train.cache.TrainBoardsBuffer
import com.quavinia.fusion.feature.train.ui.TrainFragment

import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.TreeSet

import org.joda.time.DateTime

import timber.log.Timber

class StationBoardsActivity : AbstractBaseActivity(),
    BaseTrainBoardFragment.Callbacks,
    StopBoardsFragment.Callbacks,
    TrainFragment.Callbacks,
    StationsUpdateService.Listener,
    ReportTrainBoardChooseLineFragment.Listener,
    ReportTrainBoardChooseQuestionFragment.Listener,
    ReportTrainBoardAnswerFragment.Listener,
    ReportTrainBoardMailFragment.Listener,
    ReportTrainBoardLoadingFragment.Listener {

    private lateinit var station: Station
    private val trainBoardsBuffer: TrainBoardsBuffer = TrainBoardsBuffer.getInstance()
    private var payload: TypedTrainBoardsPayload? = null
    private var errorMessage: String? = null
    private var editable = false
    private var transilien = false
    private var cardAdded = false
    private var savedCardService: StationCardBusinessService? = null
    private var subscriptionTimer: Timer? = null
    private val cardBusinessService = StationCardBusinessService()
    private val stationBusinessService = StationBusinessService()
    private var animationType: CardAnimationType? = null
    private var problemIvRequest: ReportTrainBoardRequest? = ReportTrainBoardRequest()
    private var returningToStations: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedCardService = StationCardBusinessService()
        // The station is resolved in a fixed order: the "stationUic" extra, which is used only
        // when it is a String; then EXTRA_STATION_UIC; then the parcelable EXTRA_STATION through
        // the DAO.
        val requestedStation = if (intent.hasExtra("stationUic")) {
            editable = false
            val extras = intent.extras
            val uicParam = extras?.get("stationUic")
            if (uicParam is String) {
                val stationBusinessService = StationBusinessService()
                stationBusinessService.requestStationFromUic(this, uicParam)
            } else {
                null
            }
        } else if (intent.hasExtra("EXTRA_STATION_UIC")) {
            editable = false
            val uic = intent.getStringExtra("EXTRA_STATION_UIC")
            StationBusinessService().requestStationFromUic(this, uic)
        } else {
            loadStationFromIntent()
        }

        // When no station resolves, the activity finishes before setContentView and before the
        // station field is assigned.
        if (requestedStation == null) {
            Toast.makeText(this, R.string.Unknown_Station, Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        station = requestedStation

        val trainBoardObject = intent.getStringExtra(EXTRA_TRAIN_BOARD_SELECTED)
        val stationUicDestination = intent.getStringExtra(EXTRA_STATION_UIC_DESTINATION)
        val stationLabelDestination = intent.getStringExtra(EXTRA_STATION_LABEL_DESTINATION)
        val trainBoardSelected =
            if (trainBoardObject != null) TrainBoardCategory.valueOf(trainBoardObject) else null
        AnalyticsTracker.trackPage(ScreenName.Gare, station.label, dimensions)
        val stationCardViewBlocks = cardBusinessService.getDisplayedBlocks(station)
        val stationTrainBoardSelected = cardBusinessService.getFiltersTransilienDestinationUIC(
            station,
            stationUicDestination,
            trainBoardSelected
        )
        RealtimeServiceAnalytics.sendTrainBoardViewEvent(
            station.uic, station.label,
            stationCardViewBlocks, stationTrainBoardSelected
        )
        // The value from this extra, true when absent, replaces the one set while resolving the
        // station.
        editable = intent.getBooleanExtra(EXTRA_EDITABLE_STATION, true)
        transilien = intent.getBooleanExtra(EXTRA_TRANSILIEN_STATION, transilien)
        val stationIsAdded = savedCardService?.getStationCardId(station) != null
        // Stored parameters and categories are wiped only on a fresh launch for a station that has
        // no saved card, so an unsaved station always opens without filters left from an earlier
        // visit. A restored instance keeps them.
        if (savedInstanceState == null && !stationIsAdded) {
            clearStationPreferences()
        }
        // On a fresh launch the "boards" extra sets the category order. On a restore, the card
        // flag and the report request come back from the bundle instead.
        if (savedInstanceState == null) {
            applyCategoryFilter()
        } else {
            cardAdded = savedInstanceState.getBoolean(ARG_STATION_ADDED, cardAdded)
            problemIvRequest = savedInstanceState.getParcelable(ARG_PROBLEM_IV_REQUEST)
        }
        animationType =
            intent.getSerializableExtra(EXTRA_ANIMATION_TYPE) as CardAnimationType?
        animationType?.let { overridePendingTransition(it.enterAnimStart, it.exitAnimStart) }
        setContentView(R.layout.activity_simple)
        initToolbar()
        // On a restore the fragment manager brings back the board fragment itself, so it is only
        // created on a fresh launch.
        if (savedInstanceState == null) {
            // Train stations get the train board; any other stop gets the stop board.
            val trainBoardFragment: Fragment = if (station.isTrainStation) {
                TrainBoardsFragment.newInstance(
                    station.uic, isEditableOrCardAdded(), stationIsAdded, trainBoardObject,
                    stationUicDestination, stationLabelDestination
                )
            } else {
                StopBoardsFragment.newInstance(station, stationIsAdded)
            }
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.fragment_placeholder, trainBoardFragment)
            transaction.commit()
        }
    }

    override fun onDisplayAroundMe(station: Station) {
        startActivity(AroundMeActivity.navigatePointedStation(this, station))
    }

    override fun onShowStationPosition(location: Location) {
        AnalyticsTracker.trackAction(Category.Gare, Action.Afficher)
        startActivity(Intents.closeOrDistantLocationActivity(this, location))
    }

    override fun onTrainDetails(trainBoardTrain: TrainBoardTrain, isDeparture: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.fragment_enter_slide_up,
            R.anim.no_animation,
            R.anim.no_animation,
            R.anim.fragment_pop_exit_slide_up
        )
        // For a departure this station is passed as the origin, otherwise as the destination.
        transaction.replace(
            R.id.fragment_placeholder,
            TrainFragment.newInstance(
                if (isDeparture) station.uic else null,
                if (isDeparture) null else station.uic,
                trainBoardTrain.transportationInfo,
                trainBoardTrain.trainDate,
                null,
                trainBoardTrain.externalCode,
                trainBoardTrain.referentielType,
                true,
                BooleanUtils.isTrue(trainBoardTrain.userCanReportDisruption),
                trainBoardTrain.stopLocation,
                null,
                isDeparture
            )
        )
        // On the back stack, so Back returns to the board.
        transaction.addToBackStack(null)
        transaction.commitAllowingStateLoss()
    }

    override fun onSubstituteLocationOnMap(externalCode: String, destination: Location) {
        startActivity(Intents.busSubstition(this, externalCode, destination))
    }

    override fun onPause() {
        // Stops the realtime subscription and its renewal timer while hidden. onResume subscribes
        // to the update service again and refreshes.
        stationBusinessService.requestUnsubscribeToStation(station.uic)
        if (subscriptionTimer != null) {
            subscriptionTimer!!.cancel()
            subscriptionTimer!!.purge()
        }
        subscriptionTimer = null
        DeviceUtils.hideSoftKeyboard(findViewById(R.id.fragment_placeholder))
        StationsUpdateService.unsubscribe(this, this)
        super.onPause()
    }

    /**
     * Only the first result is read. On error the last good payload stays on screen with the error
     * message. On success the boards are read from the shared buffer, not from the result. The
     * subscription is scheduled in both cases.
     */
    override fun onStationsUpdated(results: List<StationViewResult>) {
        val result = results[0]
        scheduleStationSubscription()
        if (result.resultStatus == "STATIONS_ERROR") {
            errorMessage = result.errorMessage
            updateBoards(payload, errorMessage)
        } else {
            errorMessage = null
            val updatedPayload = trainBoardsBuffer
                .getCache(result.uic)
            payload = updatedPayload
            updateBoards(updatedPayload, errorMessage)
        }
    }

    override fun onStationRemovedFromCards() {
        navigateToStations()
    }

    /**
     * Report flow: line, then question, then answer, then mail, then sending, then confirmation.
     * Each step writes into problemIvRequest. When it is null, as after a restore from a bundle
     * without it, every step does nothing.
     */
    override fun onLineSelected(info: TransportationInfo) {
        problemIvRequest?.let {

            it.transportationInfo = info
            // Only TRAIN, TRANSILIEN and RER lines get the question picker. Other types skip it
            // and use the default question under FeedbackCategory.QUESTIONS.
            val fragment: AbstractBottomSheetFragment? = when (info.type) {
                TransportationType.TRAIN,
                TransportationType.TRANSILIEN,
                TransportationType.RER -> {
                    ReportTrainBoardChooseQuestionFragment.newInstance(info)
                }
                else -> {
                    it.question = getString(R.string.trainboard_iv_default_question)
                    it.feedbackCategory = FeedbackCategory.QUESTIONS
                    val display = ReportTrainBoardQuestionHintDisplay()
                    display.display = it.question
                    display.hint = getString(R.string.trainboard_iv_default_hint)
                    ReportTrainBoardAnswerFragment.newInstance(display, info)
                }
            }
            fragment?.show(supportFragmentManager, fragment.tag)
        }
    }

    override fun onQuestionSelected(question: ReportTrainBoardQuestionHintDisplay) {
        problemIvRequest?.let {
            it.question = question.question
            ProblemIVUtils.updateCategoryFromAnswer(it, this)
            val fragment = ReportTrainBoardAnswerFragment.newInstance(
                question,
                it.transportationInfo
            )
            fragment.show(supportFragmentManager, fragment.tag)
        }
    }

    override fun onValidateAnswer(answer: String) {
        problemIvRequest?.let {
            it.answer = ProblemIVUtils.prefixAnswerWithStation(this, station, answer)
            val mailFragment = ReportTrainBoardMailFragment.newInstance(it.transportationInfo)
            mailFragment.show(supportFragmentManager, mailFragment.tag)
        }
    }

    override fun onValidateMail(mail: String) {
        problemIvRequest?.let {
            it.mail = mail
            AnalyticsTracker.trackAction(Category.IV, Action.Send)
            val fragment = ReportTrainBoardLoadingFragment.newInstance(it)
            fragment.show(supportFragmentManager, fragment.tag)
        }
    }

    /**
     * The stored screenshot is cleared whether or not sending worked.
     */
    override fun onRequestSent(result: LoaderResult<FeedbackResponse>) {
        val context = applicationContext
        context?.let {
            val trainBoardSharedPreferences = ReportTrainBoardSharedPreferences(it)
            trainBoardSharedPreferences.setReportTrainBoardScreenshot(null)
        }
        if (result.isSuccess) {
            // The confirmation dialog is posted, so it is shown on a later pass of the main
            // looper, not inside this callback.
            Handler().post { showValidateFragment() }
        } else {
            Toast.makeText(this, R.string.Feedback_Send_Error_Message, Toast.LENGTH_LONG)
                .show()
        }
    }

    override val screenName: ScreenName
        get() = stationScreenName

    override fun onShowUserReports(
        info: TransportationInfo,
        destination: String,
        userReports: List<UserReport>
    ) {
        startActivity(
            TrafficInfoDisruptionListActivity.navigate(
                this,
                info,
                destination,
                null,
                userReports,
                false
            )
        )
    }

    /**
     * While more than one fragment is attached, the report flow is not started. The screenshot is
     * stored before the empty check, so an empty line list leaves it stored without opening any
     * dialog.
     */
    override fun onProblemIVStation(base64: String, info: ArrayList<TransportationInfo>) {
        if (supportFragmentManager.fragments.size > 1)
            return
        AnalyticsTracker.trackAction(Category.IV, Action.Report)

        ReportTrainBoardSharedPreferences(applicationContext).setReportTrainBoardScreenshot(base64)
        if (CollectionUtils.isEmpty(info))
            return

        // With more than one line the user must choose one; with exactly one, that line is used
        // directly.
        if (info.size > 1) {
            // Display choice of line dialog
            val fragment = ReportTrainBoardChooseLineFragment.newInstance(info)
            fragment.show(supportFragmentManager, fragment.tag)
        } else {
            // Auto click on the first item
            onLineSelected(info[0])
        }
    }

    override fun onRequestBoardRefresh() {
        refreshBoards()
    }

    override fun onResume() {
        super.onResume()
        StationsUpdateService.subscribe(this, this)
        refreshBoards()
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        savedInstanceState.putBoolean(ARG_STATION_ADDED, cardAdded)
        savedInstanceState.putParcelable(ARG_PROBLEM_IV_REQUEST, problemIvRequest)
    }

    override fun onShowDisruptionDetails(disruptions: List<Disruption?>?) {
        startActivity(TrafficInfoDisruptionListActivity.navigate(this, null, null, disruptions))
    }

    override fun onShowDisruptionEntities(
        info: TransportationInfo,
        destination: String,
        disruptions: List<Disruption>,
        trainStops: List<TrainStop>
    ) {
        startActivity(
            DisruptionEntitiesListActivity.navigate(
                this,
                destination,
                StepDisruptions(
                    info,
                    disruptions,
                    trainStops,
                    null
                )
            )
        )
    }

    override fun onShowDisruptionDetails(
        transportationInfo: TransportationInfo?,
        destination: String?,
        disruptions: List<Disruption?>?,
        userReports: List<UserReport>?
    ) {
        startActivity(
            DisruptionEntitiesListActivity.navigate(
                this,
                destination,
                StepDisruptions(
                    transportationInfo,
                    disruptions?.filterNotNull(),
                    null,
                    userReports
                )
            )
        )
    }

    override fun onShowDisruptions(
        info: TransportationInfo,
        destination: String,
        disruptions: List<Disruption>
    ) {
        startActivity(
            TrafficInfoDisruptionListActivity.navigate(
                this,
                info,
                destination,
                disruptions
            )
        )
    }

    override fun onShowSimWeb(url: String) {
        startActivity(Intents.web(this, url))
    }

    override fun afterMessageProcessed(message: IncomingMessage) {
        super.afterMessageProcessed(message)
        if (message is StationTrainBoardsMessage) {
            val stationUic = message.payload.stationUIC
            // Realtime board messages for other stations are ignored.
            if (StringUtils.equals(stationUic, station.uic)) {
                errorMessage = null
                payload = message.payload
                updateBoards(payload, errorMessage)
            }
        }
    }

    override fun onShowHeaderInfo(info: Info) {
        if (info.type == InfoType.COFFEE_TIME) {
            GoodwillCoffeeDialog.newInstance(info)
                .show(supportFragmentManager, "TAG_GOODWILL_COFFEE_POPUP")
        }
    }

    /* TrainFragment listener implementation */
    override fun onShowSeatsInfo(
        originUic: String?,
        destinationUic: String?,
        trainNumber: String?,
        departureDate: DateTime?,
        trainType: TrainType?,
        isRyo: Boolean?
    ) {
        // Bridges the nullable callback to the non-null overload. A null origin, destination,
        // number, date or isRyo throws here; trainType may stay null.
        showSeatsInfo(originUic!!, destinationUic!!, trainNumber!!, departureDate!!, trainType,
            isRyo!!
        )
    }

    override fun onGotoLocationOnMap(destination: Location) {
        startActivity(AroundMeActivity.navigateFixedLocation(this, destination.toOpenApi()))
    }

    /** Internal helpers  */
    private fun updateTrainBoardCategories(payload: TypedTrainBoardsPayload?) {
        station.trainBoardCategories = TrainBoardUtils.categoryBoards(payload)
    }

    private fun initToolbar() {
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowTitleEnabled(true)
            actionBar.setHomeActionContentDescription(
                getString(
                    R.string.Accessibility_Common_Back, actionBar.title
                )
            )
        }
        title = station.label
    }

    private fun applyCategoryFilter() {
        val destinationUicIntent = intent.getStringExtra("destinationStationUic")
        val boards = intent.getStringArrayExtra("boards")
        if (boards == null) {
            Timber.d("No categories to filter.")
            return
        }
        // TreeSet holds the station's categories in natural order, and each category chosen by the
        // "boards" extra is taken out of it. For example, categories {A, B, C} with boards ["c",
        // "a"] give [C, A] first, and B is then added after them, giving [C, A, B].
        val sortedCategories = TreeSet(
            station.trainBoardCategories
        )
        val selectedCategories = ArrayList<TrainBoardCategory>()
        for (boardRaw in boards) {
            try {
                // Names are upper-cased before valueOf, so "rer" and "RER" match the same
                // category. An unknown name makes valueOf throw; it is logged and skipped, and no
                // filter is saved for it.
                val board = boardRaw.uppercase(Locale.getDefault())
                val category = TrainBoardCategory.valueOf(board)
                savedCardService?.saveSingleFilter(station.uic, category, destinationUicIntent)
                selectedCategories.add(category)
                sortedCategories.remove(category)
            } catch (e: Exception) {
                Timber.e(e, "Unknown line : $boardRaw")
            }
        }
        // Add categories that haven't been selected at the end of the list
        selectedCategories.addAll(sortedCategories)
        savedCardService?.updateCategories(station.uic, selectedCategories)
    }

    private fun navigateToStations() {
        startActivity(Intents.stations(this))
        returningToStations = true
    }

    private fun updateBoards(payload: TypedTrainBoardsPayload?, errorMessage: String?) {
        // Only BaseTrainBoardFragment receives data. A null payload leaves its current data in
        // place, but the error is always set, and null clears it.
        val f = supportFragmentManager.findFragmentById(R.id.fragment_placeholder)
        if (f != null && f is BaseTrainBoardFragment) {
            val fragment = f
            if (payload != null) {
                fragment.setData(payload)
                updateTrainBoardCategories(payload)
            }
            fragment.setError(errorMessage)
        }
        // When the business service reports that the station's boards changed, the activity
        // relaunches itself with CLEAR_TOP instead of patching the current fragment.
        if (stationBusinessService.updateBoardsIfNecessary(station, payload)) {
            restartActivity()
        }
    }

    private fun showErrorDialog(error: String?) {
        AlertDialogFragment.newInstance(
            "",
            R.drawable.ic_warning_large_dark_transparent,
            error,
            R.string.dialog_ok,
            0
        )
            .showAllowingStateLoss(supportFragmentManager, null)
    }

    private fun clearStationPreferences() {
        val preferences = StationSharedPreferences(this)
        preferences.removeAllParametersAndCategories(station.uic)
    }

    /**
     * The card's closing animation is skipped when leaving to the station list, so it does not
     * play over that screen.
     */
    override fun finish() {
        super.finish()
        if (!returningToStations) {
            animationType?.let {
                overridePendingTransition(it.enterAnimStop, it.exitAnimStop)
            }
        }
    }

    private fun loadStationFromIntent(): Station? {
        // Returns null when the extra is absent; otherwise the stored record found or updated from
        // the parcelled station.
        val station: Station = intent.getParcelableExtra("EXTRA_STATION") ?: return null
        val dao = StationDao(this)
        return dao.findOrUpdate(station)
    }

    private fun createStationsUpdateIntent(): Intent {
        // Transilien stations ask for boards filtered by the destination and selected board
        // extras; other stations ask for the whole station.
        return if (transilien) {
            StationsUpdateService.getFilteredStationsUpdateIntent(
                this, station.uic,
                intent.getStringExtra(EXTRA_STATION_UIC_DESTINATION),
                intent.getStringExtra(EXTRA_TRAIN_BOARD_SELECTED)
            )
        } else {
            StationsUpdateService.getStationsUpdateIntent(this, station.uic)
        }
    }

    /**
     * Only train stations are refreshed. A cache miss hands the work to StationsUpdateService, and
     * the answer arrives later through onStationsUpdated. A cache hit is shown at once.
     */
    private fun refreshBoards() {
        if (station.isTrainStation) {
            val cachedPayload =
                trainBoardsBuffer.getCache(station.uic)
            if (cachedPayload == null) {
                StationsUpdateService.enqueueWork(applicationContext, createStationsUpdateIntent())
            } else {
                errorMessage = null
                payload = cachedPayload
                updateBoards(payload, errorMessage)
                scheduleStationSubscription()
            }
        }
    }

    private fun isEditableOrCardAdded(): Boolean {
        return editable || cardAdded
    }

    private fun showValidateFragment() {
        val validateFragment = ReportTrainBoardValidateFragment()
        validateFragment.show(supportFragmentManager, validateFragment.tag)
        // The confirmation closes itself after 5000 ms. Dismissing while allowing state loss
        // avoids a crash if the activity has already saved its state.
        Handler().postDelayed({ validateFragment.dismissAllowingStateLoss() }, 5000)
    }

    override fun onCardAdded() {
        cardAdded = true
    }

    override fun onShowCompleteBoard(
        titleView: View,
        trainView: View,
        disruptionView: View,
        container: View,
        errorView: View?,
        category: TrainBoardCategory?,
        destinationStationUIC: String?
    ) {
        val fragment =
            CompleteTrainBoardFragment.newInstance(
                station,
                category,
                isEditableOrCardAdded(),
                destinationStationUIC
            )
        // The new full board gets the current payload and error right away, not only on the next
        // update.
        val p = payload
        if (p != null) {
            fragment.setData(p)
            updateTrainBoardCategories(p)
        }
        fragment.setError(errorMessage)
        Animators.addFromBelowTransitionWithMorph(this, fragment)
        // Each transition name must match the name given to addSharedElement below, or that view
        // will not morph. errorView must not be null, or !! throws.
        ViewCompat.setTransitionName(errorView!!, "trainBoardError")
        ViewCompat.setTransitionName(titleView, "trainBoardTitle")
        ViewCompat.setTransitionName(trainView, "trainBoard")
        ViewCompat.setTransitionName(disruptionView, "trainBoardDisruption")
        ViewCompat.setTransitionName(container, "trainBoardView")
        val transaction = supportFragmentManager.beginTransaction()
        transaction.addSharedElement(errorView, "trainBoardError")
        transaction.addSharedElement(titleView, "trainBoardTitle")
        transaction.addSharedElement(trainView, "trainBoard")
        transaction.addSharedElement(disruptionView, "trainBoardDisruption")
        transaction.addSharedElement(container, "trainBoardView")
        // Named with COMPLETE_TRAIN_BOARD_TAG so the full board can be popped back to the summary
        // board.
        transaction.addToBackStack(COMPLETE_TRAIN_BOARD_TAG)
        transaction.replace(R.id.fragment_placeholder, fragment)
        transaction.commitAllowingStateLoss()
    }

    override fun onGotoStationInfo() {
        startActivity(StationInfoActivity.navigate(this, station))
        overridePendingTransition(R.anim.simple_slide_in_down, R.anim.fade_out)
    }

    override fun onAddItineraryFailure(error: String) {
        showErrorDialog(error)
    }

    override fun onAddItinerarySuccess(newItinerary: UserItinerary, cardId: Long) {
        startActivity(Intents.itinerariesWithCardId(this, cardId))
    }

    override fun onShowParameter(fromWhich: Fragment, requestCode: Int) {
        startActivityFromFragment(
            fromWhich,
            StationParametersActivity.navigate(this, station),
            requestCode
        )
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            // The pop runs immediately, so the fragment back in the placeholder is current when
            // the last payload is pushed to it.
            supportFragmentManager.popBackStackImmediate()
            payload?.let {
                updateBoards(it, errorMessage)
            }
        } else {
            // Going back to the station list happens only when a card was added during this visit
            // and the caller asked for it.
            if (cardAdded && intent.getBooleanExtra(EXTRA_RETURN_STATION_LIST, false)) {
                navigateToStations()
            } else {
                finish()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like Back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSocketConnected() {
        super.onSocketConnected()
    }

    /**
     * No animation type is passed, so the relaunch has no card transition.
     */
    private fun restartActivity() {
        val intent = navigate(
            this, station,
            null, isEditableOrCardAdded()
        )
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    /**
     * Only one timer may exist: it subscribes at once, then again one minute later and every 60000
     * ms after that. onPause cancels the timer and sets it to null, so the next update or cache
     * hit starts a new one.
     */
    private fun scheduleStationSubscription() {
        if (subscriptionTimer == null) {
            stationBusinessService.requestSubscribeToStation(station.uic)
            subscriptionTimer = Timer()
            subscriptionTimer!!.schedule(
                object : TimerTask() {
                    // This runs on the Timer's own thread, not the main thread.
                    override fun run() {
                        stationBusinessService.requestSubscribeToStation(station.uic)
                    }
                },
                DateTime.now().plusMinutes(1).toDate(),
                60000
            )
        } else {
            Timber.w("subscribeToStation already SCHEDULED STATION station.getUic() = %s", station.uic)
        }
    }

    private val stationScreenName = ScreenName.Station_Position

    private fun showSeatsInfo(
        originUic: String, destinationUic: String, trainNumber: String,
        departureDate: DateTime, trainType: TrainType?, isRyo: Boolean
    ) {
        if (isRyo) {
            startActivity(
                Intents.goToRyoUrl(
                    this,
                    trainNumber,
                    originUic,
                    destinationUic,
                    departureDate
                )
            )
        } else {
            startActivity(
                FreeSeatActivity.navigate(
                    this,
                    originUic,
                    destinationUic,
                    trainNumber,
                    departureDate,
                    trainType
                )
            )
        }
    }

    companion object {
        const val COMPLETE_TRAIN_BOARD_TAG = "CompleteTrainBoard"
        const val ARG_PROBLEM_IV_REQUEST = "ARG_PROBLEM_IV_REQUEST"
        @JvmStatic
        fun navigate(
            context: Context,
            station: Station?,
            type: CardAnimationType?,
            isEditable: Boolean
        ): Intent {
            return Intent(context, StationBoardsActivity::class.java)
                .putExtra(EXTRA_STATION, station)
                .putExtra(EXTRA_ANIMATION_TYPE, type)
                .putExtra(EXTRA_EDITABLE_STATION, isEditable)
        }
        @JvmStatic
        fun navigateWithReturnToStationList(
            context: Context,
            station: Station,
            type: CardAnimationType,
            isEditable: Boolean
        ): Intent {
            return navigate(context, station, type, isEditable)
                .putExtra(EXTRA_RETURN_STATION_LIST, true)
        }

        @JvmStatic
        fun navigate(
            context: Context,
            station: Station,
            type: CardAnimationType,
            showTrFirst: Boolean,
            isEditable: Boolean
        ): Intent {
            return navigate(context, station, type, isEditable)
                .putExtra("EXTRA_UNFOLD_TR", showTrFirst)
        }

        const val ARG_STATION_ADDED = "ARG_STATION_ADDED"

        /**
         * The line value must be a TrainBoardCategory name, because onCreate passes it to valueOf.
         */
        @JvmStatic
        @JvmOverloads
        fun navigate(
            context: Context,
            station: Station?,
            type: CardAnimationType?,
            isEditable: Boolean,
            line: String?,
            stationUICDestination: String?,
            stationLabelDestination: String?,
            isTransilien: Boolean = false
        ): Intent {
            return navigate(context, station, type, isEditable)
                .putExtra(EXTRA_TRAIN_BOARD_SELECTED, line)
                .putExtra(EXTRA_STATION_UIC_DESTINATION, stationUICDestination)
                .putExtra(EXTRA_STATION_LABEL_DESTINATION, stationLabelDestination)
                .putExtra(EXTRA_TRANSILIEN_STATION, isTransilien)
        }

        @JvmStatic
        fun navigate(context: Context, stationUic: String?): Intent {
            return Intent(context, StationBoardsActivity::class.java)
                .putExtra("EXTRA_STATION_UIC", stationUic)
        }
        const val EXTRA_STATION = "EXTRA_STATION"
        const val EXTRA_ANIMATION_TYPE = "EXTRA_ANIMATION_TYPE"
        const val EXTRA_TRAIN_BOARD_SELECTED = "EXTRA_TRAIN_BOARD_SELECTED"
        const val EXTRA_STATION_UIC_DESTINATION = "EXTRA_STATION_UIC_DESTINATION"
        const val EXTRA_STATION_LABEL_DESTINATION = "EXTRA_STATION_LABEL_DESTINATION"
        const val EXTRA_TRANSILIEN_STATION = "EXTRA_TRANSILIEN_STATION"
        const val EXTRA_EDITABLE_STATION = "EXTRA_EDITABLE_STATION"
        const val EXTRA_RETURN_STATION_LIST = "EXTRA_RETURN_STATION_LIST"

    }
}
