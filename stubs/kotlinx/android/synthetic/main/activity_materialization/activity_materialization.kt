// Stands in for the kotlinx.android.synthetic view properties (discontinued Kotlin Android Extensions
// plugin) of layout activity_materialization, for the views of served libraries; each looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_materialization

import android.app.Activity
import android.view.View

val Activity.title_materialization_text_view: androidx.appcompat.widget.AppCompatTextView get() = findViewById(com.quavinia.fusion.R.id.title_materialization_text_view)
val View.title_materialization_text_view: androidx.appcompat.widget.AppCompatTextView get() = findViewById(com.quavinia.fusion.R.id.title_materialization_text_view)
