// Synthetic view properties (Kotlin Android Extensions stand-in) of layout activity_sav_second_contact_form whose views are
// the project's own classes; the served-library views are in stubs/kotlinx/android/synthetic/main/activity_sav_second_contact_form/.
@file:Suppress("unused")
@file:JvmName("activity_sav_second_contact_form_own_views")

package kotlinx.android.synthetic.main.activity_sav_second_contact_form

import android.app.Activity
import android.view.View

val Activity.send_sav_second_contact_form: com.quavinia.fusion.designsystemlib.view.LoadingButton get() = findViewById(com.quavinia.fusion.R.id.send_sav_second_contact_form)
val View.send_sav_second_contact_form: com.quavinia.fusion.designsystemlib.view.LoadingButton get() = findViewById(com.quavinia.fusion.R.id.send_sav_second_contact_form)
