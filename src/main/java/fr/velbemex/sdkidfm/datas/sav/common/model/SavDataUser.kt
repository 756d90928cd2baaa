package fr.velbemex.sdkidfm.datas.sav.common.model

data class SavDataUser(
    val authorization: String,
    val userEmail: String
) : HashMap<String, String>() {

    init {
        // Both fields become map entries, keyed by their property names.
        putAll(
            mapOf(
                "authorization" to authorization,
                "userEmail" to userEmail
            )
        )
    }

    companion object
}
