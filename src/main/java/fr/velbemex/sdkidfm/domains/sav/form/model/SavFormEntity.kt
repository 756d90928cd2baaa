package fr.velbemex.sdkidfm.domains.sav.form.model

import android.net.Uri
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductEntity

/**
 * All fields are nullable. Email and field default to empty strings; the other fields default to
 * null.
 */
data class SavFormEntity(
    val userEmail: String? = "",
    val field: String? = "",
    val filesList: List<Uri>? = null,
    val refundableProductEntity: RefundableProductEntity? = null,
    val contractName: String? = null,
    val contractSaleDate: String? = null,
    val registrationNumber: String? = null,
)
