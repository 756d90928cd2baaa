package fr.torrolix.ticket.signedticket.remote

import android.content.Context

object ImageServiceFactory {
    fun getImageService(ctx: Context): ImageService {
        // All remote images download into the same cache subfolder, mts__remote.
        return ImageServiceSingleton.getImageService(ctx, "mts__remote")
    }
}
