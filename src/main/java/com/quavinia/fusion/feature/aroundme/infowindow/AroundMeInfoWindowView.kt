package com.quavinia.fusion.feature.aroundme.infowindow

import android.content.Context
import android.location.Location
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.quavinia.fusion.common.loader.LoaderResult
import com.quavinia.fusion.common.util.LocationUtils
import com.quavinia.fusion.feature.aroundme.bo.PoiMarker
import org.openapitools.client.models.AutocompleteProposal
import org.openapitools.client.models.StationNextDepartureByLine
import org.openapitools.client.models.TransportationType

class AroundMeInfoWindowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NestedScrollView(context, attrs) {

    var poiMarker: PoiMarker? = null
        private set

    private var location: Location? = null
    private var listener: Listener? = null

    init {
        // Clickable so taps on empty parts of this view are consumed here and never reach views
        // behind it.
        isClickable = true
    }

    private fun createAgencyInfoView(): AgencyInfoView {
        val view = AgencyInfoView(context)
        poiMarker?.let { poiMarker ->
            val distance = formatDistance(view.context, poiMarker, location)
            val distanceDescription = formatDistanceDescription(view.context, poiMarker, location)
            // The lambda reads the listener field when clicked, so it uses whichever listener is
            // set at that moment.
            view.setupView(poiMarker, distance, distanceDescription) { listener?.onAgencyMoreInformation(poiMarker) }
        }
        return view
    }

    private fun createTransportationStopView(nextDepartures: LoaderResult<List<StationNextDepartureByLine>>?, isLoading: Boolean): ViewGroup {
        // BICYCLE and LIGHT_SCOOTER share one view. Every other type, including a null type, goes
        // to createStopView.
        return when (poiMarker?.mainTransportationInfo?.type) {
            TransportationType.SCOOTER -> createScooterStopView()
            TransportationType.BICYCLE, TransportationType.LIGHT_SCOOTER -> createLightScooterStopView()
            else -> createStopView(nextDepartures, isLoading)
        }
    }

    private fun createGenericStopInfoView(nextDepartures: LoaderResult<List<StationNextDepartureByLine>>?, isLoading: Boolean): GenericStopInfoView {
        val view = GenericStopInfoView(context)
        poiMarker?.let { poiMarker ->
            val distance = formatDistance(view.context, poiMarker, location)
            val distanceDescription = formatDistanceDescription(view.context, poiMarker, location)
            view.setupView(poiMarker, distance, distanceDescription, nextDepartures, isLoading)
        }
        return view
    }

    private fun createLightScooterStopView(): LightScooterAndBikeStopInfoView {
        val view = LightScooterAndBikeStopInfoView(context, poiMarker = poiMarker)
        // The listener is copied at creation time, so a later setListener does not reach this
        // child until the content is rebuilt.
        view.listener = listener
        return view
    }

    private fun createQuickGotoView(specialProposal: AutocompleteProposal): QuickGotoInfoView {
        val view = QuickGotoInfoView(context)
        // The listener is passed by value here too, so a later setListener is not seen by this
        // child.
        view.setupView(specialProposal, listener)
        return view
    }

    private fun createScooterStopView(): ScooterStopInfoView {
        val view = ScooterStopInfoView(context)
        poiMarker?.let { view.setupView(it, formatDistance(view.context, it, location), listener) }
        return view
    }

    private fun createStationInfoView(): StationInfoView {
        val view = StationInfoView(context)
        poiMarker?.let { poiMarker ->
            val distance = formatDistance(view.context, poiMarker, location)
            val distanceDescription = formatDistanceDescription(view.context, poiMarker, location)
            view.setupView(poiMarker, distance, distanceDescription) { listener?.onStationBoards(poiMarker) }
        }
        return view
    }

    private fun createStopView(nextDepartures: LoaderResult<List<StationNextDepartureByLine>>?, isLoading: Boolean): ViewGroup {
        return if (poiMarker?.mainTransportationInfo?.type == TransportationType.SCOOTER) createScooterStopView()
        else createGenericStopInfoView(nextDepartures, isLoading)
    }

    private fun updateContent(nextDepartures: LoaderResult<List<StationNextDepartureByLine>>?, isLoading: Boolean) {
        // NestedScrollView accepts a single direct child, so the old content must be removed
        // before another view is added.
        removeAllViews()
        // A null marker, or any type not listed here, falls back to the station view.
        val view = when (poiMarker?.type) {
            PoiMarker.PoiMarkerType.STOP -> createStopView(nextDepartures, isLoading)
            PoiMarker.PoiMarkerType.AGENCY -> createAgencyInfoView()
            PoiMarker.PoiMarkerType.FREE_FLOATING -> createTransportationStopView(nextDepartures, isLoading)
            else -> createStationInfoView()
        }
        addView(view)
    }

    private fun formatDistance(context: Context, poiMarker: PoiMarker, location: Location?): String {
        // "---" is shown when there is no location or when the formatter returns null.
        var formattedDistance = "---"
        location?.let {
            LocationUtils.formatDistance(context.resources, it.latitude, it.longitude, poiMarker.latitude, poiMarker.longitude)?.let { distance ->
                formattedDistance = distance
            }
        }
        return formattedDistance
    }

    private fun formatDistanceDescription(context: Context, poiMarker: PoiMarker, location: Location?): String {
        var formattedDistanceDescription = "---"
        location?.let {
            LocationUtils.formatDistanceDescription(context.resources, it.latitude, it.longitude, poiMarker.latitude, poiMarker.longitude)
                ?.let { distance ->
                    formattedDistanceDescription = distance
                }
        }
        return formattedDistanceDescription
    }

    fun onRestoreLocation(location: Location) {
        // Only stores the location. The distance text refreshes on the next setData or
        // refreshDepartures.
        this.location = location
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The listener may still be null before setListener, so size changes made before then are
        // not reported.
        listener?.onInfoViewHeightChange(h)
    }

    fun refreshDepartures(nextDepartures: LoaderResult<List<StationNextDepartureByLine>>) {
        // Reuses the current marker and location, and always clears the loading state.
        updateContent(nextDepartures, false)
    }

    fun setCustomLocation(specialProposal: AutocompleteProposal) {
        // poiMarker is kept, so a later refreshDepartures replaces this view with the marker's
        // content.
        removeAllViews()
        addView(createQuickGotoView(specialProposal))
    }

    fun setData(
        marker: PoiMarker,
        location: Location?,
        nextDepartures: LoaderResult<List<StationNextDepartureByLine>>?,
        isLoading: Boolean
    ) {
        // Fields are assigned before updateContent because every create method reads them.
        this.poiMarker = marker
        this.location = location
        updateContent(nextDepartures, isLoading)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {

        fun onAgencyMoreInformation(agencyMarker: PoiMarker)
        fun onDisplayWalkItinerary(latitude: Double, longitude: Double)
        fun onGotoLocation(proposal: AutocompleteProposal)
        fun onInfoViewHeightChange(height: Int)
        fun onOpenFreeFloatingUrl(url: String)
        fun onStationBoards(stationMarker: PoiMarker)
    }
}
