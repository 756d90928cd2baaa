// Synthetic view properties (Kotlin Android Extensions stand-in) of layout activity_not_compatible_card_error whose views are
// the project's own classes; the served-library views are in stubs/kotlinx/android/synthetic/main/activity_not_compatible_card_error/.
@file:Suppress("unused")
@file:JvmName("activity_not_compatible_card_error_own_views")

package kotlinx.android.synthetic.main.activity_not_compatible_card_error

import android.app.Activity
import android.view.View

val Activity.message_action_one: com.quavinia.fusion.designsystemlib.view.LoadingButton get() = findViewById(com.quavinia.fusion.R.id.message_action_one)
val View.message_action_one: com.quavinia.fusion.designsystemlib.view.LoadingButton get() = findViewById(com.quavinia.fusion.R.id.message_action_one)
