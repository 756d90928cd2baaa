package fr.torrolix.mticketsdk.ui.redux

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Turns the actions sent by the view layer into states through [reduce].
 *
 * The reducer system is based on [io.reactivex] library and implements
 * unidirectional publication of events between the view layer and the other part of the application.
 */
abstract class BaseReducerVM<A : Any, S> : ViewModel() {

    private val actions = PublishSubject.create<A>() as Subject<A>

    open val state: Observable<S> = actions.flatMap { action ->
        Observable.just(action).publish { it.reduce() }
    }.share()

    companion object Factory : ViewModelProvider.NewInstanceFactory()

    abstract fun Observable<A>.reduce(): Observable<S>

    open fun sendAction(action: Observable<A>): Disposable {
        return action.subscribe(actions::onNext)
    }
}
