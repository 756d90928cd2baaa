package fr.velbemex.sdkidfm.domains.sav.common

import android.nfc.Tag
import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductsResult

interface UgapSavRepository {

    suspend fun getRefundableProducts(savCode: SavCode): RefundableProductsResult

    /**
     * The tag defaults to null, so callers may start a dump without one.
     */
    suspend fun startDump(tag: Tag? = null): DumpResult

}
