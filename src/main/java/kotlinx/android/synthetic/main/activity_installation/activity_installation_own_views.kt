// Synthetic view properties (Kotlin Android Extensions stand-in) of layout activity_installation whose views are
// the project's own classes; the served-library views are in stubs/kotlinx/android/synthetic/main/activity_installation/.
@file:Suppress("unused")
@file:JvmName("activity_installation_own_views")

package kotlinx.android.synthetic.main.activity_installation

import android.app.Activity
import android.view.View

val Activity.installation_main_container: fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.MessageView get() = findViewById(com.quavinia.fusion.R.id.installation_main_container)
val View.installation_main_container: fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.MessageView get() = findViewById(com.quavinia.fusion.R.id.installation_main_container)
