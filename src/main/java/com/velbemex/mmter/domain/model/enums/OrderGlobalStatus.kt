package com.velbemex.mmter.domain.model.enums

import com.velbemex.mmter.data.remote.model.enums.HttpErrors
import com.velbemex.mmter.domain.model.ErrorCode
import com.velbemex.mmter.domain.model.ErrorDetails

enum class OrderGlobalStatus {
    VALIDE,
    ANNULE,
    ECHEC,
    TECHNIQUE,
    ANNULATION_UTILISATEUR,
    PAIEMENT_REFUSE,
    NO_CONNECTION;

    companion object {
        @JvmStatic
        fun build(error: ErrorDetails?) =
                when (error) {
                    null -> VALIDE
                    else -> TECHNIQUE
                }

        @JvmStatic
        fun build(errorCode: ErrorCode) =
                when (errorCode.kind) {
                    ErrorCode.Kind.NETWORK -> TECHNIQUE
                    ErrorCode.Kind.HTTP -> if (errorCode.errorCode == HttpErrors.COMMANDE_INEXISTANTE) ECHEC else TECHNIQUE
                    ErrorCode.Kind.APP -> {
                        val abandonInductionErrorCodes = listOf(AppErrors.PRODUCT_EXPIRED.code, AppErrors.PAYMENT_CANCELED_BY_BANK.code)
                        // One matching code among completeCodes is enough.
                        if (errorCode.completeCodes.any { it in abandonInductionErrorCodes }) ECHEC else TECHNIQUE
                    }
                    ErrorCode.Kind.UNEXPECTED -> TECHNIQUE
                    else -> TECHNIQUE
                }
    }
}
