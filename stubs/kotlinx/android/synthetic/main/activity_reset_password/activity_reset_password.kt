// Stands in for the kotlinx.android.synthetic view properties (discontinued Kotlin Android Extensions
// plugin) of layout activity_reset_password, for the views of served libraries; each looks its view up by id.
// The views of the project's own classes are in src/main/java/kotlinx/android/synthetic/main/activity_reset_password/activity_reset_password_own_views.kt.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_reset_password

import android.app.Activity
import android.view.View

val Activity.password_first_textinputedittext: com.google.android.material.textfield.TextInputEditText get() = findViewById(com.quavinia.fusion.R.id.password_first_textinputedittext)
val View.password_first_textinputedittext: com.google.android.material.textfield.TextInputEditText get() = findViewById(com.quavinia.fusion.R.id.password_first_textinputedittext)
val Activity.password_information_imageview: androidx.appcompat.widget.AppCompatImageView get() = findViewById(com.quavinia.fusion.R.id.password_information_imageview)
val View.password_information_imageview: androidx.appcompat.widget.AppCompatImageView get() = findViewById(com.quavinia.fusion.R.id.password_information_imageview)
val Activity.password_two_textinputedittext: com.google.android.material.textfield.TextInputEditText get() = findViewById(com.quavinia.fusion.R.id.password_two_textinputedittext)
val View.password_two_textinputedittext: com.google.android.material.textfield.TextInputEditText get() = findViewById(com.quavinia.fusion.R.id.password_two_textinputedittext)
val Activity.reset_password_close_button: androidx.appcompat.widget.AppCompatImageButton get() = findViewById(com.quavinia.fusion.R.id.reset_password_close_button)
val View.reset_password_close_button: androidx.appcompat.widget.AppCompatImageButton get() = findViewById(com.quavinia.fusion.R.id.reset_password_close_button)
val Activity.reset_password_common_error_textview: androidx.appcompat.widget.AppCompatTextView get() = findViewById(com.quavinia.fusion.R.id.reset_password_common_error_textview)
val View.reset_password_common_error_textview: androidx.appcompat.widget.AppCompatTextView get() = findViewById(com.quavinia.fusion.R.id.reset_password_common_error_textview)
