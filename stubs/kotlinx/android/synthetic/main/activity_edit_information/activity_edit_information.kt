// Stands in for the kotlinx.android.synthetic view properties (discontinued Kotlin Android Extensions
// plugin) of layout activity_edit_information, for the views of served libraries; each looks its view up by id.
// The views of the project's own classes are in src/main/java/kotlinx/android/synthetic/main/activity_edit_information/activity_edit_information_own_views.kt.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_edit_information

import android.app.Activity
import android.view.View

val Activity.edit_information_toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(com.quavinia.fusion.R.id.edit_information_toolbar)
val View.edit_information_toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(com.quavinia.fusion.R.id.edit_information_toolbar)
