package fr.torrolix.ticket.signedticket.remote

import io.reactivex.Single

/**
 * Fetches the raw bytes at a URL as a single asynchronous result.
 */
interface ImageService {
    fun getImage(url: String): Single<ByteArray>
}
