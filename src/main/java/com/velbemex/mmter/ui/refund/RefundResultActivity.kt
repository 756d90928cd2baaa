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
import com.velbemex.mmter.ui.refund.terclaim.TerClaim
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils

import java.io.Serializable

class RefundResultActivity : BaseToolbarActivity() {
    private lateinit var refundStatusImg: ImageView
    private lateinit var refundCloseImg: ImageView
    private lateinit var titleTxtView: TextView
    private lateinit var messageTxtView: TextView
    private lateinit var exitButton: Button

    /**
     * The screen's outcome travels as a Serializable intent extra. The default null error means
     * success.
     */
    data class Input(val error: RefundRemoteError? = null) : Serializable {
        companion object {
            fun from(intent: Intent): Input = intent.getSerializableExtra(Input::class.java.name) as Input
        }
    }

    companion object {
        private fun intent(context: Context, input: Input) = Intent(context, RefundResultActivity::class.java).apply {
            // If an instance already sits in the task, the activities above it are cleared when
            // this one is shown.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // The key must match the one Input.from reads.
            putExtra(Input::class.java.name, input)
        }

        @JvmStatic
        fun start(context: Context, input: Input) {
            context.startActivity(intent(context, input))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_refund_result)

        // Input.from casts the extra straight to Input, so launching without the extra under
        // Input's class name throws here. Use start() to launch this screen.
        val input = Input.from(intent)
        bindView(input)
        // initView must run after bindView, because it writes to the lateinit views that bindView
        // assigns.
        initView(input)
        initAccessibilityFocus()
        // This announces the title that initView set, so it must stay after initView.
        AccessibilityUtils.announcement(
            this,
            RefundResultActivity::class.java,
            titleTxtView.text.toString()
        )
    }

    private fun bindView(input: Input) {
        // The shared toolbar and its shadow are hidden here. This screen exits through
        // refundCloseImg and exitButton instead.
        findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
        findViewById<View>(R.id.toolbar_shadow).visibility = View.GONE

        refundStatusImg = findViewById(R.id.refund_status_img)
        refundCloseImg = findViewById(R.id.refund_close_img)
        titleTxtView = findViewById(R.id.refund_title)
        messageTxtView = findViewById(R.id.refund_message)
        exitButton = findViewById(R.id.exit_button)

        exitButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // These two errors are the same set that initView labels as the customer service
                // action. Keep both lists in sync, or the button text and its action will
                // disagree.
                when (input.error) {
                    RefundRemoteError.REFUND_FAIL,
                    RefundRemoteError.EXTERNAL_ERROR -> {
                        startActivity(TerClaim.intent(this@RefundResultActivity))
                        trackingHelper.trackRefundErrorContactClientService()
                        finish()
                    }
                    else -> {
                        trackingHelper.trackRefundBackHome()
                        finish()
                    }
                }
            }
        })

        refundCloseImg.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                trackingHelper.trackRefundErrorExit()
                finish()
            }
        })
    }

    private fun initAccessibilityFocus() {
        refundCloseImg.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        // The close icon becomes reachable once the title has taken accessibility focus
        titleTxtView.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityEvent(host: View?, event: AccessibilityEvent?) {
                // If host or event is null, this returns before super, so nothing is initialised
                // for that call.
                if (host == null) return
                if (event == null) return
                if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    // Focus events repeat, so the flag is changed only the first time.
                    if (refundCloseImg.importantForAccessibility != View.IMPORTANT_FOR_ACCESSIBILITY_YES) {
                        refundCloseImg.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    }
                }
                // super still runs so the event is filled in as usual after the flag change.
                super.onInitializeAccessibilityEvent(host, event)
            }
        }
    }

    private fun initView(input: Input) {
        // A null error means the refund succeeded. Every other branch shows the error icon.
        when (input.error) {
            null -> {
                trackingHelper.trackPageRefundConfirmation()
                refundStatusImg.setImageResource(R.drawable.ic_refund_sucess)
                titleTxtView.text = getString(R.string.refund_confirmation_title)
                messageTxtView.text = getString(R.string.refund_confirmation_message)
                exitButton.contentDescription = getString(
                    R.string.accessible_refund_confirmation_clic_leave_button
                )
            }
            RefundRemoteError.REFUND_FAIL,
            RefundRemoteError.EXTERNAL_ERROR -> {
                trackingHelper.trackPageRefundFailToRefund()
                refundStatusImg.setImageResource(R.drawable.ic_refund_error)
                titleTxtView.text = getString(R.string.refund_not_working_title)
                messageTxtView.text = getString(R.string.refund_not_working_message)
                exitButton.text = getString(R.string.customer_service_button_title)
                exitButton.contentDescription = getString(
                    R.string.accessible_error_message_clic_customer_service_button
                )
                // Only this outcome makes the close icon visible and gives it a description. Its
                // click listener is attached for every outcome.
                refundCloseImg.visibility = View.VISIBLE
                refundCloseImg.contentDescription = getString(
                    R.string.accessible_clic_arrow
                )
            }
            RefundRemoteError.TITLE_ALREADY_REFUNDED -> {
                refundStatusImg.setImageResource(R.drawable.ic_refund_error)
                titleTxtView.text = getString(R.string.ticket_already_refund_error_title)
                messageTxtView.text = getString(R.string.ticket_already_refund_error_message)
                exitButton.contentDescription = getString(
                    R.string.accessible_clic_arrow
                )
            }
            RefundRemoteError.TITLE_NOT_REFUNDABLE_ANYMORE -> {
                trackingHelper.trackPageRefundNotRefundable()
                refundStatusImg.setImageResource(R.drawable.ic_refund_error)
                titleTxtView.text = getString(R.string.not_refundable_ticket_title)
                messageTxtView.text = getString(R.string.not_refundable_ticket_message)
                exitButton.contentDescription = getString(
                    R.string.accessible_clic_arrow
                )
            }
            RefundRemoteError.TITLE_UNKNOWN -> {
                refundStatusImg.setImageResource(R.drawable.ic_refund_error)
                titleTxtView.text = getString(R.string.ticket_non_existent_error_title)
                messageTxtView.text = getString(R.string.ticket_non_existent_error_message)
                exitButton.contentDescription = getString(
                    R.string.accessible_clic_arrow
                )
            }
            RefundRemoteError.TRAVEL_UNKNOWN -> {
                refundStatusImg.setImageResource(R.drawable.ic_refund_error)
                titleTxtView.text = getString(R.string.travel_non_existent_error_title)
                messageTxtView.text = getString(R.string.travel_non_existent_error_message)
                exitButton.contentDescription = getString(
                    R.string.accessible_clic_arrow
                )
            }
            RefundRemoteError.UNKNOWN_ERROR,
            RefundRemoteError.COMMAND_UNKNOWN -> {
                trackingHelper.trackPageRefundError()
                refundStatusImg.setImageResource(R.drawable.ic_refund_error)
                titleTxtView.text = getString(R.string.technical_error_title)
                messageTxtView.text = getString(R.string.technical_error_message)
                exitButton.contentDescription = getString(
                    R.string.accessible_clic_arrow
                )
            }
            else -> {
            }
        }
    }
}
