package sncf.oui.bot.multiplatform.model

import sncf.oui.bot.multiplatform.viewmodel.ChoiceViewModel

/**
 * Carries both outcome choices up front and, unlike the other items, has no delay.
 */
@Suppress("RedundantVisibilityModifier")
data class WebviewRedirection(
    val url: String,
    val onSuccess: ChoiceViewModel,
    val onFailure: ChoiceViewModel
) : ResponseItem
