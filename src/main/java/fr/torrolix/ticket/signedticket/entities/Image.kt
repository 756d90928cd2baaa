package fr.torrolix.ticket.signedticket.entities

/**
 * Model class for get remote image data.
 */
class Image(val url: String, val data: ByteArray) {
    var cacheFilePath: String? = null

    /**
     * Identity is the URL alone; the bytes and cache path are ignored.
     */
    override fun equals(other: Any?) = other is Image && url == other.url
    override fun hashCode() = url.hashCode()
}
