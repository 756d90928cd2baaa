package sncf.oui.bot.ui.adapter

/**
 * Separates static drawable images from Lottie animations.
 */
internal enum class ImageType {
    Drawable,
    Lottie
}
