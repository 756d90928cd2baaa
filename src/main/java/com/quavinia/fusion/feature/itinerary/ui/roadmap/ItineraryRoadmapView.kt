package com.quavinia.fusion.feature.itinerary.ui.roadmap

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.api.model.DoorToDoorCategory
import com.quavinia.fusion.api.model.ItineraryStep
import com.quavinia.fusion.api.model.Location
import com.quavinia.fusion.api.model.ReferentielType
import com.quavinia.fusion.api.model.TrainStop
import com.quavinia.fusion.api.model.TransportationInfo
import com.quavinia.fusion.api.model.UserReport
import com.quavinia.fusion.feature.itinerary.bo.ItineraryCardContext
import com.quavinia.fusion.feature.itinerary.bo.MapsApiDirectionsRequest
import com.quavinia.fusion.feature.train.loader.IntermediaryStopsLoader
import com.quavinia.fusion.feature.wifi.bo.WifiItem

public class ItineraryRoadmapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    public var callbacks: Callbacks? = null

    private val sections = mutableListOf<RoadmapSectionViewModel>()

    init {
        orientation = VERTICAL
    }

    /**
     * Rebuilds everything from scratch, so sections added by an earlier call are dropped. Set
     * callbacks first: each section only gets the value callbacks has at this moment, and a later
     * change does not reach it.
     */
    public fun setBlocs(sections: Collection<RoadmapSectionViewModel>) {
        // Clearing the views and the list together keeps child views and sections in the same
        // order and count.
        removeAllViews()
        this.sections.clear()
        val inflater = LayoutInflater.from(context)
        sections.map {
            this.sections.add(it)
            // attachToParent is false because addView below adds the root. Passing this as parent
            // still gives the root this layout's params.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, it.layoutRes, this, false)
            // The view model is bound through its own variableId, so every layout must declare a
            // variable with that id.
            binding.setVariable(it.variableId, it)
            it.attachListener(callbacks)
            addView(binding.root)
        }
    }

    /**
     * Only reaches sections from the last setBlocs call. Before that the list is empty and this
     * does nothing.
     */
    public fun setContext(cardContext: ItineraryCardContext) {
        val trainContexts = cardContext.trainContexts
        sections.map { it.addTrainContexts(trainContexts) }
    }

    public interface Callbacks {
        public fun onSearchAlternate(origin: Location?)
        public fun onRequestRouting(category: DoorToDoorCategory?, isCreate: Boolean)
        public fun onSegmentDetails(step: ItineraryStep?, transportationInfo: TransportationInfo?, referentielType: ReferentielType?)
        public fun onStationDetails(location: Location?, line: String?, stationUICDestination: String?, stationLabelDestination: String?)
        public fun onTransitionDetails(origin: Location?, destination: Location?, travelMode: MapsApiDirectionsRequest.TravelMode?)
        public fun onDisruptionDetails(transportationInfo: TransportationInfo, stops: List<TrainStop>, destination: String?, disruptions: List<Disruption>, userReports: List<UserReport>)
        public fun onSaveButtonPressed()
        public fun onPushVsc()
        public fun onPushTer()
        public fun onTransporterExternalLinkClicked(externalUrl: String, transporterName: String)
        public fun onGotoTransfrontalierTransporter(url: String?)
        public fun onWifiPressed(wifi: WifiItem?)
        public fun onPushMaas(isLoading: ObservableField<Boolean>?)
        public fun onSeatsInfo(step: ItineraryStep?)
        public fun onShowCompromisedTransitInformation()
        public fun fetchStops(stopsListener: IntermediaryStopsLoader.IntermediaryStopInterface?, step: ItineraryStep?, transportationInfo: TransportationInfo?, referentielType: ReferentielType?)
        public fun onBarOrderIntercitesConsultPressed(url: String?)
        public fun onBarOrderIntercitesBookPressed(url: String?)
        public fun onBarOrder(url: String?)
        public fun onBarSeeOrder(url: String?)
    }
}
