// Synthetic view properties (Kotlin Android Extensions stand-in) of layout activity_edit_information whose views are
// the project's own classes; the served-library views are in stubs/kotlinx/android/synthetic/main/activity_edit_information/.
@file:Suppress("unused")
@file:JvmName("activity_edit_information_own_views")

package kotlinx.android.synthetic.main.activity_edit_information

import android.app.Activity
import android.view.View

val Activity.edit_information_container: fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.EditInformationView get() = findViewById(com.quavinia.fusion.R.id.edit_information_container)
val View.edit_information_container: fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.EditInformationView get() = findViewById(com.quavinia.fusion.R.id.edit_information_container)
