package com.quavinia.fusion.feature.batch

object BatchConstants {
    const val FORMER_USER_ATTRIBUTE = "former_user_acc"

    // Popin on boarding optin
    const val BATCH_POPIN_ACCEPT_ACTON = "acceptBatchOptin"
    const val BATCH_POPIN_DISMISS_ACTON = "dismissBatchOptin"
    const val BATCH_IS_OPTIN_ATTRIBUTE = "is_optin_system"

    /**
     * Constant names are kept exactly as written because .name yields them unchanged; an enum
     * rename changes that string.
     */
    enum class EventName {
        visited_screen,
        added_trip,
        canceled_trip,
        bought_item_ter,
        bought_item_maas,
        checked_itinerary,
        maas_checked_itinerary,
        maas_redirection
    }

    enum class EventLabel {
        TER
    }

    object EventAttribute {
        enum class TripData {
            departure_station,
            arrival_station,
            date_departure_original,
            date_arrival_original,
            destination_uic,
            origin_uic,
            train_type,
            train_number,
            id_trip,
            command_fid_status,
            command_discount_card,
            nb_passengers,
            line,
            origin_region,
            destination_region,
            begin_validity_period,
            end_validity_period,
            departure_city,
            arrival_city,
            search_date,
            product_type,
            purchase_region
        }
    }

    /**
     * Each constant's name is used as a tag collection key through .name, so renaming a constant
     * makes the worker read and write a different collection.
     */
    enum class CustomTag {
        active_trips
    }

    enum class MaasRedirection {
        GEOVELO,
        KAROS,
        BLABLALINES,
        TROTINETTE_ELECTRIQUE,
        TROTINETTE_MECANIQUE,
        VELO_ELECTRIQUE,
        VELO_MECANIQUE,
        UNKNOWN
    }
}
