package com.velbemex.mmter.ui.refund

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.velbemex.mmter.R
import com.velbemex.mmter.ui.common.BaseToolbarActivity
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils

import java.io.Serializable

class ProofErrorActivity : BaseToolbarActivity() {

    companion object {

        @JvmStatic
        fun start(context: Context, input: Input) {
            context.startActivity(intent(context, input))
        }

        private fun intent(context: Context, input: Input): Intent {
            val intent = Intent(context, ProofErrorActivity::class.java)
            // If this activity is already in the task, the activities above it are cleared instead
            // of stacking another copy on top.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // The extra key must match the one read in Input.from.
            intent.putExtra(Input::class.java.name, input)
            return intent
        }
    }

    data class Input(
        val error: ProofRemoteError
    ) : Serializable {

        companion object {
            /**
             * The cast throws if the intent has no Input extra, so this screen must be started
             * through start().
             */
            fun from(intent: Intent) = intent.getSerializableExtra(Input::class.java.name) as Input
        }
    }

    private lateinit var titleTxtView: TextView
    private lateinit var messageTxtView: TextView
    private lateinit var exitButton: Button
    private lateinit var refundStatusImg: ImageView
    private lateinit var refundCloseImg: ImageView

    private fun bindView() {
        // The toolbar is hidden because this screen closes through its own close image and exit
        // button.
        findViewById<Toolbar>(R.id.toolbar).visibility = android.view.View.GONE
        findViewById<View>(R.id.toolbar_shadow).visibility = android.view.View.GONE
        refundStatusImg = findViewById(R.id.refund_status_img)
        refundCloseImg = findViewById(R.id.refund_close_img)
        titleTxtView = findViewById(R.id.refund_title)
        messageTxtView = findViewById(R.id.refund_message)
        exitButton = findViewById(R.id.exit_button)
        exitButton.setOnClickListener { finish() }
        refundCloseImg.setOnClickListener { finish() }
    }

    private fun initAccessibilityFocus() {
        // Hidden at first so the screen reader focuses the title before the close image. The
        // title's delegate turns it back on.
        refundCloseImg.importantForAccessibility = android.view.View.IMPORTANT_FOR_ACCESSIBILITY_NO

        // The close button becomes reachable once the title has taken accessibility focus
        titleTxtView.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityEvent(host: View?, event: AccessibilityEvent?) {
                if (host == null) return
                if (event == null) return

                if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    if (refundCloseImg.importantForAccessibility != android.view.View.IMPORTANT_FOR_ACCESSIBILITY_YES) {
                        refundCloseImg.importantForAccessibility = android.view.View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    }
                }
                // Still called so the event is filled in normally after the close image is
                // re-enabled.
                super.onInitializeAccessibilityEvent(host, event)
            }
        }
    }

    private fun initView(input: Input) {
        when (input.error) {
            ProofRemoteError.COMMAND_UNKNOWN -> {
                // Only this case reports the refund error page to tracking.
                trackingHelper.trackPageRefundError()

                refundStatusImg.setImageResource(R.drawable.ic_refund_error)
                titleTxtView.text = this.getString(R.string.technical_error_title)
                messageTxtView.text = this.getString(R.string.error_traveller_justificatif_not_available)
                exitButton.contentDescription = this.getString(R.string.accessible_clic_arrow)
            }
            ProofRemoteError.PROOF_DOWNLOAD_FAILED -> {
                refundStatusImg.setImageResource(R.drawable.ic_refund_error)
                titleTxtView.text = this.getString(R.string.error_download_justificatif_title)
                messageTxtView.text = this.getString(R.string.error_download_justificatif_message)
                exitButton.contentDescription = this.getString(R.string.accessible_clic_arrow)
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_refund_result)
        val input = Input.from(intent)
        // Must run before initView and initAccessibilityFocus, which use the lateinit views it
        // assigns.
        bindView()
        initView(input)
        initAccessibilityFocus()
        // Reads the title set by initView, so it must come after it.
        AccessibilityUtils.announcement(this, ProofErrorActivity::class.java, titleTxtView.text.toString())
    }
}
