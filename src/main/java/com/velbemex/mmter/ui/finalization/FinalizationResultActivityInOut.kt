package com.velbemex.mmter.ui.finalization

import android.content.Intent
import com.velbemex.mmter.domain.model.Owner
import com.velbemex.mmter.domain.model.enums.OrderGlobalStatus
import com.velbemex.mmter.domain.v2.order.models.OrderEntity
import com.velbemex.mmter.ui.payment.MaterializedOrderEntity
import com.velbemex.mmter.ui.payment.PaymentEntity
import java.io.Serializable

/**
 * Instances travel as Intent extras, so every field must itself be Serializable or putExtra fails
 * at runtime.
 */
sealed class FinalizationResultActivityInOut : Serializable {
    data class Input(val finalizedOrder: MaterializedOrderEntity,
                     val titulaire: Owner,
                     val statutGlobal: OrderGlobalStatus,
                     val paymentEntity: PaymentEntity?
    ) : FinalizationResultActivityInOut()
    data class Output(val orderEntity: OrderEntity,
                      val paymentEntity: PaymentEntity
    ): FinalizationResultActivityInOut()

    companion object {
        fun Intent.addToIntent(input: Input): Intent = putExtra(Input::class.java.name, input)

        /**
         * Reads the key written by addToIntent; a missing extra makes the cast throw.
         */
        fun from(intent: Intent): Input = intent.getSerializableExtra(Input::class.java.name) as Input
    }
}
