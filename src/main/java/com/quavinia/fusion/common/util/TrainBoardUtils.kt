package com.quavinia.fusion.common.util

import java.util.Locale
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.util.Pair
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.DetailedDisruptionType
import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.api.model.DisruptionScopeType
import com.quavinia.fusion.api.model.DisruptionType
import com.quavinia.fusion.api.model.ODSMention
import com.quavinia.fusion.api.model.TrainBoard
import com.quavinia.fusion.api.model.TrainBoardTrain
import com.quavinia.fusion.api.model.TrainStop
import com.quavinia.fusion.api.model.TransportationInfo
import com.quavinia.fusion.api.model.TransportationType
import com.quavinia.fusion.api.model.TypedTrainBoardsPayload
import com.quavinia.fusion.common.card.bo.StationCard
import com.quavinia.fusion.common.util.disruption.DisruptionUtils
import com.quavinia.fusion.feature.dashboard.bo.DashBoardItem
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils
import com.quavinia.fusion.feature.station.bo.Station
import com.quavinia.fusion.feature.station.bo.TrainBoardCategory
import com.quavinia.fusion.feature.station.ui.trainboard.TrainBoardType
import com.quavinia.transporters.model.OfferManagerType
import com.quavinia.transporters.util.TransporterUtils
import org.joda.time.DateTime
import java.util.ArrayList
import java.util.HashMap

/**
 * Stateless helpers that turn train board API payloads into board categories and display texts,
 * spans and colours.
 */
object TrainBoardUtils {
    
    /**
     * Board types for which isTrainBoardDetailed returns true.
     */
    private val detailedBoardTypes: List<TrainBoardType> = listOf(
            TrainBoardType.GL_DEPARTURES,
            TrainBoardType.GL_ARRIVALS,
            TrainBoardType.TR,
            TrainBoardType.RER,
            TrainBoardType.OTHER,
            TrainBoardType.TRAM
    )
    
    /**
     * Transport types whose offer manager is appended to the description label, unless the
     * transport is a substitute.
     */
    private val offerManagedTypes: List<TransportationType> = listOf(
            TransportationType.BUS,
            TransportationType.METRO,
            TransportationType.TRAMWAY,
            TransportationType.TRAM,
            TransportationType.TROLLEYBUS
    )
    
    /**
     * puts trainBoards in the map with train board category as key
     */
    @JvmStatic
    fun boardsByCategory(trainBoards: TypedTrainBoardsPayload?): HashMap<TrainBoardCategory, TrainBoard> {
        // Categories are filled in the order GL, TR, MM, OTHER. A later board with the same
        // category replaces an earlier one. A null payload gives an empty map.
        val trainBoardCatList = HashMap<TrainBoardCategory, TrainBoard>()
        if (trainBoards != null) {
            trainBoards.gl?.let { glTrainBoards ->
                trainBoardCatList[TrainBoardCategory.GL_dep] = glTrainBoards.departures
                trainBoardCatList[TrainBoardCategory.GL_arr] = glTrainBoards.arrivals
            }
            
            // TR boards with no line, or whose line name maps to no category, are skipped.
            trainBoards.tr?.forEach { multimodalBoard ->
                multimodalBoard.line?.let { line ->
                    TrainBoardCategory.fromValue(line.name)?.run {
                        trainBoardCatList[this] = multimodalBoard.transilienBoard
                    }
                }
            }
    
            trainBoards.mm?.forEach { multimodalBoard ->
                TrainBoardCategory.fromValue(multimodalBoard.type.name)?.run {
                    trainBoardCatList[this] = multimodalBoard.multimodalBoard
                }
            }
            
            trainBoards.other?.let { otherBoard ->
                trainBoardCatList[TrainBoardCategory.OTHER] = otherBoard
            }
        }
        
        return trainBoardCatList
    }
    
