// Stands in for the kotlinx.android.synthetic view properties (discontinued Kotlin Android Extensions
// plugin) of layout activity_topup_interstitial, for the views of served libraries; each looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_topup_interstitial

import android.app.Activity
import android.view.View

val Activity.message_body_one: androidx.appcompat.widget.AppCompatTextView get() = findViewById(com.quavinia.fusion.R.id.message_body_one)
val View.message_body_one: androidx.appcompat.widget.AppCompatTextView get() = findViewById(com.quavinia.fusion.R.id.message_body_one)
val Activity.message_close: androidx.appcompat.widget.AppCompatImageButton get() = findViewById(com.quavinia.fusion.R.id.message_close)
val View.message_close: androidx.appcompat.widget.AppCompatImageButton get() = findViewById(com.quavinia.fusion.R.id.message_close)
val Activity.message_header_animate_image_view: com.airbnb.lottie.LottieAnimationView get() = findViewById(com.quavinia.fusion.R.id.message_header_animate_image_view)
val View.message_header_animate_image_view: com.airbnb.lottie.LottieAnimationView get() = findViewById(com.quavinia.fusion.R.id.message_header_animate_image_view)
val Activity.message_title: androidx.appcompat.widget.AppCompatTextView get() = findViewById(com.quavinia.fusion.R.id.message_title)
val View.message_title: androidx.appcompat.widget.AppCompatTextView get() = findViewById(com.quavinia.fusion.R.id.message_title)
