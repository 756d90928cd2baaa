package fr.velbemex.sdkidfm.datas.sav.common.model

/**
 * This class create extra data for SAV context
 */
data class SavDataForm(
    val codeSav: String,
    val userComment: String,
    val userChoice: String = "",
    val productTitle: String,
    val productPurchaseDate: String
) : HashMap<String, String>() {

    /**
     * userChoice defaults to empty, so its key is always present even when no choice is given.
     */
    init {
        putAll(mapOf(
            "codeSav" to codeSav,
            "userComment" to userComment,
            "userChoice" to userChoice,
            "productTitle" to productTitle,
            "productPurchaseDate" to productPurchaseDate))
    }

    companion object
}
