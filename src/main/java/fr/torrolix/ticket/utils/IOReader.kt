package fr.torrolix.ticket.utils

import android.content.Context
import java.io.InputStream

object IOReader {
    /** Reads the whole stream and closes it. */
    fun read(stream: InputStream): ByteArray = stream.use { it.readBytes() }

    fun readRawText(context: Context, rawRes: Int): String =
        read(context.resources.openRawResource(rawRes)).toString(Charsets.UTF_8)
}
