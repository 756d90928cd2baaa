package com.quavinia.fusion.feature.aroundme.infowindow

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.setPadding
import com.quavinia.fusion.common.loader.LoaderResult
import com.quavinia.fusion.common.util.HtmlCompatUtils
import com.quavinia.fusion.common.util.StringUtils
import com.quavinia.fusion.common.util.TransportUtils
import com.quavinia.fusion.feature.aroundme.bo.PinInfo
import com.quavinia.fusion.feature.aroundme.bo.PoiMarker
import com.quavinia.fusion.feature.aroundme.bo.PoiMarker.PoiMarkerType.FREE_FLOATING
import com.quavinia.fusion.feature.aroundme.infowindow.subdetail.BikeRow
import com.quavinia.fusion.feature.aroundme.infowindow.subdetail.BusMetroTramRow
import com.quavinia.fusion.feature.aroundme.infowindow.subdetail.VehicleRow

import org.openapitools.client.models.StationNextDepartureByLine
import org.openapitools.client.models.TransportationInfo
import org.openapitools.client.models.TransportationType
import org.openapitools.client.models.TransportationType.BUS
import org.openapitools.client.models.TransportationType.METRO
import org.openapitools.client.models.TransportationType.TRAM
import org.openapitools.client.models.TransportationType.TRAMWAY
import org.openapitools.client.models.TransportationType.VEHICLE
import org.openapitools.client.models.VehiclesServiceStatus.BROKEN
import org.openapitools.client.models.VehiclesServiceStatus.OPERATIONAL
import org.threeten.bp.ZonedDateTime

import timber.log.Timber

class GenericStopInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val linesContainer: LinearLayout
    private val distanceView: TextView
    private val titleView: TextView
    private val progressView: TextView
    private val errorView: TextView

    private val arrivalTimesByDirection = HashMap<String, List<ZonedDateTime>>()
    private val realtimeByDirection = HashMap<String, Boolean>()

    private lateinit var marker: PoiMarker

    init {
        LinearLayout.inflate(context, R.layout.aroundme_stop_infowindow, this)

        linesContainer = findViewById(R.id.aroundme_infowindow_lines)
        distanceView = findViewById(R.id.aroundme_distance)
        titleView = findViewById(R.id.aroundme_infowindow_title)
        progressView = findViewById(R.id.progress)
        errorView = findViewById(R.id.error_message)

        // These layout params expect the view to be placed in a ConstraintLayout, at full width
        // and content height.
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        setPadding(resources.getDimensionPixelSize(R.dimen.spacing_default))

        isFocusableInTouchMode = true
        isFocusable = false
    }

    private fun createTransportRow(info: TransportationInfo, nextDepartures: List<ZonedDateTime>?, lineDisplayed: Boolean, isRealtime: Boolean):
        ViewGroup? =
            when (info.type) {
                TransportationType.BUS, TransportationType.TRAMWAY, TransportationType.TRAM, TransportationType.METRO -> {
                    BusMetroTramRow(context, lineDisplayed).apply {
                        setTransportationInfo(info, nextDepartures, isRealtime)
                    }
                }
                TransportationType.BICYCLE -> {
                    BikeRow(context).apply {
                        // Bike rows never show the realtime state.
                        setTransportationInfo(info, nextDepartures, false)
                    }
                }
                else -> {
                    null
                }
            }

    /**
     * The transporters map is changed in place: the metro, tram, tramway and bus lists are
     * replaced by their sorted and grouped versions before rows are built.
     */
    private fun addTransportRows(transporters: MutableMap<TransportationType, List<TransportationInfo>>, distance: String, distanceDescription: String) {
        updateHeader(distance, distanceDescription)

        // A VEHICLE entry means only vehicle rows are shown, and every other transport type in the
        // map is ignored.
        if (transporters.containsKey(VEHICLE))
            addVehicleRows(linesContainer, transporters[VEHICLE])
        else {
            if (transporters.containsKey(METRO)) {
                Timber.d("nextDepartures.values().size() : ${arrivalTimesByDirection.values.size}")
                transporters[METRO] = sortAndGroupByLine(transporters[METRO]!!)
            }

            if (transporters.containsKey(TRAMWAY)) transporters[TRAMWAY] = sortAndGroupByLine(transporters[TRAMWAY]!!)
            if (transporters.containsKey(TRAM)) transporters[TRAM] = sortAndGroupByLine(transporters[TRAM]!!)
            if (transporters.containsKey(BUS)) transporters[BUS] = sortAndGroupByLine(transporters[BUS]!!)

            val linesDisplayed = ArrayList<String>()
            for (list in transporters.values)
                for (info in list) {
                    // Terminus rows are skipped. A null isTerminus counts as not a terminus.
                    if (info.isTerminus != true) {
                        val nextDepartures = getArrivalTimes(info)
                        val realTime = isRealtime(info)
                        // Only the first row of each line shows the line itself, so later rows of
                        // the same line appear as extra directions under it. A null line is never
                        // recorded, so every row with a null line is treated as a first row.
                        val lineDisplayed = !linesDisplayed.contains(info.line)

                        if (lineDisplayed) info.line?.let { linesDisplayed.add(it) }

                        val row = createTransportRow(info, nextDepartures, lineDisplayed, realTime)
                        // Types other than bus, tram, tramway, metro and bicycle produce no row.
                        if (row != null) linesContainer.addView(row)
                    }
                }
        }
    }

    private fun addVehicleRows(linesDirections: ViewGroup, transportationInfos: List<TransportationInfo>?) {
        if (transportationInfos != null) {
            for (info in transportationInfos) {
                val vehicles = info.vehicles ?: continue

                // A broken station shows only the out-of-service message, with no car, slot,
                // subscription or comment rows.
                if (vehicles.rentalStatus == BROKEN) {
                    val outOfServiceRow = VehicleRow(context).apply {
                        setMessage(R.string.Autolib_Station_Broken)
                    }
                    linesDirections.addView(outOfServiceRow)
                    continue
                }

                // nb available cars
                val carsRow = VehicleRow(context).apply {
                    val nbAvailableCars = vehicles.nbAvailableCars
                    val icon = getVehicleIcon(info)
                    // The plural form is picked from the count, and the same count fills the
                    // placeholder. For example, 1 and 3 select different strings.
                    val quantityString = this@GenericStopInfoView.resources.getQuantityString(R.plurals.Vehicle_Available_Vehicle, nbAvailableCars, nbAvailableCars)
                    setRowContent(icon, HtmlCompatUtils.fromHtml(quantityString))
                }
                linesDirections.addView(carsRow)

                // nb available slots
                val slotsRow = VehicleRow(context).apply {
                    val nbAvailableParkingSlots = vehicles.nbAvailableParkingSlots
                    val quantityString = this@GenericStopInfoView.resources.getQuantityString(R.plurals.Vehicle_Available_Spots, nbAvailableParkingSlots, nbAvailableParkingSlots)
                    setRowContent(R.drawable.ic_autolib_free_slots, HtmlCompatUtils.fromHtml(quantityString))
                }
                linesDirections.addView(slotsRow)

                // subscription
                if (vehicles.subscriptionStatus == OPERATIONAL) {
                    val subscriptionRow = VehicleRow(context).apply {
                        setRowContent(R.drawable.ic_autolib_subscription, this@GenericStopInfoView.context.getString(R.string.AutoLib_Subscription_Possible))
                    }
                    linesDirections.addView(subscriptionRow)
                }

                // comment
                if (!StringUtils.isBlank(vehicles.comment)) {
                    val messageRow = VehicleRow(context).apply {
                        setMessage(vehicles.comment)
                    }
                    linesDirections.addView(messageRow)
                }
            }
        }
    }

    /**
     * Times are looked up by direction alone, so two lines with the same direction text share the
     * same times. A null or blank direction gives null.
     */
    private fun getArrivalTimes(info: TransportationInfo?): List<ZonedDateTime>? {
        if (info != null && !StringUtils.isBlank(info.direction)) {
            val nextDepartures = arrivalTimesByDirection[info.direction]
            Timber.d("=====================================")
            Timber.d("Line : (${info.line}) ")
            Timber.d("Direction : (${info.direction})")
            Timber.d("isBlank : (" + StringUtils.isBlank(info.direction) + ")")
            Timber.d("nextDepartures.get(${info.direction}) : [$nextDepartures]")
            Timber.d("=====================================")
            return nextDepartures
        }
        return null
    }

    private fun isRealtime(info: TransportationInfo?): Boolean {
        if (info != null && !StringUtils.isBlank(info.direction)) {
            // A direction missing from the map counts as not realtime.
            return realtimeByDirection[info.direction] ?: false
        }
        return false
    }

    @DrawableRes
    private fun getVehicleIcon(transportationInfo: TransportationInfo): Int {
        // This is an exact, case-sensitive match. Any other offer manager, including null, gets
        // the generic vehicle icon.
        return if ("Autolib" == transportationInfo.offerManager) R.drawable.ic_autolib_logo else R.drawable.ic_vehicle
    }

    /**
     * Sorting only happens once departure times are loaded; otherwise the list comes back in its
     * input order. Rows are ordered by earliest next departure, then collected per line, so each
     * line's rows stay in departure order. Lines follow the HashMap's key iteration order, not the
     * order of their first departures.
     */
    private fun sortAndGroupByLine(transportationInfos: List<TransportationInfo>): List<TransportationInfo> =
        if (arrivalTimesByDirection.size > 0) {
            val sortedList = transportationInfos.sortedWith(Comparator { info, info2 -> compareByNextDeparture(info, info2) })

            val groupedList = ArrayList<TransportationInfo>()
            val map = hashMapOf<String?, MutableList<TransportationInfo>>()
            for (info in sortedList) {
                var list = map[info.line]
                var hasMapEntry = true
                if (list == null) {
                    hasMapEntry = false
                    list = ArrayList()
                }
                list.add(info)
                if (!hasMapEntry) {
                    map[info.line] = list
                }
            }

            val lineIds = map.keys
            for (id in lineIds) {
                groupedList.addAll(map[id]!!)
            }
            groupedList
        } else {
            transportationInfos
        }

    /**
     * Rows with at least one departure come before rows with none. When both have departures, the
     * earlier first departure comes first, and equal times give 1. When neither has departures,
     * the result is 0.
     */
    private fun compareByNextDeparture(info1: TransportationInfo?, info2: TransportationInfo?): Int {

        val nextDepartureList1 = getArrivalTimes(info1)
        val nextDepartureList2 = getArrivalTimes(info2)

        val nextDeparture = nextDepartureList1?.firstOrNull()
        val nextDeparture2 = nextDepartureList2?.firstOrNull()

        // if stop2 never departs -> stop 1 first
        if (nextDepartureList1 != null && nextDepartureList1.isNotEmpty() &&
            (nextDepartureList2 == null || nextDepartureList2.isEmpty())) {
            return -1
        }
        // if stop1 never departs -> stop2 first
        if (nextDepartureList2 != null && nextDepartureList2.isNotEmpty() &&
            (nextDepartureList1 == null || nextDepartureList1.isEmpty())) {
            return +1
        }

        // if there are departs
        return if (nextDepartureList1 != null && nextDepartureList1.isNotEmpty() && null != nextDeparture && null != nextDeparture2) {
            if (nextDeparture.isBefore(nextDeparture2)) -1 else 1
        } else 0
    }

    private fun updateHeader(distance: String, distanceDescription: String) {
        distanceView.text = distance
        distanceView.contentDescription = distanceDescription
        titleView.text = marker.label
        titleView.setCompoundDrawablesWithIntrinsicBounds(PinInfo.getInfoViewIcon(marker.pinInfo), 0, 0, 0)
    }

    private fun setErrorMessage(error: String?) {
        if (StringUtils.isBlank(error)) {
            errorView.visibility = View.GONE
        } else {
            errorView.text = error
            errorView.visibility = View.VISIBLE
        }
    }

    private fun setLoadingVisible(isLoading: Boolean) {
        progressView.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    fun setupView(
        marker: PoiMarker,
        distance: String,
        distanceDescription: String,
        nextDepartures: LoaderResult<List<StationNextDepartureByLine>>?,
        isLoading: Boolean
    ) {
        // The marker is assigned first because updateHeader reads it, and reading the lateinit
        // property before it is set throws.
        this.marker = marker
        // Both maps are cleared on every call so that times from a previously shown marker cannot
        // appear here. They must be filled before addTransportRows, because the sorting and the
        // rows read from them.
        arrivalTimesByDirection.clear()
        realtimeByDirection.clear()
        // A failed or null result leaves both maps empty, so the rows are built unsorted and
        // without times.
        if (nextDepartures != null && nextDepartures.isSuccess)
            for (line in nextDepartures.result) {
                Timber.d("nextDepartures.put(" + line.direction + "," + line.arrivalTimes)
                line.arrivalTimes?.let {
                    arrivalTimesByDirection[line.direction] = it
                }
                // The realtime flag is stored even when arrivalTimes is null.
                realtimeByDirection[line.direction] = line.realtime
            }

        // ERROR
        setErrorMessage(nextDepartures?.error)

        // LOADER
        setLoadingVisible(isLoading)

        // STOPS
        val transporters = when (marker.type) {
            FREE_FLOATING -> {
                marker.vehiculeLocation.metadata?.transporters
            }
            else -> {
                marker.stopInfos.metadata?.transporters
            }
        }

        val transportationInfos = TransportUtils.getTransportationInfosMap(transporters)

        linesContainer.removeAllViews()

        addTransportRows(transportationInfos, distance, distanceDescription)
        // The peek height acts as a floor, so the window keeps this height even when no rows are
        // added.
        minimumHeight = resources.getDimensionPixelSize(R.dimen.around_me_info_view_peek_height)
    }
}
