package fr.velbemex.sdkidfm.libraries.sdkcore.utils

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 * <p>
 * Note that only one observer is going to be notified of changes.
 */
public class SingleLiveEvent<T> public constructor() : MutableLiveData<T>() {

    /**
     * Set on every setValue and cleared by the first delivery, so each value reaches an observer
     * at most once and is not replayed on re-subscription.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    public override fun observe(owner: LifecycleOwner, observer: Observer<in T> ) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    public override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }


    /**
     * Emits a null value.
     */
    @MainThread
    public fun call() {
        // Goes through setValue, so null still counts as a new event.
        value = null
    }

    public companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
