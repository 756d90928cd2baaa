package com.quavinia.fusion.feature.edenred

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.annotation.StringRes
import com.quavinia.fusion.R
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.util.Intents

/**
 * Popup shown once per install. Creating it records it as seen, which makes
 * ShouldShowEdenredPopupUsecase return false afterwards.
 */
class EdenredPopupDialog(
        context: Context,
        @StringRes private val ctaWording: Int,
        private val edenredPopupIsShownUsecase: EdenredPopupIsShownUsecase,
        private val knowMoreButtonClicked: (intent: Intent) -> Unit,
        private val buyTicketButtonClicked: () -> Unit) : Dialog(context)
{

    private fun bindButtons() {
        findViewById<Button>(R.id.popup_dialog_knowmore_button).setOnClickListener { onKnowMoreClicked(it) }
        findViewById<Button>(R.id.popup_dialog_ok_button).apply {
            setText(ctaWording)
            setOnClickListener { onBuyTicketClicked(it) }
        }
    }

    /**
     * Does not dismiss; the caller decides what to do with the intent.
     */
    private fun onKnowMoreClicked(view: View) {
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_EDENRED, Action.POP_UP_EDENRED, Label.EDENRED_POPIN_KNOW_MORE)
        val intent = Intents.edenredKnowMoreWebView(context)
        knowMoreButtonClicked.invoke(intent)
    }

    private fun onBuyTicketClicked(view: View) {
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_EDENRED, Action.POP_UP_EDENRED, Label.EDENRED_POPIN_CLIC_BUY_TICKET)
        buyTicketButtonClicked.invoke()
        // The callback runs before dismiss, while the dialog is still showing.
        dismiss()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Tracked after super, which cancels the dialog because it is cancelable.
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_EDENRED, Action.POP_UP_EDENRED, Label.EDENRED_POPIN_BACK)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, or Android throws because content has already been
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(R.layout.edenred_view_popup_dialog)
        val window = window
        if (window != null) {
            // Transparent window background lets the layout draw its own shape; full width, height
            // fitted to content.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.setLayout(width, height)
        }
        setCancelable(true)
        bindButtons()
        AnalyticsTracker.trackPage(ScreenName.POP_UP_EDENRED)

        // Recorded on create, not on a button press, so closing with back still counts as seen.
        edenredPopupIsShownUsecase.execute()
    }
}
