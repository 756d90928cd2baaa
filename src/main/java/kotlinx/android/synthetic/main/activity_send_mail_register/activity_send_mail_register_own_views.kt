// Synthetic view properties (Kotlin Android Extensions stand-in) of layout activity_send_mail_register whose views are
// the project's own classes; the served-library views are in stubs/kotlinx/android/synthetic/main/activity_send_mail_register/.
@file:Suppress("unused")
@file:JvmName("activity_send_mail_register_own_views")

package kotlinx.android.synthetic.main.activity_send_mail_register

import android.app.Activity
import android.view.View

val Activity.accessing_my_mailbox: com.quavinia.fusion.designsystemlib.view.LoadingButton get() = findViewById(com.quavinia.fusion.R.id.accessing_my_mailbox)
val View.accessing_my_mailbox: com.quavinia.fusion.designsystemlib.view.LoadingButton get() = findViewById(com.quavinia.fusion.R.id.accessing_my_mailbox)
