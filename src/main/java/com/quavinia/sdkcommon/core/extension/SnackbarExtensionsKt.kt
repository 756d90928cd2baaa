@file:JvmName("SnackbarExtensionsKt")

package com.quavinia.sdkcommon.core.extension

import android.app.Activity
import android.view.View

import androidx.annotation.StringRes

import com.google.android.material.snackbar.Snackbar
import com.quavinia.sdkcommon.core.R

/**
 * Returns the Snackbar that is already showing, so the caller can dismiss it later.
 */
internal fun Activity.showSnackbar(container: View, text: CharSequence, duration: Int): Snackbar = Snackbar.make(container, text, duration).apply { show() }

/**
 * Indefinite duration: it stays up until it is dismissed, for example through the retry action.
 */
internal fun Activity.showRetrySnackbar(container: View, text: CharSequence, action: (View) -> Unit) = Snackbar.make(container, text, Snackbar.LENGTH_INDEFINITE).setAction(getText(R.string.snackbar_action_retry), action).apply { show() }

internal fun Activity.showSnackbar(container: View, @StringRes text: Int, duration: Int): Snackbar = Snackbar.make(container, text, duration).apply { show() }

/**
 * The retry label comes from this Activity's resources, which is the only use of the receiver.
 */
internal fun Activity.showRetrySnackbar(container: View, @StringRes text: Int, action: (View) -> Unit) = Snackbar.make(container, text, Snackbar.LENGTH_INDEFINITE).setAction(getText(R.string.snackbar_action_retry), action).apply { show() }
