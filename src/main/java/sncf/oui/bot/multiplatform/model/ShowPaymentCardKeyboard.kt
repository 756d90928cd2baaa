package sncf.oui.bot.multiplatform.model

import sncf.oui.bot.multiplatform.viewmodel.PaymentCardViewModel

/**
 * Data-class equality also compares paymentCardViewModel, so it depends on that type's equals.
 */
@Suppress("RedundantVisibilityModifier")
data class ShowPaymentCardKeyboard(
    val paymentCardViewModel: PaymentCardViewModel,
    val delay: Long? = 0
) : ResponseItem
