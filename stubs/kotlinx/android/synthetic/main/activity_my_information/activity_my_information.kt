// Stands in for the kotlinx.android.synthetic view properties (discontinued Kotlin Android Extensions
// plugin) of layout activity_my_information, for the views of served libraries; each looks its view up by id.
// The views of the project's own classes are in src/main/java/kotlinx/android/synthetic/main/activity_my_information/activity_my_information_own_views.kt.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_my_information

import android.app.Activity
import android.view.View

/**
 * Each read calls findViewById again, unlike the Kotlin Android Extensions plugin, which caches
 * the views it finds for an Activity, so repeated reads in this stub cost one lookup each.
 */
val Activity.birthday_textinputedittext: com.google.android.material.textfield.TextInputEditText get() = findViewById(com.quavinia.fusion.R.id.birthday_textinputedittext)
val View.birthday_textinputedittext: com.google.android.material.textfield.TextInputEditText get() = findViewById(com.quavinia.fusion.R.id.birthday_textinputedittext)
val Activity.common_error_textview: androidx.appcompat.widget.AppCompatTextView get() = findViewById(com.quavinia.fusion.R.id.common_error_textview)
val View.common_error_textview: androidx.appcompat.widget.AppCompatTextView get() = findViewById(com.quavinia.fusion.R.id.common_error_textview)
val Activity.informations_nestedscrollview: androidx.core.widget.NestedScrollView get() = findViewById(com.quavinia.fusion.R.id.informations_nestedscrollview)
val View.informations_nestedscrollview: androidx.core.widget.NestedScrollView get() = findViewById(com.quavinia.fusion.R.id.informations_nestedscrollview)
val Activity.informations_toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(com.quavinia.fusion.R.id.informations_toolbar)
val View.informations_toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(com.quavinia.fusion.R.id.informations_toolbar)
val Activity.picture_avatar_imageview: androidx.appcompat.widget.AppCompatImageView get() = findViewById(com.quavinia.fusion.R.id.picture_avatar_imageview)
val View.picture_avatar_imageview: androidx.appcompat.widget.AppCompatImageView get() = findViewById(com.quavinia.fusion.R.id.picture_avatar_imageview)
val Activity.picture_information_imageview: androidx.appcompat.widget.AppCompatImageView get() = findViewById(com.quavinia.fusion.R.id.picture_information_imageview)
val View.picture_information_imageview: androidx.appcompat.widget.AppCompatImageView get() = findViewById(com.quavinia.fusion.R.id.picture_information_imageview)
val Activity.take_picture_again_my_information_textview: androidx.appcompat.widget.AppCompatTextView get() = findViewById(com.quavinia.fusion.R.id.take_picture_again_my_information_textview)
val View.take_picture_again_my_information_textview: androidx.appcompat.widget.AppCompatTextView get() = findViewById(com.quavinia.fusion.R.id.take_picture_again_my_information_textview)