    /**
     * returns index tab train board items
     */
    @JvmStatic
    fun categoryBoards(trainBoards: TypedTrainBoardsPayload?) : ArrayList<TrainBoardCategory>{
        // The list order is GL departures, GL arrivals, TR, MM, OTHER. Unlike the map from
        // boardsByCategory, a category seen twice appears twice here.
        val trainBoardCategories = ArrayList<TrainBoardCategory>()
        
        if(trainBoards?.gl != null) {
            trainBoardCategories.add(TrainBoardCategory.GL_dep)
            trainBoardCategories.add(TrainBoardCategory.GL_arr)
        }
        
        trainBoards?.tr?.forEach { multimodalBoard ->
            multimodalBoard.line?.let {line ->
                TrainBoardCategory.fromValue(line.name)?.run {
                    trainBoardCategories.add(this)
                }
            }
        }
    
        trainBoards?.mm?.forEach { multimodalBoard ->
            TrainBoardCategory.fromValue(multimodalBoard.type.name)?.run {
                trainBoardCategories.add(this)
            }
        }
        
        trainBoards?.other?.let {_ ->
            trainBoardCategories.add(TrainBoardCategory.OTHER)
        }
        
        return trainBoardCategories
    }
    
    @JvmStatic
    fun directionText(context: Context, destinationStationName: String?) =
            destinationStationName
                    ?: context.getString(R.string.Train_Board_Empty_Destination)
    
    @JvmStatic
    fun filterEligibleForUserReport(trainBoard: TrainBoard): ArrayList<TrainBoardTrain> {
        val eligibleForUserReportTrainBoards = ArrayList<TrainBoardTrain>()
        
        // The matching trains are the same objects as in the board, so clearing stopLocation also
        // changes them in the given board. Null entries are skipped.
        trainBoard.board.forEach { train ->
            if (train?.userCanReportDisruption == true) {
                // the stop location sent by the API is cleared
                train.stopLocation = null
                eligibleForUserReportTrainBoards.add(train)
            }
        }
        
        return eligibleForUserReportTrainBoards
    }
    
    @JvmStatic
    fun filterTrainStopForUserReport(trainStops: List<TrainStop>) : ArrayList<TrainStop> {
        val eligibleForUserReportTrainStops = ArrayList<TrainStop>()
        
        // A stop is kept only if it has a departure or arrival date and a non-blank station UIC.
        trainStops.forEach { trainStop ->
            if ((trainStop.departureDate != null || trainStop.arrivalDate != null)
                    && !StringUtils.isBlank(trainStop.stationUic)
            ) {
                eligibleForUserReportTrainStops.add(trainStop)
            }
        }
        return eligibleForUserReportTrainStops
    }
    
    @JvmStatic
    fun getCancelledDirectionText(context: Context,
                                  train: TrainBoardTrain,
                                  boardType: TrainBoardType): String? {
        
        // Only GL boards carry an old destination or origin. Other board types, or a missing old
        // location, give null.
        return when (boardType) {
            TrainBoardType.GL_DEPARTURES -> train.oldDestination?.let { location -> directionText(context, location.name) }
            TrainBoardType.GL_ARRIVALS -> train.oldOrigin?.let { location -> directionText(context, location.name) }
            else -> null
        }
    }
    
    @JvmStatic
    fun getDepartureTimeTextAndColor(context: Context,
                                     odsMention: ODSMention?,
                                     trainDate: DateTime?,
                                     disruptionsList: List<Disruption>?,
                                     isArrived: Boolean?,
                                     actualTrainDate: DateTime?): Pair<CharSequence, Int?> {
        
        var textSpan: CharSequence = ""
        var color: Int? = null
        
        // The branch order sets priority. A DELAYED mention wins even without a date, then a
        // missing date, then cancellation, then arrival, then on time. The colour is set only for
        // a cancelled train; otherwise the styling sits in the span.
        when {
            odsMention == ODSMention.DELAYED -> {
                textSpan = context.getString(R.string.Common_Delayed_Train_Status)
            }
            // With no scheduled date there is nothing to format, so the text stays empty and the
            // colour stays null. This must come before the branches that format trainDate.
            trainDate == null -> { }
            DisruptionUtils.containsDisruptionFromType(disruptionsList, DisruptionType.CANCELLED) -> {
                textSpan = SpannableUtils.makeStrikeSpannable(TimeUtils.formatTime(context, trainDate))
                color = ContextCompat.getColor(context, R.color.ds_light_grey)
            }
            isArrived == true -> {
    
                val arrivalStr = context.resources.getString(R.string.TrainBoard_Arrival_Mention)
    
                textSpan = SpannableUtils.makeTwoTextAppearanceSpannable(
                        context, R.style.CardTrainBoardTableItem_Hour,
                        R.style.CardTrainBoardTableItem_Arrival,
                        false,
                        TimeUtils.formatTime(context, trainDate) + "\n" + arrivalStr,
                        arrivalStr)
            }
            // Below this branch, the scheduled time is struck through and followed by the actual
            // time in the disrupted colour.
            !TimeUtils.isDateRealDelayed(actualTrainDate, trainDate) -> {
                textSpan = TimeUtils.formatTime(context, trainDate)
            }
            else -> {
                textSpan =
                        SpannableUtils.makeConcatSpannableWithFirstStrikeAndSecondColor(
                                context,
                                TimeUtils.formatTime(context, trainDate),
                                TimeUtils.formatTime(context, actualTrainDate),
                                R.color.iv_line_disrupted)
            }
        }
        
        return Pair(textSpan, color)
    }
    
