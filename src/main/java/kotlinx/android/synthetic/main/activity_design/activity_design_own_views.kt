// Synthetic view properties (Kotlin Android Extensions stand-in) of layout activity_design whose views are
// the project's own classes; the served-library views are in stubs/kotlinx/android/synthetic/main/activity_design/.
@file:Suppress("unused")
@file:JvmName("activity_design_own_views")

package kotlinx.android.synthetic.main.activity_design

import android.app.Activity
import android.view.View

val Activity.choose_var_quantity: fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.ChooseVarQuantityView get() = findViewById(com.quavinia.fusion.R.id.choose_var_quantity)
val View.choose_var_quantity: fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.ChooseVarQuantityView get() = findViewById(com.quavinia.fusion.R.id.choose_var_quantity)
val Activity.dropdown_normal: fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.DropDownView get() = findViewById(com.quavinia.fusion.R.id.dropdown_normal)
val View.dropdown_normal: fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.DropDownView get() = findViewById(com.quavinia.fusion.R.id.dropdown_normal)
