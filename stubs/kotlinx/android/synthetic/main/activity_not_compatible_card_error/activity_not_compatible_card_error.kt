// Stands in for the kotlinx.android.synthetic view properties (discontinued Kotlin Android Extensions
// plugin) of layout activity_not_compatible_card_error, for the views of served libraries; each looks its view up by id.
// The views of the project's own classes are in src/main/java/kotlinx/android/synthetic/main/activity_not_compatible_card_error/activity_not_compatible_card_error_own_views.kt.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_not_compatible_card_error

import android.app.Activity
import android.view.View

val Activity.message_action_two: androidx.appcompat.widget.AppCompatTextView get() = findViewById(com.quavinia.fusion.R.id.message_action_two)
val View.message_action_two: androidx.appcompat.widget.AppCompatTextView get() = findViewById(com.quavinia.fusion.R.id.message_action_two)
val Activity.topup_toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(com.quavinia.fusion.R.id.topup_toolbar)
val View.topup_toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(com.quavinia.fusion.R.id.topup_toolbar)
