package com.velbemex.mmter.ui.common

import com.velbemex.mmter.ui.common.tracking.ErrorsTracker
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import javax.inject.Inject

open class BasePresenter<M : Any, V : Any>
constructor(val modelManager: M) {

    @Inject
    lateinit var errorsTracker: ErrorsTracker

    protected val disposables = CompositeDisposable()

    private var weakReference: WeakReference<V>? = null

    val view: V?
        get() = if (weakReference == null) {
            null
        } else {
            weakReference!!.get()
        }

    open fun setView(view: V) {
        this.weakReference = WeakReference(view)
    }

    open fun destroy() {
        // clear() leaves the container reusable, so subscriptions added after destroy() are still
        // tracked.
        disposables.clear()
    }
}
