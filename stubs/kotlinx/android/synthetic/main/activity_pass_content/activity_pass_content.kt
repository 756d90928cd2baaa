// Stands in for the kotlinx.android.synthetic view properties (discontinued Kotlin Android Extensions
// plugin) of layout activity_pass_content, for the views of served libraries; each looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_pass_content

import android.app.Activity
import android.view.View

val Activity.nfc_idfm_pass_content_toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(com.quavinia.fusion.R.id.nfc_idfm_pass_content_toolbar)
val View.nfc_idfm_pass_content_toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(com.quavinia.fusion.R.id.nfc_idfm_pass_content_toolbar)
val Activity.pass_content_recycler_view: androidx.recyclerview.widget.RecyclerView get() = findViewById(com.quavinia.fusion.R.id.pass_content_recycler_view)
val View.pass_content_recycler_view: androidx.recyclerview.widget.RecyclerView get() = findViewById(com.quavinia.fusion.R.id.pass_content_recycler_view)
