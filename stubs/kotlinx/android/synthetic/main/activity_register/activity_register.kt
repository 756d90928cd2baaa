// Stands in for the kotlinx.android.synthetic view properties (discontinued Kotlin Android Extensions
// plugin) of layout activity_register, for the views of served libraries; each looks its view up by id.
// The views of the project's own classes are in src/main/java/kotlinx/android/synthetic/main/activity_register/activity_register_own_views.kt.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_register

import android.app.Activity
import android.view.View

val Activity.birthday_edittextview: com.google.android.material.textfield.TextInputEditText get() = findViewById(com.quavinia.fusion.R.id.birthday_edittextview)
val View.birthday_edittextview: com.google.android.material.textfield.TextInputEditText get() = findViewById(com.quavinia.fusion.R.id.birthday_edittextview)
val Activity.common_error_textview: androidx.appcompat.widget.AppCompatTextView get() = findViewById(com.quavinia.fusion.R.id.common_error_textview)
val View.common_error_textview: androidx.appcompat.widget.AppCompatTextView get() = findViewById(com.quavinia.fusion.R.id.common_error_textview)
val Activity.email_textinputedittext: com.google.android.material.textfield.TextInputEditText get() = findViewById(com.quavinia.fusion.R.id.email_textinputedittext)
val View.email_textinputedittext: com.google.android.material.textfield.TextInputEditText get() = findViewById(com.quavinia.fusion.R.id.email_textinputedittext)
val Activity.email_textinputlayout: com.google.android.material.textfield.TextInputLayout get() = findViewById(com.quavinia.fusion.R.id.email_textinputlayout)
val View.email_textinputlayout: com.google.android.material.textfield.TextInputLayout get() = findViewById(com.quavinia.fusion.R.id.email_textinputlayout)
val Activity.firstname_textinputedittext: com.google.android.material.textfield.TextInputEditText get() = findViewById(com.quavinia.fusion.R.id.firstname_textinputedittext)
val View.firstname_textinputedittext: com.google.android.material.textfield.TextInputEditText get() = findViewById(com.quavinia.fusion.R.id.firstname_textinputedittext)
val Activity.firstname_textinputlayout: com.google.android.material.textfield.TextInputLayout get() = findViewById(com.quavinia.fusion.R.id.firstname_textinputlayout)
val View.firstname_textinputlayout: com.google.android.material.textfield.TextInputLayout get() = findViewById(com.quavinia.fusion.R.id.firstname_textinputlayout)
val Activity.lastname_textinputedittext: com.google.android.material.textfield.TextInputEditText get() = findViewById(com.quavinia.fusion.R.id.lastname_textinputedittext)
val View.lastname_textinputedittext: com.google.android.material.textfield.TextInputEditText get() = findViewById(com.quavinia.fusion.R.id.lastname_textinputedittext)
val Activity.lastname_textinputlayout: com.google.android.material.textfield.TextInputLayout get() = findViewById(com.quavinia.fusion.R.id.lastname_textinputlayout)
val View.lastname_textinputlayout: com.google.android.material.textfield.TextInputLayout get() = findViewById(com.quavinia.fusion.R.id.lastname_textinputlayout)
val Activity.password_first_textinputedittext: com.google.android.material.textfield.TextInputEditText get() = findViewById(com.quavinia.fusion.R.id.password_first_textinputedittext)
val View.password_first_textinputedittext: com.google.android.material.textfield.TextInputEditText get() = findViewById(com.quavinia.fusion.R.id.password_first_textinputedittext)
val Activity.password_first_textinputlayout: com.google.android.material.textfield.TextInputLayout get() = findViewById(com.quavinia.fusion.R.id.password_first_textinputlayout)
val View.password_first_textinputlayout: com.google.android.material.textfield.TextInputLayout get() = findViewById(com.quavinia.fusion.R.id.password_first_textinputlayout)
val Activity.password_information_imageview: androidx.appcompat.widget.AppCompatImageView get() = findViewById(com.quavinia.fusion.R.id.password_information_imageview)
val View.password_information_imageview: androidx.appcompat.widget.AppCompatImageView get() = findViewById(com.quavinia.fusion.R.id.password_information_imageview)
val Activity.password_two_textinputedittext: com.google.android.material.textfield.TextInputEditText get() = findViewById(com.quavinia.fusion.R.id.password_two_textinputedittext)
val View.password_two_textinputedittext: com.google.android.material.textfield.TextInputEditText get() = findViewById(com.quavinia.fusion.R.id.password_two_textinputedittext)
val Activity.password_two_textinputlayout: com.google.android.material.textfield.TextInputLayout get() = findViewById(com.quavinia.fusion.R.id.password_two_textinputlayout)
val View.password_two_textinputlayout: com.google.android.material.textfield.TextInputLayout get() = findViewById(com.quavinia.fusion.R.id.password_two_textinputlayout)
val Activity.picture_avatar_imageview: androidx.appcompat.widget.AppCompatImageView get() = findViewById(com.quavinia.fusion.R.id.picture_avatar_imageview)
val View.picture_avatar_imageview: androidx.appcompat.widget.AppCompatImageView get() = findViewById(com.quavinia.fusion.R.id.picture_avatar_imageview)
val Activity.picture_information_imageview: androidx.appcompat.widget.AppCompatImageView get() = findViewById(com.quavinia.fusion.R.id.picture_information_imageview)
val View.picture_information_imageview: androidx.appcompat.widget.AppCompatImageView get() = findViewById(com.quavinia.fusion.R.id.picture_information_imageview)
val Activity.register_nestedscrollview: androidx.core.widget.NestedScrollView get() = findViewById(com.quavinia.fusion.R.id.register_nestedscrollview)
val View.register_nestedscrollview: androidx.core.widget.NestedScrollView get() = findViewById(com.quavinia.fusion.R.id.register_nestedscrollview)
val Activity.register_toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(com.quavinia.fusion.R.id.register_toolbar)
val View.register_toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(com.quavinia.fusion.R.id.register_toolbar)
val Activity.take_picture_again_textview: androidx.appcompat.widget.AppCompatTextView get() = findViewById(com.quavinia.fusion.R.id.take_picture_again_textview)
val View.take_picture_again_textview: androidx.appcompat.widget.AppCompatTextView get() = findViewById(com.quavinia.fusion.R.id.take_picture_again_textview)
