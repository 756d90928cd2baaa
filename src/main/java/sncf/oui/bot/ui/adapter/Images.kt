package sncf.oui.bot.ui.adapter

import sncf.oui.bot.R

/**
 * Images and animations the bot names in its messages and quick replies ([key] is the name it
 * sends); [res] is a drawable for [ImageType.Drawable] and a raw Lottie file for [ImageType.Lottie].
 */
internal enum class Images(val key: String, val type: ImageType, val res: Int) {
    OUI_OUI("OuiOui", ImageType.Lottie, R.raw.ouibot_ouioui),
    OUI_OUI_TOUCH("OuiOuiTouch", ImageType.Lottie, R.raw.ouibot_ouioui_touch),
    OUI_OUI_DEEZY("OuiOuiDeezy", ImageType.Lottie, R.raw.ouibot_ouioui_deezy);

    companion object {
        /** The entry the bot calls [name], or null for a name it does not know. */
        fun from(name: String): Images? = values().firstOrNull { it.key == name }
    }
}
