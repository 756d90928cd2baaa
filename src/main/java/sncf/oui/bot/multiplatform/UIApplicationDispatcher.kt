package sncf.oui.bot.multiplatform

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Main-thread dispatcher for work that touches the UI.
 */
val UIApplicationDispatcher: CoroutineDispatcher = Dispatchers.Main
