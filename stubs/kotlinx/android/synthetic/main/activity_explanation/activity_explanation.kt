// Stands in for the kotlinx.android.synthetic view properties (discontinued Kotlin Android Extensions
// plugin) of layout activity_explanation, for the views of served libraries; each looks its view up by id.
// The views of the project's own classes are in src/main/java/kotlinx/android/synthetic/main/activity_explanation/activity_explanation_own_views.kt.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_explanation

import android.app.Activity
import android.view.View

val Activity.body_textview: androidx.appcompat.widget.AppCompatTextView get() = findViewById(com.quavinia.fusion.R.id.body_textview)
val View.body_textview: androidx.appcompat.widget.AppCompatTextView get() = findViewById(com.quavinia.fusion.R.id.body_textview)
val Activity.explanation_toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(com.quavinia.fusion.R.id.explanation_toolbar)
val View.explanation_toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(com.quavinia.fusion.R.id.explanation_toolbar)
