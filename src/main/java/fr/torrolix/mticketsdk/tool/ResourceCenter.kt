/*
 * Public entry points for ticket image caching: load and clearCache pass the context, token and
 * callback straight to ImageCenter, which reports back through Callback.
 */
package fr.torrolix.mticketsdk.tool

import android.content.Context
import androidx.annotation.Keep
import fr.torrolix.mticketsdk.utils.ImageCenter

/**
 * Use this class to manage cache related to tickets.
 */
@Keep
object ResourceCenter {
    @Keep
    interface Callback {
        fun onCompleted()
        fun onError(throwable: Throwable)
    }

    fun load(ctx: Context,
             ticketToken: String, callback: Callback) {
        ImageCenter.load(ctx, ticketToken, callback)
    }

    fun clearCache(ctx: Context, callback: Callback) {
        ImageCenter.clearCache(ctx, callback)
    }
}
