package com.quavinia.fusion.common.tracking.helpers

import android.content.Context
import com.quavinia.fusion.api.model.DematCard
import com.quavinia.fusion.common.auth.AuthSharedPreferences
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Constants
import com.quavinia.fusion.common.tracking.TrackingAnalyticsData
import com.quavinia.fusion.common.tracking.TrackingType
import com.quavinia.fusion.feature.alert.business.AlertsBusinessService
import com.quavinia.fusion.feature.alert.itinerary.dao.ItineraryAlertDAO
import com.quavinia.fusion.feature.cad.CADBusinessService
import com.quavinia.fusion.feature.debugpanel.business.EnvBackendBusinessService
import com.quavinia.fusion.feature.fid.service.FidService
import com.quavinia.fusion.feature.itinerary.dao.SimpleItineraryCardBusinessService
import com.quavinia.fusion.feature.order.dao.OrderCardDao
import com.quavinia.fusion.feature.orderter.dao.TerOrderCardDao
import com.quavinia.fusion.feature.tgvmax.business.TGVmaxBusinessService
import com.quavinia.fusion.feature.travels.favorite.business.FavoriteBusinessService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object TechnicalKPIAnalyticsTracker {

	/**
	 * Builds the "Loyalty type" value. Old-account users report only their card type, and a null
	 * userFidInformation gives the text "null". Otherwise each demat card type is listed, then
	 * "TGV Max" when connected, joined with "/": cards A and B plus TGV Max give "A/B/TGV Max",
	 * and no entries give "None".
	 */
	private fun describeFidCards(
		fidService: FidService,
		dematerializeFidCards: List<DematCard>,
		tgvMaxService: TGVmaxBusinessService
	): String {
		if(fidService.connectedToOldAccount()) {
			return fidService.userFidInformation?.cardType.toString()

		} else {
			// The empty string stands in for a missing TGV Max entry and is removed by the filter,
			// so no stray "/" is left.
			return (listOf<String>() +
				dematerializeFidCards.map { c ->
					when(c.type.toString()) {
						else -> c.type.toString()
					}
				} +
				(if(!tgvMaxService.isTGVmaxConnected) "" else "TGV Max"))
				.filter{ it.isNotEmpty() }
				.joinToString(separator = "/")
				.ifBlank { "None" }
		}
	}

	/**
	 * Same shape as describeFidCards, but per card: "Active" when expirationStatus is set, else
	 * "Inactive". One such card plus TGV Max gives "Active/" followed by tgvMaxStatus.
	 */
	private fun describeFidStatus(
		fidService: FidService,
		fidStatus: String,
		dematerializeFidCards: List<DematCard>,
		tgvMaxService: TGVmaxBusinessService,
		tgvMaxStatus: String
	): String {
		if(fidService.connectedToOldAccount()) {
			return fidStatus

		} else {
			return (listOf<String>() +
				dematerializeFidCards.map { c ->
					if(c.expirationStatus != null) "Active" else "Inactive"
				} +
				(if(!tgvMaxService.isTGVmaxConnected) "" else tgvMaxStatus))
				.filter{ it.isNotEmpty() }
				.joinToString(separator = "/")
				.ifBlank { "None" }
		}
	}

	@JvmStatic
	suspend fun appStartLogs(context: Context) = withContext(Dispatchers.IO) {
		// Get the user and device identifiers
		val userId = EnvBackendBusinessService(context).getUserId()
		val deviceIdentifier = AuthSharedPreferences(context).getDevicePseudoIdentifier()

		// Get the user information -> compute: "Bookmarked routes"
		val bookmarkedRoutes =  FavoriteBusinessService().getAllFavoriteCards().count()

		// Get the user information -> compute: "Loyalty cards", "Loyalty card's status" and "Loyalty type"
		val fidService = FidService.getInstance()
		val isFIDActive: String = Constants.status(fidService.isCardExpired())
		val tgvmaxService = TGVmaxBusinessService()
		val tgvmaxStatus: String = Constants.status(tgvmaxService.isCardStatusInvalid())

		val demats = fidService.getDematInfo().dematCards
		// Old-account cards are counted through getCardsCount. Otherwise each demat card adds 1,
		// and TGV Max adds 1.
		val loyaltyCards =
			(if(fidService.connectedToOldAccount()) fidService.getCardsCount() else demats.size) +
			(if(tgvmaxService.isTGVmaxConnected) 1 else 0)
		val cardsStatus: String =
			describeFidStatus(fidService, isFIDActive, demats, tgvmaxService, tgvmaxStatus)
		val cardsType: String = describeFidCards(fidService, demats, tgvmaxService)

		//Get the bookings information -> compute : "Bookings"
		val itinerariesCount =
			SimpleItineraryCardBusinessService().countIncoming() +
			OrderCardDao(context).countIncoming() + TerOrderCardDao(context).countIncoming()
		// A null count is treated as 0.
		val itinerariesAlertCount = ItineraryAlertDAO(context).count().first ?: 0
		val alertsCount = AlertsBusinessService().lineAlertsStats.first ?: 0
		// The "Bookings" total sums incoming itineraries, orders and TER orders with the itinerary
		// alert and line alert counts. It is sent as trafficInformationCount.
		val allItineraries = itinerariesCount + itinerariesAlertCount + alertsCount

		//  Get Proof CAD Status
		val mCADBusinessService = CADBusinessService(context)
		val isCADActive: String = if (mCADBusinessService.isActive) "Active" else "Inactive"


		// Setting-up tracking data
		trackAppStartEvent(
			userId,
			deviceIdentifier,
			bookmarkedRoutes,
			loyaltyCards,
			cardsStatus,
			cardsType,
			allItineraries,
			isCADActive
		)
	}

	@JvmStatic
	private fun trackAppStartEvent(
		userId: String,
		deviceIdentifier: String,
		bookmarkedRoutes: Int,
		loyaltyCards: Int,
		loyaltyStatus: String,
		loyaltyType: String,
		trafficInformation: Int,
		cadActive: String
	) {
		// Each builder call sets one field of the KPI payload, which is sent as a single
		// KPI_APPLICATION_START event.
		val data = TrackingAnalyticsData().apply {
			appName()
			userId(userId)
			appPlatform()
			appVersion("10.226.0")
			deviceIdentifier(deviceIdentifier)
			bookmarkedRoutesCount(bookmarkedRoutes)
			loyaltyCardsCount(loyaltyCards)
			loyaltyStatus(loyaltyStatus)
			loyaltyCategory(loyaltyType)
			trafficInformationCount(trafficInformation)
			cad(cadActive)
		}
		AnalyticsTracker.trackEvent(TrackingType.KPI_APPLICATION_START, data)
	}
}
