package fr.torrolix.ticket.signedticket.remote

import android.content.Context
import fr.torrolix.ticket.downloader.Error
import fr.torrolix.ticket.downloader.OnDownloadListener
import fr.torrolix.ticket.downloader.PRDownloader
import fr.torrolix.ticket.downloader.PRDownloaderConfig
import fr.torrolix.ticket.utils.IOReader
import fr.torrolix.ticket.utils.MD5
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import java.io.File
import java.io.FileInputStream
import timber.log.Timber

object ImageServiceSingleton {
    private var initialized = false

    /**
     * Sets the connect and read timeouts used by every later download.
     */
    private fun initializeDownloader(ctx: Context) {
        // new configuration for downloader
        val config = PRDownloaderConfig.newBuilder()
                .setReadTimeout(30_000)
                .setConnectTimeout(30_000)
                .build()

        PRDownloader.initialize(ctx, config)
    }

    /**
     * Sets up the downloader before returning a service that depends on it.
     */
    fun getImageService(ctx: Context, storageDir: String): ImageService {
        if (!initialized) {
            initializeDownloader(ctx)
        }

        return ImageServiceImpl(ctx, storageDir)
    }

    private class ImageServiceImpl(private val context: Context, private val storageDir: String) : ImageService {
        private val cacheDir by lazy { "${context.cacheDir.path}${File.separator}$storageDir}" }

        private fun imageCacheName(url: String) = "mts__image_${MD5.encode(url)}"

        override fun getImage(url: String): Single<ByteArray> {
            val cacheName = imageCacheName(url)
            // The subject turns the downloader callbacks into a Single, and the download starts
            // here when this is called, not on subscription.
            return SingleSubject.create<ByteArray>().apply {
                PRDownloader.download(url, cacheDir, cacheName)
                        .build()
                        .start(object : OnDownloadListener {
                            override fun onDownloadComplete() {
                                // The downloader wrote the bytes to this file, and they are read
                                // back fully into memory.
                                val file = File(cacheDir, cacheName)

                                try {
                                    FileInputStream(file).use { stream ->
                                        val data = IOReader.read(stream)

                                        this@apply.onSuccess(data)
                                    }
                                } catch (e: Exception) {
                                    this@apply.onError(e)
                                }

                                // The file is only a temporary hop, and it is deleted whether
                                // reading succeeded or failed, so the folder does not grow.
                                file.delete()
                            }

                            override fun onError(error: Error) {
                                Timber.e(error.toString())
                                // Connection failures keep their original exception, while server
                                // failures become a Throwable carrying the server message.
                                if (error.isConnectionError)
                                    this@apply.onError(error.connectionException)
                                else
                                    this@apply.onError(Throwable(error.serverErrorMessage))
                            }
                        })
            }
        }
    }
}
