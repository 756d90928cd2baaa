/*
 * Reads the ticket from its intent, sends the trimmed typed code with the ticket's product id to
 * QrCodeFormViewModel, and reacts to each view state it emits. Loading toggles the progress bar,
 * while Ticket and Error each start a child screen for a result. A resultHandled flag, saved
 * across recreation, lets only the first non-loading state after each tap start a screen, so
 * LiveData redelivering its last value does not reopen one. Closing the presentation screen ends
 * this one with RESULT_OK; the error screen ends it only when it reports having closed the
 * previous screen.
 */
package com.quavinia.fusion.feature.purchase.maas.ui.networks.validation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import com.quavinia.fusion.R
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.feature.maas.tickets.data.TicketModel
import fr.torrolix.mticketsdk.ui.TicketPresentationActivity
import com.quavinia.fusion.feature.purchase.maas.ui.networks.validation.QrCodeValidationErrorActivity.Companion.OriginArgs
import com.quavinia.fusion.feature.travels.tickets.mytickets.ScanTicketActivity

/**
 * Typed-in alternative to scanning a ticket's QR code: the code entered is validated for the
 * ticket, then the ticket presentation (success) or the validation error screen opens.
 * The result is RESULT_OK once the ticket is shown, so the scanner closes too.
 */
class QrCodeFormActivity : AbstractBaseActivity() {

    companion object {
        const val TICKET = "ticket"
        private const val PRESENTATION_REQUEST = 1
        private const val ERROR_REQUEST = 2
        /**
         * Bundle key under which resultHandled survives recreation.
         */
        private const val RESULT_HANDLED = "result_handled"

        fun navigate(context: Context, ticket: TicketModel): Intent =
            Intent(context, QrCodeFormActivity::class.java).putExtra(TICKET, ticket)
    }

    private val viewModel by lazy { ViewModelFactory.obtainViewModel(QrCodeFormViewModel::class.java, this) }
    /**
     * Read on first use, on a validate tap or an Error state; requireNotNull throws if the intent
     * carries no TICKET extra, so callers should go through navigate.
     */
    private val ticket by lazy { requireNotNull(intent.getParcelableExtra<TicketModel>(TICKET)) }
    /**
     * True once a Ticket or Error state has started a child screen; each validate tap sets it back
     * to false.
     */
    private var resultHandled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, after a rotation the LiveData would hand its last Ticket or Error state to
        // the new observer and start the same child screen a second time.
        resultHandled = savedInstanceState?.getBoolean(RESULT_HANDLED) ?: false
        setContentView(R.layout.activity_qr_code_form)
        setSupportActionBar(findViewById(R.id.qr_code_form_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val input = findViewById<EditText>(R.id.qr_code_form_input)
        findViewById<Button>(R.id.qr_code_form_validate).setOnClickListener {
            // Cleared before the request so that this tap's own result is acted on.
            resultHandled = false
            // The code is null when the field has no text; otherwise surrounding spaces are
            // dropped, so " AB12 " is sent as "AB12".
            viewModel.onValidate(ticket.productId, input.text?.toString()?.trim())
        }
        viewModel.viewState.observe(this, ::handleViewState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(RESULT_HANDLED, resultHandled)
    }

    private fun handleViewState(viewState: QrCodeFormViewModel.ViewState) {
        // Loading states always pass. For other states only the first since the last tap goes on,
        // and the flag is set before the child screen starts.
        if (viewState !is QrCodeFormViewModel.ViewState.Loading) {
            if (resultHandled) return
            resultHandled = true
        }
        when (viewState) {
            is QrCodeFormViewModel.ViewState.Loading ->
                findViewById<ProgressBar>(R.id.qr_code_form_progress).visibility =
                    if (viewState.isLoading) View.VISIBLE else View.GONE
            is QrCodeFormViewModel.ViewState.Ticket -> {
                val intent = Intent(this, TicketPresentationActivity::class.java)
                // The presentation screen receives the validated ticket's token under the "token"
                // key.
                intent.putExtra("token", viewState.ticket.validationToken)
                startActivityForResult(intent, PRESENTATION_REQUEST)
            }
            is QrCodeFormViewModel.ViewState.Error ->
                startActivityForResult(
                    QrCodeValidationErrorActivity.navigate(this, viewState.error, OriginArgs.FILL_IN_QRCODE, ticket),
                    ERROR_REQUEST
                )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The presentation screen ends this one whatever result code it returns.
        when (requestCode) {
            PRESENTATION_REQUEST -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            // For any other result from the error screen, this one stays open so another code can
            // be typed; resultHandled stays true until the next tap.
            ERROR_REQUEST -> if (resultCode == QrCodeValidationErrorActivity.CLOSED_PREVIOUS_SCREEN) {
                setResult(ScanTicketActivity.TORROLIX_FORM_ACTIVITY)
                finish()
            }
        }
    }

    /**
     * The up arrow closes the screen without setting a result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
