package com.quavinia.fusion.feature.station.ui.trainboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.quavinia.android.common.utils.FilterHelper
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.api.model.Info
import com.quavinia.fusion.api.model.Location
import com.quavinia.fusion.api.model.TrainBoard
import com.quavinia.fusion.api.model.TrainBoardTrain
import com.quavinia.fusion.api.model.TrainBoardWithInfo
import com.quavinia.fusion.api.model.TransportationInfo
import com.quavinia.fusion.api.model.TypedTrainBoardsPayload
import com.quavinia.fusion.api.model.UserReport
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.ui.component.DisruptionHeaderContextualView
import com.quavinia.fusion.common.util.BitmapUtils
import com.quavinia.fusion.common.util.CollectionUtils
import com.quavinia.fusion.common.util.SimsUtils
import com.quavinia.fusion.common.util.TrainBoardUtils
import com.quavinia.fusion.databinding.ViewInformationHeaderBinding
import com.quavinia.fusion.feature.bot.ui.activity.BotLauncherActivity
import com.quavinia.fusion.feature.itinerary.bo.TrainContext
import com.quavinia.fusion.feature.station.bo.Station
import com.quavinia.fusion.feature.station.bo.TrainBoardCategory
import com.quavinia.fusion.feature.station.business.ReportTrainBoardBusinessService
import com.quavinia.fusion.feature.station.business.StationCardBusinessService
import com.quavinia.fusion.feature.waze.WazeReportFloatingActionButton

import sncf.oui.bot.ApmReferrer

import timber.log.Timber

class CompleteTrainBoardFragment : BaseTrainBoardFragment(), View.OnClickListener, TrainBoardTrainTable.Callbacks, TrainBoardInfoHeaderViewModel.Listener, FilterHelper.Listener, SimsUtils.Listener, WazeReportFloatingActionButton.Listener, DisruptionHeaderContextualView.Callbacks {

    private var boards: Map<TrainBoardCategory, TrainBoard>? = null
    private lateinit var progressBarView: ProgressBar
    private lateinit var trainBoardTitle: TextView
    private var simoneButton: Button? = null
    private var problemContainer: View? = null
    private var simsContainer: ViewGroup? = null
    private var rootScrollView: NestedScrollView? = null
    private var trainTable: TrainBoardTrainTable? = null
    private var stationCardService: StationCardBusinessService? = null

    private var activeFilters: Map<String, Boolean>? = null
    private lateinit var errorTextView: TextView
    private lateinit var trainBoardFab : WazeReportFloatingActionButton
    private var infoHeaderBinding: ViewInformationHeaderBinding? = null
    private var disruptionHeader: DisruptionHeaderContextualView? = null

    private var category: TrainBoardCategory? = null
    private var disruptions: List<Disruption> = ArrayList()
    override val screenName: ScreenName = ScreenName.Gare_Mode_Transport

    override fun onClick(v: View) {
        if (v == simoneButton) {
            val boards = boards
            if (boards != null) {
                val scrollView = rootScrollView
                if (scrollView != null) {
                    // Captures the full content of the scroll view, using its first child's size
                    // rather than the visible area, so the scroll view must have a child.
                    val bitmap = BitmapUtils.getBitmapFromView(scrollView, scrollView.getChildAt(0).width, scrollView.getChildAt(0).height, true)
                    val encodedBitmap = BitmapUtils.encodeBitmapToBase64(bitmap)
                    val categories = ArrayList<TrainBoardCategory>()
                    // Only the current category goes into the report. The list is empty when
                    // category is null.
                    category?.let { categories.add(it) }
                    val lines = ReportTrainBoardBusinessService().generateLinesToDisplay(categories, boards, -1)
                    mCallbacks?.onProblemIVStation(encodedBitmap, lines)
                }
            }
        }
    }

    private fun openFilters() {
        category?.let { requestFilterDirections(it) }
    }

    // *********************************************************************************************
    // LIFE CYCLE
    // *********************************************************************************************
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_train_board, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        // The progress bar stays visible until one of the updateWith overloads hides it.
        progressBarView.visibility = View.VISIBLE

        // Runs after onViewCreated, so the lateinit views are assigned by now.
        trainBoardTitle.text = category?.getName(context)
        val subName = category?.getSubName(context)
        // The " - " separator is added only when there is a subtitle, so a title without one has
        // no trailing dash.
        if (!TextUtils.isEmpty(subName)) {
            trainBoardTitle.append(" - ")
            trainBoardTitle.append(subName)
        }

