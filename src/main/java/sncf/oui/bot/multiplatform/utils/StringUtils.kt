package sncf.oui.bot.multiplatform.utils

object StringUtils {
    /**
     * Object wrapper around stripHtml. Null gives an empty string.
     */
    fun stripHtmlFrom(htmlText: String?): String {
        return stripHtml(htmlText)
    }
}
