// Stands in for the kotlinx.android.synthetic view properties (discontinued Kotlin Android Extensions
// plugin) of layout activity_discovering, for the views of served libraries; each looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_discovering

import android.app.Activity
import android.view.View

val Activity.header_animate_background_image_view: com.airbnb.lottie.LottieAnimationView get() = findViewById(com.quavinia.fusion.R.id.header_animate_background_image_view)
val View.header_animate_background_image_view: com.airbnb.lottie.LottieAnimationView get() = findViewById(com.quavinia.fusion.R.id.header_animate_background_image_view)
val Activity.message_body_one: android.widget.TextSwitcher get() = findViewById(com.quavinia.fusion.R.id.message_body_one)
val View.message_body_one: android.widget.TextSwitcher get() = findViewById(com.quavinia.fusion.R.id.message_body_one)
val Activity.message_title: android.widget.TextSwitcher get() = findViewById(com.quavinia.fusion.R.id.message_title)
val View.message_title: android.widget.TextSwitcher get() = findViewById(com.quavinia.fusion.R.id.message_title)
val Activity.topup_toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(com.quavinia.fusion.R.id.topup_toolbar)
val View.topup_toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(com.quavinia.fusion.R.id.topup_toolbar)
