package com.quavinia.fusion.feature.station.ui.trainboard

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.quavinia.android.common.utils.FilterHelper
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.api.model.Info
import com.quavinia.fusion.api.model.Location
import com.quavinia.fusion.api.model.TrainBoard
import com.quavinia.fusion.api.model.TrainBoardTrain
import com.quavinia.fusion.api.model.TransportationInfo
import com.quavinia.fusion.api.model.TypedTrainBoardsPayload
import com.quavinia.fusion.api.model.UserReport
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.TrackedFragment
import com.quavinia.fusion.common.util.StringUtils
import com.quavinia.fusion.feature.station.bo.Station
import com.quavinia.fusion.feature.station.bo.TrainBoardCategory
import com.quavinia.fusion.feature.station.bo.TrainBoardParameter
import com.quavinia.fusion.feature.station.business.StationBusinessService
import com.quavinia.fusion.feature.station.business.StationCardBusinessService
import com.quavinia.fusion.feature.station.cache.OrderedTrainBoardCache
import com.quavinia.fusion.feature.station.cache.OrderedTrainBoardsWrapper
import com.quavinia.fusion.feature.train.cache.TrainBoardsBuffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

abstract class BaseTrainBoardFragment : TrackedFragment() {
    private val stationCardBusinessService = StationCardBusinessService()
    protected var mCallbacks: Callbacks? = null
    protected var mStation: Station? = null
    private var filteredBoards: Map<TrainBoardCategory, TrainBoard>? = null
    protected var mLastPayload: TypedTrainBoardsPayload? = null
    private var error: String? = null
    private val trainBoardsBuffer = TrainBoardsBuffer.getInstance()
    private val orderedTrainBoardCache = OrderedTrainBoardCache.getInstance()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context does not implement Callbacks.
        mCallbacks = context as Callbacks
        Timber.d("Fragment %s attached", javaClass)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Restores only when there is saved state and no destination argument. The payload comes
        // from the shared buffer, keyed by station UIC.
        if (savedInstanceState != null && argumentStationUICDestination == null) {
            mLastPayload = trainBoardsBuffer.getCache(argumentStationUIC)
            restoreBoards(savedInstanceState)
            Timber.d("Fragment %1s attached with a savedInstanceState [ %2s ]", javaClass, mLastPayload)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The station is looked up on the IO dispatcher, then shown on the main thread. Nothing is
        // shown if the lookup returns null.
        lifecycleScope.launchSafely(Dispatchers.Main) {
            mStation = withContext(Dispatchers.IO) {
                StationBusinessService().requestStationFromUic(context, argumentStationUIC)
            }
            mStation?.let {
                updateWith(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Boards are replayed only once a payload exists. The error is replayed on every resume,
        // even when it is null.
        mLastPayload?.let {
            updateWith(filteredBoards)
        }
        updateWith(error)
    }

    override fun onDetach() {
        super.onDetach()
        mCallbacks = null
        Timber.d("Fragment %s detached ", javaClass)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveBoards(outState)
    }

    private fun createUserParameter(trainBoardCategory: TrainBoardCategory, selectedStation: String?): TrainBoardParameter {
        return stationCardBusinessService.getUserParametersFor(
                argumentStationUIC,
                trainBoardCategory,
                filteredBoards?.get(trainBoardCategory)?.filters,
                selectedStation
        )
    }

    protected val argumentStationUIC: String?
        get() = arguments?.getString(ARG_STATION_UIC)

    protected val argumentEditableStation: Boolean
        get() = arguments?.getBoolean(ARG_EDITABLE_STATION) ?: false

    protected val argumentStationUICDestination: String?
        get() = arguments?.getString(ARG_SELECTED_STATION_UIC_DESTINATION)

    protected val argumentStationLabelDestination: String?
        get() = arguments?.getString(ARG_SELECTED_STATION_LABEL_DESTINATION)

    /**
     * Call when a filter has been selected. Implies to save the filters on the persistence layer ([StationCardBusinessService]),
     * then to refresh the UI.
     */
    protected fun onFiltersSelected(filters: Map<String, Boolean>, trainBoardCategory: TrainBoardCategory) {
        // Filters are saved before the refresh so that setData reads the new parameters when it
        // rebuilds filteredBoards.
        stationCardBusinessService.saveTrainBoardParameter(argumentStationUIC, trainBoardCategory, filters)
        refresh()
    }

    /**
     * Call when a view need to refresh all the data.
     */
    protected fun refresh() {
        // Reapplies the last payload so that changed filters take effect without a new download.
        mLastPayload?.let {
            setData(it)
        } ?: Timber.w("Empty last payload. Not refreshing")
    }

    /**
     * Shows the direction filter dialog for the given category.
     */
    protected fun requestFilterDirections(trainBoardCategory: TrainBoardCategory) {
        val currentFragment = this@BaseTrainBoardFragment

        // Filters can't be computed before the first payload.
        if (mLastPayload == null) {
            Toast.makeText(context, R.string.Error_Filter_Impossible_Wait, Toast.LENGTH_LONG).show()
            return
        }

        // Built from the filters currently applied to this category's board, so the dialog opens
        // on the present selection.
        val parameter = createUserParameter(trainBoardCategory, argumentStationUICDestination)
        val filterHelper = FilterHelper { filters: Map<String, Boolean> -> handleFiltersResult(currentFragment, trainBoardCategory,filters) }

        // Categories that accept several filters get a multi-choice dialog with a check-all
        // option. The others get a single choice with a none option.
        if (trainBoardCategory.acceptMultipleFilters()) {
            filterHelper.showPopupDialog(
                context,
                getString(R.string.TrainBoard_Card_Filter_Directions),
                parameter.filterIdentifiers,
                parameter.wordings,
                getString(R.string.Common_Check_All)
            )
        } else {
            filterHelper.showSingleFilter(
                context,
                getString(R.string.Common_Filter_Action_Word),
                parameter.filterIdentifiers,
                parameter.wordings,
                getString(R.string.Filter_None)
            )
        }
    }

    private fun restoreBoards(savedInstanceState: Bundle) {
        if (!savedInstanceState.containsKey(ARG_LAST_ORDERED_BOARDS)) {
            return
        }

        // The bundle holds only a key. The boards themselves live in the shared ordered-board
        // cache. If that entry is gone, the host is asked to reload the boards instead.
        val boardsHashCode = savedInstanceState.getString(ARG_LAST_ORDERED_BOARDS)
        val cache = orderedTrainBoardCache.getCache(boardsHashCode)
        if (cache == null) {
            mCallbacks?.onRequestBoardRefresh()
        } else {
            filteredBoards = cache.value
        }
    }

    private fun saveBoards(outState: Bundle) {
        if (filteredBoards != null) {
            // The wrapper's hashCode, as a string, becomes the cache key that restoreBoards later
            // looks up.
            val cached = OrderedTrainBoardsWrapper(filteredBoards!!)
            val boardsHashCode = cached.hashCode().toString()

            orderedTrainBoardCache.cache(boardsHashCode, cached)
            outState.putString(ARG_LAST_ORDERED_BOARDS, boardsHashCode)
        }
    }

    fun setData(payload: TypedTrainBoardsPayload) {
        mLastPayload = payload
        // Uses the user's saved filters when the station is editable or a destination is set.
        // Otherwise the default per-category grouping is used.
        filteredBoards = if (argumentEditableStation || !StringUtils.isBlank(argumentStationUICDestination)) {
            stationCardBusinessService.filteredBoardsByCategory(argumentStationUIC, argumentStationUICDestination, payload)
        } else {
            stationCardBusinessService.defaultBoardsByCategory(payload)
        }
        // The payload is always pushed. Filtered boards are pushed only while the fragment is
        // resumed, and onResume pushes them later otherwise.
        updateWith(payload)
        if (isResumed) {
            updateWith(filteredBoards)
        }
        Timber.d("Fragment %1s set data [ %2s ]", javaClass, mLastPayload)
    }

    fun setError(error: String?) = apply {
        // The error is kept so that onResume can show it if it arrives while the fragment is not
        // resumed. apply returns the fragment for chaining.
        this.error = error
        if (isResumed) {
            updateWith(this.error)
        }
        Timber.d("Fragment %1s set error [ %2s ]", javaClass, this.error)
    }

    protected abstract fun updateWith(station: Station)

    protected abstract fun updateWith(textError: String?)

    protected abstract fun updateWith(filteredBoards: Map<TrainBoardCategory, TrainBoard>?)

    protected abstract fun updateWith(message: TypedTrainBoardsPayload)

    interface Callbacks {
        fun onGotoStationInfo()

        fun onShowCompleteBoard(
            titleOriginator: View,
            trainBoardOriginator: View,
            disruptionOriginator: View,
            cardViewOriginator: View,
            errorView: View?,
            config: TrainBoardCategory?,
            stationUICDestination: String?)

        fun onShowDisruptionDetails(
            transportationInfo: TransportationInfo?,
            destination: String?,
            disruptions: List<Disruption?>?,
            userReports: List<UserReport>?
        )

        fun onRequestBoardRefresh()

        fun onShowDisruptionDetails(disruptions: List<Disruption?>?)

        fun onDisplayAroundMe(station: Station)

        fun onShowSimWeb(url: String)

        fun onShowParameter(fragment: Fragment, requestCodeParameters: Int)

        fun onShowHeaderInfo(info: Info)

        fun onShowStationPosition(location: Location)
        fun onStationRemovedFromCards()
        fun onCardAdded()

        fun onTrainDetails(trainBoardTrain: TrainBoardTrain, isDeparture: Boolean)
        fun onProblemIVStation(base64: String, info: ArrayList<TransportationInfo>)
    }

    companion object {
        const val ARG_STATION_UIC = "ARG_STATION_UIC"
        const val ARG_EDITABLE_STATION = "ARG_EDITABLE_STATION"
        const val ARG_SELECTED_STATION_UIC_DESTINATION = "ARG_SELECTED_STATION_UIC_DESTINATION"
        const val ARG_SELECTED_STATION_LABEL_DESTINATION = "ARG_SELECTED_STATION_LABEL_DESTINATION"
        const val ARG_LAST_ORDERED_BOARDS = "ARG_LAST_ORDERED_BOARDS"
        /**
         * Saves the chosen filters, refreshes the boards, then records a filter action for
         * analytics. It always returns true.
         */
        private fun handleFiltersResult(fragment: BaseTrainBoardFragment, trainBoardCategory: TrainBoardCategory, filters: Map<String, Boolean>): Boolean {
            fragment.onFiltersSelected(filters, trainBoardCategory)
            AnalyticsTracker.trackAction(Category.Gare, Action.Filtrer)
            return true
        }
    }
}
