/*
 * Runs the same action-to-state loop as the activity base, but bound to the view lifecycle.
 * Subscriptions are made in onViewCreated and cleared in onDestroyView. A fragment whose view is
 * recreated therefore subscribes afresh and drops the old render subscription.
 */
package fr.torrolix.mticketsdk.ui.redux

import android.os.Bundle
import android.os.Handler
import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

/**
 * Fragment that sends its actions to a [BaseReducerVM] and renders the states it emits.
 */
abstract class BaseUiFragment<A : Any, S, R : BaseReducerVM<A, S>>
    : BaseFragment() {
    private lateinit var reducer: R

    private val actions = PublishSubject.create<A>()

    protected val disposables = CompositeDisposable()

    protected fun addAction(b: A) {
        // Deferred to a later looper turn; the action is dropped if nothing subscribes by then.
        Handler().post { actions.onNext(b) }

    }

    abstract fun reducerViewModel(): R

    abstract fun render(state: S)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fetched again on every view creation; the lateinit field holds the latest instance.
        reducer = reducerViewModel()
        reducer.sendAction(actions).addTo(disposables)

        val d = reducer.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { render(it) }

        d.addTo(disposables)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear, not dispose: a disposed CompositeDisposable would at once dispose the
        // subscriptions added when the view is next created.
        disposables.clear()
    }
}
