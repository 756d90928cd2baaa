package fr.velbemex.sdkidfm.domains.contracts.model

import java.io.Serializable
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.Period

/**
 * Représente l'abonnement
 */
data class Contract(
    val availableQuantity: Int?,
    /**
     * Le nom de l'abonnement
     */
    val title: String,
    val purchaseDate: Date?,
    val purchasePrice: Int?,
    val contractStatus: ContractStatus,
    val cgvUrl: String,
    val accountUrl: String,
    val description: String,
    val iconType: IconType,
    val imageType: ImageType,
    val endDate: Date?,
    /**
     * Date de début de validité
     */
    val startDate: Date?,
    /**
     * Le libellé des zones
     */
    val zonesLabel: String?
) : Serializable {

    /**
     * Utilise la période comme méthode de prise de décision en premier niveau,
     * si la période entre la date de début et la date de fin de validité compte plus d'une année entière
     * alors pas de date de fin de validité
     *
     * Ensuite, si le titre est un ticket ou un ticket RoissyOrlyBus, alors pas de date de validité
     *
     * Sinon il y a une date de validité
     *
     */
    fun noValidityDate(): Boolean =
        Period(DateTime(startDate), DateTime(endDate)).years > 1 ||
                listOf(ImageType.Ticket, ImageType.RoissyOrlyBus).contains(imageType)

    /**
     * This empty companion lets extension members be declared as Contract.name, for example
     * builders.
     */
    companion object
}
