package com.quavinia.fusion.feature.maas.bus_direct.domain

import com.quavinia.fusion.R
import com.quavinia.fusion.common.geolocation.LatLong
import com.quavinia.fusion.feature.maas.bus_direct.data.BusDirectLine
import com.quavinia.fusion.feature.maas.bus_direct.data.BusDirectStop

/**
 * Fixed catalogue of the four lines, built in code rather than loaded from anywhere.
 */
class LocalBusDirectLinesDataSource {
    /**
     * A new list is built on every call. Order matters: BusDirectRepository.getLine turns "Ln"
     * into index n-1, so the line with id n must sit at position n-1 and its name must end in the
     * single digit n. A two-digit name such as "L10" would be read as 0.
     */
    fun busDirectLines(): List<BusDirectLine> {
        return listOf(
            BusDirectLine(
                id = 1,
                name = "L1",
                startPlaceName = "Aéroport Orly",
                endPlaceName = "Paris\u00a0Étoile\u00a0/\u00a0Champs-Élysées",
                startLatLong = LatLong(48.729148, 2.370689),
                endLatLong = LatLong(48.874865, 2.294217),
                stops = listOf(
                    BusDirectStop(
                        name = "Orly 4",
                        isFromAirport = true, color = R.color.bus_direct_l1
                    ),
                    BusDirectStop(
                        name = "Orly 1-2-3",
                        isFromAirport = true,
                        color = R.color.bus_direct_l1
                    ),
                    BusDirectStop(
                        name = "Gare Montparnasse",
                        isFromAirport = false,
                        color = R.color.bus_direct_l1
                    ),
                    BusDirectStop(
                        name = "Trocadéro",
                        isFromAirport = false, color = R.color.bus_direct_l1
                    ),
                    BusDirectStop(
                        name = "Paris\u00a0Étoile\u00a0/\u00a0Champs-Élysées",
                        isFromAirport = false, color = R.color.bus_direct_l1
                    )
                ),
                color = R.color.bus_direct_l1,
                illustrationId = R.drawable.atomes_icones_transports_description_busdirect_ligne1
            ),
            BusDirectLine(
                id = 2,
                name = "L2",
                startPlaceName = "Aéroport CDG",
                endPlaceName = "Paris Tour Eiffel",
                startLatLong = LatLong(49.004430, 2.576043),
                endLatLong = LatLong(48.856107, 2.293393),
                stops = listOf(
                    BusDirectStop(
                        name = "CDG Terminal 2E - 2F",
                        isFromAirport = true, color = R.color.bus_direct_l2
                    ),
                    BusDirectStop(
                        name = "CDG Terminal 2A - 2C - 2D",
                        isFromAirport = true, color = R.color.bus_direct_l2
                    ),
                    BusDirectStop(
                        name = "CDG Terminal 1",
                        isFromAirport = true,
                        color = R.color.bus_direct_l2
                    ),
                    BusDirectStop(
                        name = "Porte Maillot\u00a0/\u00a0Palais des Congrès",
                        isFromAirport = false, color = R.color.bus_direct_l2
                    ),
                    BusDirectStop(
                        name = "Paris\u00a0Étoile\u00a0/\u00a0Champs-Élysées",
                        isFromAirport = false, color = R.color.bus_direct_l2
                    ),
                    BusDirectStop(
                        name = "Tour Eiffel\u00a0/\u00a0Suffren",
                        isFromAirport = false, color = R.color.bus_direct_l2
                    )
                ),
                color = R.color.bus_direct_l2,
                illustrationId = R.drawable.atomes_icones_transports_description_busdirect_ligne2
            ),
            BusDirectLine(
                id = 3,
                name = "L3",
                startPlaceName = "Aéroport CDG",
                endPlaceName = "Aéroport Orly",
                startLatLong = LatLong(49.004430, 2.576043),
                endLatLong = LatLong(48.729148, 2.370689),
                stops = listOf(
                    BusDirectStop(
                        name = "CDG Terminal 2E - 2F",
                        isFromAirport = true, color = R.color.bus_direct_l3
                    ),
                    BusDirectStop(
                        name = "CDG Terminal 2A - 2C - 2D",
                        isFromAirport = true, color = R.color.bus_direct_l3
                    ),
                    BusDirectStop(
                        name = "CDG Terminal 1",
                        isFromAirport = true,
                        color = R.color.bus_direct_l3
                    ),
                    BusDirectStop(
                        name = "Orly 1-2-3",
                        isFromAirport = true,
                        color = R.color.bus_direct_l3
                    ),
                    BusDirectStop(
                        name = "Orly 4",
                        isFromAirport = true,
                        color = R.color.bus_direct_l3
                    )
                ),
                color = R.color.bus_direct_l3,
                illustrationId = R.drawable.atomes_icones_transports_description_busdirect_ligne3
            ),
            BusDirectLine(
                id = 4,
                name = "L4",
                startPlaceName = "Aéroport CDG",
                endPlaceName = "Paris gare Montparnasse",
                startLatLong = LatLong(49.004430, 2.576043),
                endLatLong = LatLong(48.839461, 2.320640),
                stops = listOf(
                    BusDirectStop(
                        name = "CDG Terminal 2E - 2F",
                        isFromAirport = true, color = R.color.bus_direct_l4
                    ),
                    BusDirectStop(
                        name = "CDG Terminal 2A - 2C - 2D",
                        isFromAirport = true, color = R.color.bus_direct_l4
                    ),
                    BusDirectStop(
                        name = "CDG Terminal 1",
                        isFromAirport = true,
                        color = R.color.bus_direct_l4
                    ),
                    BusDirectStop(
                        name = "Gare de Lyon",
                        isFromAirport = false, color = R.color.bus_direct_l4
                    ),
                    BusDirectStop(
                        name = "Gare Montparnasse",
                        isFromAirport = false, color = R.color.bus_direct_l4
                    )
                ),
                color = R.color.bus_direct_l4,
                illustrationId = R.drawable.atomes_icones_transports_description_busdirect_ligne4
            )
        )
    }
}
