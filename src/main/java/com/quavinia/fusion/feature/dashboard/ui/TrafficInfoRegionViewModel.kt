package com.quavinia.fusion.feature.dashboard.ui

import com.quavinia.fusion.R
import com.quavinia.fusion.common.openapi.toWadl
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel
import com.quavinia.fusion.common.ui.viewmodel.ContextAwareObservableViewModel
import com.quavinia.fusion.common.util.disruption.DisruptionMessageUtils
import com.quavinia.fusion.feature.trafficinfo.domain.TrafficInfoRegionalRepository
import org.openapitools.client.models.RegionInfo
import org.threeten.bp.ZonedDateTime

class TrafficInfoRegionViewModel(
    private val regionInfo: RegionInfo,
    private val regionName: String,
    private val trafficInfoRegionalRepository: TrafficInfoRegionalRepository
) : ContextAwareObservableViewModel(),
    BindableViewModel<TrafficInfoLineViewModel.Listener> {

    override fun getVariableId(): Int = 23
    override fun getLayoutRes(): Int = R.layout.view_dashboard_traffic_infos_region

    private var listener: TrafficInfoLineViewModel.Listener? = null

    /**
     * These values are read once at construction and do not follow later changes to regionInfo.
     */
    val publicationStartDate: ZonedDateTime? = regionInfo.publicationStartDate
    val publicationEndDate: ZonedDateTime? = regionInfo.publicationEndDate
    val messageResId: Int? = trafficInfoRegionalRepository.messageResId(regionInfo)

    private val titleText: String? = regionInfo.title
    val titleRegionInfo: String?
        get() {
            return titleText
        }

    fun iconRes(): Int {
        return DisruptionMessageUtils.getIconRes(regionInfo.categoryType?.toWadl())
    }

    /**
     * Visible if either a repository message resource or a title exists, even when the other is
     * null.
     */
    fun messageIsVisible(): Boolean = messageResId != null || titleText != null

    fun onClickRegionInfo() {
        // Does nothing until attachListener has been called.
        listener?.onDetailTerClicked(regionInfo, regionName)
    }

    fun title(): Int = trafficInfoRegionalRepository.label(regionInfo.type)

    override fun attachListener(listener: TrafficInfoLineViewModel.Listener) {
        this.listener = listener
    }
}