        // The icon goes in the left slot; the zeros leave the other three slots empty.
        category?.icon?.let { trainBoardTitle.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0) }

        progressBarView.visibility = View.VISIBLE
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (argumentEditableStation) {
            inflater.inflate(R.menu.complete_train_board, menu)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        if (argumentEditableStation) {
            // The filter item appears only with two or more identifiers; a single filter gives
            // nothing to choose between.
            val hasFilters = activeFilters != null && activeFilters!!.size > 1
            val menuItem = menu.findItem(R.id.filter)
            menuItem.isVisible = hasFilters
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The thank-you state is shown only for request code 42 with RESULT_OK; cancelled results
        // and other codes are ignored.
        if (42 == requestCode && Activity.RESULT_OK == resultCode) {
            trainBoardFab.showThankYouFab()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.filter) {
            openFilters()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one written in newInstance; a null config is stored and read back
        // as null.
        category = arguments?.getSerializable("ARG_BOARD_CATEGORY") as TrainBoardCategory?
        stationCardService = StationCardBusinessService()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trainBoardFab = view.findViewById(R.id.train_board_fab)
        progressBarView = view.findViewById(R.id.progress)
        trainBoardTitle = view.findViewById(R.id.trainboard_title)
        errorTextView = view.findViewById(R.id.error)
        disruptionHeader = view.findViewById<DisruptionHeaderContextualView>(R.id.disruption).apply {
            setCallbacks(this@CompleteTrainBoardFragment)
        }
        trainTable = view.findViewById<TrainBoardTrainTable>(R.id.trainBoard).apply {
            setCallbacks(this@CompleteTrainBoardFragment)
            // onCreate has already run, so category is set here when it was passed in the
            // arguments.
            configureBoardDisplay(category)
        }
        infoHeaderBinding = ViewInformationHeaderBinding.bind(view.findViewById(R.id.Train_Info_Header))
        simsContainer = view.findViewById(R.id.ao_logos)
        simoneButton = view.findViewById<View>(R.id.simone_card_button) as Button
        simoneButton?.setOnClickListener(this)
        rootScrollView = view.findViewById(R.id.train_board_root_view)
        problemContainer = view.findViewById(R.id.problem_iv_container)
        trainBoardFab.setListener(this)
    }

    // *********************************************************************************************
    // UPDATE
    // *********************************************************************************************
    override fun updateWith(filteredBoards: Map<TrainBoardCategory, TrainBoard>?) {
        // Only this fragment's category is shown, but the whole filtered map is kept so the report
        // in onClick can be built from it. A null category gives a null board.
        val betterBoard = category?.let { filteredBoards?.get(it) }
        this.boards = filteredBoards

        if (betterBoard?.board == null || betterBoard.board.isEmpty()) {
            problemContainer?.visibility = View.GONE
        }
        progressBarView.visibility = View.GONE


        // A board without disruptions keeps the previous list, so the header keeps showing the
        // last known disruption instead of being cleared.
        if (betterBoard?.disruptions != null) {
            disruptions = betterBoard.disruptions
        }
        if (disruptions.isEmpty()) {
            disruptionHeader?.visibility = View.GONE
        } else {
            // The header shows only the first disruption; onActionViewDisruption passes on the
            // whole list.
            disruptionHeader?.setDisruptionForStation(disruptions[0])
            disruptionHeader?.visibility = View.VISIBLE
        }

        // With no board the table is emptied, and the info header, FAB, filters and sims links
        // stay as the last update left them.
        if (betterBoard == null) {
            Timber.w("Board was null for category $category. Not displaying data...")
            trainTable?.setData(emptyList(), argumentStationUIC, true)
            return
        }


        // Display the board
        trainTable?.setData(betterBoard.board, argumentStationUIC, true)

        // The info header is shown only for a TrainBoardWithInfo with at least one info. If that
        // list is empty, the visibility is left unchanged.
        infoHeaderBinding?.let { it ->
            if (betterBoard is TrainBoardWithInfo) {
                val infos = betterBoard.infos
                if (CollectionUtils.isNotEmpty(infos)) {
                    it.root.visibility = View.VISIBLE
                    it.viewModel = TrainBoardInfoHeaderViewModel(infos[0], this)
                }
            } else {
                it.root.visibility = View.GONE
            }
        }
        val eligibleForUserReport = TrainBoardUtils.isEligibleForUserReport(betterBoard)
        trainBoardFab.updateFabWith(betterBoard,eligibleForUserReport)

        // look for filters
        activeFilters = stationCardService?.let {
            val filters = it.getUserParametersFor(argumentStationUIC, category, betterBoard.filters)
            // Both GL categories never get filters, so the filter menu item stays hidden for them.
            if (filters != null && category != TrainBoardCategory.GL_dep && category != TrainBoardCategory.GL_arr) {
                filters.filterIdentifiers
            } else {
                null
            }
        }

        // Forces onPrepareOptionsMenu to run again, so the filter item follows the new
        // activeFilters.
        activity?.invalidateOptionsMenu()

        // Needs onViewCreated to have run first; simsContainer is null before that and this
        // throws.
        SimsUtils.showSims(activity, betterBoard.simsLinks, simsContainer!!, this)
    }

    override fun updateWith(message: TypedTrainBoardsPayload) {}
    override fun updateWith(station: Station) {}
    override fun updateWith(textError: String?) {
        // An error also ends loading. Null or empty text hides the error view, which clears an
        // error from an earlier load.
        progressBarView.visibility = View.GONE
        if (TextUtils.isEmpty(textError)) {
            errorTextView.visibility = View.GONE
        } else {
            errorTextView.visibility = View.VISIBLE
            errorTextView.text = textError
        }
    }

    // *********************************************************************************************
    // CALLBACKS
    // *********************************************************************************************
    override fun onFiltersSet(filters: Map<String, Boolean>): Boolean {
        if (filtersDiffer(filters)) {
            AnalyticsTracker.trackAction(Category.Gare, Action.Filtrer)
        }
        // Throws if the fragment was created without a category.
        super.onFiltersSelected(filters, category!!)
        return true
    }

    // True when at least one active filter has another value in the given filters
    private fun filtersDiffer(filters: Map<String, Boolean>): Boolean {
        // With no active filters this returns false, so setting filters the first time is not
        // tracked. A key missing from the new map counts as a change, because null differs from
        // any Boolean, while keys only in the new map are ignored.
        if (activeFilters != null && activeFilters!!.isNotEmpty()) {
            for ((key, value) in activeFilters!!) {
                val changed = filters[key] != value
                if (changed) {
                    return true
                }
            }
        }

        return false
    }

    override fun onTrainDetails(trainBoardTrain: TrainBoardTrain) {
        // The flag is true for every category except GL_arr, including a null category.
        mCallbacks?.onTrainDetails(trainBoardTrain, category !== TrainBoardCategory.GL_arr)
    }

    override fun onShowAll() {}

    override fun onActionViewDisruption(disruption: Disruption?, trainContext: TrainContext?) {
        mCallbacks?.onShowDisruptionDetails(disruptions)
    }

    override fun onShowStationPosition(location: Location) {
        mCallbacks?.onShowStationPosition(location)
    }

    override fun onSimClicked(url: String) {
        mCallbacks?.onShowSimWeb(url)
    }

    override fun onClickReport() {
        // Only GL_dep maps to NEXT_DEPARTURE; every other category, null included, falls back to
        // NEXT_ARRIVAL.
        val referrer: ApmReferrer = if (category == TrainBoardCategory.GL_dep) ApmReferrer.NEXT_DEPARTURE else ApmReferrer.NEXT_ARRIVAL
        // Does nothing when the fragment is detached or the station is not set.
        activity?.also { activity -> mStation?.let { station -> BotLauncherActivity.navigateSignaler(activity, station.label, referrer) } }
    }

    override fun onInfoHeaderClicked(info: Info) {
        mCallbacks?.onShowHeaderInfo(info)
    }

    override fun onDisruptionDetails(transportationInfo: TransportationInfo?, destination: String?, disruptions: List<Disruption>?, userReports: List<UserReport>?) {
        mCallbacks?.onShowDisruptionDetails(transportationInfo, destination, disruptions, userReports)
    }

    companion object {
        @JvmStatic
        fun newInstance(station: Station, config: TrainBoardCategory?, isEditable: Boolean, stationUICDestination: String?): CompleteTrainBoardFragment {
            val fragment = CompleteTrainBoardFragment()
            val bundle = Bundle()
            bundle.putSerializable("ARG_BOARD_CATEGORY", config)
            bundle.putString("ARG_STATION_UIC", station.uic)
            bundle.putBoolean("ARG_EDITABLE_STATION", isEditable)
            bundle.putString("ARG_SELECTED_STATION_UIC_DESTINATION", stationUICDestination)
            fragment.arguments = bundle
            return fragment
        }
    }
}
