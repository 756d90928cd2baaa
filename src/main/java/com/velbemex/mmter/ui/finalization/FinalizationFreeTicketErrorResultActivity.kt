package com.velbemex.mmter.ui.finalization

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.velbemex.mmter.R
import com.velbemex.mmter.domain.model.enums.FinalizationFreeTicketsErrorReason
import com.velbemex.mmter.ui.common.BaseToolbarActivity
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils
import java.io.Serializable

class FinalizationFreeTicketErrorResultActivity : BaseToolbarActivity() {
    data class Input(val error: FinalizationFreeTicketsErrorReason? = null) : Serializable {
        companion object {
            /**
             * Throws if the extra is missing. intent() is private, so start is the entry point and
             * it always sets the extra.
             */
            fun from(intent: Intent): Input = intent.getSerializableExtra(Input::class.java.name) as Input
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_refund_result)
        val input = Input.from(intent)

        bindView()
        initView(input)
        initAccessibilityFocus()

        val titleTextView = findViewById<TextView>(R.id.refund_title)
        // Must follow initView, which sets the title text announced here.
        AccessibilityUtils.announcement(this, FinalizationFreeTicketErrorResultActivity::class.java, titleTextView.text.toString())
    }

    private fun bindView() {
        // The toolbar and its shadow are hidden, and the close image and exit button both just
        // finish the activity.
        toolbar.visibility = View.GONE
        toolbarShadow.visibility = View.GONE

        findViewById<Button>(R.id.exit_button).setOnClickListener { finish() }

        findViewById<ImageView>(R.id.refund_close_img).setOnClickListener { finish() }
    }

    private fun initView(input: Input) {
        // A null reason, or any reason other than COMMANDE_INEXISTANTE, shows the generic
        // technical error.
        when (input.error) {
            FinalizationFreeTicketsErrorReason.COMMANDE_INEXISTANTE -> {
                findViewById<TextView>(R.id.refund_title).text = getString(R.string.inexistant_order_error_title)
                findViewById<TextView>(R.id.refund_message).text = getString(R.string.inexistant_order_error_message)
                findViewById<Button>(R.id.exit_button).contentDescription = getString(R.string.accessible_clic_arrow)
            }
            else -> {
                findViewById<TextView>(R.id.refund_title).text = getString(R.string.technical_error_title)
                findViewById<TextView>(R.id.refund_message).text = getString(R.string.technical_error_message)
                findViewById<Button>(R.id.exit_button).contentDescription = getString(R.string.accessible_clic_arrow)
            }
        }
    }

    private fun initAccessibilityFocus() {
        val closeImg = findViewById<ImageView>(R.id.refund_close_img)
        // Hidden from accessibility services at first so that focus lands on the title before the
        // close image.
        closeImg.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

        // The close button becomes reachable only once the title has received accessibility focus
        val generalTitleTextView = findViewById<TextView>(R.id.refund_title)
        generalTitleTextView.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityEvent(host: View?, event: AccessibilityEvent?) {
                if (host == null || event == null)
                    return
                // Only switches from NO to YES. Once set, later focus events leave it alone and it
                // is never hidden again.
                if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED && closeImg.importantForAccessibility != View.IMPORTANT_FOR_ACCESSIBILITY_YES) {
                    closeImg.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                }

                super.onInitializeAccessibilityEvent(host, event)
            }
        })
    }

    companion object {
        private fun intent(context: Context, input: Input): Intent =
            Intent(context, FinalizationFreeTicketErrorResultActivity::class.java).apply {
                // If an instance is already in the task, the activities above it are closed rather
                // than another one being stacked on top.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra(Input::class.java.name, input)
            }

        @JvmStatic
        fun start(context: Context, input: Input) {
            context.startActivity(intent(context, input))
        }
    }
}
