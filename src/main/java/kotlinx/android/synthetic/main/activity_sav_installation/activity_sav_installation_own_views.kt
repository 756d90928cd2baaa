// Synthetic view properties (Kotlin Android Extensions stand-in) of layout activity_sav_installation whose views are
// the project's own classes; the served-library views are in stubs/kotlinx/android/synthetic/main/activity_sav_installation/.
@file:Suppress("unused")
@file:JvmName("activity_sav_installation_own_views")

package kotlinx.android.synthetic.main.activity_sav_installation

import android.app.Activity
import android.view.View

val Activity.cta_button: com.quavinia.fusion.designsystemlib.view.LoadingButton get() = findViewById(com.quavinia.fusion.R.id.cta_button)
val View.cta_button: com.quavinia.fusion.designsystemlib.view.LoadingButton get() = findViewById(com.quavinia.fusion.R.id.cta_button)
