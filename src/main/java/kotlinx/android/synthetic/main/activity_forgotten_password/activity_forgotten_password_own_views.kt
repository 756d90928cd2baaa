// Synthetic view properties (Kotlin Android Extensions stand-in) of layout activity_forgotten_password whose views are
// the project's own classes; the served-library views are in stubs/kotlinx/android/synthetic/main/activity_forgotten_password/.
@file:Suppress("unused")
@file:JvmName("activity_forgotten_password_own_views")

package kotlinx.android.synthetic.main.activity_forgotten_password

import android.app.Activity
import android.view.View

val Activity.ask_reset_button: com.quavinia.fusion.designsystemlib.view.LoadingButton get() = findViewById(com.quavinia.fusion.R.id.ask_reset_button)
val View.ask_reset_button: com.quavinia.fusion.designsystemlib.view.LoadingButton get() = findViewById(com.quavinia.fusion.R.id.ask_reset_button)
