// Stands in for the kotlinx.android.synthetic view properties (discontinued Kotlin Android Extensions
// plugin) of layout activity_forgotten_password, for the views of served libraries; each looks its view up by id.
// The views of the project's own classes are in src/main/java/kotlinx/android/synthetic/main/activity_forgotten_password/activity_forgotten_password_own_views.kt.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_forgotten_password

import android.app.Activity
import android.view.View

val Activity.ask_password_email_text_input_layout: com.google.android.material.textfield.TextInputLayout get() = findViewById(com.quavinia.fusion.R.id.ask_password_email_text_input_layout)
val View.ask_password_email_text_input_layout: com.google.android.material.textfield.TextInputLayout get() = findViewById(com.quavinia.fusion.R.id.ask_password_email_text_input_layout)
val Activity.ask_password_error_textview: androidx.appcompat.widget.AppCompatTextView get() = findViewById(com.quavinia.fusion.R.id.ask_password_error_textview)
val View.ask_password_error_textview: androidx.appcompat.widget.AppCompatTextView get() = findViewById(com.quavinia.fusion.R.id.ask_password_error_textview)
val Activity.close_button: androidx.appcompat.widget.AppCompatImageButton get() = findViewById(com.quavinia.fusion.R.id.close_button)
val View.close_button: androidx.appcompat.widget.AppCompatImageButton get() = findViewById(com.quavinia.fusion.R.id.close_button)
val Activity.forgotten_password_input_text: com.google.android.material.textfield.TextInputEditText get() = findViewById(com.quavinia.fusion.R.id.forgotten_password_input_text)
val View.forgotten_password_input_text: com.google.android.material.textfield.TextInputEditText get() = findViewById(com.quavinia.fusion.R.id.forgotten_password_input_text)
