package sncf.oui.bot.multiplatform.business

import fr.jalvinor.bot.connector.mobile.model.MobileDeepLink
import fr.jalvinor.bot.connector.mobile.model.MobileItinerary
import fr.jalvinor.bot.connector.mobile.model.MobileNextDeparture
import fr.jalvinor.bot.connector.mobile.model.MobileResponse
import fr.jalvinor.bot.connector.mobile.model.MobileSearchAroundPosition
import fr.jalvinor.bot.connector.mobile.model.MobileSearchAroundStation
import fr.jalvinor.bot.connector.mobile.model.MobileTrain
import fr.jalvinor.bot.connector.mobile.model.QuickReplyStyle
import sncf.oui.bot.multiplatform.model.ChatInputMode
import sncf.oui.bot.multiplatform.model.DeepLink
import sncf.oui.bot.multiplatform.model.ResponseItem
import sncf.oui.bot.multiplatform.viewmodel.AroundMeDeeplink
import sncf.oui.bot.multiplatform.viewmodel.AroundStationDeeplink
import sncf.oui.bot.multiplatform.viewmodel.DeepLinkViewModel
import sncf.oui.bot.multiplatform.viewmodel.ItineraryDeeplink
import sncf.oui.bot.multiplatform.viewmodel.NextDeparturesDeeplink
import sncf.oui.bot.multiplatform.viewmodel.QuickRepliesViewModel
import sncf.oui.bot.multiplatform.viewmodel.TrainNumberDeeplink

/**
 * Turns APM-specific messages into deep links or quick replies and leaves every other message to
 * the common handler.
 */
internal class ApmMobileResponseHandler: CommonMobileResponseHandler() {

    /**
     * flatMap keeps the message order. handleMessage may return zero or several items per message,
     * while each APM case gives exactly one.
     */
    override fun handleResponse(response: MobileResponse, chatInputMode: ChatInputMode): MutableList<ResponseItem> =
        response.messages.flatMap {
            when (it) {
                is MobileItinerary -> listOf(itineraryDeeplink(it))
                is MobileNextDeparture -> listOf(nextDepartureResponse(it))
                is MobileTrain -> listOf(trainNumberDeeplink(it))
                is MobileSearchAroundPosition -> listOf(aroundMeDeeplink(it))
                is MobileSearchAroundStation -> listOf(aroundStationResponse(it))
                else -> handleMessage(it, chatInputMode)
            }
        }.toMutableList()

    /**
     * The message's delay is passed through as the deep link's delay.
     */
    private fun itineraryDeeplink(itinerary: MobileItinerary) =
            ItineraryDeeplink(delay = itinerary.delay, content = itinerary)

    /**
     * With several localities, the user picks one from quick replies. Otherwise the single
     * locality is used directly, and an empty list throws from first().
     */
    private fun nextDepartureResponse(nextDeparture: MobileNextDeparture) =
        if (nextDeparture.localities.size > 1) {
            // Localities without a uicCode are dropped, so fewer replies than localities may
            // appear, or none at all.
            QuickRepliesViewModel(nextDeparture.localities.filter { it.uicCode != null }
                .map {
                DeepLinkViewModel(
                    name = it.label,
                    // TODO In terms of design: use primary color for the target station departure?
                    style = QuickReplyStyle.SECONDARY,
                    deepLink = NextDeparturesDeeplink(
                        delay = nextDeparture.delay,
                        locality = it
                    )
                )
            })
        } else {
            NextDeparturesDeeplink(
                delay = nextDeparture.delay,
                locality = nextDeparture.localities.first()
            )
        }

    private fun trainNumberDeeplink(trainNumber: MobileTrain) =
        TrainNumberDeeplink(
            delay = trainNumber.delay,
            content = trainNumber
        )

    private fun aroundMeDeeplink(aroundMe: MobileSearchAroundPosition) =
            AroundMeDeeplink(delay = aroundMe.delay, content = aroundMe)

    /**
     * Same choice logic as next departures, except no locality is filtered out. Each reply carries
     * the whole search plus its own station.
     */
    private fun aroundStationResponse(aroundMe: MobileSearchAroundStation) =
        if (aroundMe.localities.size > 1) {
            aroundMe.localities.map {
                DeepLinkViewModel(
                    name = it.label,
                    deepLink = AroundStationDeeplink(
                        delay = aroundMe.delay,
                        content = aroundMe,
                        locality = it
                    ),
                    // TODO In terms of design: use primary color for the target station departure?
                    contentDescription = it.label
                )
            }.let { quickReplies ->
                QuickRepliesViewModel(
                    quickReplies,
                    contentDescription = QuickRepliesViewModel.defaultContentDescription(quickReplies)
                )
            }
        } else {
            AroundStationDeeplink(
                delay = aroundMe.delay,
                content = aroundMe,
                locality = aroundMe.localities.first()
            )
        }

    /**
     * A deep link built here never offers a choice: it always targets the first locality, and an
     * empty list throws.
     */
    override fun createDeeplink(deeplink: MobileDeepLink): DeepLink? =
            when (deeplink) {
                is MobileItinerary -> itineraryDeeplink(deeplink)
                is MobileNextDeparture -> NextDeparturesDeeplink(
                    delay = deeplink.delay,
                    locality = deeplink.localities.first()
                )
                is MobileTrain -> trainNumberDeeplink(deeplink)
                is MobileSearchAroundPosition -> aroundMeDeeplink(deeplink)
                is MobileSearchAroundStation -> AroundStationDeeplink(
                    delay = deeplink.delay,
                    content = deeplink,
                    locality = deeplink.localities.first()
                )
                else -> super.createDeeplink(deeplink)
            }
}
