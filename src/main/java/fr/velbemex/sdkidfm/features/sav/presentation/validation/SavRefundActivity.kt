package fr.velbemex.sdkidfm.features.sav.presentation.validation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductEntity
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundViewModel.ViewAction
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import java.io.Serializable
import javax.inject.Inject

class SavRefundActivity : BaseActivity() {

    @Inject
    lateinit var savRefundTracker: SavRefundTracker

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SavRefundViewModel>
    /**
     * Lazy because the lateinit factory is not yet set when the activity is constructed; it is
     * read on first use.
     */
    private val viewModel: SavRefundViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SavRefundViewModel::class.java)
    }

    companion object {
        fun intent(context: Context, list: List<RefundableProductEntity>, savCode: SavCode): Intent =
            Intent(context, SavRefundActivity::class.java).putExtra(
                Input::class.java.name,
                Input(list, savCode)
            )
    }

    /**
     * Sent as one Serializable extra, so each list element and savCode must also be serializable.
     */
    data class Input(val list: List<RefundableProductEntity>, val savCode: SavCode) : Serializable

    private val onItemClickListener = object : SavRefundAdapter.OnItemClickListener {
        override fun onItemSelected(refundableProductEntity: RefundableProductEntity) {
            viewModel.productSelected(refundableProductEntity)
        }
    }

    private fun handleViewAction(viewAction: ViewAction) {
        when (viewAction) {
            // The send button is enabled only while a product is selected.
            ViewAction.OnSelectionEmpty ->
                findViewById<LoadingButton>(R.id.send_refund_request_button).isEnabled = false
            ViewAction.OnProductSelected ->
                findViewById<LoadingButton>(R.id.send_refund_request_button).isEnabled = true
            is ViewAction.OnRefundRequest ->
                with(viewAction.refundableProductEntity) {
                    savRefundTracker.trackEventSavRefundRequest(title)
                    navigationManager.goToSavValidateRefund(
                        this@SavRefundActivity,
                        this,
                        viewAction.savCode
                    )
                    // Finishing removes this screen, so back from the validation screen skips it.
                    finish()
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sav_refund)
        setSupportActionBar(findViewById(R.id.sav_refund_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Read under the same key intent() writes; starting this activity without that extra makes
        // the cast throw.
        val input = intent.getSerializableExtra(Input::class.java.name) as Input

        findViewById<RecyclerView>(R.id.refund_recycle_view).adapter =
            SavRefundAdapter(this, onItemClickListener)
        (findViewById<RecyclerView>(R.id.refund_recycle_view).adapter as SavRefundAdapter)
            .updateData(input.list)

        viewModel.viewAction.observe(this, Observer { handleViewAction(it) })

        // The click only asks the view model; navigation happens when it answers with
        // OnRefundRequest.
        findViewById<LoadingButton>(R.id.send_refund_request_button).setOnClickListener {
            viewModel.proceedWithRefund(input.savCode)
        }

        savRefundTracker.trackScreen()
    }
}
