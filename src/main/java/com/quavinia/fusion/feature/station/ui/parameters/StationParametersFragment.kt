package com.quavinia.fusion.feature.station.ui.parameters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.R
import com.quavinia.fusion.common.listener.LongPressItemTouchHelperCallback
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.TrackedFragment
import com.quavinia.fusion.common.util.WidgetUtils
import com.quavinia.fusion.feature.station.bo.Station
import com.quavinia.fusion.feature.station.business.StationCardBusinessService

class StationParametersFragment : TrackedFragment() {
    override val screenName: ScreenName get() = ScreenName.Parametrage_Filtres_Gare

    private lateinit var recyclerView: RecyclerView
    private var adapter: StationParameterAdapter? = null
    private var station: Station? = null
    private val businessService: StationCardBusinessService = StationCardBusinessService()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)

        val adapter = StationParameterAdapter(context)
        this.adapter = adapter
        // recyclerView was set in onViewCreated, which runs before this, so the lateinit is ready.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter

        // Long-press drags call adapter.onItemMove, which reorders the categories that get saved.
        val itemTouchHelper = ItemTouchHelper(LongPressItemTouchHelperCallback(adapter))
        itemTouchHelper.attachToRecyclerView(recyclerView)
        // station was read from the arguments in onCreate. A null station leaves the list empty.
        loadCategories(station)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        station = arguments?.getParcelable(KEY_STATION)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_station_parameters, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.recycler)
    }

    /**
     * Returns false and keeps the screen open when updateCategories rejects the selection. A null
     * adapter passes a null list. On success, the station widget is refreshed before returning
     * true.
     */
    fun onFinish(): Boolean {
        val stationCode = station?.uic
        if (!businessService.updateCategories(stationCode, adapter?.categoriesSelected)) {
            Toast.makeText(this.context, R.string.Error_At_Least_One_Board, Toast.LENGTH_LONG).show()
            return false
        }
        WidgetUtils.sendUpdateStationWidget()
        return true
    }

    private fun loadCategories(station: Station?) {
        station ?: return
        val adapter = this.adapter ?: return
        val categorySelectAdapters =
                businessService.getCategoriesList(station)

        adapter.setData(categorySelectAdapters)
    }

    companion object {

        const val KEY_STATION = "KEY_STATION"

        @JvmStatic
        fun newInstance(station: Station): StationParametersFragment {
            val fragment = StationParametersFragment()
            val bundle = Bundle()
            // Kept in the arguments so the station survives recreation. It is read back in
            // onCreate.
            bundle.putParcelable(KEY_STATION, station)
            fragment.arguments = bundle
            return fragment
        }
    }
}
