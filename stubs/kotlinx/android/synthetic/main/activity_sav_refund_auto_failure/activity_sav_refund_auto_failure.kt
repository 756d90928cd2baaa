// Stands in for the kotlinx.android.synthetic view properties (discontinued Kotlin Android Extensions
// plugin) of layout activity_sav_refund_auto_failure, for the views of served libraries; each looks its view up by id.
// The views of the project's own classes are in src/main/java/kotlinx/android/synthetic/main/activity_sav_refund_auto_failure/activity_sav_refund_auto_failure_own_views.kt.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_sav_refund_auto_failure

import android.app.Activity
import android.view.View

val Activity.sav_refund_contact_button: androidx.appcompat.widget.AppCompatButton get() = findViewById(com.quavinia.fusion.R.id.sav_refund_contact_button)
val View.sav_refund_contact_button: androidx.appcompat.widget.AppCompatButton get() = findViewById(com.quavinia.fusion.R.id.sav_refund_contact_button)
