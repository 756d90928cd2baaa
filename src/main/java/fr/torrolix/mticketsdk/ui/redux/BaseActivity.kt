/*
 * Shared AppCompat base with no added behavior, extended by BaseUiActivity.
 */
package fr.torrolix.mticketsdk.ui.redux

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity

@SuppressLint("Registered")
open class BaseActivity
    : AppCompatActivity()
