package com.quavinia.fusion.feature.itinerary.ui.component

import android.content.Context
import com.quavinia.fusion.api.model.ItineraryStep
import com.quavinia.fusion.common.card.bo.OrderItineraryCard
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryContentsViewModel
import com.quavinia.fusion.common.util.TrainContextUtils
import com.quavinia.fusion.common.util.TransportUtils
import com.quavinia.fusion.feature.itinerary.business.SuggestionBusinessService
import com.quavinia.fusion.feature.tac.TacSharedPreferences
import com.quavinia.fusion.feature.tac.domain.TacContextStatus

class ItineraryDataBusinessUtils {

    fun shouldDisplayPlatform(
        model: ItineraryContentsViewModel,
        itineraryStep: ItineraryStep?
    ): Boolean {
        // Platform is hidden without transport info or for an unsupported type. For Transilien
        // steps it is shown only on the day of transportation.
        return if (!model.hasTransportationInfo(itineraryStep) || !model.isTransportationTypeSupported(
                itineraryStep
            )
        ) {
            false
        } else !TransportUtils.isTransilien(itineraryStep) || model.isTransportationDay(
            itineraryStep!!
        )
    }

    fun shouldDisplaySuggestion(
        context: Context,
        displayMode: ItineraryDataDisplayMode,
        model: ItineraryContentsViewModel,
        itineraryStep: ItineraryStep?
    ): Boolean {
        val itineraryContext = model.itineraryContext
        // False when there is no itinerary context or the display mode turns suggestions off.
        // Otherwise true only if at least one suggestion is built.
        if (itineraryContext != null && displayMode.displaySuggestions) {
            val itineraryCard = model.itineraryCard
            val itinerary = itineraryCard?.itinerary
            val trainContexts = itineraryContext.trainContexts
            val trainContext =
                TrainContextUtils.getTrainContextFromItineraryStep(trainContexts, itineraryStep)
            val suggestions = SuggestionBusinessService().buildSuggestions(
                context,
                itinerary,
                trainContexts,
                trainContext
            )
            return suggestions.isNotEmpty()
        }
        return false
    }

    fun shouldDisplayTicket(
        model: ItineraryContentsViewModel,
        currentStep: ItineraryStep?
    ): Boolean {
        // Needs a supported type and tickets, and then a TER or MaaS order or a step that has an
        // id.
        return (model.isTransportationTypeSupported(currentStep)
                && model.hasTickets())
                && (model.isTerOrder() || model.isMaasOrder() || model.hasStepId(
            currentStep
        ))
    }

    fun showTacExchangeButton(
        context: Context,
        model: ItineraryContentsViewModel,
        currentStep: ItineraryStep?
    ): Boolean {
        val tacContextInfo = TacSharedPreferences(context).getContextInfoForEligibilityUse()
        val isReservationInfoValid: Boolean
        // A null card throws. A card that is not an OrderItineraryCard gives false through the
        // caught ClassCastException.
        val itineraryCard = model.itineraryCard
            ?: throw NullPointerException("null cannot be cast to non-null type com.quavinia.fusion.common.card.bo.OrderItineraryCard")

        isReservationInfoValid = try {
            val order = itineraryCard as OrderItineraryCard
            order.order.pnrReferences.any { pnrReference -> pnrReference == tacContextInfo?.reference }
        } catch (exception: ClassCastException) {
            false
        }

        // With no stored TAC context the status is null and never equals OPEN, so the result is
        // false.
        return tacContextInfo?.trainNumber == currentStep?.transportationInfo?.number
                && tacContextInfo?.status == TacContextStatus.OPEN.name && isReservationInfoValid
    }
}
