package org.openapitools.client.models

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZonedDateTime

/**
 * Une configuration de journey pour l'utilisateur
 *
 * @param filteredTransportTypes Types de transports retirés du journey
 * @param includedTransportTypes Types de transport du journey, si vide alors tous les types
 * @param exclusions Exclusions affines
 * @param directItinerary true alors on ignore toutes les correspondances
 * @param choosenLines Identifiants de réseau + ligne de CHAQUE ligne choisie par la personne, le format de l'ID de réseau et de ligne est celui fourni par l'API. Correspond à une style de ligne
 * @param filteredLines Identifiants de réseau + ligne de CHAQUE ligne retirée par la personne, le format de l'ID de réseau et de ligne est celui fourni par l'API. Correspond à une style de ligne
 * @param serverUid [ EXCLU lors de l'envoi ] L'UID de cet itineraire distant si non null, ne peut pas être envoyé dans la requête
 */
@Parcelize
data class UserJourney(

    @Json(name = "origin") override val origin: AutocompleteProposal,

    @Json(name = "destination") override val destination: AutocompleteProposal,

    /* Types de transports retirés du journey */
    @Json(name = "filteredTransportTypes") override val filteredTransportTypes: List<TransportType>?,

    /* Types de transport du journey, si vide alors tous les types */
    @Json(name = "includedTransportTypes") override val includedTransportTypes: List<TransportType>?,

    /* Exclusions affines */
    @Json(name = "exclusions") override val exclusions: List<Exclusion>?,

    @Json(name = "trainStationExclusion") override val trainStationExclusion: StationExclusion?,

    @Json(name = "urbanStationExclusions") override val urbanStationExclusions: List<StationExclusion>?,

    /* true alors on ignore toutes les correspondances */
    @Json(name = "directItinerary") override val directItinerary: Boolean?,

    /* Identifiants de réseau + ligne de CHAQUE ligne choisie par la personne, le format de l'ID de réseau et de ligne est celui fourni par l'API. Correspond à une style de ligne */
    @Json(name = "choosenLines") override val choosenLines: List<String>?,

    /* Identifiants de réseau + ligne de CHAQUE ligne retirée par la personne, le format de l'ID de réseau et de ligne est celui fourni par l'API. Correspond à une style de ligne */
    @Json(name = "filteredLines") override val filteredLines: List<String>?,

    /* [ EXCLU lors de l'envoi ] L'UID de cet itineraire distant si non null, ne peut pas être envoyé dans la requête */
    @Json(name = "serverUid") val serverUid: String?,

    @Json(name = "creationDate") val creationDate: ZonedDateTime?

) : Journey(
        origin,
        destination,
        filteredTransportTypes,
        includedTransportTypes,
        exclusions,
        trainStationExclusion,
        urbanStationExclusions,
        directItinerary,
        choosenLines,
        filteredLines
    ) {
    /**
     * Both factories pass their arguments to the constructor by position, so they must follow the
     * constructor's parameter order exactly. Several neighbouring parameters share a type (origin
     * and destination, filteredTransportTypes and includedTransportTypes, choosenLines and
     * filteredLines), so a reordering that misses one of these calls still compiles but silently
     * swaps the values. In defaultTestsConstructor every optional field defaults to null rather
     * than to an empty list. Per the field docs, an empty includedTransportTypes means all types,
     * so tests that need that case must pass emptyList() explicitly. A null serverUid means the
     * instance has no remote counterpart. Origin and destination each get their own
     * AutocompleteProposal.defaultTestsConstructor() call. Neither factory passes serverUid or
     * creationDate to Journey, so those two values live only on UserJourney.
     */
    companion object {
        /* Construit une instance avec des valeurs par défaut, pour les tests */
        fun defaultTestsConstructor(
            origin: AutocompleteProposal = AutocompleteProposal.defaultTestsConstructor(),
            destination: AutocompleteProposal = AutocompleteProposal.defaultTestsConstructor(),
            filteredTransportTypes: List<TransportType>? = null,
            includedTransportTypes: List<TransportType>? = null,
            exclusions: List<Exclusion>? = null,
            trainStationExclusion: StationExclusion? = null,
            urbanStationExclusions: List<StationExclusion>? = null,
            directItinerary: Boolean? = null,
            choosenLines: List<String>? = null,
            filteredLines: List<String>? = null,
            serverUid: String? = null,
            creationDate: ZonedDateTime? = null
        ): UserJourney = UserJourney(
            origin,
            destination,
            filteredTransportTypes,
            includedTransportTypes,
            exclusions,
            trainStationExclusion,
            urbanStationExclusions,
            directItinerary,
            choosenLines,
            filteredLines,
            serverUid,
            creationDate
        )
    }

    /* Copie reprenant les valeurs actuelles pour les paramètres omis */
    @JvmOverloads
    fun copyGenerated(
        origin: AutocompleteProposal = this.origin,
        destination: AutocompleteProposal = this.destination,
        filteredTransportTypes: List<TransportType>? = this.filteredTransportTypes,
        includedTransportTypes: List<TransportType>? = this.includedTransportTypes,
        exclusions: List<Exclusion>? = this.exclusions,
        trainStationExclusion: StationExclusion? = this.trainStationExclusion,
        urbanStationExclusions: List<StationExclusion>? = this.urbanStationExclusions,
        directItinerary: Boolean? = this.directItinerary,
        choosenLines: List<String>? = this.choosenLines,
        filteredLines: List<String>? = this.filteredLines,
        serverUid: String? = this.serverUid,
        creationDate: ZonedDateTime? = this.creationDate
    ): UserJourney = UserJourney(
        origin,
        destination,
        filteredTransportTypes,
        includedTransportTypes,
        exclusions,
        trainStationExclusion,
        urbanStationExclusions,
        directItinerary,
        choosenLines,
        filteredLines,
        serverUid,
        creationDate
    )
}
