package com.velbemex.mmter.ui.finalization

import android.os.Bundle
import com.velbemex.mmter.domain.model.Owner
import com.velbemex.mmter.domain.model.enums.OrderGlobalStatus
import com.velbemex.mmter.ui.payment.MaterializedOrderEntity
import com.velbemex.mmter.ui.payment.PaymentEntity
import java.io.Serializable

sealed class FinalizationResultFragmentInOut : Serializable {
    data class Input(val finalizedOrder: MaterializedOrderEntity,
                     val titulaire: Owner,
                     val statutGlobal: OrderGlobalStatus,
                     val paymentEntity: PaymentEntity?
    ) : FinalizationResultFragmentInOut()

    /**
     * Output has no fields, so it returns no payload.
     */
    object Output : FinalizationResultFragmentInOut()

    companion object {
        /**
         * Uses the same class-name key as toBundle; a missing entry makes the cast throw.
         */
        fun from(bundle: Bundle): Input = bundle.get(Input::class.java.name) as Input

        fun toBundle(input: Input): Bundle {
            return Bundle().apply { putSerializable(Input::class.java.name, input) }
        }
    }
}
