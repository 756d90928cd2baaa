// Stands in for the kotlinx.android.synthetic view properties (discontinued Kotlin Android Extensions
// plugin) of layout activity_user_account, for the views of served libraries; each looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_user_account

import android.app.Activity
import android.view.View

val Activity.account_toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(com.quavinia.fusion.R.id.account_toolbar)
val View.account_toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(com.quavinia.fusion.R.id.account_toolbar)
val Activity.avatar_imageview: androidx.appcompat.widget.AppCompatImageView get() = findViewById(com.quavinia.fusion.R.id.avatar_imageview)
val View.avatar_imageview: androidx.appcompat.widget.AppCompatImageView get() = findViewById(com.quavinia.fusion.R.id.avatar_imageview)
val Activity.birthdate_current_textview: androidx.appcompat.widget.AppCompatTextView get() = findViewById(com.quavinia.fusion.R.id.birthdate_current_textview)
val View.birthdate_current_textview: androidx.appcompat.widget.AppCompatTextView get() = findViewById(com.quavinia.fusion.R.id.birthdate_current_textview)
val Activity.birthdate_layout: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(com.quavinia.fusion.R.id.birthdate_layout)
val View.birthdate_layout: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(com.quavinia.fusion.R.id.birthdate_layout)
val Activity.delete_account_button: androidx.appcompat.widget.AppCompatButton get() = findViewById(com.quavinia.fusion.R.id.delete_account_button)
val View.delete_account_button: androidx.appcompat.widget.AppCompatButton get() = findViewById(com.quavinia.fusion.R.id.delete_account_button)
val Activity.disconnect_account_button: androidx.appcompat.widget.AppCompatButton get() = findViewById(com.quavinia.fusion.R.id.disconnect_account_button)
val View.disconnect_account_button: androidx.appcompat.widget.AppCompatButton get() = findViewById(com.quavinia.fusion.R.id.disconnect_account_button)
val Activity.email_current_textview: androidx.appcompat.widget.AppCompatTextView get() = findViewById(com.quavinia.fusion.R.id.email_current_textview)
val View.email_current_textview: androidx.appcompat.widget.AppCompatTextView get() = findViewById(com.quavinia.fusion.R.id.email_current_textview)
val Activity.email_layout: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(com.quavinia.fusion.R.id.email_layout)
val View.email_layout: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(com.quavinia.fusion.R.id.email_layout)
val Activity.firstname_current_textview: androidx.appcompat.widget.AppCompatTextView get() = findViewById(com.quavinia.fusion.R.id.firstname_current_textview)
val View.firstname_current_textview: androidx.appcompat.widget.AppCompatTextView get() = findViewById(com.quavinia.fusion.R.id.firstname_current_textview)
val Activity.firstname_layout: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(com.quavinia.fusion.R.id.firstname_layout)
val View.firstname_layout: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(com.quavinia.fusion.R.id.firstname_layout)
val Activity.lastname_current_textview: androidx.appcompat.widget.AppCompatTextView get() = findViewById(com.quavinia.fusion.R.id.lastname_current_textview)
val View.lastname_current_textview: androidx.appcompat.widget.AppCompatTextView get() = findViewById(com.quavinia.fusion.R.id.lastname_current_textview)
val Activity.lastname_layout: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(com.quavinia.fusion.R.id.lastname_layout)
val View.lastname_layout: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(com.quavinia.fusion.R.id.lastname_layout)
val Activity.loading_progress_bar: android.widget.ProgressBar get() = findViewById(com.quavinia.fusion.R.id.loading_progress_bar)
val View.loading_progress_bar: android.widget.ProgressBar get() = findViewById(com.quavinia.fusion.R.id.loading_progress_bar)
val Activity.proof_button: androidx.appcompat.widget.AppCompatButton get() = findViewById(com.quavinia.fusion.R.id.proof_button)
val View.proof_button: androidx.appcompat.widget.AppCompatButton get() = findViewById(com.quavinia.fusion.R.id.proof_button)
val Activity.update_picture_button: androidx.appcompat.widget.AppCompatButton get() = findViewById(com.quavinia.fusion.R.id.update_picture_button)
val View.update_picture_button: androidx.appcompat.widget.AppCompatButton get() = findViewById(com.quavinia.fusion.R.id.update_picture_button)
val Activity.user_account_container: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(com.quavinia.fusion.R.id.user_account_container)
val View.user_account_container: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(com.quavinia.fusion.R.id.user_account_container)
val Activity.username_current_textview: androidx.appcompat.widget.AppCompatTextView get() = findViewById(com.quavinia.fusion.R.id.username_current_textview)
val View.username_current_textview: androidx.appcompat.widget.AppCompatTextView get() = findViewById(com.quavinia.fusion.R.id.username_current_textview)
