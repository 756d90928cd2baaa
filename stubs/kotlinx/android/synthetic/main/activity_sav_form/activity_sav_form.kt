// Stands in for the kotlinx.android.synthetic view properties (discontinued Kotlin Android Extensions
// plugin) of layout activity_sav_form, for the views of served libraries; each looks its view up by id.
// The views of the project's own classes are in src/main/java/kotlinx/android/synthetic/main/activity_sav_form/activity_sav_form_own_views.kt.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_sav_form

import android.app.Activity
import android.view.View

val Activity.files_recycle_view: androidx.recyclerview.widget.RecyclerView get() = findViewById(com.quavinia.fusion.R.id.files_recycle_view)
val View.files_recycle_view: androidx.recyclerview.widget.RecyclerView get() = findViewById(com.quavinia.fusion.R.id.files_recycle_view)
val Activity.info_navigo_card: androidx.cardview.widget.CardView get() = findViewById(com.quavinia.fusion.R.id.info_navigo_card)
val View.info_navigo_card: androidx.cardview.widget.CardView get() = findViewById(com.quavinia.fusion.R.id.info_navigo_card)
val Activity.joint_document_sav_form_text_view: androidx.appcompat.widget.AppCompatTextView get() = findViewById(com.quavinia.fusion.R.id.joint_document_sav_form_text_view)
val View.joint_document_sav_form_text_view: androidx.appcompat.widget.AppCompatTextView get() = findViewById(com.quavinia.fusion.R.id.joint_document_sav_form_text_view)
val Activity.message_sav_form_edit_text: androidx.appcompat.widget.AppCompatEditText get() = findViewById(com.quavinia.fusion.R.id.message_sav_form_edit_text)
val View.message_sav_form_edit_text: androidx.appcompat.widget.AppCompatEditText get() = findViewById(com.quavinia.fusion.R.id.message_sav_form_edit_text)
val Activity.sav_form_toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(com.quavinia.fusion.R.id.sav_form_toolbar)
val View.sav_form_toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(com.quavinia.fusion.R.id.sav_form_toolbar)
