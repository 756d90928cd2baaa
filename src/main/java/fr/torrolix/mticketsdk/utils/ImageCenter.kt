package fr.torrolix.mticketsdk.utils

import android.content.Context
import fr.torrolix.mticketsdk.tool.ResourceCenter
import fr.torrolix.ticket.signedticket.entities.EValidationBuilder
import fr.torrolix.ticket.signedticket.helper.JWTValidator
import fr.torrolix.ticket.signedticket.persistence.ImagePersistenceFactory
import fr.torrolix.ticket.signedticket.remote.ImageServiceFactory
import fr.torrolix.ticket.signedticket.repositories.ImageRepository
import fr.torrolix.ticket.signedticket.repositories.ImageRepositoryFactory
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * Helper class to download and load images needed for displaying ticket.
 */
object ImageCenter {

    private lateinit var imageRepository: ImageRepository

    /**
     * Setup image repository
     */
    private fun initRepository(ctx: Context) {
        // The repository is built once on first use and reused; contexts passed later are ignored.
        if(!::imageRepository.isInitialized) {
            imageRepository = ImageRepositoryFactory.getImageRepository(
                    ImageServiceFactory.getImageService(ctx),
                    ImagePersistenceFactory.getImagePersistence(ctx))
        }
    }

    /**
     * Cleanup image cache
     */
    @JvmStatic
    fun clearCache(ctx: Context, callback: ResourceCenter.Callback) {
        initRepository(ctx)
        // Each call owns its own CompositeDisposable and disposes it on completion or error.
        // Callbacks arrive on an IO thread, not the main thread.
        CompositeDisposable().apply{
            imageRepository.clearCache()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(
                            {
                                callback.onCompleted()
                                dispose()
                            }, {
                                callback.onError(it)
                                dispose()
                            }
                    ).addTo(this)
        }
    }

    /**
     * Download ticket images.
     * After images download, they will be cached.
     */
    @JvmStatic
    fun load(ctx: Context, token: String, callback: ResourceCenter.Callback) {
        initRepository(ctx)

        val decoded = JWTValidator(ctx).verify(token)
        val ticket = EValidationBuilder.parseTicketJson(decoded.payload)

        // If the payload does not parse to a ticket, the callback is never invoked.
        ticket?.let {
            val tim = ticket.avatarUrl
            val tbg = ticket.backgroundUrl

            if (tim != null && tbg != null) {
                CompositeDisposable().apply {
                    // Both images are fetched and cached in parallel. onCompleted fires only after
                    // both finish, and the first failure goes to onError.
                    imageRepository.getImageWithCache(tim).toCompletable()
                            .mergeWith(imageRepository.getImageWithCache(tbg).toCompletable())
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe({
                                callback.onCompleted()
                                dispose()
                            }, {
                                callback.onError(it)
                                dispose()
                            }).addTo(this)
                }
            } else {
                callback.onError(Throwable("null avatar/background url"))
            }
        }
    }

}
