package fr.velbemex.sdkidfm.features.sav.presentation.lost

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import java.io.Serializable
import javax.inject.Inject

class SavLostActivity : BaseActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SavLostViewModel>

    /**
     * Resolved on first use rather than at construction, because viewModelFactory is lateinit and
     * reading it before injection would throw.
     */
    private val viewModelLazy by lazy {
        ViewModelProvider(this, viewModelFactory).get(SavLostViewModel::class.java)
    }

    private val itemClickListener = object : SavLostAdapter.OnItemClickListener {
        override fun onItemSelected(selectedProduct: String) {
            getViewModel().productSelected(selectedProduct)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sav_lost)
        setSupportActionBar(findViewById(R.id.sav_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The key must match the one used in intent(); starting this screen without that extra
        // makes the cast fail.
        val input = intent.getSerializableExtra(Input::class.java.name) as Input
        findViewById<TextView>(R.id.sav_lost_title_textview).text = getString(R.string.nfc_idfm_sav_problem_lost_title)
        findViewById<TextView>(R.id.sav_lost_body_textview).text = getString(R.string.nfc_idfm_sav_problem_lost_list_product_title)
        findViewById<LoadingButton>(R.id.sav_lost_continue_button).setOnClickListener {
            getViewModel().selectOffer(input.savCode)
        }
        val recyclerView = findViewById<RecyclerView>(R.id.sav_lost_contract_recycle_view)
        recyclerView.adapter = SavLostAdapter(itemClickListener)
        // Actions reach handleViewAction only while this activity's lifecycle is active.
        getViewModel().viewAction.observe(this, Observer(::handleViewAction))
    }

    /**
     * Null or any other action leaves the screen unchanged.
     */
    private fun handleViewAction(action: SavLostViewModel.ViewAction?) {
        if (action == SavLostViewModel.ViewAction.OnSelectionEmpty) {
            findViewById<LoadingButton>(R.id.sav_lost_continue_button).isEnabled = false
        } else if (action == SavLostViewModel.ViewAction.OnProductSelected) {
            findViewById<LoadingButton>(R.id.sav_lost_continue_button).isEnabled = true
        } else if (action is SavLostViewModel.ViewAction.OnRedirectToSavForm) {
            navigationManager.goToSavForm(this, action.savCode, action.productLost)
            // Finishing means Back from the form skips this list.
            finish()
        }
    }

    private fun getViewModel(): SavLostViewModel {
        return viewModelLazy
    }

    /**
     * Serializable so it can travel as an intent extra, keyed by its class name.
     */
    data class Input(val savCode: SavCode) : Serializable

    companion object {
        /**
         * The only way to build a valid launch intent, since onCreate requires the Input extra.
         */
        fun intent(context: Context, savCode: SavCode): Intent {
            return Intent(context, SavLostActivity::class.java)
                .putExtra(Input::class.java.name, Input(savCode))
        }
    }

}
