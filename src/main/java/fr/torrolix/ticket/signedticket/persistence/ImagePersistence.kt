package fr.torrolix.ticket.signedticket.persistence

import fr.torrolix.ticket.signedticket.entities.Image

/**
 * Stores downloaded image bytes keyed by URL; failures come back as false or null.
 */
interface ImagePersistence {
    fun clearCache(): Boolean
    fun get(url: String): Image?
    fun save(image: Image): Boolean
}
