package fr.velbemex.sdkidfm.features.discovery.presentation.ticketdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quavinia.fusion.designsystemlib.view.TicketView
import fr.velbemex.sdkidfm.domains.contracts.model.Contract
import fr.velbemex.sdkidfm.features.discovery.R
import fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import java.io.Serializable
import javax.inject.Inject

class TicketDetailActivity : BaseActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<TicketDetailViewModel>
    /**
     * Lazy so the factory is read only on first use. That use must come after injection, or the
     * lateinit property throws UninitializedPropertyAccessException.
     */
    private val viewModel: TicketDetailViewModel by lazy {
        ViewModelProvider(
            this,
            this.viewModelFactory
        )
            .get(TicketDetailViewModel::class.java)
    }

    private fun applyViewAction(viewAction: TicketDetailViewModel.ViewAction) {
        // Zone visibility is set only here, from the view action. bindModel sets only the zone
        // text.
        val view = findViewById<AppCompatTextView>(R.id.nfc_idfm_product_detail_zone)
        view.visibility =
                when (viewAction) {
                    TicketDetailViewModel.ViewAction.HideZone -> View.GONE
                    TicketDetailViewModel.ViewAction.ShowZone -> View.VISIBLE
                }
    }

    private fun bindModel(model: TicketDetailViewModel.Model) {
        val productTitle = findViewById<AppCompatTextView>(R.id.nfc_idfm_product_detail_title)
        productTitle.text = model.title

        val validityDate = findViewById<AppCompatTextView>(R.id.nfc_idfm_product_detail_date_validity)
        validityDate.text = model.validityDate
        validityDate.visibility =
                if (model.validityDate.isBlank()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

        val zone = findViewById<AppCompatTextView>(R.id.nfc_idfm_product_detail_zone)
        zone.text = model.zonesLabel

        val productInfoTitle = findViewById<AppCompatTextView>(R.id.nfc_idfm_product_detail_purchase_info_product_title)
        productInfoTitle.text = model.title

        val purchaseInfoDate = findViewById<AppCompatTextView>(R.id.nfc_idfm_product_detail_purchase_info_date)
        purchaseInfoDate.text = model.purchaseDate
        purchaseInfoDate.visibility =
                if (model.purchaseDate.isBlank()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

        val purchaseInfoPrice = findViewById<AppCompatTextView>(R.id.nfc_idfm_product_detail_purchase_info_price)
        purchaseInfoPrice.text = model.purchasePrice
        // Only null hides the price. Unlike the date fields, a blank price string stays visible.
        purchaseInfoPrice.visibility =
                if (model.purchasePrice == null) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

        val productDescription = findViewById<AppCompatTextView>(R.id.nfc_idfm_product_detail_product_description)
        productDescription.text = model.description
        productDescription.visibility =
                if (model.description.isNotBlank()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

        val activity = this
        val cgvUrl = findViewById<AppCompatTextView>(R.id.nfc_idfm_product_detail_cgv_url)
        // The listener captures this model's URL. Each rebind replaces it with the newer URL.
        cgvUrl.setOnClickListener { _ ->
            navigationManager.goToCgu(
                activity,
                model.cgvUrl
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_ticket_detail)

        // The extra is keyed by the Input class name, as written by intent(). If the activity is
        // started any other way the extra is null, and the non-null cast throws before any view is
        // bound.
        val input = this.intent.getSerializableExtra(Input::class.java.name) as Input
        // Loading comes before the observers attach. LiveData gives the latest value to an
        // observer when it starts, so the model still reaches bindModel.
        viewModel.loadModel(input.contract)

        val activity = this
        viewModel.model.observe(this, Observer<TicketDetailViewModel.Model> { itModel ->
            activity.bindModel(itModel)
        })
        // The observer type is nullable, so null values are ignored and leave the zone as it is.
        viewModel.viewAction.observe(this, Observer { viewAction: TicketDetailViewModel.ViewAction? ->
            if (viewAction != null) {
                activity.applyViewAction(viewAction)
            }
        })

        this.findViewById<AppCompatImageButton>(R.id.nfc_idfm_contract_detail_ticket_close)
            .setOnClickListener {
                activity.finish()
            }

        val ticketView = findViewById<TicketView>(R.id.nfc_idfm_contract_detail_ticket_view)
        ticketView.setTopView(R.layout.view_ticket_details_top)
        ticketView.setBottomView(R.layout.view_ticket_details_bottom)
    }

    /**
     * Sent through the Intent by Java serialization, so Contract must be Serializable too.
     * Otherwise writing the extra fails at runtime.
     */
    data class Input(val contract: Contract) : Serializable

    companion object {

        fun intent(
            context: Context,
            contract: Contract
        ): Intent =
            Intent(context, TicketDetailActivity::class.java)
                .putExtra(Input::class.java.name, Input(contract))
    }
}
