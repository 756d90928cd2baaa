package sncf.oui.bot.multiplatform.viewmodel

/**
 * Implemented by view models whose observers can be cleared.
 */
interface ViewModelObservable  {
    /**
     * Clears all registered observers.
     */
    fun clearObservers()
}
