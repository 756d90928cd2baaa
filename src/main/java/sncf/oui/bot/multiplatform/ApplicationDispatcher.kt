package sncf.oui.bot.multiplatform

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Shared dispatcher for background work, backed by the Default pool.
 */
val applicationDispatcher: CoroutineDispatcher = Dispatchers.Default
