package com.quavinia.fusion.feature.disruption.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.R
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.TrackedFragment

class DisruptionEntitiesListFragment : TrackedFragment() {

    /**
     * Null when newInstance received a null list, because no key is stored then.
     */
    private val stepDisruptionsArgument by lazy { arguments?.getParcelableArrayList<StepDisruptions>(DisruptionEntitiesListActivity.EXTRA_STEP_DISRUPTIONS_LIST) }
    private lateinit var infoTrafficEmpty: TextView

    private fun getStepDisruptions(): ArrayList<StepDisruptions>? = stepDisruptionsArgument

    private fun setEmptyViewVisible(visible: Boolean) {
        infoTrafficEmpty.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_info_traffic_disruption_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        infoTrafficEmpty = view.findViewById(R.id.infoTrafficEmpty)
        val items = Presenter.createItems(context, getStepDisruptions())

        // With no items, the empty view is shown and the RecyclerView gets no adapter.
        setEmptyViewVisible(items.isEmpty())

        if (items.isEmpty()) return

        view.findViewById<RecyclerView>(R.id.infoTrafficRecycler).apply {
            layoutManager = LinearLayoutManager(activity)
            // The list's size does not depend on its content, so item changes skip a relayout of
            // the RecyclerView.
            setHasFixedSize(true)
            adapter = DisruptionEntitiesListAdapter(data = items)
        }
    }

    override val screenName: ScreenName
        get() = ScreenName.Detail_Perturbation

    /**
     * Uses the first step's transportation type name. It is null when there are no steps or that
     * step has no type.
     */
    private val transportTypeName by lazy { stepDisruptionsArgument?.firstOrNull()?.transportationInfo?.type?.name }

    override val screenTitle: String?
        get() = transportTypeName

    companion object {

        fun newInstance(stepDisruptionsList: List<StepDisruptions>?): DisruptionEntitiesListFragment =
                DisruptionEntitiesListFragment().apply {
                    arguments = Bundle().apply {
                        // A null list stores nothing, so the argument reads back as null.
                        stepDisruptionsList?.let { list -> putParcelableArrayList(DisruptionEntitiesListActivity.EXTRA_STEP_DISRUPTIONS_LIST, ArrayList(list)) }
                    }
                }
    }
}
