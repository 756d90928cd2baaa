package sncf.oui.bot.utils

import android.content.Context
import sncf.oui.bot.R

/**
 * The price is the single format argument of the ouibot_price string.
 */
fun Double.formatPrice(context: Context): String = context.getString(R.string.ouibot_price, this)
