package sncf.oui.bot.multiplatform.model

import sncf.oui.bot.multiplatform.viewmodel.CredentialsViewModel

/**
 * Data-class equality also compares credentialsViewModel, so it depends on that type's equals.
 */
@Suppress("RedundantVisibilityModifier")
data class ShowCredentialsCardKeyboard(
    val credentialsViewModel: CredentialsViewModel,
    val delay: Long? = 0
) : ResponseItem
