package fr.torrolix.ticket.signedticket.persistence

import android.content.Context
import fr.torrolix.ticket.signedticket.entities.Image
import fr.torrolix.ticket.utils.IOReader
import fr.torrolix.ticket.utils.MD5
import java.io.File
import java.io.FileOutputStream
import timber.log.Timber

object ImagePersistenceFactory {
    fun getImagePersistence(ctx: Context): ImagePersistence = getImagePersistence(ctx, "default")

    fun getImagePersistence(ctx: Context, name: String): ImagePersistence =
            ImagePersistenceImplementation(ctx, name)

    class ImagePersistenceImplementation(private val context: Context, private val name: String) : ImagePersistence {
        // Each name gets its own subfolder, so persistences with different names never share
        // files.
        private fun getCachePath() = "${context.cacheDir.path}${File.separator}mts__images${File.separator}$name"
        // Hashing the URL gives one fixed, filesystem-safe file per URL, so saving the same URL
        // again overwrites it.
        private fun getCacheFileName(url: String) = "mts__${MD5.encode(url)}"

        override fun clearCache(): Boolean {
            // A folder that does not exist counts as already cleared.
            return File(getCachePath()).let { file ->
                if (file.exists()) file.deleteRecursively()
                else true
            }
        }

        override fun get(url: String): Image? {
            return try {
                val imageFile = File(getCachePath(), getCacheFileName(url))
                if (imageFile.isFile) {
                    Image(url, IOReader.read(imageFile.inputStream())).apply {
                        cacheFilePath = imageFile.path
                    }
                } else null
            } catch (e: Exception) {
                // Any read failure is logged and reported as a cache miss.
                Timber.e(e)
                null
            }
        }

        override fun save(image: Image): Boolean {
            return try {
                val parentFolder = File(getCachePath())
                // The folder is created on the first save; if it cannot be created, nothing is
                // written.
                if (parentFolder.isDirectory || parentFolder.mkdirs()) {
                    val file = File(parentFolder, getCacheFileName(image.url))
                    FileOutputStream(file).apply {
                        write(image.data)
                        flush()
                        close()
                    }
                    // This is set only after the bytes are written, so the image never points at a
                    // file that failed to write.
                    image.cacheFilePath = file.path
                    true
                } else false
            } catch (e: Exception) {
                Timber.e(e)
                false
            }
        }
    }
}
