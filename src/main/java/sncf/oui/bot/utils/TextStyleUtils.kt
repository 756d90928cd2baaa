package sncf.oui.bot.utils

import fr.jalvinor.bot.connector.mobile.model.TextStyle
import sncf.oui.bot.R

/**
 * Null or any other style falls back to the default message style.
 */
fun TextStyle?.styleFromMessage() =
    when (this) {
        TextStyle.BIG -> R.style.OuiBot_Message_Big
        TextStyle.SMALL -> R.style.OuiBot_Message_Small
        TextStyle.EXAMPLES -> R.style.OuiBot_Message_Example
        else -> R.style.OuiBot_Message
    }
