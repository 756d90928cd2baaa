/*
 * Builds fixed RemoteOffers catalogues that stand in the place of a remote offer lookup.
 * mockedResponse picks the catalogue by CatalogType and, for the full one, calls the three private
 * builders in a set order. The two passes share descriptions() and zones() and take their date
 * windows from the day of the call, while the ticket pack has no dates. Nothing is cached, so each
 * call returns new lists and new objects that a caller may change freely.
 */
package fr.velbemex.sdkidfm.libraries.mock.data.local

import com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Description
import com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Url
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.Counter
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.DatesZonesPrices
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.OfferDates
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.OfferZonePrice
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.ProductOffer
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.RemoteOffers
import org.joda.time.LocalDate
import javax.inject.Inject

/**
 * Holds no state and needs no dependencies, so any injected instance gives the same result for the
 * same day.
 */
class RetrieveRemoteOfferMockedResponse @Inject constructor() {

    /**
     * FullCatalog offers a weekly pass, a monthly pass and a pack of tickets; EmptyCatalog offers
     * nothing.
     */
    enum class CatalogType {
        FullCatalog,
        EmptyCatalog
    }

    /**
     * Dates are built from today on every call, so the weekly and monthly passes can always be
     * bought for the current and the next period.
     */
    fun mockedResponse(catalogType: CatalogType): RemoteOffers = when (catalogType) {
        // List order is weekly pass, monthly pass, then ticket pack, so a screen showing the list
        // in order shows them that way.
        CatalogType.FullCatalog -> RemoteOffers(
            arrayListOf(weekPass(), monthPass(), ticketPack())
        )
        // An empty list rather than null, so consumers see zero offers and need no null check.
        CatalogType.EmptyCatalog -> RemoteOffers(arrayListOf())
    }

    /**
     * Builds two separate Description objects with the same content under "fr" and "en", each with
     * its own one-item Url list labelled "Icon".
     */
    private fun descriptions(title: String, longDesc: String, icon: String) = mapOf(
        "fr" to Description(title, "", longDesc, arrayListOf(Url(icon, "Icon"))),
        "en" to Description(title, "", longDesc, arrayListOf(Url(icon, "Icon")))
    )

    /**
     * The second zone costs 500 less than the first: zones(3020) gives 3020 for "1-5" and 2520 for
     * "2-3".
     */
    private fun zones(unitPrice: Int) = arrayListOf(
        OfferZonePrice("1-5", unitPrice, 0).apply { zoneLabel = "Zones 1-5" },
        OfferZonePrice("2-3", unitPrice - 500, 0).apply { zoneLabel = "Zones 2-3" }
    )

    private fun weekPass(): ProductOffer {
        // today is read once so both ends of the window are computed from the same day, even if
        // the call crosses midnight.
        val today = LocalDate()
        return ProductOffer(
            networkId = 250,
            productId = 1,
            itemCategory = "1",
            productCategory = arrayListOf("1"),
            articleId = 8,
            titleOffer = "Navigo Semaine",
            unitPrice = 3020,
            vatRate = 0,
            counter = Counter(1, 1, 1),
            datesZonesPrices = arrayListOf(
                DatesZonesPrices(
                    arrayListOf(
                        OfferDates(
                            StartOfWeek(today).toString(),
                            StartOfWeek(today).plusWeeks(1).toString(),
                            "w", 1, 1
                        )
                    ),
                    zones(3020)
                )
            ),
            requiresAuth = false
        ).apply { descriptions = descriptions("Navigo Semaine", "Valable du lundi au dimanche.", "ic_ticketing_week") }
    }

    private fun monthPass(): ProductOffer {
        val today = LocalDate()
        // The window runs from StartOfMonth(today) to that date plus one month; zones(8640) gives
        // 8640 for "1-5" and 8140 for "2-3".
        return ProductOffer(
            networkId = 250,
            productId = 2,
            itemCategory = "1",
            productCategory = arrayListOf("1"),
            articleId = 9,
            titleOffer = "Navigo Mois",
            unitPrice = 8640,
            vatRate = 0,
            counter = Counter(1, 1, 1),
            datesZonesPrices = arrayListOf(
                DatesZonesPrices(
                    arrayListOf(
                        OfferDates(
                            StartOfMonth(today).toString(),
                            StartOfMonth(today).plusMonths(1).toString(),
                            "m", 1, 1
                        )
                    ),
                    zones(8640)
                )
            ),
            requiresAuth = false
        ).apply { descriptions = descriptions("Navigo Mois", "Valable du premier au dernier jour du mois.", "ic_ticketing_month") }
    }

    /**
     * datesZonesPrices is null here, unlike the passes, so code reading offers must handle an
     * offer with no date window or zone prices; its Counter differs from the passes' only in the
     * middle value, 10 instead of 1.
     */
    private fun ticketPack() = ProductOffer(
        networkId = 250,
        productId = 3,
        itemCategory = "2",
        productCategory = arrayListOf("2"),
        articleId = 10,
        titleOffer = "Ticket t+",
        unitPrice = 210,
        vatRate = 0,
        counter = Counter(1, 10, 1),
        datesZonesPrices = null,
        requiresAuth = false
    ).apply { descriptions = descriptions("Ticket t+", "Un trajet en métro, RER ou bus.", "ic_ticketing_ticket") }
}
