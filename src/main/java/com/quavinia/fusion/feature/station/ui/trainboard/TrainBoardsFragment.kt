package com.quavinia.fusion.feature.station.ui.trainboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.android.common.ui.animation.Animators
import com.quavinia.android.common.ui.dialog.DeferredDialogFragment
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.api.model.Info
import com.quavinia.fusion.api.model.Location
import com.quavinia.fusion.api.model.StationTrainBoardsPayload
import com.quavinia.fusion.api.model.TrainBoard
import com.quavinia.fusion.api.model.TrainBoardTrain
import com.quavinia.fusion.api.model.TrainBoardsResponse
import com.quavinia.fusion.api.model.TransportationInfo
import com.quavinia.fusion.api.model.TypedTrainBoardsPayload
import com.quavinia.fusion.api.model.UserReport
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.util.BitmapUtils
import com.quavinia.fusion.common.util.CollectionUtils
import com.quavinia.fusion.common.util.WidgetUtils
import com.quavinia.fusion.feature.station.bo.Station
import com.quavinia.fusion.feature.station.bo.TrainBoardCategory
import com.quavinia.fusion.feature.station.business.ReportTrainBoardBusinessService
import com.quavinia.fusion.feature.station.business.StationCardBusinessService
import com.quavinia.fusion.feature.station.loader.TrainBoardCategoriesLoader

