@file:JvmName("DatesZonesPricesKt")

package fr.velbemex.sdkidfm.datas.catalogugap.offers.model

/**
 * Null SDK lists become empty lists, because the local model requires non-null ones.
 */
fun com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.DatesZonesPrices.toDatesZonesPrices(): DatesZonesPrices =
    DatesZonesPrices(
        dates = dates?.map { it.toDate() } ?: emptyList(),
        zonesPrices = zonesPrices?.map { it.toZonesPrice() } ?: emptyList()
    )
