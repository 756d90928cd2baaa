// Synthetic view properties (Kotlin Android Extensions stand-in) of layout activity_sav_refund_auto_failure whose views are
// the project's own classes; the served-library views are in stubs/kotlinx/android/synthetic/main/activity_sav_refund_auto_failure/.
@file:Suppress("unused")
@file:JvmName("activity_sav_refund_auto_failure_own_views")

package kotlinx.android.synthetic.main.activity_sav_refund_auto_failure

import android.app.Activity
import android.view.View

val Activity.sav_refund_home_button: com.quavinia.fusion.designsystemlib.view.LoadingButton get() = findViewById(com.quavinia.fusion.R.id.sav_refund_home_button)
val View.sav_refund_home_button: com.quavinia.fusion.designsystemlib.view.LoadingButton get() = findViewById(com.quavinia.fusion.R.id.sav_refund_home_button)
