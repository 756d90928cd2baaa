// Stands in for the kotlinx.android.synthetic view properties (discontinued Kotlin Android Extensions
// plugin) of layout activity_send_mail_reset_request_password, for the views of served libraries; each looks its view up by id.
// The views of the project's own classes are in src/main/java/kotlinx/android/synthetic/main/activity_send_mail_reset_request_password/activity_send_mail_reset_request_password_own_views.kt.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_send_mail_reset_request_password

import android.app.Activity
import android.view.View

val Activity.email_not_receive: androidx.appcompat.widget.AppCompatButton get() = findViewById(com.quavinia.fusion.R.id.email_not_receive)
val View.email_not_receive: androidx.appcompat.widget.AppCompatButton get() = findViewById(com.quavinia.fusion.R.id.email_not_receive)
val Activity.main_send_mail: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(com.quavinia.fusion.R.id.main_send_mail)
val View.main_send_mail: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(com.quavinia.fusion.R.id.main_send_mail)
val Activity.send_mail_title: androidx.appcompat.widget.AppCompatTextView get() = findViewById(com.quavinia.fusion.R.id.send_mail_title)
val View.send_mail_title: androidx.appcompat.widget.AppCompatTextView get() = findViewById(com.quavinia.fusion.R.id.send_mail_title)
val Activity.send_mail_toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(com.quavinia.fusion.R.id.send_mail_toolbar)
val View.send_mail_toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(com.quavinia.fusion.R.id.send_mail_toolbar)
val Activity.view_loading_progress_bar: android.widget.ProgressBar get() = findViewById(com.quavinia.fusion.R.id.view_loading_progress_bar)
val View.view_loading_progress_bar: android.widget.ProgressBar get() = findViewById(com.quavinia.fusion.R.id.view_loading_progress_bar)
