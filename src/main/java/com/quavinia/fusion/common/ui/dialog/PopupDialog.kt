package com.quavinia.fusion.common.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.airbnb.lottie.LottieAnimationView
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.hide
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.designsystemlib.view.LoadingButton

/**
 * Popup modal showing an optional animation, a title and an optional description.
 * The tag selects the error event tracked when the popup is shown.
 */
open class PopupDialog(
    context: Context,
    val title: String,
    val description: String? = null,
    @DrawableRes
    val imageRes: Int? = null,
    val tag: Tag
) : Dialog(context) {

    var callback: (() -> Unit)? = null
    enum class Tag {
        NONE, ERROR_GENERIC, CANCEL_ORDER_FAILED, ORDER_CANCELLED_BY_DRIVER,
        INVALID_PHONE_NUMBER, INVALID_VALIDATION_CODE, SIMULTANEUS_ORDER_FORBIDEN, CREDIT_CARD_DELETE_IMPOSSIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires window features to be requested before setContentView; calling it later
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_popup)
        // Set after the content view so the popup spans the full screen width and is only as tall
        // as its content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Transparent window background, so only the layout's own background is drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val image = findViewById<LottieAnimationView>(R.id.dialog_popup_animation_view)

        // With no imageRes, the animation view keeps whatever the layout gives it.
        imageRes?.let {
            image.setImageResource(it)
        }
        val titleView = findViewById<TextView>(R.id.dialog_popup_title)
        titleView.text = title

        val descriptionView = findViewById<TextView>(R.id.dialog_popup_description)
        if (description == null) {
            descriptionView.hide()
        } else {
            descriptionView.text = description
        }

        val closeView = findViewById<LoadingButton>(R.id.dialog_popup_accessibility_close_btn)
        closeView.setOnClickListener(::onCloseClicked)

        // Fires on every show, so showing the same popup twice tracks its error twice.
        setOnShowListener(::onDialogShown)
        // Runs on every dismissal, whether from the close button, back or touch outside, and reads
        // callback at that moment.
        setOnDismissListener(::onDialogDismissed)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onDialogShown(dialogInterface: DialogInterface) = trackTagError()

    private fun onDialogDismissed(dialogInterface: DialogInterface) {
        callback?.invoke()
    }

    private fun trackTagError() {
        // One branch per Tag; NONE tracks nothing. A new Tag needs its own branch here to be
        // tracked.
        when (tag) {
            Tag.NONE -> { }
            Tag.ERROR_GENERIC -> AnalyticsTracker.trackAction(Category.EVENT_MAAS, Action.EVENT_ACTION_ERROR, Label.Maas_Technical_Error)
            Tag.CANCEL_ORDER_FAILED -> AnalyticsTracker.trackAction(Category.EVENT_MAAS, Action.EVENT_ACTION_ERROR, Label.Maas_Cancellation_Impossible)
            Tag.ORDER_CANCELLED_BY_DRIVER -> AnalyticsTracker.trackAction(Category.EVENT_MAAS, Action.EVENT_ACTION_ERROR, Label.Maas_Course_Cancelled_By_Driver)
            Tag.INVALID_PHONE_NUMBER -> AnalyticsTracker.trackAction(Category.EVENT_MAAS, Action.EVENT_ACTION_ERROR, Label.Maas_Invalid_Phone_Number)
            Tag.INVALID_VALIDATION_CODE -> AnalyticsTracker.trackAction(Category.EVENT_MAAS, Action.EVENT_ACTION_ERROR, Label.Maas_Invalid_Activation_Code)
            Tag.CREDIT_CARD_DELETE_IMPOSSIBLE -> AnalyticsTracker.trackAction(Category.EVENT_MAAS, Action.EVENT_ACTION_ERROR, Label.Maas_Cant_Delete_Card)
            Tag.SIMULTANEUS_ORDER_FORBIDEN -> AnalyticsTracker.trackAction(Category.EVENT_MAAS, Action.EVENT_ACTION_ERROR, Label.Maas_Simultaneus_order_forbiden)
        }
    }
}
