package fr.torrolix.ticket.signedticket.repositories

import fr.torrolix.ticket.signedticket.entities.Image
import fr.torrolix.ticket.signedticket.entities.ImageBuilder
import fr.torrolix.ticket.signedticket.persistence.ImagePersistence
import fr.torrolix.ticket.signedticket.remote.ImageService
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

object ImageRepositoryFactory {
    fun getImageRepository(imageService: ImageService, persistence: ImagePersistence): ImageRepository =
            ImageRepositoryImpl(imageService, persistence)

    class ImageRepositoryImpl(private val imageService: ImageService, private val persistence: ImagePersistence) : ImageRepository {
        override fun clearCache(): Completable {
            // The cache is cleared right away, and the Completable only reports the outcome.
            return if (persistence.clearCache()) {
                Timber.d("image cache cleared")
                Completable.complete()
            } else {
                Timber.d("clear cache failed!!")
                Completable.error(Throwable("clear cache failed!!"))
            }
        }

        override fun getImage(url: String): Single<Image> {
            Timber.d("get image from url")
            return imageService.getImage(url)
                    .map { ImageBuilder().setUrl(url).setData(it).build() }
                    .subscribeOn(Schedulers.io())
        }

        override fun getImageThenSave(url: String): Single<Image> {
            return getImage(url).doOnSuccess { image ->
                Timber.d("image downloaded. save image in cache")
                // saveImage writes at once, but its Completable is dropped, so a failed save still
                // lets the download succeed.
                saveImage(image)
            }
        }

        override fun getImageWithCache(url: String): Single<Image> {
            // The cache is read synchronously when this is called, not when the Single is
            // subscribed.
            return persistence.get(url)?.let {
                Timber.d("image found in cache")
                Single.just(it)
            } ?: let {
                Timber.d("image not found in cache, get image then save")
                getImageThenSave(url)
            }
        }

        override fun saveImage(image: Image): Completable {
            // Saving happens during this call, before anyone subscribes to the result.
            return if (persistence.save(image)) {
                Timber.d("image saved successfully")
                Completable.complete()
            } else {
                Timber.d("saving image failed!!")
                Completable.error(Throwable("saving image failed!!"))
            }
        }
    }
}
