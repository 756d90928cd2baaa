/*
 * The listener registers itself with the owner's lifecycle when it is built. From then on, the
 * resume and pause events add and remove a global layout listener on the content view. Each layout
 * pass recomputes the keyboard state, and the destroy event unregisters the observer.
 */
package com.quavinia.fusion.feature.purchase.maas.ui.maas_data

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Tells the callback whether the soft keyboard is open (true) or closed (false), by watching the
 * visible height of the activity's content. It listens while the owner is resumed and reports
 * only changes.
 */
class KeyboardEventListener(
    private val activity: AppCompatActivity,
    lifecycleOwner: LifecycleOwner,
    private val callback: (Boolean) -> Unit
) : LifecycleEventObserver {

    /**
     * Null until the first check, so the first dispatch after construction always calls back.
     */
    private var lastState: Boolean? = null

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { dispatch() }

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    private val rootView: View
        get() = activity.findViewById(android.R.id.content)

    private fun isKeyboardOpen(): Boolean {
        val root = rootView
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        val screenHeight = root.rootView.height
        // The keyboard counts as open when the hidden part exceeds 15% of the root height. With a
        // 2000 px root, a visible height of 1400 leaves 600, which is more than 300, so it is
        // open; a visible height of 1900 leaves 100, so it is closed. A zero height before layout
        // reads as closed.
        return screenHeight > 0 && screenHeight - visible.height() > screenHeight * KEYBOARD_MIN_HEIGHT_RATIO
    }

    private fun dispatch() {
        val open = isKeyboardOpen()
        if (open != lastState) {
            lastState = open
            callback(open)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                // Checks at once, because the keyboard may have opened or closed while the owner
                // was paused.
                dispatch()
            }
            Lifecycle.Event.ON_PAUSE -> rootView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
            else -> Unit
        }
    }

    companion object {
        private const val KEYBOARD_MIN_HEIGHT_RATIO = 0.15
    }
}
