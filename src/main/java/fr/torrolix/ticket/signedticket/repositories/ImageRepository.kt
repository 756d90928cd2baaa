package fr.torrolix.ticket.signedticket.repositories

import fr.torrolix.ticket.signedticket.entities.Image
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Fetches images by URL, either directly or through the local cache, as Rx results.
 */
interface ImageRepository {
    fun clearCache(): Completable
    fun getImage(url: String): Single<Image>
    fun getImageThenSave(url: String): Single<Image>
    fun getImageWithCache(url: String): Single<Image>
    fun saveImage(image: Image): Completable
}
