package com.quavinia.fusion.feature.itinerary.ui.component.platform

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.ItineraryStep
import com.quavinia.fusion.api.model.ItineraryStepType
import com.quavinia.fusion.api.model.Location
import com.quavinia.fusion.common.ui.component.transportationview.TransportationViewAdapter.getTransportationData
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryContentsViewModel
import com.quavinia.fusion.common.util.CollectionUtils
import com.quavinia.fusion.common.util.StringUtils
import com.quavinia.fusion.common.util.TimeUtils
import com.quavinia.fusion.designsystemlib.view.TransportationView
import com.quavinia.fusion.feature.itinerary.bo.ItineraryCardContext
import com.quavinia.fusion.feature.itinerary.bo.TrainContext
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils

import org.joda.time.DateTime

/**
 * Itinerary card section for a train step; setData fills it, and each text view only becomes
 * visible once it has content.
 */
class PlatformComponentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Attaches the layout to this view, so the findViewById lookups below find its children.
        View.inflate(context, R.layout.view_platform_component, this)
    }

    private fun setHallText(hallTextView: TextView, hallLabelRes: Int, hallName: String) {
        hallTextView.text = context.getString(hallLabelRes, hallName)
        hallTextView.visibility = View.VISIBLE
    }

    @SuppressLint("StringFormatInvalid")
    private fun showPlatformAndHall(platformTextView: TextView, hallTextView: TextView, platformName: String?, hallName: String?, isArrival: Boolean) {
        // isEmpty treats null and "" alike, so the `!!` calls below only run on non-empty values.
        val hasPlatform = !TextUtils.isEmpty(platformName)
        val hasHall = !TextUtils.isEmpty(hallName)
        if (hasPlatform) {
            setPlatformText(platformTextView, R.string.Platform_Component_Platform, platformName!!, isArrival)
        }
        if (hasHall) {
            // With both values, the hall gets its own view; with only a hall, it takes the
            // platform slot.
            if (!hasPlatform) {
                // If there is no platform, put the hall in the place we would use for a platform
                setPlatformText(platformTextView, R.string.Platform_Component_Hall, hallName!!, isArrival)
            } else {
                setHallText(hallTextView, R.string.Platform_Component_Hall, hallName!!)
            }
        }
    }

    /**
     * Despite the parameter name, this also receives the platform name; "Arrival " is prefixed
     * only for arrivals.
     */
    private fun setPlatformText(platformTextView: TextView, @StringRes formatRes: Int, hallName: String, isArrival: Boolean) {
        val spannableStringBuilder = SpannableStringBuilder()
        if (isArrival) {
            spannableStringBuilder.append(context.getString(R.string.Common_Word_Arrival)).append(" ")
        }
        spannableStringBuilder.append(context.getString(formatRes, hallName))
        // Bolds the last hallName.length characters, so formatRes must end with the name:
        // "Platform 5" with "5" gives start 9.
        val start = spannableStringBuilder.length - hallName.length
        spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), start, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        platformTextView.text = spannableStringBuilder
        platformTextView.visibility = View.VISIBLE
    }

    @SuppressLint("StringFormatInvalid")
    private fun setTimeAndDestinationText(timeAndDestinationTextView: TextView, departureDateTime: DateTime?, lastStation: Location) {
        // With no end station label, the method returns without changing the view, which keeps its
        // current visibility.
        val endStationLabel = StringUtils.notNull(lastStation.label)
        if (TextUtils.isEmpty(endStationLabel)) {
            return
        }
        val formattedDepartureTime = TimeUtils.formatTime(context, departureDateTime)
        val completeText = context.getString(R.string.Platform_Component_Departure, formattedDepartureTime, endStationLabel)
        val timeAndDestinationString = SpannableString(completeText)
        // Only the first match is styled; if the time is not found, the text is shown without
        // spans.
        val departureTimeIndexStart = completeText.indexOf(formattedDepartureTime)
        if (departureTimeIndexStart != -1) {
            val departureTimeIndexEnd = departureTimeIndexStart + formattedDepartureTime.length
            val blueColor = ContextCompat.getColor(context, R.color.ds_blue)
            timeAndDestinationString.setSpan(ForegroundColorSpan(blueColor), departureTimeIndexStart, departureTimeIndexEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            timeAndDestinationString.setSpan(StyleSpan(Typeface.BOLD), departureTimeIndexStart, departureTimeIndexEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        timeAndDestinationTextView.text = timeAndDestinationString
        timeAndDestinationTextView.visibility = View.VISIBLE
    }

    private fun hasArrivalPlatformInfo(trainContext: TrainContext): Boolean {
        return !StringUtils.isBlank(trainContext.arrivalPlatform) || !StringUtils.isBlank(trainContext.arrivalHall)
    }

    private fun hasDeparturePlatformInfo(trainContext: TrainContext): Boolean {
        return !StringUtils.isBlank(trainContext.departurePlatform) || !StringUtils.isBlank(trainContext.departureHall)
    }

    /**
     * Check if we should show train info for the given `transportationStep`, comparing it with
     * the transportation step that precedes it in the itinerary.
     *
     * @param itineraryCardContext The [ItineraryCardContext] containing the given `transportationStep`
     * @param transportationStep The transportation step to check
     * @return True if we should show train info, false otherwise
     */
    private fun shouldShowTrainInfo(itineraryCardContext: ItineraryCardContext?, transportationStep: ItineraryStep): Boolean {
        // Without an itinerary, no train info is shown.
        if (itineraryCardContext == null || itineraryCardContext.itinerary == null) {
            return false
        }
        val itinerarySteps = CollectionUtils.notNull(itineraryCardContext.itinerary!!.itinerarySteps)
        val totalStepCount = itinerarySteps.size
        // Index of the last transportation step encountered, -1 while there is none
        var lastTrainIndex = -1
        if (totalStepCount > 0) {
            for (i in 0 until totalStepCount) {
                val currentStep = itinerarySteps[i]
                // If current step is a transportation step...
                if (currentStep.type == ItineraryStepType.TRANSPORTATION) {
                    // Check if current step is the given step
                    if (ItineraryUtils.isSame(currentStep, transportationStep)) {
                        // Null when the given step is the first transportation step.
                        val previousStep = if (lastTrainIndex > -1) itinerarySteps[lastTrainIndex] else null
                        return isStepOrderValid(previousStep, transportationStep)
                    }
                    // Set after the isSame check, so lastTrainIndex always points to a step before
                    // the given one.
                    lastTrainIndex = i
                }
            }
        }
        // Reached when the given step is not in the itinerary.
        return false
    }

    private fun isRecentlyArrivedWithPlatform(trainContext: TrainContext): Boolean {
        // Shown only when an arrival platform or hall is known.
        return trainContext.isRecentlyArrived && hasArrivalPlatformInfo(trainContext)
    }

    private fun isRunningWithPlatform(trainContext: TrainContext): Boolean {
        // A running train that has already arrived falls to isRecentlyArrivedWithPlatform instead.
        return trainContext.isTrainRunning && !trainContext.isArrived && hasArrivalPlatformInfo(trainContext)
    }

    private fun isDepartingToday(trainContext: TrainContext): Boolean {
        // Neither running nor arrived means the train has not left yet today.
        return trainContext.isDepartureDay && !trainContext.isTrainRunning && !trainContext.isArrived
    }

    private fun isStepOrderValid(previousStep: ItineraryStep?, transportationStep: ItineraryStep): Boolean {
        // If there is no previous step, simply check if the transportation step will arrive after now
        return if (previousStep == null) {
            ItineraryUtils.isArrivalAfterNow(transportationStep)
        } else {
            // Otherwise compare the previous step's times with the transportation step's arrival
            !ItineraryUtils.isArrivalAfterNow(previousStep) && ItineraryUtils.isArrivalAfterNow(transportationStep)
        }
    }

    /**
     * Populate the train section with the given train data.
     *
     * @param trainContextInfo Train data. May be null.
     */
    private fun bindTrainContext(trainContextInfo: TrainContext?) {
        if (trainContextInfo == null) {
            return
        }

        val timeAndDestinationTextView = findViewById<TextView>(R.id.platform_train_time_destination)
        val platformTextView = findViewById<TextView>(R.id.platform_train_time_platform)
        val hallTextView = findViewById<TextView>(R.id.platform_train_time_hall)

        // Departure takes priority; the arrival branch only runs when the train is not departing
        // today.
        if (isDepartingToday(trainContextInfo)) {
            // The destination shown is the train's arrival station, timed by its most coherent
            // departure date.
            setTimeAndDestinationText(timeAndDestinationTextView, trainContextInfo.mostCoherentDepartureDate, trainContextInfo.arrivalStation)
            if (hasDeparturePlatformInfo(trainContextInfo)) {
                showPlatformAndHall(platformTextView, hallTextView, trainContextInfo.departurePlatform, trainContextInfo.departureHall, false)
            }
        } else if (isRunningWithPlatform(trainContextInfo) || isRecentlyArrivedWithPlatform(trainContextInfo)) {
            showPlatformAndHall(platformTextView, hallTextView, trainContextInfo.arrivalPlatform, trainContextInfo.arrivalHall, true)
        }
    }

    private fun updateBikeIcon(viewModel: ItineraryContentsViewModel) {
        val showBikeIcon = viewModel.isTerTicketForBike
        findViewById<ImageView>(R.id.ter_bike).visibility = if (showBikeIcon) VISIBLE else GONE
    }

    fun setData(model: ItineraryContentsViewModel, step: ItineraryStep) {
        val itineraryCardContext = model.itineraryContext
        setFocusable(true)
        setBackgroundResource(R.drawable.background_rounded_ticket_grey)
        val transportationView: TransportationView = findViewById(R.id.transportationView)
        transportationView.setData(getTransportationData(context, step))
        updateBikeIcon(model)
        // Binds the card's currentContext, not a context looked up for this step.
        if (shouldShowTrainInfo(itineraryCardContext, step)) {
            bindTrainContext(itineraryCardContext?.currentContext)
        }
    }

    fun showBottomSpacer() {
        findViewById<Space>(R.id.platform_spacer_bottom).setVisibility(View.VISIBLE)
    }
}
