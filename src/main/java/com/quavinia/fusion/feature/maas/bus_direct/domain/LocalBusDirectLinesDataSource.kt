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
     * into index n-1, so the line with number n must sit at position n-1 and its name must end in the
     * single digit n. A two-digit name such as "L10" would be read as 0.
     */
    fun busDirectLines(): List<BusDirectLine> {
        return listOf(
            BusDirectLine(
                number = 1,
                name = "L1",
                origin = "Aéroport Orly",
                destination = "Paris\u00a0Étoile\u00a0/\u00a0Champs-Élysées",
                originLatLong = LatLong(48.729148, 2.370689),
                destinationLatLong = LatLong(48.874865, 2.294217),
                stops = listOf(
                    BusDirectStop(
                        name = "Orly 4",
                        airport = true, color = R.color.bus_direct_l1
                    ),
                    BusDirectStop(
                        name = "Orly 1-2-3",
                        airport = true,
                        color = R.color.bus_direct_l1
                    ),
                    BusDirectStop(
                        name = "Gare Montparnasse",
                        airport = false,
                        color = R.color.bus_direct_l1
                    ),
                    BusDirectStop(
                        name = "Trocadéro",
                        airport = false, color = R.color.bus_direct_l1
                    ),
                    BusDirectStop(
                        name = "Paris\u00a0Étoile\u00a0/\u00a0Champs-Élysées",
                        airport = false, color = R.color.bus_direct_l1
                    )
                ),
                color = R.color.bus_direct_l1,
                logo = R.drawable.atomes_icones_transports_description_busdirect_ligne1
            ),
            BusDirectLine(
                number = 2,
                name = "L2",
                origin = "Aéroport CDG",
                destination = "Paris Tour Eiffel",
                originLatLong = LatLong(49.004430, 2.576043),
                destinationLatLong = LatLong(48.856107, 2.293393),
                stops = listOf(
                    BusDirectStop(
                        name = "CDG Terminal 2E - 2F",
                        airport = true, color = R.color.bus_direct_l2
                    ),
                    BusDirectStop(
                        name = "CDG Terminal 2A - 2C - 2D",
                        airport = true, color = R.color.bus_direct_l2
                    ),
                    BusDirectStop(
                        name = "CDG Terminal 1",
                        airport = true,
                        color = R.color.bus_direct_l2
                    ),
                    BusDirectStop(
                        name = "Porte Maillot\u00a0/\u00a0Palais des Congrès",
                        airport = false, color = R.color.bus_direct_l2
                    ),
                    BusDirectStop(
                        name = "Paris\u00a0Étoile\u00a0/\u00a0Champs-Élysées",
                        airport = false, color = R.color.bus_direct_l2
                    ),
                    BusDirectStop(
                        name = "Tour Eiffel\u00a0/\u00a0Suffren",
                        airport = false, color = R.color.bus_direct_l2
                    )
                ),
                color = R.color.bus_direct_l2,
                logo = R.drawable.atomes_icones_transports_description_busdirect_ligne2
            ),
            BusDirectLine(
                number = 3,
                name = "L3",
                origin = "Aéroport CDG",
                destination = "Aéroport Orly",
                originLatLong = LatLong(49.004430, 2.576043),
                destinationLatLong = LatLong(48.729148, 2.370689),
                stops = listOf(
                    BusDirectStop(
                        name = "CDG Terminal 2E - 2F",
                        airport = true, color = R.color.bus_direct_l3
                    ),
                    BusDirectStop(
                        name = "CDG Terminal 2A - 2C - 2D",
                        airport = true, color = R.color.bus_direct_l3
                    ),
                    BusDirectStop(
                        name = "CDG Terminal 1",
                        airport = true,
                        color = R.color.bus_direct_l3
                    ),
                    BusDirectStop(
                        name = "Orly 1-2-3",
                        airport = true,
                        color = R.color.bus_direct_l3
                    ),
                    BusDirectStop(
                        name = "Orly 4",
                        airport = true,
                        color = R.color.bus_direct_l3
                    )
                ),
                color = R.color.bus_direct_l3,
                logo = R.drawable.atomes_icones_transports_description_busdirect_ligne3
            ),
            BusDirectLine(
                number = 4,
                name = "L4",
                origin = "Aéroport CDG",
                destination = "Paris gare Montparnasse",
                originLatLong = LatLong(49.004430, 2.576043),
                destinationLatLong = LatLong(48.839461, 2.320640),
                stops = listOf(
                    BusDirectStop(
                        name = "CDG Terminal 2E - 2F",
                        airport = true, color = R.color.bus_direct_l4
                    ),
                    BusDirectStop(
                        name = "CDG Terminal 2A - 2C - 2D",
                        airport = true, color = R.color.bus_direct_l4
                    ),
                    BusDirectStop(
                        name = "CDG Terminal 1",
                        airport = true,
                        color = R.color.bus_direct_l4
                    ),
                    BusDirectStop(
                        name = "Gare de Lyon",
                        airport = false, color = R.color.bus_direct_l4
                    ),
                    BusDirectStop(
                        name = "Gare Montparnasse",
                        airport = false, color = R.color.bus_direct_l4
                    )
                ),
                color = R.color.bus_direct_l4,
                logo = R.drawable.atomes_icones_transports_description_busdirect_ligne4
            )
        )
    }
}