    @JvmStatic
    fun getDirectionText(context: Context, train: TrainBoardTrain, boardType: TrainBoardType): String =
            when (boardType) {
                // For non-GL boards, or when origin or destination is missing, the text falls back
                // to destinationStationName, then to the empty-destination string.
                TrainBoardType.GL_DEPARTURES -> train.destination?.let { location -> directionText(context, location.name) }
                TrainBoardType.GL_ARRIVALS -> train.origin?.let { location -> directionText(context, location.name) }
                else -> null
            } ?: directionText(context, train.destinationStationName)
    
    @JvmStatic
    fun getStationFromDashboardItem(item: DashBoardItem): List<Station> {
        val stationCardList = ArrayList<Station>()
        if (!item.isEmptyItem) {
            item.cardList.forEach { card ->
                if (card is StationCard) {
                    stationCardList.add(card.station)
                }
            }
        }
        
        return stationCardList
    }
    
    @JvmStatic
    fun getTrainBoardDescriptionText(context: Context?, trainBoard: TrainBoardTrain?): String? {
        return if (trainBoard == null) {
            null
        } else getTrainBoardDescriptionText(context, trainBoard.transportationInfo)
        
    }
    
    @JvmStatic
    fun getTrainBoardDisruptedDescriptionColor(transportationInfo: TransportationInfo?, disruption: Disruption?): Int {
        // A cancellation without diversion outside TRAIN scope returns 0 without checking
        // substitution. 0 means no colour.
        return if (isTrainCancelledWithoutDiversion(disruption)) {
            if (disruption?.scope == DisruptionScopeType.TRAIN)
                R.color.iv_line_cancelled
            else
                0
        } else if (transportationInfo != null && transportationInfo.isSubstitute == true)
            R.color.iv_work_on_line
        else
            0
    }
    
    @JvmStatic
    fun getTrainHash(train: TrainBoardTrain): String {
        // without transportation info, only the destination is used
        val transportationInfo = train.transportationInfo
                ?: return StringUtils.notNull(train.destinationStationName)
        
        // The fields are joined with underscores. For example, destination "Lyon", number "6601",
        // line "L" and mission "ABCD" give "Lyon_6601_L_ABCD".
        return StringUtils.notNull(train.destinationStationName) + "_" + StringUtils.notNull(transportationInfo.number) +
                "_" + StringUtils.notNull(transportationInfo.line) + "_" + StringUtils.notNull(transportationInfo.missionCode)
    }
    
    @JvmStatic
    fun getWordingForFilteredBoard(context: Context, multiFilters: Boolean, userSingleFilter: String?): String {
        return when {
            multiFilters -> context.resources.getString(R.string.TrainBoard_Filtered)
            userSingleFilter != null -> context.resources.getString(R.string.TrainBoard_Single_Filtered, userSingleFilter)
            else -> context.resources.getString(R.string.TrainBoard_All_Destinations)
        }
    }
    
