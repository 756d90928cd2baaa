package sncf.oui.bot.extensions

import android.content.Context
import android.net.Uri
import sncf.oui.bot.R

/**
 * True when the oui_tac_id query parameter exists or the path contains oui_app_link.
 */
internal fun Uri.isUriAppLink(context: Context) =
    queryParameterNames?.contains(context.getString(R.string.oui_tac_id)) == true || path?.contains(
        context.getString(R.string.oui_app_link)
    ) == true
