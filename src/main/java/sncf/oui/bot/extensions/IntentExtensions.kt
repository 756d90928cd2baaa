package sncf.oui.bot.extensions

import android.content.Context
import android.content.Intent

internal fun Intent.isFromAppLink(context: Context) =
    data?.isUriAppLink(context) == true

/**
 * Only the presence of the "isBot" extra counts, not its value.
 */
internal fun Intent.isFromNotification() =
    extras?.containsKey("isBot") == true
