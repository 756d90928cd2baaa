/*
 * The order from the intent goes to VtcInProgressViewModel, which drives the screen through two
 * LiveData streams. viewState is redrawn in full by render, and viewAction carries one-off actions
 * handled by handleAction. Button taps only notify the view model. When it asks for cancellation,
 * VtcCancellationPresenter runs the dialogs and reports back through the Listener callbacks, which
 * pass the chosen reason on to the view model. The presenter is attached in onCreate and detached
 * in onDestroy, and the view model is told of every resume and pause.
 */
package com.quavinia.fusion.feature.travels.inprogress

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.quavinia.fusion.R
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.common.ui.activity.WebViewActivity
import com.quavinia.fusion.feature.purchase.maas.ui.MaasCancelActivity
import com.quavinia.fusion.feature.travels.cancellation.VtcCancellationPresenter
import com.quavinia.fusion.feature.travels.cancellation.domain.VtcCancelReason
import org.openapitools.client.models.MaasOrderResponse

/**
 * Follows a VTC ride that is booked and not finished: driver, car, status message, call and SMS,
 * and cancellation through the cancellation dialogs.
 */
class VtcInProgressActivity : AbstractBaseActivity(), VtcCancellationPresenter.Listener {

    companion object {
        const val EXTRA_ORDER = "EXTRA_ORDER"

        fun navigate(context: Context, order: MaasOrderResponse): Intent =
            Intent(context, VtcInProgressActivity::class.java).putExtra(EXTRA_ORDER, order)
    }

    private val viewModel by lazy { ViewModelFactory.obtainViewModel(VtcInProgressViewModel::class.java, this) }
    /**
     * requireNotNull throws on first use if the intent was not built by navigate.
     */
    private val order: MaasOrderResponse by lazy { requireNotNull(intent.getParcelableExtra<MaasOrderResponse>(EXTRA_ORDER)) }
    /**
     * Created on first access, which is onAttach in onCreate, with this activity as its listener.
     */
    private val cancellationPresenter by lazy { VtcCancellationPresenter(this, order).also { it.listener = this } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vtc_in_progress)
        setSupportActionBar(findViewById(R.id.vtc_in_progress_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        findViewById<View>(R.id.vtc_in_progress_call).setOnClickListener { viewModel.onCall() }
        findViewById<View>(R.id.vtc_in_progress_sms).setOnClickListener { viewModel.onSendSms() }
        // Each tap only notifies the view model; what follows, such as a dialog or the
        // cancellation flow, comes back as a view action.
        findViewById<View>(R.id.vtc_in_progress_cancel).setOnClickListener { viewModel.onCancelOrder() }

        viewModel.viewState.observe(this, ::render)
        viewModel.viewAction.observe(this, ::handleAction)
        cancellationPresenter.onAttach()
        // Runs on every creation, including after a rotation, so the view model receives the order
        // again each time.
        viewModel.onOrder(order)
        viewModel.onMapReady()
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause: the view model is told each time the screen comes to the front or
        // leaves it.
        viewModel.onResume()
    }

    override fun onPause() {
        viewModel.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Detached before super.onDestroy, matching the onAttach in onCreate.
        cancellationPresenter.onDetach()
        super.onDestroy()
    }

    private fun render(state: VtcInProgressViewModel.ViewState) {
        findViewById<TextView>(R.id.vtc_in_progress_driver_name).text = state.driverName
        // Nulls are skipped before joining: model "M" and plate "P" give "M - P", only "M" gives
        // "M", and both null give an empty text.
        findViewById<TextView>(R.id.vtc_in_progress_car).text =
            listOfNotNull(state.carModel, state.carNumberplate).joinToString(" - ")
        // partnerVia is a string resource id, resolved and appended after the partner name with a
        // space; nulls are skipped as above.
        findViewById<TextView>(R.id.vtc_in_progress_partner).text =
            listOfNotNull(state.partner, state.partnerVia?.let(::getString)).joinToString(" ")
        // A null status message clears the text.
        findViewById<TextView>(R.id.vtc_in_progress_status).text = state.statusMessage?.let(::getString)
        findViewById<ImageView>(R.id.vtc_in_progress_partner_logo).apply {
            // The image is set only when a logo exists, and otherwise the view is hidden, so no
            // earlier image stays on screen.
            state.partnerLogo?.let(::setImageResource)
            visibility = if (state.partnerLogo != null) View.VISIBLE else View.GONE
        }
        findViewById<Button>(R.id.vtc_in_progress_call).isEnabled = state.callEnabled
        findViewById<Button>(R.id.vtc_in_progress_sms).isEnabled = state.smsEnabled
        // cancelable is nullable, and null counts as not cancelable.
        findViewById<Button>(R.id.vtc_in_progress_cancel).visibility =
            if (state.cancelable == true) View.VISIBLE else View.GONE
    }

    private fun handleAction(action: VtcInProgressViewModel.ViewAction) {
        when (action) {
            is VtcInProgressViewModel.ViewAction.ShowNoDriverAvailable -> {
                // The long toast outlives the screen, which closes right after it is shown.
                Toast.makeText(this, R.string.maas_vtc_no_driver_available, Toast.LENGTH_LONG).show()
                finish()
            }
            is VtcInProgressViewModel.ViewAction.ShowSelectDialog -> {
                // Items are string resource ids. The tapped index calls the listener at the same
                // index, so listeners must be aligned with contentList and be at least as long.
                AlertDialog.Builder(this)
                    .setItems(action.contentList.map { getString(it) }.toTypedArray()) { _, which ->
                        action.listeners[which]()
                    }
                    .show()
            }
            is VtcInProgressViewModel.ViewAction.Call ->
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${action.phoneNumber}")))
            is VtcInProgressViewModel.ViewAction.Sms ->
                startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:${action.phoneNumber}")))
            is VtcInProgressViewModel.ViewAction.ShowCancellation -> cancellationPresenter.onLoad()
            is VtcInProgressViewModel.ViewAction.ShowCancelScreen -> {
                // Both cancel outcomes replace this screen with MaasCancelActivity; this one
                // passes the error returned by the cancel request.
                startActivity(MaasCancelActivity.navigate(this, action.cancelResponseError, action.order))
                finish()
            }
            is VtcInProgressViewModel.ViewAction.ShowOrderCancelled -> {
                // A successful cancellation opens the same screen with the order only.
                startActivity(MaasCancelActivity.navigate(this, action.order))
                finish()
            }
            is VtcInProgressViewModel.ViewAction.TrackEvent ->
                AnalyticsTracker.trackAction(action.category, action.action, action.label)
        }
    }

    override fun onOrderCancelled(reason: VtcCancelReason) {
        // The reason picked in the cancellation dialogs goes back to the view model to carry out
        // the cancellation.
        viewModel.onCancelOrderValidated(reason)
    }

    override fun termsUrlClick(termsUrl: String) {
        // The terms link chosen in the cancellation dialogs opens in WebViewActivity.
        startActivity(WebViewActivity.navigate(this, termsUrl, true, null))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The up arrow closes the screen.
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
