/*
 * Collects an image's url and data through chained setters; build passes both to Image and throws
 * if either setter was never called.
 */
package fr.torrolix.ticket.signedticket.entities

class ImageBuilder {
    private lateinit var url: String
    private lateinit var data: ByteArray

    fun setUrl(url: String): ImageBuilder {
        this.url = url

        return this
    }

    fun setData(data: ByteArray): ImageBuilder {
        this.data = data

        return this
    }

    fun build(): Image {
        return Image(
            this.url,
            this.data
        )
    }

}