class TrainBoardsFragment : BaseTrainBoardFragment(),
        LoaderManager.LoaderCallbacks<List<TrainBoardCategory>>,
        TrainBoardCardHolder.Listener {
    override val screenName = ScreenName.Gare

    private var adapter: TrainBoardsAdapter? = null
    private lateinit var recycler: RecyclerView
    private lateinit var boardsLoadingProgress: ProgressBar
    private lateinit var errorTextView: TextView

    private var stationInfoAvailable = false
    private var stationAdded = false
    private var selectedCategory: TrainBoardCategory? = null
    private val stationCardService = StationCardBusinessService()
    /**
     * Created on the thread that builds the fragment, so delayed scrolls run on that thread's
     * looper.
     */
    private val handler = Handler()
    // This variable is only to give a small state to know by the menu if it must reload.
    private var firstDisplay = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString("ARG_SELECTED_TRAIN_BOARD")?.let {
            // valueOf throws IllegalArgumentException when the string is not the exact name of a
            // TrainBoardCategory constant.
            selectedCategory = TrainBoardCategory.valueOf(it)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        if (savedInstanceState != null) {
            // Restores stationAdded after recreation so isEditable and the menu still treat the
            // station as added.
            stationAdded = savedInstanceState.getBoolean(EXTRA_STATION_ADDED, false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only for an OK result from the parameters screen. restartLoader is used because
        // initLoader would keep the old categories.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PARAMETER) {
            refresh()
            LoaderManager.getInstance(this).restartLoader(LOADER_BOARD_CATEGORIES, null, this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_train_boards, container, false)
    }

    /**
     * The menu is built from current state, so any change to stationInfoAvailable, stationAdded or
     * the station must be followed by invalidateOptionsMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (isEditable()) {
            inflater.inflate(R.menu.train_boards, menu)
        }
        // Exactly one of "remove from cards" and "add" is ever shown.
        if (isSavedCard()) {
            inflater.inflate(R.menu.remove_from_cards_overflow, menu)

        } else {
            inflater.inflate(R.menu.add, menu)
        }
        if (stationInfoAvailable) {
            inflater.inflate(R.menu.station_info, menu)
        }
        inflater.inflate(R.menu.station_map_position_hidden, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.add -> {
                addCurrentStation()
                return true
            }
            R.id.goto_around_me -> {
                showAroundMe()
                return true
            }
            R.id.remove_from_cards -> {
                showRemoveConfirmation()
                return true
            }
            R.id.parameters -> {
                mCallbacks?.onShowParameter(this, REQUEST_PARAMETER)
                return true
            }
            R.id.station_info -> {
                mCallbacks?.onGotoStationInfo()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycler = view.findViewById(R.id.recycler) as RecyclerView
        boardsLoadingProgress = view.findViewById(R.id.boards_loading_progress) as ProgressBar
        errorTextView = view.findViewById(R.id.error) as TextView
    }

    private fun addCurrentStation() {
        mStation?.let {StationCardBusinessService().addStationToCards(it)}
        Toast.makeText(context, R.string.Common_Station_Registered_Result, Toast.LENGTH_LONG).show()
        activity?.invalidateOptionsMenu()
        stationAdded = true
        mCallbacks?.onCardAdded()
    }

    override fun updateWith(station: Station) {
        showBoards(station, mLastPayload, filteredBoards)
    }

    private fun scrollToPositionDelayed(position: Int) {
        // Scrolls 500 ms later so the move done just before has been applied to the recycler
        // first.
        handler.postDelayed({ recycler.smoothScrollToPosition(position) }, 500)
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<List<TrainBoardCategory>> {
        @Suppress("UNCHECKED_CAST")
        return TrainBoardCategoriesLoader(context, mStation, isEditable(), selectedCategory, filteredBoards) as Loader<List<TrainBoardCategory>>
    }

    override fun onLoaderReset(loader: Loader<List<TrainBoardCategory>>) = Unit

    private var filteredBoards: Map<TrainBoardCategory, TrainBoard>? = null

    override fun updateWith(filteredBoards: Map<TrainBoardCategory, TrainBoard>?) {
        this.filteredBoards = filteredBoards
        showBoards(mStation, mLastPayload, filteredBoards)
    }

    private fun showBoards(station: Station?, mLastPayload: TypedTrainBoardsPayload?, filteredBoards: Map<TrainBoardCategory, TrainBoard>?) {
        // All three inputs are needed. Until the last one arrives nothing is drawn and the
        // progress bar stays visible.
        if (station == null) return
        if (mLastPayload == null) return
        if (filteredBoards == null) return
        // A new adapter replaces the old one on every call. The header is added before the boards
        // are set.
        adapter = TrainBoardsAdapter(context, station.uic, this, isEditable(),
                isSavedCard(),
                argumentStationUICDestination,
                argumentStationLabelDestination)
        adapter?.addHeader(R.layout.view_train_board_message_holder, null)
        recycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recycler.adapter = adapter
        adapter?.setTrainBoards(filteredBoards)

        boardsLoadingProgress.visibility = View.GONE
        // The menu is rebuilt only on the first complete display, because isEditable depends on
        // the station being loaded.
        if(firstDisplay) {
            activity?.invalidateOptionsMenu()
            firstDisplay = false
        }
        // initLoader reuses an existing loader with this id, so the station, filter and selection
        // captured in onCreateLoader stay as they were. Only restartLoader, or a destroyLoader
        // first, builds a loader from current values.
        LoaderManager.getInstance(this).initLoader(LOADER_BOARD_CATEGORIES, null, this)

        updateActionBar()
    }

    override fun onLoadFinished(loader: Loader<List<TrainBoardCategory>>, data: List<TrainBoardCategory>) {
        adapter?.setBoards(data)
        activity?.invalidateOptionsMenu()
        scrollToSelectedCategory(data)
    }

    override fun onTrainDetails(trainBoardTrain: TrainBoardTrain, isDeparture: Boolean) {
        mCallbacks?.onTrainDetails(trainBoardTrain, isDeparture)
    }

    override fun updateWith(typedTrainBoardsPayload: TypedTrainBoardsPayload) {
        if (typedTrainBoardsPayload is StationTrainBoardsPayload) {
            // A missing flag counts as false. The menu is invalidated so the station_info entry is
            // added or removed.
            stationInfoAvailable = typedTrainBoardsPayload.stationInfoAvailable ?: false
            activity?.invalidateOptionsMenu()
        } else {
            if (typedTrainBoardsPayload is TrainBoardsResponse) {
                stationInfoAvailable = typedTrainBoardsPayload.stationInfoAvailable ?: false
                activity?.invalidateOptionsMenu()
            }
        }
    }

    override fun updateWith(text: String?) {
        // A null or empty text hides the error. Any other text also hides the progress bar so the
        // two are not shown together.
        if (TextUtils.isEmpty(text)) {
            errorTextView.visibility = View.GONE
        } else {
            boardsLoadingProgress.visibility = View.GONE
            errorTextView.text = text
            errorTextView.visibility = View.VISIBLE
        }
    }

    override fun onShowStationPosition(location: Location) {
        mCallbacks?.onShowStationPosition(location)
    }

    override fun onShowSimWeb(simwebUrl: String) {
        mCallbacks?.onShowSimWeb(simwebUrl)
    }

    private fun showAroundMe() {
        mStation?.let {mCallbacks?.onDisplayAroundMe(it)}
    }

    private fun getStationLabel(): String? = mStation?.label

    /**
     * Editing needs a station with at least one board category, and either the editable argument
     * or a station added during this screen's life.
     */
    private fun isEditable(): Boolean = mStation != null
            && CollectionUtils.isNotEmpty(mStation?.trainBoardCategories)
            && (argumentEditableStation || stationAdded)

    /**
     * True when the saved-card argument is set, and false when arguments exist without it. Because
     * the Elvis operator binds more loosely than "||", stationAdded is only consulted when
     * arguments is null.
     */
    private fun isSavedCard() = arguments?.getBoolean("ARG_IS_SAVED_CARD") ?: false || stationAdded

    private fun scrollToSelectedCategory(data: List<TrainBoardCategory>) {
        if (selectedCategory != null && CollectionUtils.isNotEmpty(data)) {
            val index = data.indexOf(selectedCategory)
            if (index >= 0) {
                // The delay grows with the list, at 100 ms per category: 5 categories wait 500 ms
                // before scrolling the selected one to the top.
                handler.postDelayed({
                    (recycler.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
                }, (data.size * 100).toLong())
            }
        }
    }

    private fun updateActionBar() {
        (activity as AppCompatActivity?)?.supportActionBar?.title = getStationLabel()
        (activity as AppCompatActivity?)?.supportActionBar?.subtitle = ""
    }

    private fun showRemoveConfirmation() {
        mStation?.let { station ->
            fragmentManager?.let {
                DeferredDialogFragment.newInstance(
                    getString(R.string.Common_Dialog_Delete_Title),
                    R.drawable.ic_warning_large_dark_transparent,
                    getString(R.string.Dialog_Station_Delete_Message, station.label),
                    R.string.Common_Yes,
                    R.string.Common_No, {
                        activity -> removeStation(station, activity)
                    }, null).show(it, "DIALOG_CONFIRM_DELETE")
            }
        }

    }

    private fun removeStation(station: Station, activity: FragmentActivity?) {
        StationCardBusinessService().removeStationFromCards(station)
        // The confirmation can return after the host has started finishing, in which case no
        // callback is made. The host must implement BaseTrainBoardFragment.Callbacks or the cast
        // throws.
        if (activity != null && !activity.isFinishing) {
            (activity as BaseTrainBoardFragment.Callbacks).onStationRemovedFromCards()
        }
    }

    private fun saveCategoriesAndStopLoader() {
        adapter?.allBoards?.let { stationCardService.updateCategories(argumentStationUIC, it) }
        // The loader is destroyed after a manual reorder or hide so a pending result cannot call
        // setBoards and overwrite the user's order. The next showBoards then creates a fresh
        // loader from the saved categories.
        LoaderManager.getInstance(this).destroyLoader(LOADER_BOARD_CATEGORIES)
    }

    override fun cardDown(trainBoardCategory: TrainBoardCategory) {
        // With no adapter the index falls back to 0, so the list scrolls to the top.
        val index: Int = adapter?.moveDown(trainBoardCategory) ?: 0
        saveCategoriesAndStopLoader()
        scrollToPositionDelayed(index)
    }

    override fun cardUp(trainBoardCategory: TrainBoardCategory) {
        val index: Int = adapter?.moveUp(trainBoardCategory) ?: 0
        saveCategoriesAndStopLoader()
        scrollToPositionDelayed(index)
    }

    override fun filterDirections(trainBoardCategory: TrainBoardCategory) {
        requestFilterDirections(trainBoardCategory)
    }

    override fun hideCard(trainBoardCategory: TrainBoardCategory) {
        adapter?.removeBoard(trainBoardCategory)
        saveCategoriesAndStopLoader()
        WidgetUtils.sendUpdateStationWidget()
    }

    override fun onHeaderInfoDetails(info: Info) {
        mCallbacks?.onShowHeaderInfo(info)
    }

    override fun onGlobalDisruption(disruptions: List<Disruption>?) {
        mCallbacks?.onShowDisruptionDetails(disruptions)
    }

    override fun onDisruptionDetails(transportationInfo: TransportationInfo?, direction: String?, disruptions: List<Disruption>?, userReports: List<UserReport>?) {
        mCallbacks?.onShowDisruptionDetails(transportationInfo, direction, disruptions, userReports)
    }

    override fun onShowBoard(titleOriginator: View,
                             trainBoardOriginator: View,
                             disruptionOriginator: View,
                             cardViewOriginator: View,
                             config: TrainBoardCategory?,
                             stationUICDestination: String?) {
        mCallbacks?.onShowCompleteBoard(titleOriginator,
                trainBoardOriginator,
                disruptionOriginator,
                cardViewOriginator,
                errorTextView,
                config,
                stationUICDestination)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the restore in onActivityCreated.
        outState.putBoolean(EXTRA_STATION_ADDED, stationAdded)
    }

    override fun onProblemIV(displayBoardConfigs: ArrayList<TrainBoardCategory>, lastTrainBoards: Map<TrainBoardCategory, TrainBoard>) {
        val screenShot = BitmapUtils.encodeBitmapToBase64(BitmapUtils.getScreenshotFromRecyclerView(recycler))
        val generateLinesToDisplay = ReportTrainBoardBusinessService().generateLinesToDisplay(displayBoardConfigs, lastTrainBoards, 3)
        mCallbacks?.onProblemIVStation(screenShot, generateLinesToDisplay)
    }

    companion object {

        /**
         * The loader id and the request code share the value 1 but live in separate namespaces.
         */
        private const val LOADER_BOARD_CATEGORIES = 1
        private const val REQUEST_PARAMETER = 1
        private const val EXTRA_STATION_ADDED = "station-added"

        /**
         * Constructor.
         * @param stationUic UIC of the station from which we want to display train boards.
         * @param editMode True if the view needs to be editable, false otherwise.
         * @param selectedTrainBoard The name of the train board that must be expanded.
         * @return [TrainBoardsFragment] instance.
         */
        @JvmStatic
        fun newInstance(stationUic: String,
                        editMode: Boolean?,
                        isSavedCard: Boolean?,
                        selectedTrainBoard: String?,
                        stationUICDestination: String?,
                        stationLabelDestination: String?): TrainBoardsFragment {
            val fragment = TrainBoardsFragment()
            // The exit transition is attached at creation so it applies whenever this fragment is
            // replaced.
            Animators.addExplodeExitTransition(fragment)
            val parameters = Bundle()
            parameters.putString("ARG_STATION_UIC", stationUic)
            // A null edit mode or saved-card flag is stored as false.
            parameters.putBoolean("ARG_EDITABLE_STATION", editMode ?: false)
            parameters.putBoolean("ARG_IS_SAVED_CARD", isSavedCard ?: false)
            parameters.putString("ARG_SELECTED_TRAIN_BOARD", selectedTrainBoard)
            parameters.putString("ARG_SELECTED_STATION_UIC_DESTINATION", stationUICDestination)
            parameters.putString("ARG_SELECTED_STATION_LABEL_DESTINATION", stationLabelDestination)
            fragment.arguments = parameters
            return fragment
        }
    }

}
