// Stands in for the kotlinx.android.synthetic view properties (discontinued Kotlin Android Extensions
// plugin) of layout activity_sav_no_title_available_for_refund, for the views of served libraries; each looks its view up by id.
// The views of the project's own classes are in src/main/java/kotlinx/android/synthetic/main/activity_sav_no_title_available_for_refund/activity_sav_no_title_available_for_refund_own_views.kt.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_sav_no_title_available_for_refund

import android.app.Activity
import android.view.View

val Activity.sav_refund_contact_button: androidx.appcompat.widget.AppCompatButton get() = findViewById(com.quavinia.fusion.R.id.sav_refund_contact_button)
val View.sav_refund_contact_button: androidx.appcompat.widget.AppCompatButton get() = findViewById(com.quavinia.fusion.R.id.sav_refund_contact_button)