    @JvmStatic
    fun isEligibleForUserReport(trainBoard: TrainBoard): Boolean =
            trainBoard.board.isNotEmpty() && trainBoard.board.any { b -> b?.userCanReportDisruption == true }
    
    @JvmStatic
    fun isTrainBoardDetailed(boardType: TrainBoardType?) =
            boardType != null && detailedBoardTypes.contains(boardType)
    
    @JvmStatic
    fun isTrainBoardTypeIsOfferManaged(boardType: TransportationType?): Boolean =
            boardType != null && offerManagedTypes.contains(boardType)
    
    @JvmStatic
    @VisibleForTesting
    fun isTrainCancelledWithoutDiversion(disruption: Disruption?): Boolean =
            disruption != null && DisruptionType.CANCELLED == disruption.type && DetailedDisruptionType.CANCELLATION_DIVERSION != disruption.detailedType
    
    @JvmStatic
    fun platformText(context: Context, platform: String?, hallName: String?, isShort: Boolean?): SpannableString {
        val spannablePlatform: SpannableString
        
        //display platform in priority
        if (!StringUtils.isBlank(platform)) {
            // Priority is platform, then hall name, then a grey dash. Here platform is not blank,
            // so the bold style covers it whole.
            spannablePlatform = SpannableString(platform!!)
            
            spannablePlatform.setSpan(
                    TextAppearanceSpan(context, R.style.TextAppearance_Black_Medium_Bold),
                    0,
                    platform.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        } else if (!StringUtils.isBlank(hallName)) {
            spannablePlatform = TrainContextUtils.buildHallStationSpannable(context, hallName)
        } else {
            val mention = context.getString(R.string.Common_Symbol_Dash)
            spannablePlatform = SpannableString(mention)
            
            spannablePlatform.setSpan(
                    TextAppearanceSpan(context, R.style.TextAppearance_Grey_Medium),
                    0,
                    1,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        
        // With isShort null no train length line is added, and only the platform part is returned.
        if (isShort == null) {
            return spannablePlatform
        }
        
        val span =
                if (isShort) {
                    SpannableString(context.getString(R.string.ShortTrain_Word_Board).uppercase(Locale.getDefault()))
                } else {
                    SpannableString(context.getString(R.string.LongTrain_Word_Board).uppercase(Locale.getDefault()))
                }
        
        span.setSpan(
                TextAppearanceSpan(context, R.style.TextAppearance_Grey_Small),
                0,
                span.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        
        // TextUtils.concat keeps the spans of both parts, so the platform style and the grey
        // uppercase length word survive on their two lines.
        val trainSpan =
                SpannableString(
                        TextUtils.concat(
                                spannablePlatform,
                                "\n",
                                span
                        )
                )
        return trainSpan
    }
    
    @JvmStatic
    fun getTrainBoardDescriptionText(context: Context?, transportationInfo: TransportationInfo?): String? {
        // T11 lines, a missing context or missing info get no description.
        if (context == null || transportationInfo == null || TransporterUtils.isT11(transportationInfo.line)) {
            return null
        }
        
        val line: TransportationType? = transportationInfo.type
        var label = ItineraryUtils.buildLabelFromTransportationInfo(context, transportationInfo, true)
        
        val isSubstitute = BooleanUtils.isTrue(transportationInfo.isSubstitute)
        val hasOfferManager = !StringUtils.isBlank(transportationInfo.offerManager)
        
        // The offer manager is appended only for a non-substitute with a non-blank offer manager.
        // && binds tighter than ||, so the condition is an offer-managed type, or a coach not run
        // by SNCF. For example, a label "42" becomes "42 / X" for a bus with offer manager "X".
        if (!isSubstitute && hasOfferManager) {
            val isATypeWithOfferManager = isTrainBoardTypeIsOfferManaged(line)
            val isAnExtensiveType = line == TransportationType.COACH
            val isSncf = StringUtils.equalsIgnoreCase(transportationInfo.offerManager, OfferManagerType.SNCF.value)
            
            if (isATypeWithOfferManager || isAnExtensiveType && !isSncf) {
                label += " / ${transportationInfo.offerManager}"
            }
        }
        
        return label
    }
    
}
