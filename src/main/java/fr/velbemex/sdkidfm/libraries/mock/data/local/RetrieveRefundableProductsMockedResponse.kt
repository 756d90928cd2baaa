package fr.velbemex.sdkidfm.libraries.mock.data.local

import android.content.Context
import com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Description
import com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Url
import com.cysafen.sdk.ugap.retrieve.refundable.products.entity.RefundableProductsResponse
import com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy.model.RefundableItem
import javax.inject.Inject

class RetrieveRefundableProductsMockedResponse @Inject constructor(
    private val context: Context
) {

    /**
     * All three entries point to the same products instance, so the chosen type never changes the
     * returned content.
     */
    enum class RefundableProductType(val value: RefundableProductsResponse) {
        FullProducts(products),
        PassProducts(products),
        TicketProducts(products)
    }

    fun mockedResponse(refundableProductType: RefundableProductType): RefundableProductsResponse = refundableProductType.value

    companion object {

        /**
         * Holds a single refundable item; the lists are mutable and shared by every caller.
         */
        val products = RefundableProductsResponse().apply {
            refundableItems = ArrayList<RefundableItem>().apply {
                add(RefundableItem().apply {
                    networkId = 10
                    productId = 1
                    articleId = 8
                    titleOffer = "Navigo Semaine"
                    unitPrice = 2280
                    vatRate = 0
                    currency = "EUR"
                    contractStartDateValidity = "2019-12-02T00:00:00.000+01:00"
                    // The window covers seven calendar days with a fixed +01:00 offset, matching
                    // the weekly pass text below.
                    contractEndDateValidity = "2019-12-08T00:00:00.000+01:00"
                    zonePriceId = "1F"
                    orderId = 15808
                    // This value is beyond the Int range, so the literal is a Long and contractId
                    // must accept one.
                    contractId = 567649272560893952
                    holderDataCommercialId = 0
                    holderDataCommercialValue = ""
                    holderDataCardStatus = 0
                    holderDataCardStatusValue = "Navigo Easy"
                    // A 32-character hexadecimal identifier.
                    contractAfterSaleOperationId = "4823fa5021ef4ea9b7fd2d8ce2e1d11a"
                    // Keyed by language code. Every entry lists the same icon and image resource
                    // names, and only "fr" adds an info link.
                    descriptions = mapOf(
                        "de" to Description(
                            "Wochenkarte",
                            "",
                            "-",
                            arrayListOf(
                                Url("ic_ticketing_week", "Icon"),
                                Url("img_ticketing_week", "Image")
                            )
                        ),
                        "en" to Description(
                            "Weekly pass",
                            "",
                            "-",
                            arrayListOf(
                                Url("ic_ticketing_week", "Icon"),
                                Url("img_ticketing_week", "Image")
                            )
                        ),
                        "es" to Description(
                            "Billete semanal",
                            "",
                            "-",
                            arrayListOf(
                                Url("ic_ticketing_week", "Icon"),
                                Url("img_ticketing_week", "Image")
                            )
                        ),
                        "fr" to Description(
                            "Forfait Navigo Semaine",
                            "",
                            "Le forfait Navigo Semaine est strictement personnel.\\r\\n\\\\" +
                                    "nIl permet des voyages illimités en Ile-de-France, " +
                                    "sur tous les modes de transport " +
                                    "(métro, train, RER, tram express, tram, bus, Filéo), " +
                                    "à l’exception de certaines dessertes directes d’aéroports " +
                                    "et des bus touristiques.\\r\\n\\\\" +
                                    "nIl est valable une semaine (du lundi 0h au dimanche 24h) " +
                                    "et mis en vente à partir du vendredi pour la semaine suivante." +
                                    "\\r\\n\\\\nForfait remboursable avant le début de validité, " +
                                    "et sous condition pendant sa validité.",
                            arrayListOf(
                                Url("ic_ticketing_week", "Icon"),
                                Url("img_ticketing_week", "Image"),
                                Url(
                                    "http://www.navigo.fr/titres/le" + "-" + "forfait-navigo-semaine-presentation/",
                                    "Info"
                                )
                            )
                        )
                    )
                    // customData holds one fixed key, "customData4".
                    customData = mapOf("customData4" to "0001")
                })
            }
        }
    }
}
