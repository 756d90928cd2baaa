// Synthetic view properties (Kotlin Android Extensions stand-in) of layout activity_register whose views are
// the project's own classes; the served-library views are in stubs/kotlinx/android/synthetic/main/activity_register/.
@file:Suppress("unused")
@file:JvmName("activity_register_own_views")

package kotlinx.android.synthetic.main.activity_register

import android.app.Activity
import android.view.View

val Activity.validate_button: com.quavinia.fusion.designsystemlib.view.LoadingButton get() = findViewById(com.quavinia.fusion.R.id.validate_button)
val View.validate_button: com.quavinia.fusion.designsystemlib.view.LoadingButton get() = findViewById(com.quavinia.fusion.R.id.validate_button)
