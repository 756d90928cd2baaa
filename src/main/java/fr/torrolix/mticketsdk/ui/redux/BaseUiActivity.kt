/*
 * Connects an activity to a reducer view model in a loop. addAction pushes actions into a local
 * subject, and onCreate forwards that subject into the view model and subscribes render to its
 * states on the main thread. Both subscriptions are held in disposables and end in onDestroy.
 * Subclasses supply the view model and the rendering.
 */
package fr.torrolix.mticketsdk.ui.redux

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Activity that sends its actions to a [BaseReducerVM] and renders the states it emits.
 */
@SuppressLint("Registered")
abstract class BaseUiActivity<A : Any, S, R : BaseReducerVM<A, S>>
    : BaseActivity() {

    private lateinit var reducer: R
    private val actions: Subject<A> = PublishSubject.create()
    protected val disposables = CompositeDisposable()

    protected fun addAction(b: A) {
        // The action is emitted on a later turn of the current thread's looper, not inside the
        // caller's stack. It is lost if the subject has no subscriber by then, since a
        // PublishSubject keeps no history.
        Handler().post { actions.onNext(b) }
    }

    abstract fun reducerViewModel(): R

    abstract fun render(state: S)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the two subscriptions below, because reducer is lateinit.
        reducer = reducerViewModel()
        reducer.sendAction(actions).addTo(disposables)

        // The view model shares its state stream, so this subscription is what makes forwarded
        // actions pass through reduce at all.
        val d = reducer.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { render(it) }

        d.addTo(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes both subscriptions, which stops action forwarding and rendering.
        disposables.clear()
    }
}
