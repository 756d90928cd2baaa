package com.quavinia.fusion.feature.aroundme.viewholder

import android.content.Context
import android.location.Location
import android.text.TextUtils
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.R
import com.quavinia.fusion.common.openapi.toWadl
import com.quavinia.fusion.common.util.HtmlCompatUtils
import com.quavinia.fusion.common.util.LocationUtils
import com.quavinia.fusion.feature.aroundme.AroundMeRecyclerAdapter
import com.quavinia.fusion.feature.aroundme.bo.PoiMarker
import com.quavinia.fusion.feature.aroundme.bo.PoiMarker.PoiMarkerType
import com.quavinia.fusion.feature.aroundme.infowindow.subdetail.BikeRow
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils
import com.quavinia.transporters.util.TransporterUtils
import com.quavinia.transporters.view.TransporterView
import java.util.TreeSet
import org.openapitools.client.models.TransportationInfo
import org.openapitools.client.models.TransportationType

/**
 * Base view holder for the items of the around-me list.
 */
abstract class AroundMeViewHolder protected constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    protected val context: Context = itemView.context

    /**
     * This is lazy because `gestureListener` is supplied by a subclass and is not yet initialised
     * while this base constructor runs. It is first read on the first touch event.
     */
    private val gestureDetector by lazy { GestureDetectorCompat(context, gestureListener) }
    private val mediumSpacing by lazy { context.resources.getDimensionPixelSize(R.dimen.spacing_medium) }
    private val tinySpacing by lazy { context.resources.getDimensionPixelSize(R.dimen.spacing_tiny) }

    private val inflater = LayoutInflater.from(context)

    protected abstract val gestureListener: GestureDetector.OnGestureListener

    init {
        // The detector's return value is used as the consumed flag, so a touch the listener does
        // not claim falls through to the item view.
        itemView.setOnTouchListener { _, event ->
            handleTouch(event) // Forward touch events to the gesture detector.
        }
    }

    abstract fun setData(poiMarker: PoiMarker?, location: Location?, listener: AroundMeRecyclerAdapter.Listener?)

    private fun handleTouch(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    private fun addBikeTransporter(
            firstTransportationInfo: TransportationInfo,
            transporterContainer: ViewGroup
    ) {
        val row = BikeRow(context)
        row.setTransportationInfo(firstTransportationInfo, null, false)
        row.setTranspoterDisplayMode(TransporterView.DisplayMode.TYPE_AND_NAME)
        transporterContainer.addView(row)
    }

    private fun addAddress(
            transportersView: ViewGroup,
            address: String?
    ) {
        // The view is inflated against the container without attaching, so it gets the container's
        // layout params. It is then added explicitly.
        val textview = inflater.inflate(R.layout.aroundme_address_item_view, transportersView, false) as TextView
        textview.text = address
        transportersView.addView(textview)
    }

    private fun addVehicleSummary(
            transportersView: ViewGroup,
            transporterTypePadding: Int,
            firstTransportationInfo: TransportationInfo
    ) {
        transportersView.addView(
                createTransporterView(
                        firstTransportationInfo,
                        TransporterView.DisplayMode.TYPE_AND_NAME,
                        0,
                        transporterTypePadding
                )
        )

        // The count both picks the plural form and fills the format argument. A missing `vehicles`
        // object shows as zero.
        val vehicles = context.resources.getQuantityString(
                R.plurals.Vehicle_Available_Vehicle,
                firstTransportationInfo.vehicles?.nbAvailableCars ?: 0,
                firstTransportationInfo.vehicles?.nbAvailableCars ?: 0
        )
        val vehiclesText = HtmlCompatUtils.fromHtml(vehicles)

        val slots = context.resources.getQuantityString(
                R.plurals.Vehicle_Available_Spots,
                firstTransportationInfo.vehicles?.nbAvailableParkingSlots ?: 0,
                firstTransportationInfo.vehicles?.nbAvailableParkingSlots ?: 0
        )
        val slotsText = HtmlCompatUtils.fromHtml(slots)

        // Vertical centring only exists in `LinearLayout` params, so other containers receive no
        // explicit params.
        val params = if (transportersView is LinearLayout) {
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .apply {
                        gravity = Gravity.CENTER_VERTICAL
                    }
        } else {
            null
        }

        val textView = TextView(context)
        textView.text = TextUtils.concat(vehiclesText, " - ", slotsText)
        // `getDimension` already returns pixels, so the unit must be PX. A scaled unit would apply
        // the density a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.context.resources.getDimension(R.dimen.textSize_small))

        if (params != null) transportersView.addView(textView, params) else transportersView.addView(textView)
    }

    private fun createTransporterView(
            transportationInfo: TransportationInfo,
            displayMode: TransporterView.DisplayMode,
            leftPadding: Int,
            rightPadding: Int
    ): TransporterView {
        val transporterView = TransporterView(context)
        transporterView.setTransporter(TransporterUtils.buildTransporter(transportationInfo), displayMode)
        // The accessibility description is built from the same transportation info that drives the
        // icon.
        val label = ItineraryUtils.buildLabelFromTransportationInfo(transporterView.context, transportationInfo.toWadl(), true)

        transporterView.contentDescription = label
        transporterView.setPadding(leftPadding, 0, rightPadding, 0)
        return transporterView
    }

    protected fun displayTransporters(
            poiMarkerType: PoiMarkerType,
            transportationInfoMap: Map<TransportationType?, List<TransportationInfo>?>,
            transportersView: ViewGroup
    ) {
        // This shows no address and always shows type icons.
        displayTransporters(
                poiMarkerType,
                transportationInfoMap,
                transportersView,
                null,
                true
        )
    }

    /**
     * The user's location is passed first and the marker second.
     */
    protected fun getDistance(context: Context, poiMarker: PoiMarker, location: Location): String = LocationUtils.formatDistance(
            context.resources,
            location.latitude, location.longitude,
            poiMarker.latitude, poiMarker.longitude
    )

    protected fun getDistanceDescription(context: Context, poiMarker: PoiMarker, location: Location): String = LocationUtils.formatDistanceDescription(
            context.resources,
            location.latitude, location.longitude,
            poiMarker.latitude, poiMarker.longitude
    )

    protected fun displayTransporters(
            poiMarkerType: PoiMarkerType,
            transportationInfoMap: Map<TransportationType?, List<TransportationInfo>?>,
            transporterContainer: ViewGroup, address: String?, showTypes: Boolean
    ) {
        // Keep the non-empty transportation lists of each type
        val transportationInfos = ArrayList<Collection<TransportationInfo>?>()
        // Groups are shown in the map's key iteration order. Null and empty lists are skipped, so
        // the `!!` below never fails.
        for (key in transportationInfoMap.keys) {
            val temp = transportationInfoMap[key]
            if (temp != null && temp.isNotEmpty()) {
                transportationInfos.add(temp)
            }
        }

        for (tarnsportationInfosByType in transportationInfos) {
            // The set orders lines with nulls first, but it also treats two entries whose lines
            // compare equal as one, so only one of them is kept. Two entries with null lines also
            // count as equal and collapse to one.
            val sortedTransportation = TreeSet(lineComparator)
            sortedTransportation.addAll(tarnsportationInfosByType!!)
            // The branch below is chosen from the first element of the unsorted list, not the
            // sorted set. This assumes every entry in one list shares the same type.
            val firstTransportationInfo = tarnsportationInfosByType!!.iterator().next()

            when (firstTransportationInfo.type) {
                TransportationType.BICYCLE -> {
                    // Free-floating bikes show the address instead of a station row.
                    if (poiMarkerType == PoiMarkerType.FREE_FLOATING){
                        addAddress(
                                transporterContainer,
                                address
                        )
                    } else {
                        addBikeTransporter(firstTransportationInfo, transporterContainer)
                    }

                }
                TransportationType.SCOOTER, TransportationType.LIGHT_SCOOTER -> {
                    addAddress(transporterContainer, address)
                }
                TransportationType.VEHICLE -> {
                    addVehicleSummary(transporterContainer, mediumSpacing, firstTransportationInfo)
                }
                else -> {
                    // Transportations of this type, ordered by line
                    if (showTypes) {
                        // Only the first view in the container has no left padding. Later type
                        // icons are spaced from the views before them.
                        transporterContainer.addView(
                                createTransporterView(
                                        firstTransportationInfo,
                                        TransporterView.DisplayMode.TYPE_ONLY,
                                        if (transporterContainer.childCount == 0) 0 else mediumSpacing,
                                        0
                                )
                        )
                    }
                    // When type icons are shown, line names sit closer together (tiny spacing);
                    // otherwise they use medium spacing.
                    for (transportationInfo in sortedTransportation) {
                        transporterContainer.addView(
                                createTransporterView(
                                        transportationInfo,
                                        TransporterView.DisplayMode.NAME_ONLY,
                                        0,
                                        if (showTypes) tinySpacing else mediumSpacing
                                )
                        )
                    }
                }
            }
        }
    }

    /**
     * Comparator for TransportationInfo with by Line comparison.
     * Lines are compared by their natural ordering. If lines are null, they go in start of list.
     */
    private class LineComparator : Comparator<TransportationInfo> {
        /**
         * Nulls sort before any non-null line. Non-null lines use their own natural ordering.
         */
        override fun compare(lhs: TransportationInfo, rhs: TransportationInfo): Int {
            return if (lhs.line == null) {
                if (rhs.line == null) {
                    0
                } else {
                    -1
                }
            } else {
                if (rhs.line == null) {
                    1
                } else {
                    lhs.line!!.compareTo(rhs.line!!)
                }
            }
        }
    }

    companion object {
        private val lineComparator = LineComparator()
    }
}
