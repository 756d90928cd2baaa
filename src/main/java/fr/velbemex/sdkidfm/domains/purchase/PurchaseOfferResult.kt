package fr.velbemex.sdkidfm.domains.purchase

/**
 * Success carries only a URL; each error case is a fixed object that carries no detail.
 */
sealed class PurchaseOfferResult {

    data class Success(val url: String) : PurchaseOfferResult()

    data class Error(val purchaseOfferResultError: PurchaseOfferResultError) :
        PurchaseOfferResult()

    sealed class PurchaseOfferResultError {

        // La connexion n'est pas disponible
        object NoConnection : PurchaseOfferResultError()

        object MissingReadPhonePermission : PurchaseOfferResultError()

        // L'API renvoie la reponse d'erreur
        object IllegalArgument : PurchaseOfferResultError()

        // L'API a pas eu de réponse
        object NoResponse : PurchaseOfferResultError()
    }
}
