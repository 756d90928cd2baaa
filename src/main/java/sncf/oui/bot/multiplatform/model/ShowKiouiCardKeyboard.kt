package sncf.oui.bot.multiplatform.model

import sncf.oui.bot.multiplatform.viewmodel.KiouiLoginViewModel

/**
 * Data-class equality also compares kiouiLoginViewModel, so it depends on that type's equals.
 */
@Suppress("RedundantVisibilityModifier")
data class ShowKiouiCardKeyboard(
    val kiouiLoginViewModel: KiouiLoginViewModel,
    val delay: Long? = 0
) : ResponseItem
